package com.jaltevel.ff;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;

import com.jaltevel.ff.adapters.OrderHistoryAdapter;
import com.jaltevel.ff.bridge.ToNative;
import com.jaltevel.ff.callback.Callback;
import com.jaltevel.ff.protos.ShoppingProtos;

import java.util.ArrayList;

/**
 * The user's account: the order history, one card per order.
 */
public class MyAccountActivity extends AppCompatActivity {

    private void showOrders() {
        ShoppingProtos.Orders orders = ToNative.getOrders();
        OrderHistoryAdapter.OrderHistoryItem[] items =
                new OrderHistoryAdapter.OrderHistoryItem[orders.getOrdersCount()];
        for (int i = 0; i < items.length; ++i) {
            ShoppingProtos.Order order = orders.getOrders(i);
            items[i] = new OrderHistoryAdapter.OrderHistoryItem();
            items[i].orderId = order.getId();
            items[i].timestamp = order.getTimestamp();
            items[i].status = order.getStatus();
            items[i].items = new ArrayList<>();
            for (ShoppingProtos.ShoppingCartItem cartItem : order.getItemsList()) {
                OrderHistoryAdapter.OrderHistoryItem.Item item = new OrderHistoryAdapter.OrderHistoryItem.Item();
                item.name = ToNative.getItemDetails(cartItem.getItemId()).getName();
                item.quantity = cartItem.getQuantity();
                items[i].items.add(item);
            }
        }

        ListView orderHistoryListView = findViewById(R.id.order_history_list);
        orderHistoryListView.setAdapter(new OrderHistoryAdapter(this,
                R.layout.list_item_order_history, R.id.order_id, items));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_account);

        ToNative.downloadOrders(new Callback() {
            @Override
            public void run() {
                // The list is filled on the UI thread, whatever thread runs the callback.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showOrders();
                    }
                });
            }
        });
    }
}
