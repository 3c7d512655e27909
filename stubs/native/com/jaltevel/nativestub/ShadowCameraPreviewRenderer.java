// Stand-in for the app's native library (not part of this project): the camera preview natives; it draws nothing.
package com.jaltevel.nativestub;

import com.jaltevel.ff.ui.CameraPreviewRenderer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(CameraPreviewRenderer.class)
public class ShadowCameraPreviewRenderer {

    @Implementation
    protected void nativeSetCameraPreviewTexture(int textureId) {
    }

    @Implementation
    protected void nativeSetCameraPreviewRotation(float[] transformMatrix) {
    }
}
