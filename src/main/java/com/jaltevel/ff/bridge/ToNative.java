/*
 * Wraps the native library for the rest of the app, mostly by forwarding each public method to a
 * private native declaration. Native results that arrive as byte arrays are parsed here into
 * protobuf messages: user, rooms, items, cart, orders. When parsing fails, the error is logged and
 * null is returned; item metadata is the exception and falls back to the default instance. The
 * cart reads and writes that take cartLock run one at a time with each other. Slower work reports
 * back through a Callback or DataCallback that is handed to native code rather than returned.
 */
package com.jaltevel.ff.bridge;

import com.google.protobuf.InvalidProtocolBufferException;
import com.jaltevel.ff.callback.Callback;
import com.jaltevel.ff.callback.DataCallback;
import com.jaltevel.ff.protos.ItemProtos;
import com.jaltevel.ff.protos.RoomProtos;
import com.jaltevel.ff.protos.ShoppingProtos;
import com.jaltevel.ff.protos.UserProtos;
import com.jaltevel.ff.util.LocaleUtils;
import com.jaltevel.ff.util.SmartLog;

/**
 * Static access to the native methods.
 */
public class ToNative {

    /**
     * Listeners are keyed only by the int event id, so removing one needs just the id. The string
     * variants take a DataCallback instead of a plain Callback.
     */
    private native static void nativeRemoveEventListener(int eventId);
    private native static void nativeAddEventListener(int eventId, Callback callback);
    private native static void nativeAddStringEventListener(int eventId, DataCallback callback);
    private native static void nativeRemoveStringEventListener(int eventId);

    /**
     * The user crosses the boundary as serialized bytes both ways: getUser parses them, and
     * saveUser expects the caller to have serialized them already.
     */
    private native static byte[] nativeGetUser();
    public native static void saveUser(byte[] userData);

    private native static boolean nativeRenameRoom(String roomId, String newName);
    private native static void nativeDeleteRoom(String roomId);
    private native static void nativeSyncRoomList(Callback callback);
    /**
     * Room builder progress callbacks are keyed by room id, so they can be set or cleared again
     * later for the same room.
     */
    public native static void createRoomBuilder(String roomId, DataCallback progressCallback);
    public native static void setRoomBuilderProgressCallback(String roomId, DataCallback progressCallback);
    public native static void clearRoomBuilderProgressCallback(String roomId);
    private native static String nativeGetRoomThumbnailPath(String roomId);
    private native static String[] nativeGetItemCategories();
    private native static byte[] nativeGetItemMetadata();

    private native static byte[] nativeGetItemDetails(String itemId);
    /**
     * The filter arrives already serialized, and offset and limit select a page. Results are
     * delivered through dataCallback, not returned.
     */
    private native static void nativeGetItems(byte[] filterSerialized, int offset, int limit, DataCallback dataCallback);

    private native static void nativeSaveRoomState();
    private native static void nativeAddItemToCart(String itemId);
    public native static void nativeSyncShoppingCart(Callback callback);
    public native static String[] nativeGetAllItemsInRoom();
    public native static void nativeSendFeedback(String mood, float recommendProbability, String feedback);
    private native static void nativeSetQtyForItemInCart(String itemId, int qty);
    private native static void nativeRemoveItemFromCart(String itemId);
    private native static byte[] nativeGetShoppingCart();
    private native static byte[][] nativeGetAllRooms();
    private native static boolean nativeHasAllShoppingCartItems();
    /**
     * Returns a raw int that getRoomRenderState maps onto RoomRenderState.
     */
    private native static int nativeGetRoomRenderState(String roomId);
    private native static void nativeDownloadItemThumbnail(String itemId);
    private native static void nativeDownloadAllPhotosForItem(String itemId);
    private native static String nativeGetItemThumbnailPath(String itemId);
    private native static String nativeGetItemPhotoPath(String itemId, int photoIndex);
    public native static boolean shouldShowLocationUnavailableSnackbar();
    public native static boolean shouldUpdateLocation();
    private native static boolean nativeIsUpgradeRequired();
    public native static int getTotalNumItemsAdded();
    private native static void nativeSetUpgradeRequired(boolean upgradeRequired);
    public native static long getTimeSeconds();
    public native static boolean toggleFavouriteItem(String itemId);
    public native static void setSignUpState(int state);
    public native static int getSignUpState();
    private native static byte[] nativeGetCartSuggestions(boolean useCachedItems);
    private native static byte[] nativeBuildOrder();

    /**
     * A Java-side lock only: it orders just the wrapper calls here that synchronize on it. Public
     * natives such as nativeSyncShoppingCart, and unsynchronized wrappers such as buildOrder, do
     * not take it.
     */
    private static final Object cartLock = new Object();  // to synchronize on for shopping cart.

    public static native void nativeIsUserConfirmed(DataCallback callback);

    private native static boolean nativeIsFavouriteItem(String itemId);

    public static boolean isFavouriteItem(String itemId) {
        return nativeIsFavouriteItem(itemId);
    }

    public native static void sendButterflyFeedback(String roomId, String positionJson);

    /**
     * The int-to-state mapping is written out in getRoomRenderState rather than taken from
     * ordinal(), so reordering these constants does not change it.
     */
    public enum RoomRenderState {
        BUTTERFLY, INSERTING_INFO, WAITING_RENDER, CORNER_CAPTURE, FINISHED
    }

    public static boolean isUpgradeRequired() {
        return nativeIsUpgradeRequired();
    }

    public static void setUpgradeRequired(boolean upgradeRequired) {
        nativeSetUpgradeRequired(upgradeRequired);
    }

    public static void removeEventListener(int eventId) {
        nativeRemoveEventListener(eventId);
    }

    public static void addEventListener(int eventId, Callback callback) {
        nativeAddEventListener(eventId, callback);
    }

    public static void addStringEventListener(int eventId, DataCallback callback) {
        nativeAddStringEventListener(eventId, callback);
    }

    public static void removeStringEventListener(int eventId) {
        nativeRemoveStringEventListener(eventId);
    }

    /**
     * Returns null when the bytes are not a valid User, so callers must handle null. Per protobuf,
     * an empty array parses to a default User rather than failing.
     */
    public static UserProtos.User getUser() {
        byte[] userBytes = nativeGetUser();
        UserProtos.User user = null;
        try {
            user = UserProtos.User.parseFrom(userBytes);
        } catch (InvalidProtocolBufferException e) {
            SmartLog.logE("Error parsing proto: " + e);
        }

        return user;
    }

    /**
     * The result has one slot per byte array from native code, and each slot is parsed on its own.
     * For example, with three rooms where the second is malformed, the result is [room, null,
     * room].
     */
    public static RoomProtos.Room[] getAllRooms() {
        byte[][] roomsBytes = nativeGetAllRooms();
        RoomProtos.Room[] rooms = new RoomProtos.Room[roomsBytes.length];
        for (int i=0; i<rooms.length; ++i) {
            try {
                rooms[i] = RoomProtos.Room.parseFrom(roomsBytes[i]);
            } catch (InvalidProtocolBufferException e) {
                SmartLog.logE("Error parsing proto: " + e);
            }
        }
        return rooms;
    }

    public static boolean renameRoom(String roomId, String newName) {
        return nativeRenameRoom(roomId, newName);
    }

    public static void deleteRoom(String roomId) {
        nativeDeleteRoom(roomId);
    }

    public static String getRoomThumbnailPath(String roomId) {
        return nativeGetRoomThumbnailPath(roomId);
    }

    public static String[] getItemCategories() {
        return nativeGetItemCategories();
    }

    /**
     * Replaces each category name in the array with LocaleUtils.translate of it, keeping the same
     * length and order.
     */
    public static String[] getTranslatedItemCategories() {
        String[] itemCategories = getItemCategories();
        for (int i=0; i<itemCategories.length; ++i) {
            itemCategories[i] = LocaleUtils.translate(itemCategories[i]);
        }
        return itemCategories;
    }

    /**
     * Starts from the default instance, so a parse failure yields empty metadata rather than null,
     * unlike the other getters here. The failure is printed with printStackTrace rather than
     * SmartLog.
     */
    public static ItemProtos.ItemMetadata getItemMetadata() {
        ItemProtos.ItemMetadata metaData = ItemProtos.ItemMetadata.getDefaultInstance();
        byte[] dataBytes = nativeGetItemMetadata();
        try {
            metaData = ItemProtos.ItemMetadata.parseFrom(dataBytes);
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return metaData;
    }

    public static ItemProtos.Item getItemDetails(String itemId) {
        byte[] itemBytes = nativeGetItemDetails(itemId);
        ItemProtos.Item item = null;
        try {
            item = ItemProtos.Item.parseFrom(itemBytes);
        } catch (InvalidProtocolBufferException e) {
            SmartLog.logE("Error parsing proto: " + e);
        }
        return item;
    }

    /**
     * The filter is serialized here with toByteArray, so a null filter throws a
     * NullPointerException before native code is reached.
     */
    public static void getItems(ItemProtos.ItemFilter filter, int offset, int limit, DataCallback dataCallback) {
        nativeGetItems(filter.toByteArray(), offset, limit, dataCallback);
    }

    public static void saveRoomState() {
        nativeSaveRoomState();
    }

    public static void addItemToCart(String itemId) {
        // Taking cartLock keeps this add from running at the same time as the other locked cart
        // reads and writes.
        synchronized (cartLock) {
            nativeAddItemToCart(itemId);
        }
    }

    public static void syncRoomList(Callback callback) {
        nativeSyncRoomList(callback);
    }

    public static native void syncItems(String[] itemIds, Callback callback);

    /**
     * The lock is held across both the native call and the parse, so no locked cart change lands
     * in between. Returns null if the bytes are not a valid ItemList.
     */
    public static ItemProtos.ItemList getCartSuggestions(boolean useCachedItems) {
        synchronized (cartLock) {
            byte[] itemListBytes = nativeGetCartSuggestions(useCachedItems);
            ItemProtos.ItemList itemList = null;
            try {
                itemList = ItemProtos.ItemList.parseFrom(itemListBytes);
            } catch (InvalidProtocolBufferException e) {
                SmartLog.logE("Error parsing proto: " + e);
            }
            return itemList;
        }
    }

    /**
     * The quantity is passed unchanged, with no range check on this side.
     */
    public static void setQtyForItemInCart(String itemId, int qty) {
        synchronized (cartLock) {
            nativeSetQtyForItemInCart(itemId, qty);
        }
    }

    public static void removeItemFromCart(String itemId) {
        synchronized (cartLock) {
            nativeRemoveItemFromCart(itemId);
        }
    }

    /**
     * Places an order.
     *
     * @param orderBytes the serialized order.
     * @param paymentBytes the serialized payment.
     * @param callback called with the result.
     */
    public native static void placeOrder(byte[] orderBytes, byte[] paymentBytes, DataCallback callback);

    /**
     * Downloads the order list.
     */
    public native static void downloadOrders(Callback callback);

    /**
     * Holds cartLock like the cart mutators, so the snapshot cannot be taken in the middle of
     * another locked cart change. Returns null if parsing fails.
     */
    public static ShoppingProtos.ShoppingCart getShoppingCart() {
        synchronized (cartLock) {
            byte[] shoppingCartBytes = nativeGetShoppingCart();
            ShoppingProtos.ShoppingCart shoppingCart = null;
            try {
                shoppingCart = ShoppingProtos.ShoppingCart.parseFrom(shoppingCartBytes);
            } catch (InvalidProtocolBufferException e) {
                SmartLog.logE("Error parsing proto: " + e);
            }
            return shoppingCart;
        }
    }

    public static boolean hasAllShoppingCartItems() {
        return nativeHasAllShoppingCartItems();
    }

    /**
     * Worked example: a native code of 2 maps to WAITING_RENDER. Any unknown code, such as 7 or
     * -1, falls through to FINISHED, the same result as 4.
     */
    public static RoomRenderState getRoomRenderState(String roomId) {
        int stateId = nativeGetRoomRenderState(roomId);
        switch (stateId) {
            case 0:
                return RoomRenderState.BUTTERFLY;
            case 1:
                return RoomRenderState.INSERTING_INFO;
            case 2:
                return RoomRenderState.WAITING_RENDER;
            case 3:
                return RoomRenderState.CORNER_CAPTURE;
            case 4:
                return RoomRenderState.FINISHED;
            default:
                return RoomRenderState.FINISHED;
        }
    }

    public static void downloadItemThumbnail(String itemId) {
        nativeDownloadItemThumbnail(itemId);
    }

    public static void downloadAllPhotosForItem(String itemId) {
        nativeDownloadAllPhotosForItem(itemId);
    }

    public static String getItemThumbnailPath(String itemId) {
        return nativeGetItemThumbnailPath(itemId);
    }

    public static String getItemPhotoPath(String itemId, int photoIndex) {
        return nativeGetItemPhotoPath(itemId, photoIndex);
    }

    public native static String getRoomName(String roomId);

    /**
     * Runs without cartLock, unlike the cart getters above. Returns null if the bytes are not a
     * valid Order.
     */
    public static ShoppingProtos.Order buildOrder() {
        byte[] orderBytes = nativeBuildOrder();
        ShoppingProtos.Order order = null;
        try {
            order = ShoppingProtos.Order.parseFrom(orderBytes);
        } catch (InvalidProtocolBufferException e) {
            SmartLog.logE("Error parsing proto: " + e);
        }
        return order;
    }

    /**
     * Returns the list of orders.
     *
     * @return an Orders.proto protobuf.
     */
    public static ShoppingProtos.Orders getOrders() {
        // Reads the serialized orders through the private native getOrdersSerialized. A parse
        // failure is logged and leaves the result null.
        byte[] ordersBytes = getOrdersSerialized();
        ShoppingProtos.Orders orders = null;
        try {
            orders = ShoppingProtos.Orders.parseFrom(ordersBytes);
        } catch (InvalidProtocolBufferException e) {
            SmartLog.logE("Error parsing proto: " + e);
        }
        return orders;
    }

    private native static byte[] getOrdersSerialized();

    public native static void saveAndUploadRoom();
}
