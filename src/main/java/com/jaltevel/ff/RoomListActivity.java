package com.jaltevel.ff;

import android.support.v7.app.AppCompatActivity;
import android.view.View;

/**
 * The room list: the first screen after the splash.
 */
public class RoomListActivity extends AppCompatActivity {

    public void startRoomCapture(View view) {
    }

    public void loadRoom(String roomId) {
    }

    public void scrollToRoomListTop() {
    }
}
