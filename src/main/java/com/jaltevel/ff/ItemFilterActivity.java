package com.jaltevel.ff;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.ExpandableListView;

import com.jaltevel.ff.adapters.ItemFilterListAdapter;
import com.jaltevel.ff.bridge.ToNative;
import com.jaltevel.ff.protos.ItemProtos;
import com.jaltevel.ff.util.LocaleUtils;

/**
 * Edits the ribbon's item filter (price range, manufacturers, sort). Started for a result by
 * RoomDisplayActivity; the edited filter goes back under the same extra when anything changed.
 */
public class ItemFilterActivity extends AppCompatActivity {

    private static final String FILTER_EXTRA = "com.jaltevel.ff.FURNITURE_FILTER";

    private ItemFilterListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_item_filter);

        Toolbar toolbar = (Toolbar) findViewById(R.id.app_bar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
        }
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        ItemProtos.ItemFilter filter =
                (ItemProtos.ItemFilter) getIntent().getSerializableExtra(FILTER_EXTRA);
        String currency = ToNative.getUser().getCurrency();
        ItemProtos.ItemMetadata metadata = ToNative.getItemMetadata();
        adapter = new ItemFilterListAdapter(filter, LocaleUtils.getMaxPrice(metadata, currency),
                currency, metadata.getManufacturerList());
        ExpandableListView listView = (ExpandableListView) findViewById(R.id.item_filter_list);
        listView.setAdapter(adapter);
    }

    @Override
    public void onBackPressed() {
        // Without a change the caller keeps its filter (RESULT_CANCELED).
        if (adapter.isDirty()) {
            Intent resultData = new Intent();
            resultData.putExtra(FILTER_EXTRA, adapter.getFilter());
            setResult(RESULT_OK, resultData);
        }
        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
