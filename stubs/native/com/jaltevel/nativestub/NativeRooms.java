// Stand-in for the app's native library (not part of this project): the rooms, kept in memory.
package com.jaltevel.nativestub;

import com.jaltevel.ff.bridge.StaticInfo;
import com.jaltevel.ff.callback.Callback;
import com.jaltevel.ff.protos.RoomProtos;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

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

    /** Gives a new user the sample room, as the server sends it (stubs/data/sample_room.json). */
    static void addSampleRoom(String userId) {
        try (InputStream in = NativeState.class.getClassLoader().getResourceAsStream("sample_room.json")) {
            JSONObject sample = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            RoomProtos.Room.Builder room = RoomProtos.Room.newBuilder()
                    .setId(UUID.randomUUID().toString())
                    .setUserId(userId)
                    .setLastModifiedTimestamp(NativeState.now())
                    .setName(sample.getString("name"))
                    .setIsSample(sample.getBoolean("is_sample"))
                    .setBuildStatus(RoomProtos.Room.BuildStatus.valueOf(sample.getString("build_status")))
                    .setCaptureHeight((float) sample.getDouble("capture_height"));
            JSONArray actors = sample.getJSONArray("actors");
            for (int i = 0; i < actors.length(); ++i) {
                room.addActor(RoomProtos.Actor.newBuilder().setId(actors.getString(i)));
            }
            rooms.put(room.getId(), room.build());
        } catch (IOException | JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** False when another room has that name; else renames the room. */
    static boolean renameRoom(String roomId, String newName) {
        for (RoomProtos.Room room : rooms.values()) {
            if (!room.getId().equals(roomId) && room.getName().equals(newName)) {
                return false;
            }
        }
        rooms.put(roomId, rooms.get(roomId).toBuilder().setName(newName)
                .setLastModifiedTimestamp(NativeState.now()).build());
        return true;
    }

    static void deleteRoom(String roomId) {
        rooms.remove(roomId);
    }

    static void syncRoomList(Callback callback) {
        callback.run();
    }

    /** The room builder writes the room's first photo here. */
    static String getRoomThumbnailPath(String roomId) {
        return StaticInfo.getAppDir() + "/" + roomId + "_thumbnail.jpg";
    }

    static byte[][] getAllRooms() {
        List<byte[]> all = new ArrayList<>();
        for (RoomProtos.Room room : rooms.values()) {
            all.add(room.toByteArray());
        }
        return all.toArray(new byte[0][]);
    }

    /** The room's build status, whose numbers follow ToNative.RoomRenderState. */
    static int getRoomRenderState(String roomId) {
        return rooms.get(roomId).getBuildStatus().getNumber();
    }

    /** Null for an unknown room. */
    static String getRoomName(String roomId) {
        RoomProtos.Room room = rooms.get(roomId);
        return room == null ? null : room.getName();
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
