// Stand-in for the app's native library (not part of this project): the room display natives.
// It opens the room, previews and places items (actors whose id is the item id) and keeps the
// selection that the surface's single tap changes. It answers as the native side does, later,
// on the main thread.
package com.jaltevel.nativestub;

import android.os.Handler;
import android.os.Looper;

import com.jaltevel.ff.RoomDisplayActivity;
import com.jaltevel.ff.protos.RoomProtos;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadows.ShadowActivity;

@Implements(RoomDisplayActivity.class)
public class ShadowRoomDisplayActivity extends ShadowActivity {

    /** The activity that the native side calls back. */
    static RoomDisplayActivity activity;
    /** The item previewed in the open room, or null. */
    static String previewItemId;
    /** The selected item (previewed or placed), or "" when none is selected. */
    static String selectedItemId = "";

    @RealObject
    private RoomDisplayActivity realRoomDisplay;

    @Resetter
    public static void resetRoomDisplay() {
        activity = null;
        previewItemId = null;
        selectedItemId = "";
    }

    private static void later(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    @Implementation
    protected void nativeSetRoomDisplayPointers(RoomDisplayActivity roomDisplay) {
        activity = roomDisplay;
    }

    @Implementation
    protected void nativeSetRoomDisplayState(String roomId) {
        final RoomDisplayActivity target = activity;
        if (NativeRooms.rooms.containsKey(roomId)) {
            NativeRooms.displayedRoomId = roomId;
            later(new Runnable() {
                @Override
                public void run() {
                    target.onRoomDisplayComplete();
                }
            });
        } else {
            later(new Runnable() {
                @Override
                public void run() {
                    target.onNativeRequestsClose();
                }
            });
        }
    }

    @Implementation
    protected void startPreviewMode() {
        previewItemId = null;
        selectedItemId = "";
    }

    @Implementation
    protected boolean loadPreviewItem(final String itemId, int imageSize) {
        previewItemId = itemId;
        selectedItemId = itemId;
        NativeItems.addRecentItem(itemId);
        final RoomDisplayActivity target = activity;
        later(new Runnable() {
            @Override
            public void run() {
                target.displaySelectedItem(itemId);
                target.displayItemAddResult(0);
            }
        });
        return true;
    }

    @Implementation
    protected void stopPreviewMode(boolean confirmRoomEdits) {
        String placedItemId = "";
        RoomProtos.Room room = NativeRooms.displayedRoom();
        if (confirmRoomEdits && previewItemId != null && room != null) {
            placedItemId = previewItemId;
            NativeRooms.rooms.put(room.getId(), room.toBuilder()
                    .addActor(RoomProtos.Actor.newBuilder().setId(placedItemId)).build());
            NativeState.addItemsAdded(1);
        }
        previewItemId = null;
        selectedItemId = "";
        if (confirmRoomEdits) {
            realRoomDisplay.onAddedToRoom(placedItemId);
        }
    }

    @Implementation
    protected void nativeDeleteSelectedItem() {
        RoomProtos.Room room = NativeRooms.displayedRoom();
        if (room != null) {
            // The placed item that the tap selected is the last actor with its id.
            for (int i = room.getActorCount() - 1; i >= 0; --i) {
                if (room.getActor(i).getId().equals(selectedItemId)) {
                    NativeRooms.rooms.put(room.getId(), room.toBuilder().removeActor(i).build());
                    break;
                }
            }
        }
        selectedItemId = "";
        realRoomDisplay.displaySelectedItem("");
    }

    @Implementation
    protected void prepareForDestructiveEditWalls() {
        RoomProtos.Room room = NativeRooms.displayedRoom();
        if (room != null) {
            NativeRooms.rooms.put(room.getId(), room.toBuilder().clearActor().build());
        }
        selectedItemId = "";
    }

    /**
     * A single tap on the room's surface: selects the item placed last when none is selected,
     * else clears the selection. Answers whether the tap was handled.
     */
    static boolean singleTap() {
        RoomProtos.Room room = NativeRooms.displayedRoom();
        if (activity == null || room == null) {
            return false;
        }
        if (selectedItemId.isEmpty() && room.getActorCount() > 0) {
            selectedItemId = room.getActor(room.getActorCount() - 1).getId();
        } else {
            selectedItemId = "";
        }
        activity.displaySelectedItem(selectedItemId);
        return true;
    }
}
