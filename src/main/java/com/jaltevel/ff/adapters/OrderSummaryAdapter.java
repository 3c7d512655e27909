/*
 * Binds order summary lines to cards. The base ArrayAdapter writes each line's name into the given
 * text view, and getView adds the unit price, formatted with the currency code fixed at
 * construction, followed by the quantity.
 */
package com.jaltevel.ff.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.jaltevel.ff.R;
import com.jaltevel.ff.util.LocaleUtils;

import java.util.Arrays;

public class OrderSummaryAdapter extends ArrayAdapter<OrderSummaryAdapter.OrderSummaryItem> {

    public static class OrderSummaryItem {
        public String name;
        public float price;
        public int quantity;

        @Override
        public String toString() {
            return name;
        }
    }

    private String currencyCode;

    public OrderSummaryAdapter(Context context, int resource, int textViewID, OrderSummaryItem[] data, String currencyCode) {
        super(context, resource, textViewID, Arrays.asList(data));
        this.currencyCode = currencyCode;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View cardView = super.getView(position, convertView, parent);
        TextView price = (TextView) cardView.findViewById(R.id.price);
        // Joins the formatted price and the quantity, e.g. quantity 3 gives text ending in " x 3".
        price.setText(LocaleUtils.formatPrice(getItem(position).price, currencyCode)
                + " x " + Integer.toString(getItem(position).quantity));
        return cardView;
    }
}
