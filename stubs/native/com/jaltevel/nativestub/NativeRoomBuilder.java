// Stand-in for the app's native library (not part of this project): the room builder, which builds a room from the photos taken on the capture screen.
package com.jaltevel.nativestub;

import com.jaltevel.ff.FfApplication;
import com.jaltevel.ff.RoomCaptureActivity;
import com.jaltevel.ff.bridge.StaticInfo;
import com.jaltevel.ff.callback.DataCallback;
import com.jaltevel.ff.protos.RoomProtos;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

public final class NativeRoomBuilder {

    /** Photos that build a room here, one a wall. */
    public static final int PHOTOS_PER_ROOM = 4;

    /** The room being built, or null when no builder runs. */
    private static String roomId;
    private static DataCallback progressCallback;
    private static final List<File> photos = new ArrayList<>();

    private NativeRoomBuilder() {
    }

    static void reset() {
        roomId = null;
        progressCallback = null;
        photos.clear();
    }

    /** Starts building a new room, or the walls of an existing one again. */
    static void createRoomBuilder(String roomId, DataCallback progressCallback) {
        NativeRoomBuilder.roomId = roomId;
        NativeRoomBuilder.progressCallback = progressCallback;
        photos.clear();
        RoomProtos.Room room = NativeRooms.rooms.get(roomId);
        RoomProtos.Room.Builder builder = room != null ? room.toBuilder()
                : RoomProtos.Room.newBuilder().setId(roomId).setUserId(NativeState.user.getId())
                        .setName(newRoomName());
        NativeRooms.rooms.put(roomId, builder.setBuildStatus(RoomProtos.Room.BuildStatus.BUTTERFLY)
                .setLastModifiedTimestamp(NativeState.now()).build());
    }

    static void setProgressCallback(String roomId, DataCallback progressCallback) {
        if (roomId.equals(NativeRoomBuilder.roomId)) {
            NativeRoomBuilder.progressCallback = progressCallback;
        }
    }

    static void clearProgressCallback(String roomId) {
        if (roomId.equals(NativeRoomBuilder.roomId)) {
            progressCallback = null;
        }
    }

    /**
     * A single tap on a surface: on the capture screen while a room is being built, takes the
     * room's next photo and answers true; otherwise answers false.
     */
    public static boolean onSingleTap() {
        if (roomId == null || !(FfApplication.getCurrentActivity() instanceof RoomCaptureActivity)) {
            return false;
        }
        File photo = new File(StaticInfo.getAppDir(), roomId + "_photo_" + photos.size() + ".jpg");
        StaticInfo.captureImage(photo.getPath());
        photos.add(photo);
        DataCallback callback = progressCallback;
        float progress = (float) photos.size() / PHOTOS_PER_ROOM;
        if (photos.size() == PHOTOS_PER_ROOM) {
            finishRoom();
        }
        if (callback != null) {
            callback.run(progress);
        }
        return true;
    }

    /** The room is built: FINISHED, with its first photo as thumbnail. */
    private static void finishRoom() {
        try {
            Files.copy(photos.get(0).toPath(), new File(NativeRooms.getRoomThumbnailPath(roomId)).toPath(),
                    StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        RoomProtos.Room room = NativeRooms.rooms.get(roomId);
        NativeRooms.rooms.put(roomId, room.toBuilder().setBuildStatus(RoomProtos.Room.BuildStatus.FINISHED)
                .setLastModifiedTimestamp(NativeState.now()).build());
        reset();
    }

    /** "Room n", with the first n from the number of rooms on that no room has. */
    private static String newRoomName() {
        int n = NativeRooms.rooms.size();
        String name;
        boolean taken;
        do {
            name = "Room " + ++n;
            taken = false;
            for (RoomProtos.Room room : NativeRooms.rooms.values()) {
                taken |= room.getName().equals(name);
            }
        } while (taken);
        return name;
    }
}
