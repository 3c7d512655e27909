/*
 * A GL ES 2 surface view with a translucent surface that forwards every raw touch and the
 * recognised gestures (tap, double tap, long press, scroll, fling, pinch scale and rotation) to
 * native code. dispatchTouchEvent sends the raw event first, then feeds the same event to the
 * three detectors, whose listeners call the native dispatchers. Scrolling is tied to the first
 * pointer that scrolls: scrolls and flings from other pointers are dropped, and the tracked scroll
 * is ended when the touch stream finishes. Lifecycle calls and the frame cap go to the
 * NativeRenderer given by setNativeRenderer, which must therefore be set before setMaxFps.
 */
package com.jaltevel.ff.ui;

import android.content.Context;
import android.graphics.PixelFormat;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import com.almeros.android.multitouch.gesturedetectors.RotateGestureDetector;

public class OpenGlSurfaceView extends GLSurfaceView {
    private class GestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDoubleTap(MotionEvent e) {
            super.onDoubleTap(e);
            // The native result is returned as whether the gesture was handled.
            return nativeDispatchDoubleTapGesture(e.getX(), e.getY());
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // e1 is the gesture's down event, so this is the pointer that started it; a fling
            // counts only if that pointer owns the current scroll.
            final int e1Pointer = e1.getPointerId(e1.getActionIndex());

            if (scrollPointerId == null || e1Pointer != scrollPointerId) {
                return false;
            }

            return nativeDispatchOnFlingGesture(e1.getX(), e1.getY(), e2.getX(), e2.getY(),
                    velocityX, velocityY);
        }

        @Override
        public void onLongPress(MotionEvent e) {
            super.onLongPress(e);
            nativeDispatchLongPressGesture(e.getX(), e.getY());
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            final int e1Pointer = e1.getPointerId(e1.getActionIndex());

            // The first scroll claims its pointer; later scrolls from a different pointer are
            // refused until the claim is cleared in dispatchTouchEvent.
            if (scrollPointerId == null) {
                scrollPointerId = e1Pointer;
            } else if (scrollPointerId != e1Pointer) {
                // We already handle scrolling
                return false;
            }

            return nativeDispatchOnScrollGesture(e1.getX(), e1.getY(), e2.getX(), e2.getY(),
                    distanceX, distanceY);
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            super.onSingleTapUp(e);
            return nativeDispatchSingleTapGesture(e.getX(), e.getY());
        }
    }

    private class RotateListener extends RotateGestureDetector.SimpleOnRotateGestureListener {
        @Override
        public boolean onRotate(RotateGestureDetector detector) {
            // getRotationDegreesDelta is the turn since the previous event, so it is sent as it is.
            return nativeDispatchRotateGesture(detector.getRotationDegreesDelta());
        }

        @Override
        public void onRotateEnd(RotateGestureDetector detector) {
            nativeDispatchRotateGestureEnd();
        }
    }

    private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            super.onScale(detector);
            return nativeDispatchScaleGesture(detector.getFocusX(), detector.getFocusY(),
                    detector.getScaleFactor());
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {
            super.onScaleEnd(detector);
            nativeDispatchScaleGestureEnd();
        }
    }

    private GestureDetector gestureDetector;
    private ScaleGestureDetector scaleDetector;
    private RotateGestureDetector rotateDetector;

    private NativeRenderer nativeRenderer;

    /**
     * Id of the pointer whose scroll is being tracked; null when no scroll is active.
     */
    private Integer scrollPointerId = null;

    /**
     * When true, events are neither consumed nor forwarded to native code or the detectors.
     */
    private boolean ignoreTouch = false;

    private native boolean nativeDispatchDoubleTapGesture(float x, float y);

    private native void nativeDispatchLongPressGesture(float x, float y);

    private native boolean nativeDispatchOnFlingGesture(
            float e1x, float e1y, float e2x, float e2y, float velocityX, float velocityY);

    private native boolean nativeDispatchOnScrollGesture(
            float e1x, float e1y, float e2x, float e2y, float distanceX, float distanceY);

    private native boolean nativeDispatchRotateGesture(float rotateDegrees);

    private native void nativeDispatchRotateGestureEnd();

    private native boolean nativeDispatchScaleGesture(float focusX, float focusY, float scaleFactor);

    private native void nativeDispatchScaleGestureEnd();

    private native void nativeDispatchScrollGestureEnd();

    private native boolean nativeDispatchSingleTapGesture(float x, float y);

    private native void nativeOnTouchEvent(float x, float y, int action, int pointerId);

    private native void nativeSurfaceDestroyed();

    public OpenGlSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // So we're using OpenGL ES 2.x
        setEGLContextClientVersion(2);

        // 8 bits per RGBA channel, 16 bits of depth and 8 bits of stencil
        setEGLConfigChooser(8, 8, 8, 8, 16, 8);

        // Translucent surface, so what lies behind it stays visible
        getHolder().setFormat(PixelFormat.TRANSLUCENT);

        // Register all user-input listeners
        gestureDetector = new GestureDetector(getContext(), new GestureListener());
        scaleDetector = new ScaleGestureDetector(getContext(), new ScaleListener());
        rotateDetector = new RotateGestureDetector(getContext(), new RotateListener());
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ignoreTouch) {
            return false;
        }

        int action = ev.getActionMasked();
        // Id of the pointer the action refers to; for moves the action index is 0, so this is the
        // first pointer.
        int pointerId = ev.getPointerId(ev.getActionIndex());

        // Forward every raw touch event to native
        nativeOnTouchEvent(ev.getX(ev.getActionIndex()),
                ev.getY(ev.getActionIndex()), action, pointerId);

        // Now dispatch to the gesture detectors for scale, rotate, etc.
        gestureDetector.onTouchEvent(ev);
        scaleDetector.onTouchEvent(ev);
        rotateDetector.onTouchEvent(ev);

        // End the tracked scroll gesture once its pointer is gone
        if (scrollPointerId != null && (ev.getAction() == MotionEvent.ACTION_UP
                || ev.getAction() == MotionEvent.ACTION_CANCEL || ev.getAction() == MotionEvent.ACTION_HOVER_EXIT)) {
            // getAction is unmasked. Only the last finger lifting (ACTION_UP), a cancelled stream
            // or a hover exit matches; ACTION_POINTER_UP does not. scrollPointerId is unboxed, so
            // this compares values.
            if (scrollPointerId == pointerId) {
                // Clearing the claim lets the next scroll take any pointer, and native code learns
                // the scroll has ended.
                scrollPointerId = null;
                nativeDispatchScrollGestureEnd();
            }
        }

        // Events are always consumed, so views beneath never receive them while touch is enabled.
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();

        if (nativeRenderer != null) {
            nativeRenderer.onPause();
        }

        // Native code is told the surface is gone after the renderer's own pause handling.
        nativeSurfaceDestroyed();
    }

    @Override
    public void onResume() {
        super.onResume();

        if (nativeRenderer != null) {
            nativeRenderer.onResume();
        }
    }

    public void setIgnoreTouch(boolean ignoreTouch) {
        this.ignoreTouch = ignoreTouch;
    }

    public void setMaxFps(int maxFps) {
        // Integer division sets the gap: 30 fps gives 33 ms and 60 fps gives 16 ms, allowing up to
        // about 62 fps.
        if (maxFps == -1) {
            nativeRenderer.setMinSleepTime(-1);
        } else {
            // -1 means no throttling
            nativeRenderer.setMinSleepTime(1000 / maxFps);
        }
    }

    public void setNativeRenderer(NativeRenderer nativeRenderer) {
        this.nativeRenderer = nativeRenderer;
        // GLSurfaceView accepts a single setRenderer call, so this is meant to run once per view.
        setRenderer(this.nativeRenderer);
    }

    public void setRenderEnabled(boolean renderEnabled) {
        if (renderEnabled) {
            // In RENDERMODE_WHEN_DIRTY frames are drawn only on request, so disabling stops
            // continuous native rendering.
            setRenderMode(RENDERMODE_CONTINUOUSLY);
        } else {
            setRenderMode(RENDERMODE_WHEN_DIRTY);
        }
    }
}
