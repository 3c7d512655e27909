// Stand-in for the app's native library (not part of this project): the rooms, kept in memory.
package com.jaltevel.nativestub;

import com.jaltevel.ff.bridge.StaticInfo;
import com.jaltevel.ff.callback.Callback;
import com.jaltevel.ff.protos.RoomProtos;

import java.util.LinkedHashMap;
import java.util.Map;

public final class NativeRooms {

    /** The user's rooms by id. An actor's id is the id of the item it places. */
    public static final Map<String, RoomProtos.Room> rooms = new LinkedHashMap<>();

    /** The room open in RoomDisplayActivity, or null. */
    public static String displayedRoomId;

    private NativeRooms() {
    }

    static void reset() {
        rooms.clear();
        displayedRoomId = null;
    }

    public static RoomProtos.Room displayedRoom() {
        return displayedRoomId == null ? null : rooms.get(displayedRoomId);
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
        RoomProtos.Room room = displayedRoom();
        if (room != null) {
            rooms.put(room.getId(), room.toBuilder().setLastModifiedTimestamp(NativeState.now()).build());
        }
    }

    /** Saves the open room and gives it its share url, as the server would. */
    static void saveAndUploadRoom() {
        saveRoomState();
        RoomProtos.Room room = displayedRoom();
        if (room != null) {
            rooms.put(room.getId(), room.toBuilder()
                    .setShareUrl(StaticInfo.getShareUrlPrefix() + room.getId()).build());
        }
    }

    static String[] getAllItemsInRoom() {
        RoomProtos.Room room = displayedRoom();
        if (room == null) {
            return new String[0];
        }
        String[] itemIds = new String[room.getActorCount()];
        for (int i = 0; i < itemIds.length; ++i) {
            itemIds[i] = room.getActor(i).getId();
        }
        return itemIds;
    }
}
