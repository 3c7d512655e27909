// Stand-in for the app's native library (not part of this project): the gesture natives. A single
// tap on the room's surface changes the selection (ShadowRoomDisplayActivity); the other gestures
// answer false and the touches go nowhere.
package com.jaltevel.nativestub;

import com.jaltevel.ff.ui.OpenGlSurfaceView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowGLSurfaceView;

@Implements(OpenGlSurfaceView.class)
public class ShadowOpenGlSurfaceView extends ShadowGLSurfaceView {

    @RealObject
    private OpenGlSurfaceView surfaceView;

    /**
     * The tap position is ignored here: the room builder takes the tap first while a room is
     * captured, and only when it declines does the open room display toggle its selection, for a
     * view of that activity alone.
     */
    @Implementation
    protected boolean nativeDispatchSingleTapGesture(float x, float y) {
        return NativeRoomBuilder.onSingleTap() || surfaceView.getContext() == ShadowRoomDisplayActivity.activity
                && ShadowRoomDisplayActivity.singleTap();
    }

    @Implementation
    protected boolean nativeDispatchDoubleTapGesture(float x, float y) {
        return false;
    }

    @Implementation
    protected void nativeDispatchLongPressGesture(float x, float y) {
    }

    @Implementation
    protected boolean nativeDispatchOnFlingGesture(
            float e1x, float e1y, float e2x, float e2y, float velocityX, float velocityY) {
        return false;
    }

    @Implementation
    protected boolean nativeDispatchOnScrollGesture(
            float e1x, float e1y, float e2x, float e2y, float distanceX, float distanceY) {
        return false;
    }

    @Implementation
    protected boolean nativeDispatchRotateGesture(float rotateDegrees) {
        return false;
    }

    @Implementation
    protected void nativeDispatchRotateGestureEnd() {
    }

    @Implementation
    protected boolean nativeDispatchScaleGesture(float focusX, float focusY, float scaleFactor) {
        return false;
    }

    @Implementation
    protected void nativeDispatchScaleGestureEnd() {
    }

    @Implementation
    protected void nativeDispatchScrollGestureEnd() {
    }

    @Implementation
    protected void nativeOnTouchEvent(float x, float y, int action, int pointerId) {
    }

    @Implementation
    protected void nativeSurfaceDestroyed() {
    }
}
