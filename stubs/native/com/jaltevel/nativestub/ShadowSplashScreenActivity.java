// Stand-in for the app's native library (not part of this project): SplashScreenActivity's natives.
package com.jaltevel.nativestub;

import com.jaltevel.ff.SplashScreenActivity;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

@Implements(SplashScreenActivity.class)
public class ShadowSplashScreenActivity extends ShadowActivity {

    @Implementation
    protected static boolean hasUser() {
        return NativeState.hasUser();
    }

    @Implementation
    protected static boolean nativeCreateUserIfNotExists() {
        return NativeState.createUserIfNotExists();
    }
}
