/*
 * Lists items as thumbnails with a favourite marker and a price. When an item's thumbnail file is
 * missing, it asks the native layer to download it and shows a small spinner. The native string
 * event with key 2 carries the id of an item whose row should refresh. onResume registers that
 * listener and onPause removes it, and the constructor calls onResume, so the listener is active
 * from creation.
 */
package com.jaltevel.ff.adapters;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jaltevel.ff.FfApplication;
import com.jaltevel.ff.R;
import com.jaltevel.ff.bridge.ToNative;
import com.jaltevel.ff.callback.DataCallback;
import com.jaltevel.ff.protos.ItemProtos;
import com.jaltevel.ff.util.LocaleUtils;

import java.util.ArrayList;
import java.util.List;

public class ItemListAdapter extends RecyclerView.Adapter<ItemListAdapter.ItemViewHolder> {

  private View.OnClickListener clickListener;
  private List<ItemProtos.Item> items;
  /**
   * Starts empty, so the first addItems with any real currency refreshes all rows and records it.
   */
  private String lastCurrency = "";

  public static class ItemViewHolder extends RecyclerView.ViewHolder {
    ImageView thumbnail;
    ImageView favoriteIcon;
    TextView priceLabel;
    RelativeLayout container;
    /**
     * Set when a spinner is added, so a later bind of the recycled holder can remove it.
     */
    ProgressBar progressBar = null;

    ItemViewHolder(View itemView) {
      super(itemView);
      thumbnail = (ImageView)itemView.findViewById(R.id.thumbnail);
      favoriteIcon = (ImageView)itemView.findViewById(R.id.little_favorite_icon);
      priceLabel = (TextView)itemView.findViewById(R.id.little_price_label);
      container = (RelativeLayout)itemView;
    }
  }

  public ItemListAdapter(final View.OnClickListener clickListener) {
    this.clickListener = clickListener;
    items = new ArrayList<>();
    onResume();
  }

  public void addItems(List<ItemProtos.Item> items) {
    String recentCurrency = ToNative.getUser().getCurrency();
    int oldSize = this.items.size();
    this.items.addAll(items);
    // With the same currency only the new rows are announced; if the user's currency has changed,
    // every row is rebound so older prices are reformatted.
    if (recentCurrency.equals(lastCurrency)) {
      // items here is the parameter, so the count is the number of rows just added, starting at
      // the old size. For example, adding 5 to 20 announces positions 20..24.
      notifyItemRangeInserted(oldSize, items.size());
    } else {
      lastCurrency = recentCurrency;
      notifyDataSetChanged();
    }
  }

  public void clear() {
    items.clear();
    notifyDataSetChanged();
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  @Override public void onBindViewHolder(ItemViewHolder holder, int i) {
    ItemProtos.Item item = items.get(i);
    // No drawable means the file is absent or can't be decoded, which leads to the download path
    // below.
    Drawable drawable = Drawable.createFromPath(ToNative.getItemThumbnailPath(item.getId()));
    if (holder.progressBar != null) {
      holder.container.removeView(holder.progressBar);
    }
    if (drawable != null) {
      holder.thumbnail.setImageDrawable(drawable);
    } else {
      // A download is requested on each bind of an item without a file. When the native side
      // raises event 2 with the id, the row rebinds and reads the file again.
      ToNative.downloadItemThumbnail(item.getId());
      holder.thumbnail.setImageDrawable(null);
      if (FfApplication.getCurrentActivity() != null) {
        ProgressBar progress = new ProgressBar(FfApplication.getCurrentActivity(), null,
          android.R.attr.progressBarStyleSmall);
        progress.setId(R.id.list_element_progress_bar);
        // The spinner is 100 by 100 pixels, centred in the row.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(100, 100);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        holder.container.addView(progress, params);
        holder.progressBar = progress;
      }
    }
    holder.itemView.setTag(items.get(i).getId());
    // The position at bind time is stored so the shared click listener can tell which item was
    // tapped.
    holder.thumbnail.setTag(i);
    holder.thumbnail.setOnClickListener(clickListener);
    if (ToNative.isFavouriteItem(item.getId())) {
      holder.favoriteIcon.setVisibility(View.VISIBLE);
    } else {
      holder.favoriteIcon.setVisibility(View.INVISIBLE);
    }

    // Prices are converted and formatted with the currency seen at the last addItems, not the live
    // user currency.
    float price = LocaleUtils.getPrice(item, lastCurrency);
    String priceText = LocaleUtils.formatPrice(price, lastCurrency);
    holder.priceLabel.setText(priceText);
  }

  @Override public ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
    View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_furniture,
        viewGroup, false);
    return new ItemViewHolder(v);
  }

  public void onPause() {
    // Removes the listener that onResume registers under the same key 2.
    ToNative.removeStringEventListener(2);
  }

  public void onResume() {
    ToNative.addStringEventListener(2, new DataCallback() {
      @Override
      public void run(final Object value) {
        // list updates must run on the UI thread
        new Handler(Looper.getMainLooper()).post(new Runnable() {
          @Override
          public void run() {
            final String id = (String)value;
            // Only the first row with a matching id is refreshed; an id not in the list changes
            // nothing.
            for (int index = 0; index < items.size(); index++) {
              if (items.get(index).getId().equals(id)) {
                notifyItemChanged(index);
                break;
              }
            }
          }
        });
      }
    });
    // Rebinding every row picks up favourite and thumbnail changes made while the listener was
    // off.
    notifyDataSetChanged();
  }
}
