// Stand-in for the app's native library (not part of this project): the renderer natives; it
// draws nothing and keeps no geometry.
package com.jaltevel.nativestub;

import com.jaltevel.ff.ui.NativeRenderer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(NativeRenderer.class)
public class ShadowNativeRenderer {

    @Implementation
    protected void nativeRender() {
    }

    @Implementation
    protected void nativeResize(int width, int height) {
    }

    @Implementation
    protected void nativeSurfaceCreated() {
    }
}
