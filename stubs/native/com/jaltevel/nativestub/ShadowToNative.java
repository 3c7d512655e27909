// Stand-in for the app's native library (not part of this project): the natives of ToNative,
// shadowed for Robolectric. Each hands on to the part of the stand-in that does its work.
package com.jaltevel.nativestub;

import com.jaltevel.ff.bridge.ToNative;
import com.jaltevel.ff.callback.Callback;
import com.jaltevel.ff.callback.DataCallback;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(ToNative.class)
public class ShadowToNative {

    // Events

    @Implementation
    protected static void nativeRemoveEventListener(int eventId) {
        NativeState.eventListeners.remove(eventId);
    }

    /**
     * There is one listener per event id here, so a second add replaces the first, and remove
     * drops whichever listener is held.
     */
    @Implementation
    protected static void nativeAddEventListener(int eventId, Callback callback) {
        NativeState.eventListeners.put(eventId, callback);
    }

    @Implementation
    protected static void nativeAddStringEventListener(int eventId, DataCallback callback) {
        NativeState.stringEventListeners.put(eventId, callback);
    }

    @Implementation
    protected static void nativeRemoveStringEventListener(int eventId) {
        NativeState.stringEventListeners.remove(eventId);
    }

    // User and app state

    @Implementation
    protected static byte[] nativeGetUser() {
        return NativeState.getUser();
    }

    @Implementation
    protected static void saveUser(byte[] userData) {
        NativeState.saveUser(userData);
    }

    @Implementation
    protected static boolean shouldShowLocationUnavailableSnackbar() {
        return NativeState.shouldShowLocationUnavailableSnackbar();
    }

    @Implementation
    protected static boolean shouldUpdateLocation() {
        return NativeState.shouldUpdateLocation();
    }

    @Implementation
    protected static boolean nativeIsUpgradeRequired() {
        return NativeState.local.getUpgradeRequired();
    }

    @Implementation
    protected static void nativeSetUpgradeRequired(boolean upgradeRequired) {
        NativeState.local = NativeState.local.toBuilder().setUpgradeRequired(upgradeRequired).build();
    }

    @Implementation
    protected static int getTotalNumItemsAdded() {
        return NativeState.local.getTotalNumItemsAdded();
    }

    /**
     * Whole seconds of the JVM clock, the same value that stamps the user and rooms here.
     */
    @Implementation
    protected static long getTimeSeconds() {
        return NativeState.now();
    }

    @Implementation
    protected static void setSignUpState(int state) {
        NativeState.setSignUpState(state);
    }

    @Implementation
    protected static int getSignUpState() {
        return NativeState.local.getSignUpState().getNumber();
    }

    // Rooms

    @Implementation
    protected static boolean nativeRenameRoom(String roomId, String newName) {
        // Fails only when another room already has the name, so renaming a room to its own name
        // succeeds.
        return NativeRooms.renameRoom(roomId, newName);
    }

    @Implementation
    protected static void nativeDeleteRoom(String roomId) {
        NativeRooms.deleteRoom(roomId);
    }

    /**
     * Runs the callback at once on the calling thread, with nothing synced.
     */
    @Implementation
    protected static void nativeSyncRoomList(Callback callback) {
        NativeRooms.syncRoomList(callback);
    }

    @Implementation
    protected static String nativeGetRoomThumbnailPath(String roomId) {
        return NativeRooms.getRoomThumbnailPath(roomId);
    }

    @Implementation
    protected static byte[][] nativeGetAllRooms() {
        return NativeRooms.getAllRooms();
    }

    @Implementation
    protected static int nativeGetRoomRenderState(String roomId) {
        return NativeRooms.getRoomRenderState(roomId);
    }

    @Implementation
    protected static String getRoomName(String roomId) {
        return NativeRooms.getRoomName(roomId);
    }

    @Implementation
    protected static void nativeSaveRoomState() {
        NativeRooms.saveRoomState();
    }

    /**
     * The share url is a fixed prefix plus the room id, and nothing is uploaded.
     */
    @Implementation
    protected static void saveAndUploadRoom() {
        NativeRooms.saveAndUploadRoom();
    }

    @Implementation
    protected static String[] nativeGetAllItemsInRoom() {
        return NativeRooms.getAllItemsInRoom();
    }

    // Room builder

    @Implementation
    protected static void createRoomBuilder(String roomId, DataCallback progressCallback) {
        // Only one room is built at a time here, so a new builder drops the photos and progress
        // callback of any earlier one.
        NativeRoomBuilder.createRoomBuilder(roomId, progressCallback);
    }

    /**
     * Ignored unless the id is that of the room being built.
     */
    @Implementation
    protected static void setRoomBuilderProgressCallback(String roomId, DataCallback progressCallback) {
        NativeRoomBuilder.setProgressCallback(roomId, progressCallback);
    }

    @Implementation
    protected static void clearRoomBuilderProgressCallback(String roomId) {
        NativeRoomBuilder.clearProgressCallback(roomId);
    }

    // Items

    @Implementation
    protected static String[] nativeGetItemCategories() {
        return NativeItems.getItemCategories();
    }

    @Implementation
    protected static byte[] nativeGetItemMetadata() {
        return NativeItems.getItemMetadata();
    }

    @Implementation
    protected static byte[] nativeGetItemDetails(String itemId) {
        return NativeItems.getItemDetails(itemId);
    }

    @Implementation
    protected static void nativeGetItems(byte[] filterSerialized, int offset, int limit, DataCallback dataCallback) {
        NativeItems.getItems(filterSerialized, offset, limit, dataCallback);
    }

    @Implementation
    protected static void syncItems(String[] itemIds, Callback callback) {
        NativeItems.syncItems(itemIds, callback);
    }

    @Implementation
    protected static void nativeDownloadItemThumbnail(String itemId) {
        NativeItems.downloadItemThumbnail(itemId);
    }

    @Implementation
    protected static void nativeDownloadAllPhotosForItem(String itemId) {
        NativeItems.downloadAllPhotosForItem(itemId);
    }

    @Implementation
    protected static String nativeGetItemThumbnailPath(String itemId) {
        return NativeItems.getItemThumbnailPath(itemId);
    }

    @Implementation
    protected static String nativeGetItemPhotoPath(String itemId, int photoIndex) {
        return NativeItems.getItemPhotoPath(itemId, photoIndex);
    }

    @Implementation
    protected static boolean toggleFavouriteItem(String itemId) {
        return NativeItems.toggleFavouriteItem(itemId);
    }

    @Implementation
    protected static boolean nativeIsFavouriteItem(String itemId) {
        return NativeItems.isFavouriteItem(itemId);
    }

    // Cart and orders

    @Implementation
    protected static void nativeAddItemToCart(String itemId) {
        NativeCart.addItemToCart(itemId);
    }

    @Implementation
    protected static void nativeSyncShoppingCart(Callback callback) {
        NativeCart.syncShoppingCart(callback);
    }

    @Implementation
    protected static void nativeSetQtyForItemInCart(String itemId, int qty) {
        NativeCart.setQtyForItemInCart(itemId, qty);
    }

    @Implementation
    protected static void nativeRemoveItemFromCart(String itemId) {
        NativeCart.removeItemFromCart(itemId);
    }

    @Implementation
    protected static byte[] nativeGetShoppingCart() {
        return NativeCart.getShoppingCart();
    }

    @Implementation
    protected static boolean nativeHasAllShoppingCartItems() {
        return NativeCart.hasAllShoppingCartItems();
    }

    @Implementation
    protected static byte[] nativeGetCartSuggestions(boolean useCachedItems) {
        return NativeCart.getCartSuggestions(useCachedItems);
    }

    @Implementation
    protected static byte[] nativeBuildOrder() {
        return NativeCart.buildOrder();
    }

    @Implementation
    protected static void placeOrder(byte[] orderBytes, byte[] paymentBytes, DataCallback callback) {
        NativeCart.placeOrder(orderBytes, paymentBytes, callback);
    }

    @Implementation
    protected static void downloadOrders(Callback callback) {
        NativeCart.downloadOrders(callback);
    }

    @Implementation
    protected static byte[] getOrdersSerialized() {
        return NativeCart.getOrdersSerialized();
    }

    // Account and feedback

    @Implementation
    protected static void nativeIsUserConfirmed(DataCallback callback) {
        NativeAccount.isUserConfirmed(callback);
    }

    @Implementation
    protected static void nativeSendFeedback(String mood, float recommendProbability, String feedback) {
        NativeAccount.sendFeedback(mood, recommendProbability, feedback);
    }

    @Implementation
    protected static void sendButterflyFeedback(String roomId, String positionJson) {
        NativeAccount.sendButterflyFeedback(roomId, positionJson);
    }
}
