// Stand-in for the app's native library (not part of this project): the room display natives.
package com.jaltevel.nativestub;


import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

@Implements(className = "com.jaltevel.ff.RoomDisplayActivity")
public class ShadowRoomDisplayActivity extends ShadowActivity {
}
