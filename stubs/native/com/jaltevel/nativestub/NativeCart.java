// Stand-in for the app's native library (not part of this project): the shopping cart, the orders and a payment stand-in
// that answers unpaid unless a test's own call sets it to accept.
package com.jaltevel.nativestub;

import com.google.protobuf.InvalidProtocolBufferException;
import com.jaltevel.ff.callback.Callback;
import com.jaltevel.ff.callback.DataCallback;
import com.jaltevel.ff.callback.HttpResponse;
import com.jaltevel.ff.protos.ItemProtos;
import com.jaltevel.ff.protos.ShoppingProtos;
import com.jaltevel.ff.protos.UserProtos;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

public final class NativeCart {

    /** The status of a refused payment: HTTP's "payment required". */
    public static final int PAYMENT_REFUSED = 402;

    private static ShoppingProtos.ShoppingCart cart;
    private static final List<ShoppingProtos.Order> orders = new ArrayList<>();
    private static boolean acceptPayments;

    private NativeCart() {
    }

    static void reset() {
        cart = ShoppingProtos.ShoppingCart.getDefaultInstance();
        orders.clear();
        acceptPayments = false;
    }

    /** Only a test calls this: with true, placeOrder takes the payment and records the order. */
    public static void acceptPayments(boolean accept) {
        acceptPayments = accept;
    }

    private static int indexInCart(String itemId) {
        for (int i = 0; i < cart.getItemCount(); ++i) {
            if (cart.getItem(i).getItemId().equals(itemId)) {
                return i;
            }
        }
        return -1;
    }

    static void addItemToCart(String itemId) {
        int i = indexInCart(itemId);
        if (i < 0) {
            cart = cart.toBuilder().addItem(ShoppingProtos.ShoppingCartItem.newBuilder()
                    .setItemId(itemId).setQuantity(1)).build();
        } else {
            setQtyForItemInCart(itemId, cart.getItem(i).getQuantity() + 1);
        }
    }

    static void syncShoppingCart(Callback callback) {
        // No cart is synced here: the callback runs at once on the caller's thread, and the cart
        // stays as it is in memory.
        callback.run();
    }

    static void setQtyForItemInCart(String itemId, int qty) {
        int i = indexInCart(itemId);
        if (i >= 0) {
            cart = cart.toBuilder().setItem(i, cart.getItem(i).toBuilder().setQuantity(qty)).build();
        }
    }

    static void removeItemFromCart(String itemId) {
        ShoppingProtos.ShoppingCart.Builder builder = ShoppingProtos.ShoppingCart.newBuilder();
        for (ShoppingProtos.ShoppingCartItem cartItem : cart.getItemList()) {
            if (!cartItem.getItemId().equals(itemId)) {
                builder.addItem(cartItem);
            }
        }
        cart = builder.build();
    }

    static byte[] getShoppingCart() {
        return cart.toByteArray();
    }

    static boolean hasAllShoppingCartItems() {
        for (ShoppingProtos.ShoppingCartItem cartItem : cart.getItemList()) {
            if (NativeItems.item(cartItem.getItemId()) == null) {
                return false;
            }
        }
        return true;
    }

    /**
     * The catalog items not in the cart that share a category or a set with an item in the cart,
     * or, with inRoom, with an item in the open room.
     */
    static byte[] getCartSuggestions(boolean inRoom) {
        List<String> basisIds = new ArrayList<>();
        for (ShoppingProtos.ShoppingCartItem cartItem : cart.getItemList()) {
            basisIds.add(cartItem.getItemId());
        }
        if (inRoom) {
            basisIds.addAll(Arrays.asList(NativeRooms.getAllItemsInRoom()));
        }
        List<ItemProtos.Item> basis = new ArrayList<>();
        for (String id : basisIds) {
            ItemProtos.Item item = NativeItems.item(id);
            if (item != null) {
                basis.add(item);
            }
        }

        ItemProtos.ItemList.Builder suggestions = ItemProtos.ItemList.newBuilder();
        for (ItemProtos.Item candidate : NativeItems.catalog()) {
            if (indexInCart(candidate.getId()) >= 0) {
                continue;
            }
            for (ItemProtos.Item item : basis) {
                if (candidate.getCategory().equals(item.getCategory())
                        || (!item.getStyleSet().isEmpty() && candidate.getStyleSet().equals(item.getStyleSet()))) {
                    suggestions.addItem(candidate);
                    break;
                }
            }
        }
        return suggestions.build().toByteArray();
    }

    /** The cart's items, with the contact and addresses that the last order saved on the user. */
    static byte[] buildOrder() {
        UserProtos.User user = NativeState.user;
        return ShoppingProtos.Order.newBuilder()
                .addAllItems(cart.getItemList())
                .setEmail(user.getUnverifiedEmail())
                .setPhone(user.getPhone())
                .setShippingStreetAddress(user.getShippingStreetAddress())
                .setShippingCity(user.getShippingCity())
                .setShippingPostalCode(user.getShippingPostalCode())
                .setShippingState(user.getShippingState())
                .setShippingCountry(user.getShippingCountry())
                .setBillingStreetAddress(user.getBillingStreetAddress())
                .setBillingCity(user.getBillingCity())
                .setBillingPostalCode(user.getBillingPostalCode())
                .setBillingState(user.getBillingState())
                .setBillingCountry(user.getBillingCountry())
                .build().toByteArray();
    }

    /**
     * The payment stand-in: refuses, unless a test has called acceptPayments(true); then it records
     * the order, saves its contact and addresses on the user, empties the cart and answers with a
     * receipt.
     */
    static void placeOrder(byte[] orderBytes, byte[] paymentBytes, DataCallback callback) {
        if (!acceptPayments) {
            callback.run(new HttpResponse(PAYMENT_REFUSED,
                    "Payments are not taken here: this app runs without a payment service."));
            return;
        }
        ShoppingProtos.Order order;
        ShoppingProtos.Payment payment;
        try {
            order = ShoppingProtos.Order.parseFrom(orderBytes);
            payment = ShoppingProtos.Payment.parseFrom(paymentBytes);
        } catch (InvalidProtocolBufferException e) {
            throw new IllegalArgumentException(e);
        }
        order = order.toBuilder().setId(UUID.randomUUID().toString()).setTimestamp(NativeState.now())
                .setStatus(ShoppingProtos.Order.Status.PLACED).build();
        orders.add(order);

        NativeState.user = NativeState.user.toBuilder()
                .setUnverifiedEmail(order.getEmail())
                .setPhone(order.getPhone())
                .setShippingStreetAddress(order.getShippingStreetAddress())
                .setShippingCity(order.getShippingCity())
                .setShippingPostalCode(order.getShippingPostalCode())
                .setShippingState(order.getShippingState())
                .setShippingCountry(order.getShippingCountry())
                .setBillingStreetAddress(order.getBillingStreetAddress())
                .setBillingCity(order.getBillingCity())
                .setBillingPostalCode(order.getBillingPostalCode())
                .setBillingState(order.getBillingState())
                .setBillingCountry(order.getBillingCountry())
                .setLastModifiedTimestamp(NativeState.now())
                .build();
        cart = ShoppingProtos.ShoppingCart.getDefaultInstance();

        StringBuilder receipt = new StringBuilder("Order ").append(order.getId()).append('\n');
        for (ShoppingProtos.ShoppingCartItem cartItem : order.getItemsList()) {
            receipt.append(cartItem.getQuantity()).append(" x ")
                    .append(NativeItems.item(cartItem.getItemId()).getName()).append('\n');
        }
        // No money is taken here: the total shown is the payment's maximum allowed to charge, not
        // a sum of the item prices.
        receipt.append(String.format(Locale.US, "Total charged: %.2f %s", payment.getMaxAllowedToCharge(),
                payment.getCurrency()));
        callback.run(new HttpResponse(200, receipt.toString()));
    }

    static void downloadOrders(Callback callback) {
        // No orders are fetched: the callback runs at once, and getOrdersSerialized gives only the
        // orders placed through this stub since the last reset.
        callback.run();
    }

    static byte[] getOrdersSerialized() {
        return ShoppingProtos.Orders.newBuilder().addAllOrders(orders).build().toByteArray();
    }
}
