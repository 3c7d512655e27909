// Stand-in for the app's native library (not part of this project): the sign-in natives.
package com.jaltevel.nativestub;


import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

@Implements(className = "com.jaltevel.ff.SignInActivity")
public class ShadowSignInActivity extends ShadowActivity {
}
