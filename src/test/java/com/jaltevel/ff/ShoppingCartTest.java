/*
 * Robolectric tests of the shopping cart screen, driven the way a user reaches it. Each test seeds
 * the cart through ToNative, opens the cart from a room's menu, then reads and clicks rows of the
 * cart's RecyclerView. The helpers keep one order of steps: a row is scrolled into view and the
 * main looper idled before its view holder is read. Clicks that post work are followed by an idle
 * before anything is asserted. Row 0 is the subtotal header and cart items follow from row 1, then
 * a suggestions header and the suggestions.
 */
package com.jaltevel.ff;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jaltevel.ff.bridge.ToNative;
import com.jaltevel.ff.protos.RoomProtos;
import com.jaltevel.nativestub.NativeRooms;
import com.jaltevel.nativestub.NativeState;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ShoppingCartTest {

    @Before
    public void freshInstall() {
        // Runs before every test so that a user exists before any screen is built.
        NativeState.createUserIfNotExists();
    }

    /**
     * Follows the whole path from a room to the cart. It registers room "den" so
     * RoomDisplayActivity can load it by its id extra, then clicks the cart menu item. The cart is
     * built from the intent that click started, so it gets the same extras a real launch would.
     * The final idle runs the work the cart posted during setup, so its rows exist when the caller
     * reads them.
     */
    static ShoppingCartActivity openCartFromTheRoom() {
        NativeRooms.rooms.put("den", RoomProtos.Room.newBuilder().setId("den").setName("Den").build());
        RoomDisplayActivity room = Robolectric.buildActivity(RoomDisplayActivity.class,
                new Intent().putExtra("com.jaltevel.ff.ROOM_ID", "den")).setup().get();
        shadowOf(room).clickMenuItem(R.id.menu_shopping_cart);
        ShoppingCartActivity cart = Robolectric.buildActivity(ShoppingCartActivity.class,
                shadowOf(room).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        return cart;
    }

    private static View row(ShoppingCartActivity cart, int position) {
        RecyclerView list = cart.findViewById(R.id.shopping_cart_recycler_view);
        // RecyclerView binds only rows in view, and findViewHolderForAdapterPosition gives null
        // for an unbound position. So the row is scrolled to and the looper idled to run layout
        // before the lookup.
        list.scrollToPosition(position);
        ShadowLooper.idleMainLooper();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(ShoppingCartActivity cart, int position, int id) {
        return ((TextView) row(cart, position).findViewById(id)).getText().toString();
    }

    private static int rows(ShoppingCartActivity cart) {
        return ((RecyclerView) cart.findViewById(R.id.shopping_cart_recycler_view)).getAdapter().getItemCount();
    }

    /**
     * Opens the quantity picker from a row's box, sets the value and confirms. The latest dialog
     * is taken to be the picker, so no other dialog may open in between. As the second test shows,
     * a value of 0 removes the item.
     */
    private static void pickQuantity(ShoppingCartActivity cart, int position, int quantity) {
        row(cart, position).findViewById(R.id.quantity_box).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        ((NumberPicker) picker.findViewById(R.id.quantity_picker)).setValue(quantity);
        picker.findViewById(R.id.done_quantity).performClick();
    }

    private static void checkout(ShoppingCartActivity cart) {
        ArrayList<View> button = new ArrayList<>();
        // findViewsWithText collects every view whose text contains the label, ignoring case, and
        // the first one in tree order is clicked. The idle lets a refusal dialog or a started
        // activity appear before the caller checks.
        cart.getWindow().getDecorView().findViewsWithText(button, cart.getString(R.string.checkout),
                View.FIND_VIEWS_WITH_TEXT);
        button.get(0).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void theCartListsItsItemsWithTheSubtotalAndSuggestsThreeThenThreeMore() {
        ToNative.addItemToCart("sofa-1");
        ToNative.addItemToCart("sofa-1");
        ToNative.addItemToCart("table-1");
        ShoppingCartActivity cart = openCartFromTheRoom();

        // Two Harbor Sofas at $1,219.00 make $2,438.00, so the table makes up the remaining
        // $159.00 of $2,597.00. The count is of units (3), not of distinct items (2), and each
        // item row shows the unit price.
        assertEquals("Subtotal (3 items): $2,597.00", text(cart, 0, R.id.shopping_cart_header_text));
        assertEquals("Harbor Sofa", text(cart, 1, R.id.itemNameText));
        assertEquals("2", text(cart, 1, R.id.quantity_text));
        assertEquals("$1,219.00", text(cart, 1, R.id.priceText));
        assertEquals(cart.getString(R.string.free_shipping), text(cart, 1, R.id.item_notice));
        assertEquals("Harbor Table", text(cart, 2, R.id.itemNameText));
        assertEquals(cart.getString(R.string.notice_unknown_availability), text(cart, 2, R.id.item_notice));
        assertEquals(cart.getString(R.string.suggestions_for_you), text(cart, 3, R.id.shopping_cart_header_text));
        assertEquals("Loft Sofa", text(cart, 4, R.id.itemNameText));
        // Eight rows: the subtotal header, two items, the suggestions header, three suggestions
        // from row 4, and a last row at 7.
        assertEquals(2 + 3 + 3, rows(cart));

        // Clicking row 7 adds three suggestions, taking the count from 8 to 11, and the new last
        // position, 10, can be scrolled to and is visible.
        row(cart, 7).performClick();
        assertEquals(2 + 3 + 6, rows(cart));
        assertEquals(View.VISIBLE, row(cart, 10).getVisibility());
    }

    @Test
    public void aSuggestionIsAddedAndThePickerChangesAQuantityOrRemovesTheItem() {
        ToNative.addItemToCart("sofa-1");
        ShoppingCartActivity cart = openCartFromTheRoom();

        // With one sofa in the cart, row 2 is the suggestions header and row 3 the first
        // suggestion, Loft Sofa. Once added it becomes row 2, after the sofa, and the $1,998.00
        // subtotal puts Loft Sofa at $779.00.
        row(cart, 3).findViewById(R.id.add_suggestion_to_cart).performClick();
        assertEquals("Loft Sofa", text(cart, 2, R.id.itemNameText));
        assertEquals("Subtotal (2 items): $1,998.00", text(cart, 0, R.id.shopping_cart_header_text));

        // Three sofas at $1,219.00 make $3,657.00; adding $779.00 gives $4,436.00 for 4 units.
        pickQuantity(cart, 1, 3);
        assertEquals("3", text(cart, 1, R.id.quantity_text));
        assertEquals("Subtotal (4 items): $4,436.00", text(cart, 0, R.id.shopping_cart_header_text));

        // Picking 0 removes the sofa rather than keeping it at zero: Loft Sofa moves up to row 1
        // and one entry is left in the cart.
        pickQuantity(cart, 1, 0);
        assertEquals("Loft Sofa", text(cart, 1, R.id.itemNameText));
        assertEquals(1, ToNative.getShoppingCart().getItemCount());
    }

    @Test
    public void theThumbnailOpensTheItemsInfo() {
        ToNative.addItemToCart("sofa-1");
        ShoppingCartActivity cart = openCartFromTheRoom();

        // The popup is read from the application shadow, which keeps the latest PopupWindow shown,
        // so the popup opened by the thumbnail click is the one checked.
        row(cart, 1).findViewById(R.id.item_thumbnail).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        assertEquals("Harbor Sofa",
                ((TextView) popup.getContentView().findViewById(R.id.itemNameText)).getText().toString());
    }

    @Test
    public void checkoutRefusesAnEmptyOrAllUnavailableCartAndWarnsOnAMixedOne() {
        // Nothing is added, so the first checkout meets an empty cart.
        ShoppingCartActivity cart = openCartFromTheRoom();
        checkout(cart);
        assertEquals(cart.getString(R.string.add_some_items_to_cart_before_checkout),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertNull(shadowOf(cart).getNextStartedActivity());

        // The activity is not rebuilt, so this step passes only if checkout reads the cart when it
        // is clicked. A cart holding only table-1, the item shown with unknown availability, is
        // refused just like an empty one.
        ToNative.addItemToCart("table-1");
        // Without this reset, the dialog from the first refusal would still be the latest, and the
        // next assert could pass even if no new dialog showed.
        ShadowAlertDialog.reset();
        checkout(cart);
        assertEquals(cart.getString(R.string.add_some_items_to_cart_before_checkout),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertNull(shadowOf(cart).getNextStartedActivity());

        // With sofa-1 as well, checkout warns instead of refusing and starts nothing until the
        // warning's neutral button is clicked. No reset is needed here because the expected
        // message differs from the earlier one.
        ToNative.addItemToCart("sofa-1");
        checkout(cart);
        AlertDialog warning = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(cart.getString(R.string.some_items_in_order_are_unavailable),
                shadowOf(warning).getMessage().toString());
        assertNull(shadowOf(cart).getNextStartedActivity());
        warning.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(CheckoutActivity.class.getName(),
                shadowOf(cart).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aCartWithAnItemThatIsNoLongerSoldClosesWithAToast() {
        ToNative.addItemToCart("sofa-1");
        // A cart holding sold-out-1 makes the cart screen show the failed_to_contact_server toast
        // and finish, instead of listing its rows.
        ToNative.addItemToCart("sold-out-1");
        ShoppingCartActivity cart = openCartFromTheRoom();

        assertEquals(cart.getString(R.string.failed_to_contact_server), ShadowToast.getTextOfLatestToast());
        assertTrue(cart.isFinishing());
    }
}
