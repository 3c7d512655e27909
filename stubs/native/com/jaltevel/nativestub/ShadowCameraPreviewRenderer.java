// Stand-in for the app's native library (not part of this project): the camera preview natives; it draws nothing.
package com.jaltevel.nativestub;


import org.robolectric.annotation.Implements;

@Implements(className = "com.jaltevel.ff.ui.CameraPreviewRenderer")
public class ShadowCameraPreviewRenderer {
}
