// Stand-in for the app's native library (not part of this project): the sign-in natives.
package com.jaltevel.nativestub;

import com.jaltevel.ff.SignInActivity;
import com.jaltevel.ff.callback.DataCallback;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

@Implements(SignInActivity.class)
public class ShadowSignInActivity extends ShadowActivity {

    /**
     * Answers at once on the calling thread here, and allowsMarketing is ignored.
     */
    @Implementation
    protected void signIn(String email, String password, boolean allowsMarketing, DataCallback dataCallback) {
        dataCallback.run(NativeAccount.signIn(email, password));
    }

    @Implementation
    protected void forgotPassword(String email, DataCallback callback) {
        callback.run(NativeAccount.forgotPassword(email));
    }
}
