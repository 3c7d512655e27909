/*
 * Shows an item's details in a popup centred on the anchor view, which is also the popup's
 * content, so every findViewById looks inside the popup's own layout. show and close both lock on
 * anchorView so they never interleave. show returns early if the popup is already up or the native
 * bridge finds no item; otherwise it rebinds every listener, builds a fresh PhotoPagerAdapter and
 * fills the texts. A second full-screen popup, handed to the adapter, is dismissed first by close,
 * and only when it is not showing does close pause the adapter and dismiss this popup. An
 * analytics event is sent after each successful show.
 */
package com.jaltevel.ff.ui;

import android.app.Activity;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.analytics.HitBuilders;
import com.jaltevel.ff.FfApplication;
import com.jaltevel.ff.R;
import com.jaltevel.ff.adapters.PhotoPagerAdapter;
import com.jaltevel.ff.bridge.ToNative;
import com.jaltevel.ff.protos.ItemProtos;
import com.jaltevel.ff.util.LocaleUtils;

import java.text.NumberFormat;

public class ItemInfoPopupWindow extends PopupWindow {
    protected final Activity activity;
    protected final View anchorView;

    /**
     * Full-screen popup created once and handed to each PhotoPagerAdapter; close treats it as the
     * inner layer to dismiss first.
     */
    protected PopupWindow detailsPopup;

    /**
     * Null until the first show; replaced on every show and paused when this popup closes.
     */
    private PhotoPagerAdapter photoAdapter;

    public ItemInfoPopupWindow(
            Activity activity, View anchorView,
            int width, int height) {
        super(anchorView, width, height);

        this.activity = activity;
        this.anchorView = anchorView;
        this.detailsPopup = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * Closes one layer per call: with the full-screen photo popup open, the first call dismisses
     * only that popup and a second call pauses the adapter and dismisses this one.
     */
    public void close() {
        synchronized (anchorView) {
            if (detailsPopup.isShowing()) {
                detailsPopup.dismiss();
            } else {
                if (photoAdapter != null) {
                    photoAdapter.onPause();
                }
                dismiss();
            }
        }
    }

    /**
     * allowAddToCart and showViewMore only toggle the visibility of their buttons; itemId is
     * looked up through the native bridge.
     */
    public void show(String itemId, boolean allowAddToCart, boolean showViewMore) {
        synchronized (anchorView) {
            if (isShowing()) {
                return;
            }

            final ItemProtos.Item item = ToNative.getItemDetails(itemId);

            if (item == null) {
                return;
            }

            // The popup is shown before its views are filled; all of the filling below happens
            // while the lock is still held.
            showAtLocation(anchorView, Gravity.CENTER, 0, 0);

            // Set up background
            LinearLayout popupLayout = (LinearLayout) anchorView.findViewById(R.id.details_background);
            // Tapping the background or the back button goes through close, so it also respects
            // the photo popup layering.
            popupLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    close();
                }
            });

            // Top bar buttons
            ImageButton backButton = (ImageButton) anchorView.findViewById(R.id.details_back_button);
            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    close();
                }
            });

            ImageButton favoriteButton = (ImageButton) anchorView.findViewById(R.id.details_favourite_button);

            // The icon starts from the stored favourite state; the click handler then trusts the
            // toggle's return value as the new state.
            if (ToNative.isFavouriteItem(item.getId())) {
                favoriteButton.setImageResource(R.drawable.ic_favorite_white_24dp);
            } else {
                favoriteButton.setImageResource(R.drawable.ic_favorite_border_white_24dp);
            }

            favoriteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // true means the item is now a favourite: filled icon and the "added" toast;
                    // false gives the outline icon and the "removed" toast.
                    if (ToNative.toggleFavouriteItem(item.getId())) {
                        ((ImageButton) view).setImageResource(R.drawable.ic_favorite_white_24dp);
                        Toast.makeText(activity, R.string.favourite_added, Toast.LENGTH_SHORT).show();
                    } else {
                        ((ImageButton) view).setImageResource(R.drawable.ic_favorite_border_white_24dp);
                        Toast.makeText(activity, R.string.favourite_removed, Toast.LENGTH_SHORT).show();
                    }
                }
            });

            // Photos
            final ViewPager pager = (ViewPager) anchorView.findViewById(R.id.item_photo_pager);
            final RadioGroup group = (RadioGroup) anchorView.findViewById(R.id.photo_radio_group);
            // Pager and radio group persist across shows, but each show gets a new adapter bound
            // to the current item.
            photoAdapter = new PhotoPagerAdapter(activity, item, group, detailsPopup);
            pager.setAdapter(photoAdapter);

            // The pager is kept between shows, so the listener of the previous show goes first.
            pager.clearOnPageChangeListeners();
            pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrollStateChanged(int state) {}

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

                @Override
                public void onPageSelected(int position) {
                    // Page positions double as radio button ids here, and the checked-change
                    // listener below uses the id as the page index, so the two stay mirrored only
                    // while those ids equal the page indices.
                    group.check(position);
                }
            });

            // setOnCheckedChangeListener replaces any earlier listener, so unlike the pager it
            // needs no clearing.
            group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    pager.setCurrentItem(checkedId);
                }
            });

            // Item information
            TextView itemNameText = (TextView) anchorView.findViewById(R.id.itemNameText);
            itemNameText.setText(item.getName());

            // If there's a sale, we show the regular price struck-through
            String currency = ToNative.getUser().getCurrency();
            TextView regularPriceText = (TextView) anchorView.findViewById(R.id.regularPriceText);
            // The strike-through flag is OR'd in, so repeating it on each show leaves the paint
            // flags unchanged.
            regularPriceText.setPaintFlags(regularPriceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            float regularPrice = LocaleUtils.getRegularPrice(item, currency);

            // A non-positive regular price means there is no separate regular price, so its text
            // is hidden.
            if (regularPrice > 0.0f) {
                regularPriceText.setText(LocaleUtils.formatPrice(regularPrice, currency));
                regularPriceText.setVisibility(View.VISIBLE);
            } else {
                regularPriceText.setVisibility(View.GONE);
            }

            TextView priceText = (TextView) anchorView.findViewById(R.id.priceText);
            float price = LocaleUtils.getPrice(item, currency);
            priceText.setText(LocaleUtils.formatPrice(price, currency));

            // If there's a sale, we also show the discount percentage
            TextView discountText = (TextView) anchorView.findViewById(R.id.discountText);

            // Example: regular 200, price 150 gives |(150 - 200) / 200| = 0.25, which the percent
            // format shows as 25% after the save string.
            if (regularPrice > 0.0f && regularPrice > price) {
                float discount = Math.abs((price - regularPrice) / regularPrice);
                discountText.setText(String.format("%s %s", activity.getString(R.string.save),
                        NumberFormat.getPercentInstance().format(discount)));
                discountText.setVisibility(View.VISIBLE);
            } else {
                discountText.setVisibility(View.GONE);
            }

            // Item notice
            TextView itemNoticeText = (TextView) anchorView.findViewById(R.id.item_notice);

            // Availability problems show in the error colour; the order of checks gives
            // discontinued precedence over out of stock, and any other non-available state gets
            // the generic notice.
            if (!item.getAvailability().equals(ItemProtos.Item.Availability.AVAILABLE)) {
                // We indicate availability issues in red
                itemNoticeText.setTextColor(activity.getResources().getColor(R.color.error_color));

                int noticeResId;

                // We prioritize discontinuation for the item update messaging
                if (item.getAvailability().equals(ItemProtos.Item.Availability.DISCONTINUED)) {
                    noticeResId = R.string.notice_discontinued;
                } else if (item.getAvailability().equals(ItemProtos.Item.Availability.OUT_OF_STOCK)) {
                    noticeResId = R.string.notice_outofstock;
                } else {
                    noticeResId = R.string.notice_unknown_availability;
                }

                itemNoticeText.setText(noticeResId);
            } else {
                // Otherwise just free shipping
                itemNoticeText.setTextColor(activity.getResources().getColor(R.color.text_secondary));
                itemNoticeText.setText(R.string.free_shipping);
            }

            // View buttons
            View addToCartButton = anchorView.findViewById(R.id.details_add_to_cart_button);

            // Only visibility depends on allowAddToCart; the click listener is bound either way.
            if (allowAddToCart) {
                addToCartButton.setVisibility(View.VISIBLE);
            } else {
                addToCartButton.setVisibility(View.GONE);
            }

            addToCartButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ToNative.addItemToCart(item.getId());
                    // Rebuilds the activity's options menu after the cart changes.
                    activity.invalidateOptionsMenu();

                    Toast.makeText(activity, R.string.item_added_to_cart,
                            Toast.LENGTH_SHORT).show();
                }
            });

            Button viewMoreButton = (Button) anchorView.findViewById(R.id.viewMoreButton);

            if (showViewMore) {
                viewMoreButton.setVisibility(View.VISIBLE);
            } else {
                viewMoreButton.setVisibility(View.GONE);
            }

            // Manufacturer information
            TextView originText = (TextView) anchorView.findViewById(R.id.fromText);
            originText.setText(String.format("%s %s",
                    activity.getResources().getString(R.string.from), item.getManufacturer()));

            // Description
            TextView descriptionText = (TextView) anchorView.findViewById(R.id.descriptionText);
            descriptionText.setText(item.getDescription());

            // Dimensions
            TextView itemDimensions = (TextView) anchorView.findViewById(R.id.item_dimensions_text);

            // Dimensions show only when width, depth and height are all positive, printed in that
            // order through the locale length formatter.
            if (item.getWidth() > 0 && item.getDepth() > 0 && item.getHeight() > 0) {
                itemDimensions.setVisibility(View.VISIBLE);

                itemDimensions.setText(String.format("%s: %s x %s x %s",
                        activity.getResources().getString(R.string.dimensions),
                        LocaleUtils.getLocalizedLength(item.getWidth()),
                        LocaleUtils.getLocalizedLength(item.getDepth()),
                        LocaleUtils.getLocalizedLength(item.getHeight())));
            } else {
                itemDimensions.setVisibility(View.GONE);
            }

            // Weight
            TextView weightText = (TextView) anchorView.findViewById(R.id.item_weight_text);

            // A weight of zero or less hides the line.
            if (item.getWeight() > 0) {
                weightText.setVisibility(View.VISIBLE);

                weightText.setText(String.format("%s: %s",
                        activity.getResources().getString(R.string.weight),
                        LocaleUtils.getLocalizedWeight(item.getWeight())));
            } else {
                weightText.setVisibility(View.GONE);
            }

            // Assembliness
            TextView assemblinessText = (TextView) anchorView.findViewById(R.id.item_assembliness);

            // NA and any value not listed here hide the text; NONE, SOME and LOTS each map to
            // their own string.
            if (item.getAssembliness().equals(ItemProtos.Item.Assembliness.NA)) {
                assemblinessText.setVisibility(View.GONE);
            } else if (item.getAssembliness().equals(ItemProtos.Item.Assembliness.NONE)) {
                assemblinessText.setText(R.string.assembliness_none);
                assemblinessText.setVisibility(View.VISIBLE);
            } else if (item.getAssembliness().equals(ItemProtos.Item.Assembliness.SOME)) {
                assemblinessText.setText(R.string.assembliness_some);
                assemblinessText.setVisibility(View.VISIBLE);
            } else if (item.getAssembliness().equals(ItemProtos.Item.Assembliness.LOTS)) {
                assemblinessText.setText(R.string.assembliness_lots);
                assemblinessText.setVisibility(View.VISIBLE);
            } else {
                assemblinessText.setVisibility(View.GONE);
            }
        }

        // Reached only after a successful show, since both early returns leave the method; it runs
        // after the lock is released.
        FfApplication.getTracker().send(new HitBuilders.EventBuilder()
                .setCategory("Items")
                .setAction("view info")
                .setLabel(itemId)
                .build());
    }
}
