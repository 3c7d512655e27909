// Stand-in for the app's native library (not part of this project): the sign-in natives.
package com.jaltevel.nativestub;

import com.jaltevel.ff.SignInActivity;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

@Implements(SignInActivity.class)
public class ShadowSignInActivity extends ShadowActivity {
}
