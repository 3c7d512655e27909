// Stand-in for the app's native library (not part of this project): Robolectric calls reset()
// after every test, so that each test starts on a fresh install, as NativeState.reset() makes it.
package com.jaltevel.nativestub;

import org.robolectric.internal.ClassTracker;
import org.robolectric.internal.ShadowProvider;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;

public class NativeShadowProvider implements ShadowProvider {

    @Override
    public void reset(ClassTracker classTracker) {
        NativeState.reset();
        ShadowRoomDisplayActivity.resetRoomDisplay();
    }

    @Override
    public String[] getProvidedPackageNames() {
        return new String[0];
    }

    @Override
    public Collection<Map.Entry<String, String>> getShadows() {
        return Collections.emptyList();
    }
}
