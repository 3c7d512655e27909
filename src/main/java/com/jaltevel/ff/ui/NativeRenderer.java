/*
 * A GLSurfaceView renderer that hands surface creation, resizing and every frame to native code,
 * calling an overridable hook before each native call. The GL callbacks are final, so subclasses
 * react only through the hooks, and frames can be throttled by sleeping on the GL thread.
 */
package com.jaltevel.ff.ui;

import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class NativeRenderer implements GLSurfaceView.Renderer {
    private native void nativeRender();

    private native void nativeResize(int width, int height);

    private native void nativeSurfaceCreated();

    private long lastFrameTimeMs = System.currentTimeMillis();

    /**
     * -1 disables throttling; any other value is the minimum spacing in milliseconds between frame
     * starts.
     */
    private int minSleepTimeMs = -1;

    protected void onBeforeFrame() {
        // Subclasses might react on this
    }

    @Override
    public final void onDrawFrame(GL10 gl) {
        // Example: with 33 ms and 10 ms since the last frame, the thread sleeps 23 ms before
        // drawing.
        if (minSleepTimeMs != -1) {
            // Limit the frame-rate
            long deltaMs = System.currentTimeMillis() - lastFrameTimeMs;

            if (deltaMs < minSleepTimeMs) {
                try {
                    Thread.sleep(minSleepTimeMs - deltaMs);
                } catch (InterruptedException ex) {
                    // Do nothing, this is just throttling
                }
            }
        }

        lastFrameTimeMs = System.currentTimeMillis();
        // The hook runs before native rendering so a subclass can update inputs for this very
        // frame.
        onBeforeFrame();
        nativeRender();
    }

    public void onPause() {
        // Subclasses might react on this
    }

    public void onResume() {
        // Subclasses might react on this
    }

    protected void onSurfaceInit() {
        // Subclasses might react on this
    }

    protected void onSurfaceResize() {
        // Subclasses might react on this
    }

    @Override
    public final void onSurfaceChanged(GL10 gl, int width, int height) {
        // Hooks run before native resize and creation, so subclasses can prepare state that native
        // code then uses.
        onSurfaceResize();
        nativeResize(width, height);
    }

    @Override
    public final void onSurfaceCreated(GL10 gl, EGLConfig config) {
        onSurfaceInit();
        nativeSurfaceCreated();
    }

    public final void setMinSleepTime(int minSleepTimeMs) {
        this.minSleepTimeMs = minSleepTimeMs;
    }
}
