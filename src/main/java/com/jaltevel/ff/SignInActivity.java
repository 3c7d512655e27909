/*
 * Lets the user sign up or sign in with an e-mail and password, request a password reset, and
 * check whether a pending sign-up has been confirmed. The sign-up state is kept both in a field
 * and in the native layer. A value of 1 means signed up with e-mail confirmation pending, 2 means
 * signed in, and any other value shows the form. Native calls report back through DataCallback
 * objects. Their results are moved onto the UI thread before the handlers show a dialog, update
 * the state and send analytics events.
 */
package com.jaltevel.ff;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Patterns;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.google.android.gms.analytics.HitBuilders;
import com.jaltevel.ff.bridge.ToNative;
import com.jaltevel.ff.callback.DataCallback;

public class SignInActivity extends AppCompatActivity {

    private int signUpState;

    /**
     * Keeps the field and the native sign-up state in step. Use this rather than setting either
     * one alone.
     */
    private void setSignUpState(int state) {
        signUpState = state;

        ToNative.setSignUpState(signUpState);
    }

    /**
     * The dialog cannot be cancelled, so OK is the only way out. When shouldFinish is true, OK
     * also closes the activity.
     */
    private void showMessage(int resId, final boolean shouldFinish) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);

        alertDialog.setMessage(resId).setCancelable(false)
                .setPositiveButton(
                        R.string.ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (shouldFinish) {
                                    finish();
                                }
                            }
                        }).create().show();
    }

    /**
     * isConfirmed must be non-null, since the if statement unboxes it. When the user is
     * unconfirmed, the message appears, the form is shown again, and the loading view is hidden in
     * both cases.
     */
    private void handleUserConfirmed(Boolean isConfirmed) {
        if (isConfirmed) {
            // 2: signed in
            ToNative.setSignUpState(2);

            showMessage(R.string.you_are_now_signed_in, true);
        } else {
            showMessage(R.string.sign_up_did_you_confirm, false);

            findViewById(R.id.sign_in_form).setVisibility(View.VISIBLE);
        }

        findViewById(R.id.loading).setVisibility(View.GONE);
    }

    /**
     * result must be non-null, because comparing it with int literals unboxes it. A 200 signs the
     * user in and a 202 records a sign-up awaiting e-mail confirmation; both close the screen on
     * OK. A 401 keeps the form open for another try, and any other code shows a generic failure.
     */
    private void handleSignInResult(Integer result) {
        if (result == 200) {
            setSignUpState(2);

            showMessage(R.string.you_are_now_signed_in, true);

            FfApplication.getTracker().send(
                    new HitBuilders.EventBuilder().
                            setCategory("Users").
                            setAction("sign in").
                            build());
        } else if (result == 202) {
            // 1: signed up, e-mail confirmation pending
            setSignUpState(1);

            showMessage(R.string.sign_up_one_more_step, true);

            FfApplication.getTracker().send(
                    new HitBuilders.EventBuilder().
                            setCategory("Users").
                            setAction("sign up").
                            build());
        } else if (result == 401) {
            showMessage(R.string.sign_in_wrong_credentials, false);

            FfApplication.getTracker().send(
                    new HitBuilders.EventBuilder().
                            setCategory("Users").
                            setAction("wrong password").
                            build());
        } else {
            showMessage(R.string.failed_to_perform_action, false);
        }
    }

    /**
     * A 200 means the reset e-mail was sent and a 400 means the address is unknown. Every branch
     * keeps the activity open.
     */
    private void handleForgotPasswordResult(Integer result) {
        if (result == 200) {
            showMessage(R.string.forgot_password_check_email, false);
        } else if (result == 400) {
            showMessage(R.string.forgot_password_email_does_not_exist, false);
        } else {
            showMessage(R.string.failed_to_perform_action, false);
        }
    }

    /**
     * Implemented natively. Per handleForgotPasswordResult, the callback receives an Integer
     * status code.
     */
    private native void forgotPassword(String email, DataCallback callback);

    /**
     * Implemented natively. The same call covers sign-in and sign-up: the callback gets an Integer
     * status, and handleSignInResult reads 202 as a new account that awaits confirmation.
     */
    private native void signIn(
            String email, String password, boolean allowsMarketing, DataCallback dataCallback);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_sign_in);

        Toolbar targetToolbar = (Toolbar) findViewById(R.id.app_bar);

        if (targetToolbar != null) {
            setSupportActionBar(targetToolbar);
        }

        ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(R.string.sign_up_or_sign_in);
        }

        // Read from the native layer each time the screen is created, so it picks up changes made
        // elsewhere.
        signUpState = ToNative.getSignUpState();

        // With a confirmation pending, the form is hidden behind the loading view until the native
        // check replies.
        if (signUpState == 1) {
            findViewById(R.id.sign_in_form).setVisibility(View.GONE);

            findViewById(R.id.loading).setVisibility(View.VISIBLE);

            ToNative.nativeIsUserConfirmed(new DataCallback() {
                @Override
                public void run(final Object obj) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            handleUserConfirmed((Boolean) obj);
                        }
                    });
                }
            });
        } else if (signUpState == 2) {
            // Already signed in: the form is not shown, and OK closes the screen.
            showMessage(R.string.you_are_now_signed_in, true);
        } else {
            findViewById(R.id.sign_in_form).setVisibility(View.VISIBLE);

            findViewById(R.id.loading).setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        MenuInflater menuInflater = getMenuInflater();

        menuInflater.inflate(R.menu.app_bar_menu, menu);

        MenuItem item = menu.findItem(R.id.menu_shopping_cart);
        item.setVisible(false);

        item = menu.findItem(R.id.menu_room_dimensions);
        item.setVisible(false);

        item = menu.findItem(R.id.menu_share);
        item.setVisible(false);

        item = menu.findItem(R.id.menu_sign_in);
        item.setVisible(false);

        return super.onCreateOptionsMenu(menu);
    }

    /**
     * The e-mail must be non-empty and match Patterns.EMAIL_ADDRESS before a request is sent. The
     * analytics event is sent as soon as the request starts, without waiting for the result.
     */
    public void onForgotPassword(View view) {
        final EditText emailInput = (EditText) findViewById(R.id.email);

        String email = emailInput.getText().toString();

        if (email.isEmpty()) {
            emailInput.setError(getResources().getString(R.string.empty_email));
        } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            emailInput.setError(getResources().getString(R.string.invalid_email_address));
        } else {
            forgotPassword(email, new DataCallback() {
                @Override
                public void run(final Object result) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            handleForgotPasswordResult((Integer) result);
                        }
                    });
                }
            });

            FfApplication.getTracker().send(
                    new HitBuilders.EventBuilder().
                            setCategory("Users").
                            setAction("forgot password").
                            build());
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = true;

        switch (item.getItemId()) {
            case R.id.menu_shopping_cart:
                startActivity(new Intent(this, ShoppingCartActivity.class));

                break;
            case android.R.id.home:
                onBackPressed();

                break;
            default:
                handled = super.onOptionsItemSelected(item);
        }

        return handled;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Refreshes the cart icon from the current quantity total every time the menu is prepared.
        MenuItem item = menu.findItem(R.id.menu_shopping_cart);

        item.setIcon(ShoppingCartActivity.getShoppingCartDrawable());

        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * Checks run in order and stop at the first error: an empty e-mail, then the e-mail format,
     * then an empty password. Only the first failing field gets an error. Passing all checks sends
     * one native request.
     */
    public void onSignInClick(View view) {
        EditText emailInput = (EditText) findViewById(R.id.email);
        EditText passwordInput = (EditText) findViewById(R.id.password);
        CheckBox allowsMarketingCheckBox = (CheckBox) findViewById(R.id.allows_marketing_view);

        String email = emailInput.getText().toString();
        String password = passwordInput.getText().toString();
        final boolean allowsMarketing = allowsMarketingCheckBox.isChecked();

        if (email.isEmpty()) {
            emailInput.setError(getResources().getString(R.string.empty_email));
        } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            emailInput.setError(getResources().getString(R.string.invalid_email_address));
        } else if (password.length() < 1) {
            passwordInput.setError(getResources().getString(R.string.password_is_too_short));
        } else {
            signIn(email, password, allowsMarketing, new DataCallback() {
                @Override
                public void run(final Object result) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            handleSignInResult((Integer) result);
                        }
                    });
                }
            });
        }
    }

}
