// Stand-in for the app's native library (not part of this project): the shopping cart, the orders and a payment stand-in
// that answers unpaid unless a test's own call sets it to accept.
package com.jaltevel.nativestub;

import com.jaltevel.ff.callback.Callback;
import com.jaltevel.ff.callback.DataCallback;

public final class NativeCart {

    private NativeCart() {
    }

    static void reset() {
    }

    static void addItemToCart(String itemId) {
    }

    static void syncShoppingCart(Callback callback) {
        callback.run();
    }

    static void setQtyForItemInCart(String itemId, int qty) {
    }

    static void removeItemFromCart(String itemId) {
    }

    static byte[] getShoppingCart() {
        return new byte[0];
    }

    static boolean hasAllShoppingCartItems() {
        return true;
    }

    static byte[] getCartSuggestions(boolean useCachedItems) {
        return new byte[0];
    }

    static byte[] buildOrder() {
        return new byte[0];
    }

    static void placeOrder(byte[] orderBytes, byte[] paymentBytes, DataCallback callback) {
    }

    static void downloadOrders(Callback callback) {
        callback.run();
    }

    static byte[] getOrdersSerialized() {
        return new byte[0];
    }
}
