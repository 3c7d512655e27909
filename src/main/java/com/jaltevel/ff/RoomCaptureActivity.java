package com.jaltevel.ff;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.jaltevel.ff.bridge.ToNative;
import com.jaltevel.ff.callback.DataCallback;
import com.jaltevel.ff.ui.CameraPreviewRenderer;
import com.jaltevel.ff.ui.OpenGlSurfaceView;
import com.jaltevel.ff.ui.ProgressUpdater;
import com.jaltevel.ff.util.DeviceSensors;

import java.util.UUID;

/**
 * Captures a room's walls with the camera: a new room when started without a room id, else the
 * walls of that room again. The native room builder takes a photo on each tap of the preview and
 * reports its progress; the built room opens in RoomDisplayActivity.
 */
public class RoomCaptureActivity extends AppCompatActivity {

    private OpenGlSurfaceView surfaceView;

    private String roomId;

    /**
     * May be called on the native side's thread.
     */
    private DataCallback progressCallback = new DataCallback() {
        @Override
        public void run(Object data) {
            float progress = (Float) data;
            ProgressUpdater.setProgress(progress, RoomCaptureActivity.this);
            if (progress >= 1.0f
                    || ToNative.getRoomRenderState(roomId) == ToNative.RoomRenderState.FINISHED) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        openRoomDisplay();
                    }
                });
            }
        }
    };

    private void openRoomDisplay() {
        Intent intent = new Intent(this, RoomDisplayActivity.class);
        intent.putExtra("com.jaltevel.ff.ROOM_ID", roomId);
        // The result of the room display (EDIT_ROOM) goes to whoever started the capture for one.
        intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_room_capture);

        surfaceView = (OpenGlSurfaceView) findViewById(R.id.capture_surface_view);
        surfaceView.setNativeRenderer(new CameraPreviewRenderer(this));

        if (savedInstanceState != null) {
            // Recreated, e.g. turned: the builder still runs for the room.
            roomId = savedInstanceState.getString("com.jaltevel.ff.ROOM_ID");
            ToNative.setRoomBuilderProgressCallback(roomId, progressCallback);
        } else {
            roomId = getIntent().getStringExtra("com.jaltevel.ff.ROOM_ID");
            if (roomId == null) {
                roomId = UUID.randomUUID().toString();
            }
            ToNative.createRoomBuilder(roomId, progressCallback);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("com.jaltevel.ff.ROOM_ID", roomId);
    }

    @Override
    protected void onResume() {
        super.onResume();
        surfaceView.onResume();
        DeviceSensors.getInstance().resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        surfaceView.onPause();
        DeviceSensors.getInstance().pause();
    }

    @Override
    protected void onDestroy() {
        ToNative.clearRoomBuilderProgressCallback(roomId);
        super.onDestroy();
    }
}
