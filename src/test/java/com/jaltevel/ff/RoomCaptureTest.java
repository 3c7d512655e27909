/*
 * Robolectric tests that drive the room capture screen through a whole wall capture. The screen is
 * reached either from the room list's create card or from an edit-room result that the room
 * display hands back to the list. Because Robolectric runs no GL thread, the renderer's surface
 * callbacks are called by hand after setup, and only then are taps sent. Four taps move progress
 * in 25% steps, and the fourth finishes the screen and opens the room display. The native room
 * store set up in @Before and the camera held by the CameraHandler singleton are read directly to
 * check results.
 */
package com.jaltevel.ff;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jaltevel.ff.bridge.ToNative;
import com.jaltevel.ff.camera.CameraHandler;
import com.jaltevel.ff.protos.RoomProtos;
import com.jaltevel.ff.ui.NativeRenderer;
import com.jaltevel.nativestub.NativeState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RoomCaptureTest {

    @Before
    public void freshInstall() {
        // The tests rely on this leaving exactly one room: creating a room expects two rooms
        // afterwards, and editing expects one.
        NativeState.createUserIfNotExists();
        // The device's back camera, mounted at 90 degrees as on most phones.
        ShadowCamera.clearCameraInfo();
        // Registered as camera id 0 after the clear, so the shadow reports only this camera; its
        // orientation of 90 is the display orientation the preview test expects at rotation 0.
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        back.orientation = 90;
        ShadowCamera.addCameraInfo(0, back);
    }

    /**
     * Uses getChildAt, which indexes attached child views rather than adapter positions; this
     * matches positions only while the list is unscrolled, with child 0 being the create card.
     */
    private static View roomCard(RoomListActivity roomList, int position) {
        RecyclerView rooms = (RecyclerView) roomList.findViewById(R.id.room_list_recycler_view);
        return rooms.getChildAt(position);
    }

    private static NativeRenderer renderer(Activity capture) {
        // Reads the private nativeRenderer field of the capture surface view by reflection, so the
        // tests can call the renderer's surface callbacks themselves.
        return ReflectionHelpers.getField(capture.findViewById(R.id.capture_surface_view), "nativeRenderer");
    }

    /** Starts the capture screen, then does what its GL thread does once the surface exists. */
    private static ActivityController<RoomCaptureActivity> startCapture(Intent intent) {
        // Fails early if the intent targets some other screen, because the callbacks below only
        // exist on the capture screen.
        assertEquals(RoomCaptureActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<RoomCaptureActivity> capture =
                Robolectric.buildActivity(RoomCaptureActivity.class, intent).setup();
        // Created first and then changed, in the order a GL thread calls them; 320 by 470 is a
        // portrait surface, which the preview test later swaps.
        renderer(capture.get()).onSurfaceCreated(null, null);
        renderer(capture.get()).onSurfaceChanged(null, 320, 470);
        return capture;
    }

    private static void tap(Activity capture) {
        // One tap is a down and an up at the same point (100, 100), 50 ms apart, sent straight to
        // the surface view.
        View surface = capture.findViewById(R.id.capture_surface_view);
        long now = SystemClock.uptimeMillis();
        surface.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 100, 0));
        surface.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 100, 100, 0));
    }

    /** Taps until the built room opens; answers the room display's intent. */
    private static Intent captureWalls(RoomCaptureActivity capture) {
        ProgressBar progressBar = (ProgressBar) capture.findViewById(R.id.progress_bar);
        TextView marker = (TextView) capture.findViewById(R.id.progressMarkerText);
        // Taps one to three must show 25, 50 and 75 in both the bar and its "NN%" label while the
        // screen stays open; for example, the second pass expects 50 and "50%".
        for (int percent = 25; percent < 100; percent += 25) {
            tap(capture);
            assertEquals(percent, progressBar.getProgress());
            assertEquals(percent + "%", marker.getText().toString());
            assertFalse(capture.isFinishing());
        }
        // The fourth tap reaches 100, and only then does the screen finish and start the room
        // display.
        tap(capture);
        assertEquals(100, progressBar.getProgress());
        assertTrue(capture.isFinishing());
        // getNextStartedActivity removes the intent from the shadow's queue, so each started
        // activity can be read only once.
        Intent display = shadowOf(capture).getNextStartedActivity();
        assertEquals(RoomDisplayActivity.class.getName(), display.getComponent().getClassName());
        String roomId = display.getStringExtra("com.jaltevel.ff.ROOM_ID");
        // The room must already be fully built when the display is started, not built later.
        assertEquals(ToNative.RoomRenderState.FINISHED, ToNative.getRoomRenderState(roomId));
        // The first photo is the room's thumbnail.
        assertTrue(new File(ToNative.getRoomThumbnailPath(roomId)).exists());
        return display;
    }

    @Test
    public void createCardCapturesANewRoomThatOpensWhenBuilt() {
        // Child 0 of a fresh list is the create card, so this click starts a capture with no room
        // id.
        RoomListActivity roomList = Robolectric.buildActivity(RoomListActivity.class).setup().get();
        roomCard(roomList, 0).findViewById(R.id.room_thumbnail).performClick();
        RoomCaptureActivity capture = startCapture(shadowOf(roomList).getNextStartedActivity()).get();

        Intent display = captureWalls(capture);

        String roomId = display.getStringExtra("com.jaltevel.ff.ROOM_ID");
        // A new list activity is built because the rooms are read when an activity is set up; the
        // first list still shows the old contents.
        RoomListActivity newList = Robolectric.buildActivity(RoomListActivity.class).setup().get();
        // Newest first, after the create card.
        TextView name = (TextView) roomCard(newList, 1).findViewById(R.id.room_list_name);
        assertEquals(ToNative.getRoomName(roomId), name.getText().toString());
        // The room from @Before plus the one just captured.
        assertEquals(2, ToNative.getAllRooms().length);
    }

    @Test
    public void editRoomResultCapturesTheRoomsWallsAgain() {
        // The only room after @Before; card 1 below shows it, because card 0 is the create card.
        RoomProtos.Room room = ToNative.getAllRooms()[0];
        RoomListActivity roomList = Robolectric.buildActivity(RoomListActivity.class).setup().get();
        roomCard(roomList, 1).findViewById(R.id.room_thumbnail).performClick();
        Intent displayRequest = shadowOf(roomList).getNextStartedActivity();
        // "Room dimensions" in the room display, with its items removed.
        Intent editRoom = new Intent("com.jaltevel.ff.EDIT_ROOM");
        editRoom.putExtra("com.jaltevel.ff.ROOM_ID", room.getId());
        // Delivering the edit result to the list is what makes it start the capture screen for
        // this room id.
        shadowOf(roomList).receiveResult(displayRequest, Activity.RESULT_OK, editRoom);
        RoomCaptureActivity capture = startCapture(shadowOf(roomList).getNextStartedActivity()).get();

        // Until built again, the room list opens the capture screen for it.
        assertNotEquals(ToNative.RoomRenderState.FINISHED, ToNative.getRoomRenderState(room.getId()));
        Intent display = captureWalls(capture);

        assertEquals(room.getId(), display.getStringExtra("com.jaltevel.ff.ROOM_ID"));
        // Recapturing reuses the room: the count stays at one, and the id and name are unchanged.
        assertEquals(1, ToNative.getAllRooms().length);
        assertEquals(room.getName(), ToNative.getRoomName(room.getId()));
    }

    @Test
    public void previewTurnsWithTheDisplayAndStopsOnPause() {
        ActivityController<RoomCaptureActivity> capture = startCapture(
                new Intent(RuntimeEnvironment.getApplication(), RoomCaptureActivity.class));
        // The camera is read from the private camera field of the CameraHandler singleton.
        Camera camera = ReflectionHelpers.getField(CameraHandler.getInstance(), "camera");
        assertTrue(shadowOf(camera).isPreviewing());
        // For this back camera the assertions match (sensor orientation − display degrees + 360) %
        // 360: (90 − 0) % 360 = 90 here, and (90 − 90 + 360) % 360 = 0 after the turn below.
        assertEquals(90, shadowOf(camera).getDisplayOrientation());

        // The rotation must be set before the surface change, because the new orientation is
        // worked out when the renderer sees the change.
        shadowOf(capture.get().getWindowManager().getDefaultDisplay()).setRotation(Surface.ROTATION_90);
        // Width and height are swapped from the 320 by 470 used at start, as a landscape surface
        // would report them.
        renderer(capture.get()).onSurfaceChanged(null, 470, 320);
        assertEquals(0, shadowOf(camera).getDisplayOrientation());

        // Pausing must release the camera, not only stop the preview.
        capture.pause();
        assertTrue(shadowOf(camera).isReleased());
    }
}
