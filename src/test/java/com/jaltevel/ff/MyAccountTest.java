/*
 * Places orders through ToNative, opens My Account from a room's toolbar and checks the order
 * history. The list must show one row per order, with its id, status and relative time and one
 * line per distinct item with its count. The room is opened only to reach the menu item that
 * starts My Account.
 */
package com.jaltevel.ff;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.jaltevel.ff.bridge.ToNative;
import com.jaltevel.ff.callback.DataCallback;
import com.jaltevel.ff.protos.RoomProtos;
import com.jaltevel.ff.protos.ShoppingProtos;
import com.jaltevel.nativestub.NativeCart;
import com.jaltevel.nativestub.NativeRooms;
import com.jaltevel.nativestub.NativeState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyAccountTest {

    @Before
    public void freshInstall() {
        NativeState.createUserIfNotExists();
    }

    /** Orders what is in the cart, as a checkout does once the payment is taken. */
    private static void order(String... itemIds) {
        // Items are added one at a time, so an id given twice is in the cart twice.
        for (String itemId : itemIds) {
            ToNative.addItemToCart(itemId);
        }
        // Payments are accepted before the order is placed, since the test expects every order to
        // go through; the callback ignores its result.
        NativeCart.acceptPayments(true);
        ToNative.placeOrder(ToNative.buildOrder().toByteArray(),
                ShoppingProtos.Payment.getDefaultInstance().toByteArray(), new DataCallback() {
                    @Override
                    public void run(Object data) {
                    }
                });
    }

    /**
     * Reads the text of the TextView with this id inside the given row.
     */
    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void myAccountShowsEachOrderWithItsTimeStatusAndItems() {
        // The first order has two sofas and one table, which the history shows as two lines; the
        // second order holds one chair.
        order("sofa-1", "sofa-1", "table-2");
        order("chair-2");
        NativeRooms.rooms.put("den", RoomProtos.Room.newBuilder().setId("den").setName("Den").build());
        RoomDisplayActivity room = Robolectric.buildActivity(RoomDisplayActivity.class,
                new Intent().putExtra("com.jaltevel.ff.ROOM_ID", "den")).setup().get();

        ((Toolbar) room.findViewById(R.id.app_bar)).getMenu().performIdentifierAction(R.id.menu_my_account, 0);
        Intent intent = shadowOf(room).getNextStartedActivity();
        MyAccountActivity account = Robolectric.buildActivity(MyAccountActivity.class, intent).setup().get();
        // Runs pending work so the history list has its rows before they are read.
        ShadowLooper.idleMainLooper();

        ListView history = account.findViewById(R.id.order_history_list);
        assertEquals(2, history.getAdapter().getCount());
        View first = history.getChildAt(0);
        // Row 0 shows orders(0), so the list keeps the order getOrders returns.
        assertEquals(ToNative.getOrders().getOrders(0).getId(), text(first, R.id.order_id));
        assertEquals(account.getString(R.string.placed), text(first, R.id.status));
        // The orders were placed during this test, so the time reads as relative and recent.
        assertEquals("moments ago", text(first, R.id.last_modified));
        ViewGroup rows = first.findViewById(R.id.history_card_layout);
        assertEquals(2, rows.getChildCount());
        // The two identical sofa lines are merged into one row with count 2.
        assertEquals("2 x Harbor Sofa", ((TextView) rows.getChildAt(0)).getText().toString());
        assertEquals("1 x Loft Table", ((TextView) rows.getChildAt(1)).getText().toString());
        assertEquals("1 x Loft Chair", ((TextView) ((ViewGroup) history.getChildAt(1)
                .findViewById(R.id.history_card_layout)).getChildAt(0)).getText().toString());
    }
}
