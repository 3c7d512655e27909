// Stand-in for the app's native library (not part of this project): the user and the app's local
// state, kept in memory, and the event listeners. reset() brings back a fresh install.
package com.jaltevel.nativestub;

import com.google.protobuf.InvalidProtocolBufferException;
import com.jaltevel.ff.callback.Callback;
import com.jaltevel.ff.callback.DataCallback;
import com.jaltevel.ff.protos.UserProtos;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public final class NativeState {

    /** String event: an item's thumbnail was downloaded; the data is the item id. */
    public static final int EVENT_ITEM_THUMBNAIL_DOWNLOADED = 2;
    /** Event without data: all photos of an item were downloaded (PhotoPagerAdapter). */
    public static final int EVENT_ITEM_PHOTOS_DOWNLOADED = 4;

    /** The user; null on a fresh install. */
    public static UserProtos.User user;
    public static UserProtos.UserLocalProperties local;
    public static final Map<Integer, Callback> eventListeners = new HashMap<>();
    public static final Map<Integer, DataCallback> stringEventListeners = new HashMap<>();

    static {
        reset();
    }

    private NativeState() {
    }

    public static void reset() {
        user = null;
        local = UserProtos.UserLocalProperties.getDefaultInstance();
        eventListeners.clear();
        stringEventListeners.clear();
        NativeRooms.reset();
        NativeRoomBuilder.reset();
        NativeItems.reset();
        NativeCart.reset();
        NativeAccount.reset();
    }

    public static long now() {
        return System.currentTimeMillis() / 1000;
    }

    public static boolean hasUser() {
        return user != null;
    }

    /**
     * Creates the user with its sample room; a user that exists is kept. Always succeeds here.
     */
    public static boolean createUserIfNotExists() {
        if (user == null) {
            String id = UUID.randomUUID().toString();
            user = UserProtos.User.newBuilder().setId(id).setCurrency("USD")
                    .setLastModifiedTimestamp(now()).build();
            local = local.toBuilder().setId(id).setLastModifiedTimestamp(now()).build();
            NativeRooms.addSampleRoom(id);
        }
        return true;
    }

    public static byte[] getUser() {
        return user == null ? new byte[0] : user.toByteArray();
    }

    public static void saveUser(byte[] userData) {
        try {
            user = UserProtos.User.parseFrom(userData);
        } catch (InvalidProtocolBufferException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public static void setSignUpState(int state) {
        local = local.toBuilder()
                .setSignUpState(UserProtos.UserLocalProperties.SignUpState.valueOf(state)).build();
    }

    /** True at most once a day. */
    public static boolean shouldShowLocationUnavailableSnackbar() {
        if (now() - local.getLastShownUnknownLocationTime() < 24 * 60 * 60) {
            return false;
        }
        local = local.toBuilder().setLastShownUnknownLocationTime(now()).build();
        return true;
    }

    /** True when the last update is over an hour old. */
    public static boolean shouldUpdateLocation() {
        if (now() - local.getLastLocationUpdateTime() <= 60 * 60) {
            return false;
        }
        local = local.toBuilder().setLastLocationUpdateTime(now()).build();
        return true;
    }

    public static void addItemsAdded(int count) {
        local = local.toBuilder().setTotalNumItemsAdded(local.getTotalNumItemsAdded() + count).build();
    }

    public static void fireEvent(int eventId) {
        Callback callback = eventListeners.get(eventId);
        if (callback != null) {
            callback.run();
        }
    }

    public static void fireStringEvent(int eventId, String data) {
        DataCallback callback = stringEventListeners.get(eventId);
        if (callback != null) {
            callback.run(data);
        }
    }
}
