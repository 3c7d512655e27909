/*
 * Runs the checkout screen: it prefills shipping and billing fields from the order that
 * ToNative.buildOrder returns, shows an order summary priced in the current currency, and on
 * "place order" validates the form into Order and Payment builders before passing them to
 * ToNative.placeOrder. Country spinners drive the state list, postal-code input type and, through
 * changeCurrency, the currency; that change is saved to the user and the summary is rebuilt. The
 * shared currency field must be set in onCreate before populateFields or showOrderSummary run,
 * because both read it. The order result comes back through showOrderResult, which either opens
 * the receipt screen or reports the error and re-enables the button.
 */
package com.jaltevel.ff;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.text.InputType;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.gms.analytics.HitBuilders;
import com.jaltevel.ff.adapters.OrderSummaryAdapter;
import com.jaltevel.ff.bridge.ToNative;
import com.jaltevel.ff.callback.DataCallback;
import com.jaltevel.ff.callback.HttpResponse;
import com.jaltevel.ff.protos.ItemProtos;
import com.jaltevel.ff.protos.ShoppingProtos;
import com.jaltevel.ff.util.LocaleUtils;
import com.jaltevel.ff.util.SmartLog;

import java.util.ArrayList;
import java.util.Locale;

public class CheckoutActivity extends AppCompatActivity {
    /**
     * Currency code such as "USD" or "CAD", read from the stored user in onCreate and changed only
     * through changeCurrency; the summary prices and the payment's currency and charge limit are
     * all computed from it.
     */
    private String currency;
    /**
     * Handles the response passed to the placeOrder callback; everything runs through
     * runOnUiThread so the view changes are allowed whichever thread delivers the callback.
     */
    private void showOrderResult(final HttpResponse response) {
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // On success the response body is handed to OrderSubmittedActivity as the receipt;
                // the place-order button stays disabled and the spinner visible, since the user
                // leaves this screen.
                if (response.status == 200) {
                    Intent intent = new Intent(CheckoutActivity.this, OrderSubmittedActivity.class);
                    intent.putExtra("com.jaltevel.ff.ORDER_RECEIPT", response.body);
                    startActivity(intent);
                    return;
                }
                if (response.status == 500) {
                    showAlertDialog(String.format(
                            "%s\n%s",
                            getResources().getString(R.string.you_have_not_been_charged),
                            getResources().getString(R.string.internal_server_error)
                    ));
                    findViewById(R.id.place_order_button).setEnabled(true);
                    findViewById(R.id.loading).setVisibility(View.INVISIBLE);
                    return;
                }
                // A status of 0 is reported as a failure to reach the server rather than as a
                // server reply.
                if (response.status == 0) {
                    showAlertDialog(String.format(
                            "%s\n%s",
                            getResources().getString(R.string.you_have_not_been_charged),
                            getResources().getString(R.string.failed_to_contact_server)
                    ));
                    findViewById(R.id.place_order_button).setEnabled(true);
                    findViewById(R.id.loading).setVisibility(View.INVISIBLE);
                    return;
                }
                // Any other status shows the server's own response body under the "not charged"
                // line, for example a 400 reply body explaining a declined card.
                showAlertDialog(String.format(
                        "%s\n%s",
                        getResources().getString(R.string.you_have_not_been_charged),
                        response.body
                ));
                findViewById(R.id.place_order_button).setEnabled(true);
                findViewById(R.id.loading).setVisibility(View.INVISIBLE);
            }
        });
    }

    /**
     * Decides from the saved order whether the separate billing form starts open, and sets the
     * checkbox to match; it must run before populateFields because the shipping locale methods
     * read this checkbox to decide whether to change currency.
     */
    private void toggleBillingForm(ShoppingProtos.Order order) {
        CheckBox checkBox = findViewById(R.id.use_different_billing_address);
        // No saved billing country means no separate billing address was ever entered, so the form
        // stays hidden.
        if (!order.hasBillingCountry() || order.getBillingCountry().isEmpty()) {
            findViewById(R.id.billing_form).setVisibility(View.GONE);
            checkBox.setChecked(false);
            return;
        }
        // All five address parts must match; a single difference, such as another postal code,
        // opens the form with the checkbox ticked.
        boolean billingSameAsShipping = order.getBillingStreetAddress().equals(order.getShippingStreetAddress())
                && order.getBillingPostalCode().equals(order.getShippingPostalCode())
                && order.getBillingCity().equals(order.getShippingCity())
                && order.getBillingState().equals(order.getShippingState())
                && order.getBillingCountry().equals(order.getShippingCountry());
        if (billingSameAsShipping) {
            findViewById(R.id.billing_form).setVisibility(View.GONE);
            checkBox.setChecked(false);
        } else {
            findViewById(R.id.billing_form).setVisibility(View.VISIBLE);
            checkBox.setChecked(true);
        }
    }

    /**
     * Shows a non-cancelable message whose only button just dismisses it, so the user must press
     * OK before continuing.
     */
    private void showAlertDialog(String message) {
        AlertDialog errorDialog = new AlertDialog.Builder(this).setMessage(message).setCancelable(
                false).setPositiveButton(
                R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                }
        ).create();
        errorDialog.show();
    }

    /**
     * Copies the email field into the builder and checks it; the builder is filled even when the
     * check fails, but the false result keeps the order from being sent.
     */
    private boolean validateEmail(ShoppingProtos.Order.Builder order) {
        EditText emailInput = findViewById(R.id.email);
        ((TextInputLayout) emailInput.getParent().getParent()).setError("");
        order.setEmail(emailInput.getText().toString());
        if (order.getEmail().isEmpty()) {
            ((TextInputLayout) emailInput.getParent().getParent()).setError(
                    getResources().getString(R.string.empty_email)
            );
            return false;
        }
        if (!Patterns.EMAIL_ADDRESS.matcher(order.getEmail()).matches()) {
            ((TextInputLayout) emailInput.getParent().getParent()).setError(
                    getResources().getString(R.string.invalid_email_address)
            );
            return false;
        }
        return true;
    }

    /**
     * Reads the shipping fields into the builder and keeps checking after a failure, so every
     * empty field is marked in one pass; spinner problems, which have no inline error, are
     * appended to validationErrors for a dialog instead.
     */
    private boolean validateShippingAddress(ShoppingProtos.Order.Builder order,
                                            ArrayList<String> validationErrors) {
        boolean result = true;
        EditText addressInput = findViewById(R.id.address);
        ((TextInputLayout) addressInput.getParent().getParent()).setError("");
        order.setShippingStreetAddress(addressInput.getText().toString());
        if (order.getShippingStreetAddress().isEmpty()) {
            ((TextInputLayout) addressInput.getParent().getParent()).setError(
                    getResources().getString(R.string.empty_address)
            );
            result = false;
        }
        EditText cityInput = findViewById(R.id.city);
        ((TextInputLayout) cityInput.getParent().getParent()).setError("");
        order.setShippingCity(cityInput.getText().toString());
        if (order.getShippingCity().isEmpty()) {
            ((TextInputLayout) cityInput.getParent().getParent()).setError(
                    getResources().getString(R.string.empty_city)
            );
            result = false;
        }
        EditText zipCodeInput = findViewById(R.id.zip);
        ((TextInputLayout) zipCodeInput.getParent().getParent()).setError("");
        order.setShippingPostalCode(zipCodeInput.getText().toString());
        if (order.getShippingPostalCode().isEmpty()) {
            ((TextInputLayout) zipCodeInput.getParent().getParent()).setError(
                    getResources().getString(R.string.empty_zip_code)
            );
            result = false;
        }
        Spinner stateSpinner = findViewById(R.id.shipping_state);
        order.setShippingState(stateSpinner.getSelectedItem().toString());
        // Position 0 of the state list is treated as "nothing chosen", so leaving the first entry
        // selected fails validation even though its text is still stored in the builder.
        if (stateSpinner.getSelectedItemPosition() == 0) {
            validationErrors.add(
                getResources().getString(R.string.select_a_shipping_state)
            );
            result = false;
        }
        // The country is stored without a check, since either position of the spinner is a valid
        // country.
        Spinner countrySpinner = findViewById(R.id.country);
        order.setShippingCountry(countrySpinner.getSelectedItem().toString());
        return result;
    }

    /**
     * Only checks that a cardholder name is present; its text is stored as typed.
     */
    private boolean validateCardholderName(ShoppingProtos.Payment.Builder payment) {
        EditText cardholderNameInput = findViewById(R.id.cardholder_name);
        ((TextInputLayout) cardholderNameInput.getParent().getParent()).setError("");
        payment.setCardholderName(cardholderNameInput.getText().toString());
        if (payment.getCardholderName().isEmpty()) {
            ((TextInputLayout) cardholderNameInput.getParent().getParent()).setError(
                    getResources().getString(R.string.empty_cardholder_name)
            );
            return false;
        }

        return true;
    }

    /**
     * Fills the form from a saved order; the country for each address comes from the order, or
     * from the currency when none was saved ("USD" picks the United States, "CAD" picks Canada).
     */
    private void populateFields(ShoppingProtos.Order order) {
        ((EditText) findViewById(R.id.email)).setText(order.getEmail());
        ((EditText) findViewById(R.id.phone)).setText(order.getPhone());

        ((EditText) findViewById(R.id.address)).setText(
                order.getShippingStreetAddress()
        );
        ((EditText) findViewById(R.id.city)).setText(
                order.getShippingCity()
        );
        ((EditText) findViewById(R.id.zip)).setText(
                order.getShippingPostalCode()
        );
        // With no saved shipping country and currency "USD", applyUsShippingLocale ends in
        // changeCurrency("USD"), which returns at once because the currency already matches.
        if (order.getShippingCountry().isEmpty()) {
            if (currency.equals("USD")) {
                applyUsShippingLocale();
            } else if (currency.equals("CAD")) {
                applyCanadaShippingLocale();
            } else {
                SmartLog.logE("Unknown currency: " + currency);
            }
        } else if (order.getShippingCountry().equals("United States")) {
            applyUsShippingLocale();
        } else if (order.getShippingCountry().equals("Canada")) {
            applyCanadaShippingLocale();
        } else {
            SmartLog.logE("Unknown country selected: " + order.getShippingCountry());
        }

        // The state is matched only after the locale method has replaced the spinner's adapter,
        // since that swap resets the list; a state missing from the new list leaves the first
        // entry selected.
        Spinner shippingStateSpinner = findViewById(R.id.shipping_state);
        for (int i = 0; i < shippingStateSpinner.getCount(); ++i) {
            if (shippingStateSpinner.getAdapter().getItem(i).equals(order.getShippingState())) {
                shippingStateSpinner.setSelection(i);
                break;
            }
        }

        ((EditText) findViewById(R.id.billing_address)).setText(
                order.getBillingStreetAddress()
        );
        ((EditText) findViewById(R.id.billing_city)).setText(
                order.getBillingCity()
        );
        ((EditText) findViewById(R.id.billing_zip)).setText(
                order.getBillingPostalCode()
        );
        if (order.getBillingCountry().isEmpty()) {
            if (currency.equals("USD")) {
                applyUsBillingLocale();
            } else if (currency.equals("CAD")) {
                applyCanadaBillingLocale();
            } else {
                SmartLog.logE("Unknown currency: " + currency);
            }
        } else if (order.getBillingCountry().equals("United States")) {
            applyUsBillingLocale();
        } else if (order.getBillingCountry().equals("Canada")) {
            applyCanadaBillingLocale();
        } else {
            SmartLog.logE("Unknown country selected: " + order.getBillingCountry());
        }

        // Same search for the billing state, after the billing locale method has installed the
        // matching state or province list.
        Spinner billingStateSpinner = findViewById(R.id.billing_state);
        for (int i = 0; i < billingStateSpinner.getCount(); ++i) {
            if (billingStateSpinner.getAdapter().getItem(i).equals(order.getBillingState())) {
                billingStateSpinner.setSelection(i);
                break;
            }
        }
    }

    /**
     * Switches the screen to a new currency: saves it on the stored user with a fresh modification
     * time, rebuilds the summary in the new prices and tells the user; calling it with the current
     * currency does nothing, so repeated locale changes do not raise repeated dialogs.
     */
    private void changeCurrency(String newCurrency) {
        if (currency.equals(newCurrency)) {
            return;
        }
        currency = newCurrency;
        ToNative.saveUser(ToNative.getUser().toBuilder().setCurrency(newCurrency).setLastModifiedTimestamp(
                ToNative.getTimeSeconds()).build().toByteArray());
        // The summary is rebuilt from a fresh order so each item is priced again in the new
        // currency.
        ShoppingProtos.Order order =  ToNative.buildOrder();
        showOrderSummary(order);
        showAlertDialog(getResources().getString(R.string.currency_changed));
    }

    /**
     * Only checks that a phone number is present; the text keeps whatever formatting
     * PhoneNumberFormattingTextWatcher added while typing.
     */
    private boolean validatePhone(ShoppingProtos.Order.Builder order) {
        EditText phoneInput = findViewById(R.id.phone);
        ((TextInputLayout) phoneInput.getParent().getParent()).setError("");
        order.setPhone(phoneInput.getText().toString());
        if (order.getPhone().isEmpty()) {
            ((TextInputLayout) phoneInput.getParent().getParent()).setError(
                    getResources().getString(R.string.empty_phone_number)
            );
            return false;
        }
        return true;
    }

    /**
     * When the checkbox is off, the billing address is copied from the shipping address, so
     * validateShippingAddress must run first to fill those builder fields.
     */
    private boolean validateBillingAddress(ShoppingProtos.Order.Builder order,
                                           ArrayList<String> validationErrors) {
        boolean result = true;
        CheckBox differentBillingAddressCheckBox = findViewById(R.id.use_different_billing_address);
        if (!differentBillingAddressCheckBox.isChecked()) {
            order.setBillingStreetAddress(order.getShippingStreetAddress());
            order.setBillingCity(order.getShippingCity());
            order.setBillingPostalCode(order.getShippingPostalCode());
            order.setBillingState(order.getShippingState());
            order.setBillingCountry(order.getShippingCountry());
        } else {
            // With a separate billing address, each field is checked like its shipping counterpart
            // and all failures are marked in one pass.
            EditText addressInput = findViewById(R.id.billing_address);
            ((TextInputLayout) addressInput.getParent().getParent()).setError("");
            order.setBillingStreetAddress(addressInput.getText().toString());
            if (order.getBillingStreetAddress().isEmpty()) {
                ((TextInputLayout) addressInput.getParent().getParent()).setError(
                        getResources().getString(R.string.empty_address)
                );
                result = false;
            }

            EditText cityInput = findViewById(R.id.billing_city);
            ((TextInputLayout) cityInput.getParent().getParent()).setError("");
            order.setBillingCity(cityInput.getText().toString());
            if (order.getBillingCity().isEmpty()) {
                ((TextInputLayout) cityInput.getParent().getParent()).setError(
                        getResources().getString(R.string.empty_city)
                );
                result = false;
            }

            EditText zipCodeInput = findViewById(R.id.billing_zip);
            ((TextInputLayout) zipCodeInput.getParent().getParent()).setError("");
            order.setBillingPostalCode(zipCodeInput.getText().toString());
            if (order.getBillingPostalCode().isEmpty()) {
                ((TextInputLayout) zipCodeInput.getParent().getParent()).setError(
                        getResources().getString(R.string.empty_zip_code)
                );
                result = false;
            }
            Spinner billingStateSpinner = findViewById(R.id.billing_state);
            order.setBillingState(billingStateSpinner.getSelectedItem().toString());
            // As with shipping, the first entry counts as no state chosen and is reported through
            // validationErrors.
            if (billingStateSpinner.getSelectedItemPosition() == 0) {
                validationErrors.add(
                        getResources().getString(R.string.select_a_billing_state)
                );
                result = false;
            }
            Spinner billingCountrySpinner = findViewById(R.id.billing_country);
            order.setBillingCountry(billingCountrySpinner.getSelectedItem().toString());
        }

        return result;
    }

    /**
     * Only checks that a card number is present; no length or checksum test is made here.
     */
    private boolean validateCardNumber(ShoppingProtos.Payment.Builder payment) {
        EditText cardNumberInput = findViewById(R.id.card_number);
        ((TextInputLayout) cardNumberInput.getParent().getParent()).setError("");
        payment.setCardNumber(cardNumberInput.getText().toString());
        if (payment.getCardNumber().isEmpty()) {
            ((TextInputLayout) cardNumberInput.getParent().getParent()).setError(
                    getResources().getString(R.string.empty_card_number)
            );
            return false;
        }

        return true;
    }

    /**
     * Builds one summary row per order item with its name, quantity and price in the current
     * currency, and sums price times quantity into the total; for example one item at 10.50 times
     * 3 plus one at 4.00 times 1 gives 35.50.
     */
    private void showOrderSummary(ShoppingProtos.Order order) {
        OrderSummaryAdapter.OrderSummaryItem[] items =
                new OrderSummaryAdapter.OrderSummaryItem[order.getItemsCount()];
        float orderTotal = 0f;
        for (int i = 0; i < items.length; ++i) {
            // Item details are looked up by id for each row, since the order holds only ids and
            // quantities.
            ItemProtos.Item item = ToNative.getItemDetails(order.getItems(i).getItemId());
            items[i] = new OrderSummaryAdapter.OrderSummaryItem();
            items[i].name = item.getName();
            items[i].price =  LocaleUtils.getPrice(item, currency);
            items[i].quantity = order.getItems(i).getQuantity();
            orderTotal += items[i].price * order.getItems(i).getQuantity();
        }
        ((TextView) findViewById(R.id.shipping_cost)).setText(
                LocaleUtils.formatPrice(0f, currency)
        );
        ((TextView) findViewById(R.id.total)).setText(LocaleUtils.formatPrice(orderTotal, currency));

        ListView orderSummaryListView = findViewById(R.id.order_summary);
        // A new adapter is created on every call, which is how a currency change replaces the old
        // prices in the list.
        final OrderSummaryAdapter adapter = new OrderSummaryAdapter(this,
                R.layout.list_item_order_summary, R.id.name, items, currency);
        orderSummaryListView.setAdapter(adapter);
    }

    /**
     * Only checks that a security code is present; the text goes into the payment's cvv field as
     * typed.
     */
    private boolean validateCvc(ShoppingProtos.Payment.Builder payment) {
        EditText cvcInput = findViewById(R.id.cvc);
        ((TextInputLayout) cvcInput.getParent().getParent()).setError("");
        payment.setCvv(cvcInput.getText().toString());
        if (payment.getCvv().isEmpty()) {
            ((TextInputLayout) cvcInput.getParent().getParent()).setError(
                    getResources().getString(R.string.empty_cvv)
            );
            return false;
        }

        return true;
    }

    /**
     * Adds the header and footer layouts around the summary list; onCreate calls this before
     * showOrderSummary sets the adapter, which older platform versions require for header views.
     */
    private void addSummaryHeaderFooter() {
        final ListView cartListView = findViewById(R.id.order_summary);
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View header = inflater.inflate(R.layout.activity_checkout_header, cartListView, false);
        cartListView.addHeaderView(header);
        View footer = inflater.inflate(R.layout.activity_checkout_footer, cartListView, false);
        cartListView.addFooterView(footer);
    }

    /**
     * Accepts a month from 1 to 12; the parsed number goes into the builder before the range
     * check, so an out-of-range value is stored but the false result still blocks the order.
     */
    private boolean validateExpirationMonth(ShoppingProtos.Payment.Builder payment) {
        EditText cardExpirationMonthInput = findViewById(R.id.card_expiration_month);
        ((TextInputLayout) cardExpirationMonthInput.getParent().getParent()).setError("");
        String monthStr = cardExpirationMonthInput.getText().toString();
        if (monthStr.isEmpty()) {
            ((TextInputLayout) cardExpirationMonthInput.getParent().getParent()).setError(
                    getResources().getString(R.string.empty_expiration_month)
            );
            return false;
        }

        try {
            // Non-numeric text such as "ab" throws NumberFormatException and is reported as not a
            // valid number instead of crashing.
            int month = Integer.parseInt(monthStr);
            payment.setExpiryMonth(month);
            if (month < 1 || month > 12) {
                ((TextInputLayout) cardExpirationMonthInput.getParent().getParent()).setError(
                        getResources().getString(R.string.invalid_month)
                );
                return false;
            }
        } catch (NumberFormatException e) {
            ((TextInputLayout) cardExpirationMonthInput.getParent().getParent()).setError(
                    getResources().getString(R.string.not_a_valid_number)
            );
            return false;
        }

        return true;
    }

    /**
     * Reacts to the user picking a shipping country; position 1 is the United States and position
     * 0 is Canada, matching the positions that the shipping locale methods select.
     */
    private void addShippingCountryListener() {
        Spinner countrySpinner = findViewById(R.id.country);
        countrySpinner.setOnItemSelectedListener(
            new AdapterView.OnItemSelectedListener() {
                // The first layout reports the country that populateFields applied; applying it
                // again would drop the saved state.
                private int appliedPosition = countrySpinner.getSelectedItemPosition();

                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Selecting the position already applied is ignored, so setSelection calls
                    // made by the locale methods themselves do not apply the locale a second time.
                    if (position == appliedPosition) {
                        return;
                    }
                    appliedPosition = position;
                    if (position == 1) {
                        applyUsShippingLocale();
                    } else if (position == 0) {
                        applyCanadaShippingLocale();
                    } else {
                        SmartLog.logE(String.format(Locale.US, "Unknown country selected: %d", position));
                    }
                }
                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            }
        );
    }

    /**
     * Accepts a two-digit year from 0 to 99, so "27" passes while "2027" is rejected as an invalid
     * year.
     */
    private boolean validateExpirationYear(ShoppingProtos.Payment.Builder payment) {
        EditText cardExpirationYearInput = findViewById(R.id.card_expiration_year);
        ((TextInputLayout) cardExpirationYearInput.getParent().getParent()).setError("");
        String yearStr = cardExpirationYearInput.getText().toString();
        if (yearStr.isEmpty()) {
            ((TextInputLayout) cardExpirationYearInput.getParent().getParent()).setError(
                    getResources().getString(R.string.empty_expiration_year)
            );
            return false;
        }

        try {
            int year = Integer.parseInt(yearStr);
            payment.setExpiryYear(year);
            if (year < 0 || year > 99) {
                ((TextInputLayout) cardExpirationYearInput.getParent().getParent()).setError(
                        getResources().getString(R.string.invalid_year)
                );
                return false;
            }
        } catch (NumberFormatException e) {
            ((TextInputLayout) cardExpirationYearInput.getParent().getParent()).setError(
                    getResources().getString(R.string.not_a_valid_number)
            );
            return false;
        }

        return true;
    }

    /**
     * Same listener for the billing country spinner, calling the billing locale methods instead.
     */
    private void addBillingCountryListener() {
        Spinner countrySpinner = findViewById(R.id.billing_country);
        countrySpinner.setOnItemSelectedListener(
                new AdapterView.OnItemSelectedListener() {
                    // Starts from the position populateFields already applied, so the first layout
                    // callback does not reapply the billing locale.
                    private int appliedPosition = countrySpinner.getSelectedItemPosition();

                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view,
                                               int position, long id) {
                        if (position == appliedPosition) {
                            return;
                        }
                        appliedPosition = position;
                        if (position == 1) {
                            applyUsBillingLocale();
                        } else if (position == 0) {
                            applyCanadaBillingLocale();
                        } else {
                            SmartLog.logE(String.format(Locale.US,
                                    "Unknown country selected: %d", position));
                        }
                    }
                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                }
        );
    }

    /**
     * Sets the shipping section to United States: selects position 1, installs the state list, and
     * makes the postal field numeric with a ZIP hint.
     */
    private void applyUsShippingLocale() {
        ((Spinner) findViewById(R.id.country)).setSelection(1);

        Spinner stateSpinner = findViewById(R.id.shipping_state);
        stateSpinner.setPrompt(getResources().getString(R.string.state));
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,
                R.array.states_array, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // Setting a new adapter drops the previous selection, so the caller must restore any saved
        // state afterwards.
        stateSpinner.setAdapter(adapter);

        EditText zipCodeInput = findViewById(R.id.zip);
        zipCodeInput.setInputType(InputType.TYPE_CLASS_NUMBER |
                InputType.TYPE_NUMBER_FLAG_DECIMAL);
        TextInputLayout zipCodeInputLayout = findViewById(R.id.shipping_zip_layout);
        zipCodeInputLayout.setHint(getResources().getString(R.string.zip_code));

        // The shipping country changes the currency only when billing uses the shipping address;
        // otherwise the billing country decides it.
        CheckBox checkBox = findViewById(R.id.use_different_billing_address);
        if (!checkBox.isChecked()) {
            changeCurrency("USD");
        }
    }

    /**
     * Sets the shipping section to Canada: selects position 0, installs the province list, and
     * uses upper-case text input because Canadian postal codes mix letters and digits.
     */
    private void applyCanadaShippingLocale() {
        ((Spinner) findViewById(R.id.country)).setSelection(0);

        Spinner stateSpinner = findViewById(R.id.shipping_state);
        stateSpinner.setPrompt(getResources().getString(R.string.province));
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,
                R.array.canada_provinces, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        stateSpinner.setAdapter(adapter);

        EditText zipCodeInput = findViewById(R.id.zip);
        zipCodeInput.setInputType(InputType.TYPE_CLASS_TEXT |
                InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
        TextInputLayout zipCodeInputLayout = findViewById(R.id.shipping_zip_layout);
        zipCodeInputLayout.setHint(getResources().getString(R.string.postal_code));

        CheckBox checkBox = findViewById(R.id.use_different_billing_address);
        if (!checkBox.isChecked()) {
            changeCurrency("CAD");
        }
    }

    /**
     * Sets the billing section to United States; unlike the shipping version it always switches
     * the currency, because the billing country decides it whenever this form is in use.
     */
    private void applyUsBillingLocale() {
        ((Spinner) findViewById(R.id.billing_country)).setSelection(1);

        Spinner stateSpinner = findViewById(R.id.billing_state);
        stateSpinner.setPrompt(getResources().getString(R.string.state));
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,
                R.array.states_array, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        stateSpinner.setAdapter(adapter);

        EditText zipCodeInput = findViewById(R.id.billing_zip);
        zipCodeInput.setInputType(InputType.TYPE_CLASS_NUMBER |
                InputType.TYPE_NUMBER_FLAG_DECIMAL);
        TextInputLayout zipCodeInputLayout = findViewById(R.id.billing_zip_layout);
        zipCodeInputLayout.setHint(getResources().getString(R.string.zip_code));

        changeCurrency("USD");
    }

    /**
     * Sets the billing section to Canada, with the province list, upper-case postal code input and
     * a switch to "CAD".
     */
    private void applyCanadaBillingLocale() {
        ((Spinner) findViewById(R.id.billing_country)).setSelection(0);

        Spinner stateSpinner = findViewById(R.id.billing_state);
        stateSpinner.setPrompt(getResources().getString(R.string.province));
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,
                R.array.canada_provinces, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        stateSpinner.setAdapter(adapter);

        EditText zipCodeInput = findViewById(R.id.billing_zip);
        zipCodeInput.setInputType(InputType.TYPE_CLASS_TEXT |
                InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
        TextInputLayout zipCodeInputLayout = findViewById(R.id.billing_zip_layout);
        zipCodeInputLayout.setHint(getResources().getString(R.string.postal_code));

        changeCurrency("CAD");
    }

    /**
     * Order matters: currency is read before populateFields and showOrderSummary use it,
     * toggleBillingForm sets the checkbox before populateFields reads it, and the country
     * listeners are attached last so they start from the positions populateFields applied.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_checkout);
        addSummaryHeaderFooter();

        currency = ToNative.getUser().getCurrency();

        Toolbar toolbar = findViewById(R.id.app_bar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
        }

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(R.string.checkout);
        }

        ((EditText) findViewById(R.id.phone)).addTextChangedListener(
                new PhoneNumberFormattingTextWatcher());

        // The current order supplies both the saved form values and the items in the summary.
        ShoppingProtos.Order order = ToNative.buildOrder();
        toggleBillingForm(order);
        populateFields(order);
        showOrderSummary(order);
        addShippingCountryListener();
        addBillingCountryListener();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.app_bar_menu, menu);
        // Share, cart and room-dimension items are hidden on this screen; sign-in is shown unless
        // getSignUpState returns 2.
        menu.findItem(R.id.menu_share).setVisible(false);
        menu.findItem(R.id.menu_shopping_cart).setVisible(false);
        menu.findItem(R.id.menu_room_dimensions).setVisible(false);
        menu.findItem(R.id.menu_sign_in).setVisible(
                ToNative.getSignUpState() != 2);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Shows or hides the billing form and sets the currency from whichever country spinner now
     * decides it: the billing one when checked, the shipping one when not.
     */
    public void onDifferentBillingAddressClick(View view) {
        Spinner countrySpinner = null;
        if (((CheckBox) view).isChecked()) {
            findViewById(R.id.billing_form).setVisibility(View.VISIBLE);
            countrySpinner = findViewById(R.id.billing_country);
        } else {
            findViewById(R.id.billing_form).setVisibility(View.GONE);
            countrySpinner = findViewById(R.id.country);
        }

        // Country names other than "United States" and "Canada" leave the currency unchanged.
        String country = countrySpinner.getSelectedItem().toString();
        if (country.equals("United States")) {
            changeCurrency("USD");
        } else if (country.equals("Canada")) {
            changeCurrency("CAD");
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch(id) {
            // The up arrow in the action bar behaves like the back button.
            case android.R.id.home:
                onBackPressed();
                return true;
            case R.id.menu_sign_in:
                startActivity(new Intent(this, SignInActivity.class));
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The button is disabled and the white-tinted spinner shown at once, so a second tap cannot
     * start a second order while this one is checked or sent.
     */
    public void onPlaceOrderClick(View view) {
        view.setEnabled(false);
        findViewById(R.id.loading).setVisibility(View.VISIBLE);
        ((ProgressBar) findViewById(R.id.loading)).getIndeterminateDrawable().setColorFilter(
                0xFFFFFFFF, PorterDuff.Mode.SRC_ATOP);

        boolean allFieldsProvided = true;
        ShoppingProtos.Order.Builder orderBuilder = ShoppingProtos.Order.newBuilder();
        ShoppingProtos.Payment.Builder paymentBuilder = ShoppingProtos.Payment.newBuilder();

        ArrayList<String> validationErrors = new ArrayList<>();

        // The non-short-circuit &= runs every validator even after one fails, so all bad fields
        // are marked at once; shipping must be validated before billing, which may copy the
        // shipping fields.
        allFieldsProvided &= validateEmail(orderBuilder);
        allFieldsProvided &= validatePhone(orderBuilder);
        allFieldsProvided &= validateShippingAddress(orderBuilder, validationErrors);
        allFieldsProvided &= validateBillingAddress(orderBuilder, validationErrors);
        allFieldsProvided &= validateCardholderName(paymentBuilder);
        allFieldsProvided &= validateCardNumber(paymentBuilder);
        allFieldsProvided &= validateCvc(paymentBuilder);
        allFieldsProvided &= validateExpirationMonth(paymentBuilder);
        allFieldsProvided &= validateExpirationYear(paymentBuilder);

        // Spinner errors collected during validation are joined one per line and shown together in
        // a single dialog.
        if (!validationErrors.isEmpty()) {
            String errorMessages = "";
            for (String errorMessage : validationErrors) {
                errorMessages += errorMessage + "\n";
            }
            showAlertDialog(errorMessages);
        }

        // Items are copied from a fresh order, and the charge limit is the sum of each item's
        // current-currency price times its quantity, the same total the summary shows, with no
        // shipping added.
        ShoppingProtos.Order order = ToNative.buildOrder();
        float totalCost = 0f;
        for (int i = 0; i < order.getItemsCount(); ++i) {
            ItemProtos.Item item = ToNative.getItemDetails(order.getItems(i).getItemId());
            totalCost += LocaleUtils.getPrice(item, currency) * order.getItems(i).getQuantity();
            orderBuilder.addItems(order.getItems(i));
        }
        paymentBuilder.setMaxAllowedToCharge(totalCost);
        paymentBuilder.setCurrency(currency);

        // Only a fully valid form is sent and tracked as a "place order" event; otherwise the
        // button and spinner are restored so the user can correct the fields and retry.
        if (allFieldsProvided) {
            ToNative.placeOrder(orderBuilder.build().toByteArray(),
                    paymentBuilder.build().toByteArray(), new DataCallback() {
                @Override
                public void run(Object data) {
                    showOrderResult((HttpResponse) data);
                }
            });
            FfApplication.getTracker().send(new HitBuilders.EventBuilder()
                    .setCategory("Shopping")
                    .setAction("place order")
                    .build());
        } else {
            view.setEnabled(true);
            findViewById(R.id.loading).setVisibility(View.INVISIBLE);
        }
    }
}
