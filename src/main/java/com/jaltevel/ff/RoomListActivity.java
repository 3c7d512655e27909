package com.jaltevel.ff;

import android.support.v7.app.AppCompatActivity;

/**
 * The room list: the first screen after the splash.
 */
public class RoomListActivity extends AppCompatActivity {
}
