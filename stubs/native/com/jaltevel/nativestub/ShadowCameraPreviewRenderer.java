// Stand-in for the app's native library (not part of this project): the camera preview natives; it draws nothing.
package com.jaltevel.nativestub;

import com.jaltevel.ff.ui.CameraPreviewRenderer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

// A shadow of a subclass extends the shadow of its superclass, whose natives it inherits.
@Implements(CameraPreviewRenderer.class)
public class ShadowCameraPreviewRenderer extends ShadowNativeRenderer {

    @Implementation
    protected void nativeSetCameraPreviewTexture(int textureId) {
    }

    @Implementation
    protected void nativeSetCameraPreviewRotation(float[] transformMatrix) {
    }
}
