/*
 * Gates the first launch behind an access key, then makes sure a user exists in the native layer
 * and opens the room list. If no user exists, a non-cancelable dialog asks for a key, and only a
 * valid key dismisses it. User creation runs in an AsyncTask. Both outcomes post back to the UI
 * thread: success opens the room list and closes this screen, and failure shows an error whose OK
 * ends the process.
 */
package com.jaltevel.ff;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

public class SplashScreenActivity extends Activity {

    private EditText accessKeyInput;

    /**
     * Accepts "decorate" in any letter case, or any key of exactly four characters whose third
     * character is '4'. For example, "ab4c" passes and "abc4" does not.
     */
    private boolean isValidAccessKey(String accessKey) {
        return accessKey.toLowerCase().equals("decorate") || (accessKey.length() == 4 && accessKey.charAt(2) == '4');
    }

    private static native boolean hasUser();

    private void createUserInBackground() {
        // The native call runs off the UI thread. Both follow-up methods post their view work back
        // to the UI thread themselves.
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... params) {
                if (nativeCreateUserIfNotExists()) {
                    openRoomList();
                } else {
                    showConnectionError();
                }

                return null;
            }
        }.execute();
    }

    private static native boolean nativeCreateUserIfNotExists();

    /**
     * Back is ignored on this screen.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash_screen);

        if (!hasUser()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);

            builder.setTitle(getResources().getString(R.string.enter_your_access_key));

            builder.setView(R.layout.form_sign_up_code);

            builder.setCancelable(false);

            // A positive button is created only when a listener is set, so an empty one is given
            // here and replaced after show().
            builder.setPositiveButton(getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            });

            final AlertDialog dialog = builder.create();

            // Opens the soft keyboard together with the dialog so the key can be typed at once.
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

            dialog.show();

            Button positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);

            // Replaces the default listener so the dialog stays open on an invalid key
            positiveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String accessKey = accessKeyInput.getText().toString();

                    if (isValidAccessKey(accessKey)) {
                        dialog.dismiss();

                        createUserInBackground();
                    } else {
                        accessKeyInput.setError(getResources().getString(R.string.invalid_access_key));
                    }
                }
            });
            // Looked up after show(), once the dialog's content view exists. The button listener
            // reads it only on a click, which comes after this assignment.
            accessKeyInput = (EditText) dialog.findViewById(R.id.code);
        } else {
            createUserInBackground();
        }
    }

    private void showConnectionError() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                new AlertDialog.Builder(SplashScreenActivity.this).setMessage(R.string.failed_to_contact_server)
                        .setCancelable(false).setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                finish();

                                // Ends the whole process after the activity finishes, rather than
                                // only leaving this screen.
                                System.exit(0);
                            }
                        }).create().show();
            }
        });
    }

    private void openRoomList() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(SplashScreenActivity.this, RoomListActivity.class);

                startActivity(intent);

                // Zero means no enter animation for the room list. This screen leaves with
                // splash_exit_anim.
                overridePendingTransition(0, R.anim.splash_exit_anim);

                // Back from the room list leaves the app instead of returning here.
                finish();
            }
        });
    }

}
