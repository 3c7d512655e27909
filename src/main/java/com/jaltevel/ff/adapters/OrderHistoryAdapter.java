/*
 * Binds an array of order records to list cards. The base ArrayAdapter inflates each card and
 * writes the record's toString into the given text view. getView then adds a relative update time,
 * a localized status label and one inflated line per ordered item.
 */
package com.jaltevel.ff.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaltevel.ff.R;
import com.jaltevel.ff.protos.ShoppingProtos;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

import org.ocpsoft.prettytime.PrettyTime;

public class OrderHistoryAdapter extends ArrayAdapter<OrderHistoryAdapter.OrderHistoryItem> {

    /**
     * Plain record for one order; toString supplies the order id that the base adapter shows in
     * the card's text view.
     */
    public static class OrderHistoryItem {
        public String orderId;
        public long timestamp; // seconds
        public ShoppingProtos.Order.Status status;
        public static class Item {
            public String name;
            public int quantity;
        }

        public ArrayList<Item> items;

        @Override
        public String toString() {
            return orderId;
        }
    }

    public OrderHistoryAdapter(Context context, int resource, int textViewID, OrderHistoryItem[] data) {
        super(context, resource, textViewID, Arrays.asList(data));
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The base adapter reuses convertView when one is given, so each field below must be set
        // again for every position.
        View cardView = super.getView(position, convertView, parent);

        TextView lastModified = (TextView) cardView.findViewById(R.id.last_modified);
        // Seconds are scaled to milliseconds for Date, e.g. 1500 becomes 1500000; PrettyTime then
        // renders the gap to now as a relative phrase.
        Date updatedDate = new Date(getItem(position).timestamp * 1000L);
        PrettyTime p = new PrettyTime();
        lastModified.setText(p.format(updatedDate));

        TextView statusText = (TextView) cardView.findViewById(R.id.status);
        // Maps each listed status to its string resource; any other status leaves the text as it
        // was.
        switch (getItem(position).status) {
            case PLACED:
                statusText.setText(getContext().getResources().getString(R.string.placed));
                break;
            case PROCESSED:
                statusText.setText(getContext().getResources().getString(R.string.processed));
                break;
            case SHIPPED:
                statusText.setText(getContext().getResources().getString(R.string.shipped));
                break;
            case FULFILLED:
                statusText.setText(getContext().getResources().getString(R.string.fulfilled));
                break;
            case REFUNDED:
                statusText.setText(getContext().getResources().getString(R.string.refunded));
                break;
            case INVALID:
                statusText.setText(getContext().getResources().getString(R.string.invalid));
                break;
            default:
                break;
        }

        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout layout = (LinearLayout) cardView.findViewById(R.id.history_card_layout);
        // Clears item lines left on a recycled card before adding this order's lines.
        layout.removeAllViews();
        for (OrderHistoryItem.Item orderHistoryItem : getItem(position).items) {
            // Inflated with attachToRoot false so the parent supplies layout params, and the view
            // is then added explicitly below.
            TextView orderTextView = (TextView) inflater.inflate(R.layout.order_history_entry, layout, false);
            // The format string gets the quantity first and the name second, one line per item in
            // the order.
            orderTextView.setText(String.format(getContext().getResources().getString(R.string.quantity_x_name),
                    orderHistoryItem.quantity, orderHistoryItem.name));
            layout.addView(orderTextView);
        }

        return cardView;
    }
}
