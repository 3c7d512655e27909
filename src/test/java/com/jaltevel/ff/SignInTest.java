/*
 * Robolectric tests of sign-up and sign-in through SignInActivity, whose replies come as alert
 * dialogs. Each reply is checked with assertMessage and dismissed with closeMessage before the
 * next step. submit fills the e-mail and password fields and clicks a form button found by its
 * label, so one form serves both sign-in and forgot-password. Progress is read back through
 * ToNative.getSignUpState. NativeAccount.confirmUser stands for the user confirming the e-mail.
 */
package com.jaltevel.ff;

import android.app.AlertDialog;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.jaltevel.ff.bridge.ToNative;
import com.jaltevel.nativestub.NativeAccount;
import com.jaltevel.nativestub.NativeState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    @Before
    public void freshInstall() {
        // Every test needs a user in place before any activity is built.
        NativeState.createUserIfNotExists();
    }

    @Test
    public void signUpThenSignInFromTheMenu() {
        // Built without an intent, the cart still has its toolbar menu. The idle lets setup finish
        // before the menu is read, and the sign-in item is visible while no one is signed in.
        ShoppingCartActivity cart = Robolectric.buildActivity(ShoppingCartActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        Menu menu = ((Toolbar) cart.findViewById(R.id.app_bar)).getMenu();
        assertTrue(menu.findItem(R.id.menu_sign_in).isVisible());
        menu.performIdentifierAction(R.id.menu_sign_in, 0);
        // This intent is kept and reused for every later SignInActivity, so each one starts as the
        // menu would start it.
        Intent intent = shadowOf(cart).getNextStartedActivity();
        assertEquals(SignInActivity.class.getName(), intent.getComponent().getClassName());

        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class, intent).setup().get();
        // A new e-mail submitted with Sign in is signed up rather than refused. The reply is the
        // one-more-step message, the activity finishes once that message is closed, and the
        // sign-up state becomes 1.
        submit(signIn, "ann@example.com", "secret", R.string.sign_in);
        assertMessage(R.string.sign_up_one_more_step);
        closeMessage();
        assertTrue(signIn.isFinishing());
        assertEquals(1, ToNative.getSignUpState());

        // Pending: asks whether the e-mail was confirmed, and shows the form again.
        signIn = Robolectric.buildActivity(SignInActivity.class, intent).setup().get();
        assertMessage(R.string.sign_up_did_you_confirm);
        closeMessage();
        assertEquals(View.VISIBLE, signIn.findViewById(R.id.sign_in_form).getVisibility());
        assertEquals(View.GONE, signIn.findViewById(R.id.loading).getVisibility());
        // The same credentials now sign in and move the state to 2, even though confirmUser was
        // never called in this test.
        submit(signIn, "ann@example.com", "secret", R.string.sign_in);
        assertMessage(R.string.you_are_now_signed_in);
        closeMessage();
        assertTrue(signIn.isFinishing());
        assertEquals(2, ToNative.getSignUpState());

        // Once the user is signed in, opening the screen again only reports it and finishes.
        signIn = Robolectric.buildActivity(SignInActivity.class, intent).setup().get();
        assertMessage(R.string.you_are_now_signed_in);
        closeMessage();
        assertTrue(signIn.isFinishing());

        // A fresh cart reads the signed-in state and hides its sign-in item.
        cart = Robolectric.buildActivity(ShoppingCartActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        menu = ((Toolbar) cart.findViewById(R.id.app_bar)).getMenu();
        assertFalse(menu.findItem(R.id.menu_sign_in).isVisible());
    }

    @Test
    public void refusesAWrongPasswordAndAnIncompleteForm() {
        signUp("ann@example.com", "secret");
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class).setup().get();
        // Opening the screen with a pending sign-up shows a message first, as the first test
        // asserts. That message is closed before the form is used.
        closeMessage();
        EditText email = signIn.findViewById(R.id.email);
        EditText password = signIn.findViewById(R.id.password);

        // A wrong password for a registered e-mail is refused with a message. The screen stays
        // open and the state remains 1.
        submit(signIn, "ann@example.com", "guess", R.string.sign_in);
        assertMessage(R.string.sign_in_wrong_credentials);
        closeMessage();
        assertFalse(signIn.isFinishing());
        assertEquals(1, ToNative.getSignUpState());

        // Kept to show that the three invalid submits below open no dialog. Each is caught on the
        // form and shown as a field error, and at the end the latest dialog is still this one.
        AlertDialog last = ShadowAlertDialog.getLatestAlertDialog();
        submit(signIn, "", "secret", R.string.sign_in);
        assertEquals(signIn.getString(R.string.empty_email), email.getError().toString());
        submit(signIn, "ann@example", "secret", R.string.sign_in);
        assertEquals(signIn.getString(R.string.invalid_email_address), email.getError().toString());
        // The e-mail here is valid, so only the password field carries an error; an empty password
        // counts as too short.
        submit(signIn, "bob@example.com", "", R.string.sign_in);
        assertEquals(signIn.getString(R.string.password_is_too_short), password.getError().toString());
        assertEquals(last, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void forgotPasswordKnowsRegisteredEmails() {
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class).setup().get();
        // Forgot password reads only the e-mail field. For an address that was never signed up,
        // the reply is that it does not exist.
        submit(signIn, "ann@example.com", "", R.string.forgot_password);
        assertMessage(R.string.forgot_password_email_does_not_exist);
        closeMessage();

        // signUp builds a second activity while this one stays open, and this one's next request
        // finds the new account.
        signUp("ann@example.com", "secret");
        submit(signIn, "ann@example.com", "", R.string.forgot_password);
        assertMessage(R.string.forgot_password_check_email);

        // An empty e-mail is caught on the form, just as in sign-in.
        submit(signIn, "", "", R.string.forgot_password);
        assertEquals(signIn.getString(R.string.empty_email),
                ((EditText) signIn.findViewById(R.id.email)).getError().toString());
    }

    @Test
    public void aConfirmedSignUpIsSignedIn() {
        signUp("ann@example.com", "secret");
        // After confirmUser, the next screen signs in as it opens, with no submit, and the state
        // becomes 2.
        NativeAccount.confirmUser();

        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class).setup().get();
        assertMessage(R.string.you_are_now_signed_in);
        closeMessage();
        assertTrue(signIn.isFinishing());
        assertEquals(2, ToNative.getSignUpState());
    }

    /**
     * Signs up through a throwaway activity, since a new e-mail submitted with Sign in is
     * registered. The one-more-step message is closed so the caller starts with no dialog showing.
     */
    private static void signUp(String email, String password) {
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class).setup().get();
        submit(signIn, email, password, R.string.sign_in);
        closeMessage();
    }

    private static void submit(SignInActivity activity, String email, String password, int button) {
        ((EditText) activity.findViewById(R.id.email)).setText(email);
        ((EditText) activity.findViewById(R.id.password)).setText(password);
        // The button is matched by its label, so this helper serves both Sign in and Forgot
        // password. The idle lets the reply's dialog appear before the caller checks it.
        findButton(activity.findViewById(R.id.sign_in_form), activity.getString(button)).performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Depth-first search for the first Button whose text equals the label exactly. It returns null
     * when none matches, and the caller's click then fails.
     */
    private static View findButton(View view, String text) {
        if (view instanceof Button && ((Button) view).getText().toString().equals(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); ++i) {
                View found = findButton(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The expected text is read through the dialog's own context, so it comes from the same
     * resources as the shown message.
     */
    private static void assertMessage(int resId) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(dialog.getContext().getString(resId), shadowOf(dialog).getMessage());
    }

    /**
     * Clicks the latest dialog's positive button and idles, so whatever that click posts, such as
     * finishing the activity, has run before the next assert.
     */
    private static void closeMessage() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }
}
