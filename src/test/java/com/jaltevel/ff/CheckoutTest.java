package com.jaltevel.ff;

import android.app.AlertDialog;
import android.content.Intent;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.jaltevel.ff.bridge.ToNative;
import com.jaltevel.nativestub.NativeCart;
import com.jaltevel.nativestub.NativeState;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CheckoutTest {

    @Before
    public void freshInstall() {
        // Robolectric's spinner otherwise calls its listener on every setSelection, even of the
        // position it has; a device calls it when the selection changes.
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        NativeState.createUserIfNotExists();
    }

    @After
    public void spinnersAsBefore() {
        System.clearProperty("robolectric.useRealSpinnerSelection");
    }

    private CheckoutActivity openCheckout() {
        ShoppingCartActivity cart = ShoppingCartTest.openCartFromTheRoom();
        ArrayList<View> checkoutButton = new ArrayList<>();
        cart.getWindow().getDecorView().findViewsWithText(checkoutButton, cart.getString(R.string.checkout),
                View.FIND_VIEWS_WITH_TEXT);
        checkoutButton.get(0).performClick();
        CheckoutActivity checkout = Robolectric.buildActivity(CheckoutActivity.class,
                shadowOf(cart).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        return checkout;
    }

    private static void type(CheckoutActivity checkout, int id, String text) {
        ((EditText) checkout.findViewById(id)).setText(text);
    }

    private static String text(CheckoutActivity checkout, int id) {
        return ((TextView) checkout.findViewById(id)).getText().toString();
    }

    private static void select(CheckoutActivity checkout, int spinnerId, int position) {
        ((Spinner) checkout.findViewById(spinnerId)).setSelection(position);
        ShadowLooper.idleMainLooper();
    }

    private static String selected(CheckoutActivity checkout, int spinnerId) {
        return ((Spinner) checkout.findViewById(spinnerId)).getSelectedItem().toString();
    }

    private static String error(CheckoutActivity checkout, int id) {
        CharSequence error = ((TextInputLayout) checkout.findViewById(id).getParent().getParent()).getError();
        return error == null ? "" : error.toString();
    }

    /** Clicks "place order"; answers the message of the dialog that it opens, or null. */
    private static String placeOrder(CheckoutActivity checkout) {
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        checkout.findViewById(R.id.place_order_button).performClick();
        ShadowLooper.idleMainLooper();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        return dialog == before ? null : shadowOf(dialog).getMessage().toString();
    }

    private static void fillIn(CheckoutActivity checkout) {
        type(checkout, R.id.email, "ann@example.com");
        type(checkout, R.id.phone, "555 0100");
        type(checkout, R.id.address, "1 Main Street");
        type(checkout, R.id.city, "Springfield");
        select(checkout, R.id.shipping_state, 14);
        type(checkout, R.id.zip, "62701");
        type(checkout, R.id.cardholder_name, "Ann Smith");
        type(checkout, R.id.card_number, "4111111111111111");
        type(checkout, R.id.cvc, "123");
        type(checkout, R.id.card_expiration_month, "12");
        type(checkout, R.id.card_expiration_year, "30");
    }

    @Test
    public void paymentIsRefusedUntilTheTestAcceptsItThenTheReceiptShowsAndTheNextCheckoutIsPrefilled() {
        ToNative.addItemToCart("sofa-1");
        ToNative.addItemToCart("sofa-1");
        CheckoutActivity checkout = openCheckout();
        fillIn(checkout);

        String refusal = placeOrder(checkout);
        assertTrue(refusal, refusal.startsWith(checkout.getString(R.string.you_have_not_been_charged) + "\n"));
        assertTrue(refusal.length() > checkout.getString(R.string.you_have_not_been_charged).length() + 1);
        assertNull(shadowOf(checkout).getNextStartedActivity());
        assertTrue(checkout.findViewById(R.id.place_order_button).isEnabled());
        assertEquals(0, ToNative.getOrders().getOrdersCount());
        assertEquals(2, ToNative.getShoppingCart().getItem(0).getQuantity());

        NativeCart.acceptPayments(true);
        checkout.findViewById(R.id.place_order_button).performClick();
        Intent submitted = shadowOf(checkout).getNextStartedActivity();
        assertEquals(OrderSubmittedActivity.class.getName(), submitted.getComponent().getClassName());
        OrderSubmittedActivity receipt = Robolectric.buildActivity(OrderSubmittedActivity.class, submitted).setup().get();
        String receiptText = ((TextView) receipt.findViewById(R.id.order_receipt)).getText().toString();
        assertTrue(receiptText, receiptText.contains("2 x Harbor Sofa"));
        assertEquals(0, ToNative.getShoppingCart().getItemCount());

        ToNative.addItemToCart("table-2");
        checkout = openCheckout();
        assertEquals("ann@example.com", text(checkout, R.id.email));
        assertEquals("1 Main Street", text(checkout, R.id.address));
        assertEquals("Springfield", text(checkout, R.id.city));
        assertEquals("62701", text(checkout, R.id.zip));
        assertEquals("United States", selected(checkout, R.id.country));
        assertEquals("Illinois", selected(checkout, R.id.shipping_state));
        checkout.findViewById(R.id.use_different_billing_address).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("Illinois", selected(checkout, R.id.billing_state));
    }

    @Test
    public void theSummaryListsTheCartAndTheCountryDecidesStatesAndCurrencyUnlessTheBillingCountryDoes() {
        ToNative.addItemToCart("sofa-1");
        ToNative.addItemToCart("sofa-1");
        ToNative.addItemToCart("table-2");
        CheckoutActivity checkout = openCheckout();
        ListView summary = checkout.findViewById(R.id.order_summary);
        View sofaRow = summary.getAdapter().getView(1, null, summary);
        assertEquals("Harbor Sofa", ((TextView) sofaRow.findViewById(R.id.name)).getText().toString());
        assertEquals("$1,219.00 x 2", ((TextView) sofaRow.findViewById(R.id.price)).getText().toString());
        assertEquals("$3,087.00", text(checkout, R.id.total));
        assertEquals("Alabama", ((Spinner) checkout.findViewById(R.id.shipping_state)).getItemAtPosition(1));

        select(checkout, R.id.country, 0);
        assertEquals(checkout.getString(R.string.currency_changed),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertEquals("CA$4027.00", text(checkout, R.id.total));
        assertEquals("CAD", ToNative.getUser().getCurrency());
        assertEquals("Alberta", ((Spinner) checkout.findViewById(R.id.shipping_state)).getItemAtPosition(1));
        assertEquals(checkout.getString(R.string.postal_code),
                ((TextInputLayout) checkout.findViewById(R.id.shipping_zip_layout)).getHint().toString());

        checkout.findViewById(R.id.use_different_billing_address).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, checkout.findViewById(R.id.billing_form).getVisibility());
        assertEquals("United States", selected(checkout, R.id.billing_country));
        assertEquals("$3,087.00", text(checkout, R.id.total));
        select(checkout, R.id.country, 1);
        assertEquals("$3,087.00", text(checkout, R.id.total));
        select(checkout, R.id.billing_country, 0);
        assertEquals("CA$4027.00", text(checkout, R.id.total));
    }

    @Test
    public void everyFieldAndSpinnerIsCheckedBeforeAnOrderIsPlaced() {
        ToNative.addItemToCart("sofa-1");
        NativeCart.acceptPayments(true);
        CheckoutActivity checkout = openCheckout();
        checkout.findViewById(R.id.use_different_billing_address).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(checkout.getString(R.string.select_a_shipping_state) + "\n"
                + checkout.getString(R.string.select_a_billing_state) + "\n", placeOrder(checkout));
        int[] fields = {R.id.email, R.id.phone, R.id.address, R.id.city, R.id.zip, R.id.billing_address,
                R.id.billing_city, R.id.billing_zip, R.id.cardholder_name, R.id.card_number, R.id.cvc,
                R.id.card_expiration_month, R.id.card_expiration_year};
        int[] messages = {R.string.empty_email, R.string.empty_phone_number, R.string.empty_address,
                R.string.empty_city, R.string.empty_zip_code, R.string.empty_address, R.string.empty_city,
                R.string.empty_zip_code, R.string.empty_cardholder_name, R.string.empty_card_number,
                R.string.empty_cvv, R.string.empty_expiration_month, R.string.empty_expiration_year};
        for (int i = 0; i < fields.length; ++i) {
            assertEquals(checkout.getString(messages[i]), error(checkout, fields[i]));
        }

        fillIn(checkout);
        type(checkout, R.id.billing_address, "2 Side Street");
        type(checkout, R.id.billing_city, "Peoria");
        type(checkout, R.id.billing_zip, "61602");
        select(checkout, R.id.billing_state, 14);
        type(checkout, R.id.email, "ann@");
        type(checkout, R.id.card_expiration_month, "13");
        type(checkout, R.id.card_expiration_year, "2030");
        assertNull(placeOrder(checkout));
        assertEquals(checkout.getString(R.string.invalid_email_address), error(checkout, R.id.email));
        assertEquals(checkout.getString(R.string.invalid_month), error(checkout, R.id.card_expiration_month));
        assertEquals(checkout.getString(R.string.invalid_year), error(checkout, R.id.card_expiration_year));
        assertEquals("", error(checkout, R.id.phone));

        type(checkout, R.id.card_expiration_month, "1x");
        placeOrder(checkout);
        assertEquals(checkout.getString(R.string.not_a_valid_number), error(checkout, R.id.card_expiration_month));
        assertNull(shadowOf(checkout).getNextStartedActivity());
        assertEquals(0, ToNative.getOrders().getOrdersCount());
    }
}
