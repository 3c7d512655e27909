// Stand-in for the app's native library (not part of this project): the renderer natives; it draws nothing.
package com.jaltevel.nativestub;

import com.jaltevel.ff.ui.NativeRenderer;

import org.robolectric.annotation.Implements;

@Implements(NativeRenderer.class)
public class ShadowNativeRenderer {
}
