package com.jaltevel.ff;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

/**
 * Shows the receipt of a placed order, as CheckoutActivity hands it on.
 */
public class OrderSubmittedActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_submitted);

        ((TextView) findViewById(R.id.order_receipt)).setText(
                getIntent().getStringExtra("com.jaltevel.ff.ORDER_RECEIPT"));
    }
}
