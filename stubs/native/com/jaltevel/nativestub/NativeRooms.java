// Stand-in for the app's native library (not part of this project): the rooms, kept in memory.
package com.jaltevel.nativestub;

import com.jaltevel.ff.callback.Callback;

public final class NativeRooms {

    private NativeRooms() {
    }

    static void reset() {
    }

    /** Gives a new user the sample room. */
    static void addSampleRoom(String userId) {
    }

    static boolean renameRoom(String roomId, String newName) {
        return false;
    }

    static void deleteRoom(String roomId) {
    }

    static void syncRoomList(Callback callback) {
        callback.run();
    }

    static String getRoomThumbnailPath(String roomId) {
        return null;
    }

    static byte[][] getAllRooms() {
        return new byte[0][];
    }

    static int getRoomRenderState(String roomId) {
        return 4;
    }

    static String getRoomName(String roomId) {
        return null;
    }

    static void saveRoomState() {
    }

    static void saveAndUploadRoom() {
    }

    static String[] getAllItemsInRoom() {
        return new String[0];
    }
}
