// Stand-in for the app's native library (not part of this project): the room display natives.
package com.jaltevel.nativestub;

import com.jaltevel.ff.RoomDisplayActivity;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

@Implements(RoomDisplayActivity.class)
public class ShadowRoomDisplayActivity extends ShadowActivity {
}
