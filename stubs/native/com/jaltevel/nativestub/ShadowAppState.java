// Stand-in for the app's native library (not part of this project): AppState's native, which brings back a fresh install.
package com.jaltevel.nativestub;

import com.jaltevel.ff.bridge.AppState;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(AppState.class)
public class ShadowAppState {

    @Implementation
    protected static void nativeResetAppState() {
        NativeState.reset();
    }
}
