// Stand-in for the app's native library (not part of this project): the gesture natives.
package com.jaltevel.nativestub;

import com.jaltevel.ff.ui.OpenGlSurfaceView;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowGLSurfaceView;

@Implements(OpenGlSurfaceView.class)
public class ShadowOpenGlSurfaceView extends ShadowGLSurfaceView {
}
