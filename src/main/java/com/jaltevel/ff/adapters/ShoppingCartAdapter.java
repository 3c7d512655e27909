/*
 * Shows the shopping cart as one scrolling list built from a snapshot of the cart and a list of
 * suggested items, both fetched from ToNative. The list has a subtotal header, one row per cart
 * line, a suggestions header, the visible suggestions, and a "More Suggestions" button row.
 * getItemCount, getItemViewType and the position helpers share one layout rule, which
 * onBindViewHolder and notifyItemChangedById both rely on. Clicks on quantity, add and more
 * buttons change the cart or suggestionCount through ToNative, then refetch or redraw. A native
 * string event refreshes one row, and onPause detaches that listener.
 */
package com.jaltevel.ff.adapters;

import android.app.Dialog;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.android.gms.analytics.HitBuilders;
import com.jaltevel.ff.FfApplication;
import com.jaltevel.ff.R;
import com.jaltevel.ff.ShoppingCartActivity;
import com.jaltevel.ff.bridge.ToNative;
import com.jaltevel.ff.callback.DataCallback;
import com.jaltevel.ff.protos.ItemProtos;
import com.jaltevel.ff.protos.ShoppingProtos;
import com.jaltevel.ff.util.LocaleUtils;

/**
 * Provides the view for the shopping cart
 */
public class ShoppingCartAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Snapshot of the cart; rows index into it, so it is replaced only in refreshCart, which also
     * redraws every row.
     */
    private ShoppingProtos.ShoppingCart cart;
    /**
     * Currency code of the current user, read once in the constructor and used for every price
     * lookup and format.
     */
    private String currency;
    /**
     * All suggestions for the cart; may be null, in which case no suggestion rows are shown.
     */
    private ItemProtos.ItemList suggestions;
    /**
     * How many suggestions are shown now: at most 3 after a (re)load, raised 3 at a time by the
     * More button, never above the list size.
     */
    private int suggestionCount;
    private ShoppingCartActivity activity;
    private boolean inRoom;

    public ShoppingCartAdapter(ShoppingCartActivity activity, boolean inRoom) {
        this.activity = activity;
        this.inRoom = inRoom;
        // Loads the cart, currency and suggestions before the first layout, because getItemCount
        // dereferences cart.
        cart = ToNative.getShoppingCart();
        currency = ToNative.getUser().getCurrency();
        suggestions = ToNative.getCartSuggestions(inRoom);
        // Starts with at most three suggestions; for example, 7 available gives 3, 2 available
        // gives 2, and a null list gives 0.
        suggestionCount = suggestions == null ? 0 : Math.min(3, suggestions.getItemCount());

        // Native code reports the ID of an item that changed; refresh the matching row on the main thread
        ToNative.addStringEventListener(2, new DataCallback() {
            @Override
            public void run(final Object value) {
                // The callback is not assumed to run on the main thread, and RecyclerView
                // notifications must, so the update is posted to the main looper.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        notifyItemChangedById((String) value);
                    }
                });
            }
        });
    }

    /**
     * Refetches cart and suggestions after a change and redraws every row; suggestionCount drops
     * back to at most 3, so any suggestions expanded with More are collapsed again.
     */
    private void refreshCart() {
        cart = ToNative.getShoppingCart();
        suggestions = ToNative.getCartSuggestions(inRoom);
        suggestionCount = suggestions == null ? 0 : Math.min(3, suggestions.getItemCount());
        notifyDataSetChanged();
    }

    /**
     * Given an ID of an item that was likely updated, notifies the view corresponding to
     * that item that it has been updated.
     */
    private void notifyItemChangedById(String id) {
        // Cart lines are searched first and only the first matching row is refreshed; the ID is
        // compared with the cart line's item ID.
        for (int i = 0; i < cart.getItemCount(); i++) {
            if (cart.getItem(i).getItemId().equals(id)) {
                notifyItemChanged(cartItemPosition(i));
                return;
            }
        }
        // Falls back to the suggestion list, comparing against the suggestion's own ID; if nothing
        // matches, no row is notified.
        for (int i = 0; suggestions != null && i < suggestions.getItemCount(); i++) {
            if (suggestions.getItem(i).getId().equals(id)) {
                notifyItemChanged(suggestionPosition(i));
                return;
            }
        }
    }

    /**
     * Takes an index into cart.getItem and returns the position of its ViewHolder
     */
    private int cartItemPosition(int position) {
        // Shifts by one for the cart header at position 0; index 0 maps to position 1.
        return position + 1;
    }

    /**
     * Takes in the position of a ViewHolder for an item in the cart, and returns the index into
     * cart.getItem
     */
    private int cartItemIndex(int position) {
        return position - 1;
    }

    /**
     * Takes an index into suggestions.getItem and returns the position of its ViewHolder
     */
    private int suggestionPosition(int position) {
        // Skips the cart header, all cart rows and the suggestions header; with 2 cart lines,
        // suggestion 0 sits at position 0 + 2 + 2 = 4.
        return position + 2 + cart.getItemCount();
    }

    /**
     * Takes in the position of a ViewHolder for a suggestion, and returns the index into
     * suggestions.getItem
     */
    private int suggestionIndex(int position) {
        // Inverse of suggestionPosition; with 2 cart lines, position 4 gives index 0.
        return position - 2 - cart.getItemCount();
    }

    /**
     * Counts how many items are in the cart
     */
    private int countItems() {
        // Sums quantities rather than lines, so lines with quantities 2 and 3 count as 5.
        int cartItems = 0;
        for (ShoppingProtos.ShoppingCartItem item : cart.getItemList()) {
            cartItems += item.getQuantity();
        }
        return cartItems;
    }

    /**
     * Adds price times quantity per line in the user's currency, for example 4.50 x 2 + 1.00 x 1 =
     * 10.00; lines with no item details are left out of the total.
     */
    private float computeSubtotal() {
        float subtotal = 0f;
        for (ShoppingProtos.ShoppingCartItem cartItem : cart.getItemList()) {
            ItemProtos.Item item = ToNative.getItemDetails(cartItem.getItemId());
            if (item != null) {
                float price = LocaleUtils.getPrice(item, currency);
                subtotal += price * cartItem.getQuantity();
            }
        }
        return subtotal;
    }

    /**
     * Assembles "<subtotal> (<n> <item|items>): <price>" from string resources; the singular word
     * is used only when the count is exactly 1, so 0 uses the plural.
     */
    private String buildSubtotalText() {
        String subtotalText = "";
        subtotalText += activity.getResources().getString(R.string.subtotal);
        subtotalText += " (";
        int items = countItems();
        subtotalText += Integer.toString(items);
        subtotalText += " ";
        if (items == 1) {
            subtotalText += activity.getResources().getString(R.string.item);
        } else {
            subtotalText += activity.getResources().getString(R.string.items);
        }
        subtotalText += "): ";

        subtotalText += LocaleUtils.formatPrice(computeSubtotal(), currency);
        return subtotalText;
    }


    /**
     * With 2 cart lines and 3 visible suggestions this is 2 + 3 + 3 = 8: positions 0, 1-2, 3, 4-6
     * and 7.
     */
    @Override
    public int getItemCount() {
        // Every row in the cart is an item, and then there's the header row, the suggestions header row,
        // the suggestions themselves and the "More Suggestions" button row
        return cart.getItemCount() + 3 + suggestionCount;
    }


    /**
     * Separates the rows into the cart header, the items in the cart, the suggestions header,
     * the suggestions and the "More Suggestions" button
     */
    @Override
    public int getItemViewType(int position) {
        // Stays -1 only for a position past the button row; every position below getItemCount
        // matches one branch.
        int result = -1;
        if (position == 0) {
            // this is the header to the entire cart
            result = 0;
        } else if (position > 0 && position <= cart.getItemCount()) {
            // This is an item in the cart
            result = 1;
        } else if (position == cart.getItemCount() + 1) {
            // This is the header for the suggestions (items you might like to add)
            result = 2;
        } else if (position < cart.getItemCount() + 2 + suggestionCount) {
            // These are suggestions
            result = 3;
        } else if (position == cart.getItemCount() + 2 + suggestionCount) {
            // This is the "More Suggestions" button
            result = 4;
        }
        return result;
    }

    /**
     * There are five types of rows: the first row, which has the item count and subtotal,
     * the second portion is the items you actually have in your cart, the third is a header
     * for suggestions based on what is in your cart, then the suggestions themselves,
     * and finally the button that shows more suggestions
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Holders are reused across rows, so every branch sets each view's text, visibility and
        // listener again instead of relying on earlier values.
        switch (getItemViewType(position)) {
            case 0:
                ((CartHeaderHolder) holder).headerText.setText(buildSubtotalText());
                // The help message appears only for an empty cart, and its hint about recommended
                // products only when there is at least one suggestion.
                if (cart.getItemCount() > 0) {
                    ((CartHeaderHolder) holder).helpMessage.setVisibility(View.GONE);
                } else {
                    ((CartHeaderHolder) holder).helpMessage.setVisibility(View.VISIBLE);
                    View seeSuggestions = ((CartHeaderHolder) holder).helpMessage.findViewById(R.id.see_recommended_products_text);
                    if (suggestions != null && suggestions.getItemCount() > 0) {
                        seeSuggestions.setVisibility(View.VISIBLE);
                    } else {
                        seeSuggestions.setVisibility(View.GONE);
                    }
                }
                break;
            case 1:
                // cartIndex is captured here so the quantity listener edits the cart line this row
                // showed when it was bound.
                final int cartIndex = cartItemIndex(position);
                final ShoppingProtos.ShoppingCartItem cartItem = cart.getItem(cartIndex);
                ItemProtos.Item item = ToNative.getItemDetails(cartItem.getItemId());
                // Details may be unavailable (see computeSubtotal); the row then shows the item
                // with unknown availability and no price, and it can still be removed.
                if (item == null) {
                    item = ItemProtos.Item.newBuilder().setId(cartItem.getItemId())
                            .setAvailability(ItemProtos.Item.Availability.UNKNOWN).build();
                }
                // createFromPath returns null when no readable image is at the path; the row then
                // asks ToNative to download the thumbnail and clears the image so a reused view
                // shows nothing stale.
                Drawable thumbnail = Drawable.createFromPath(ToNative.getItemThumbnailPath(item.getId()));
                if (thumbnail != null) {
                    ((CartItemHolder) holder).thumbnail.setImageDrawable(thumbnail);
                } else {
                    ToNative.downloadItemThumbnail(item.getId());
                    ((CartItemHolder) holder).thumbnail.setImageDrawable(null);
                }
                ((CartItemHolder) holder).thumbnail.setTag(item.getId());
                ((CartItemHolder) holder).nameText.setText(item.getName());
                ((CartItemHolder) holder).fromText.setText(String.format("%s %s", activity.getResources().getString(R.string.from), item.getManufacturer()));
                ((CartItemHolder) holder).regularPriceText.setPaintFlags(((CartItemHolder) holder).regularPriceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                // The struck-through regular price is shown only when it is positive; otherwise
                // only the current price appears.
                if (LocaleUtils.getRegularPrice(item, currency) > 0.0f) {
                    ((CartItemHolder) holder).regularPriceText.setText(LocaleUtils.formatPrice(LocaleUtils.getRegularPrice(item, currency), currency));
                    ((CartItemHolder) holder).regularPriceText.setVisibility(View.VISIBLE);
                } else {
                    ((CartItemHolder) holder).regularPriceText.setVisibility(View.GONE);
                }
                ((CartItemHolder) holder).priceText.setText(LocaleUtils.formatPrice(LocaleUtils.getPrice(item, currency), currency));
                ((CartItemHolder) holder).quantityText.setText(String.format("%d", cartItem.getQuantity()));
                ((CartItemHolder) holder).quantityBox.setTag(cartIndex);
                ((CartItemHolder) holder).quantityBox.setOnClickListener(new OnEditQuantityListener(cartIndex));
                ((CartItemHolder) holder).quantityText.setTag(cartIndex);
                // Anything other than AVAILABLE, including the placeholder built above, gets an
                // error-coloured notice: discontinued, out of stock, or unknown availability for
                // every other value.
                if (!item.getAvailability().equals(ItemProtos.Item.Availability.AVAILABLE)) {
                    ((CartItemHolder) holder).noticeText.setTextColor(activity.getResources().getColor(R.color.error_color));
                    if (item.getAvailability().equals(ItemProtos.Item.Availability.DISCONTINUED)) {
                        ((CartItemHolder) holder).noticeText.setText(R.string.notice_discontinued);
                    } else if (item.getAvailability().equals(ItemProtos.Item.Availability.OUT_OF_STOCK)) {
                        ((CartItemHolder) holder).noticeText.setText(R.string.notice_outofstock);
                    } else {
                        ((CartItemHolder) holder).noticeText.setText(R.string.notice_unknown_availability);
                    }
                } else {
                    ((CartItemHolder) holder).noticeText.setTextColor(activity.getResources().getColor(R.color.text_secondary));
                    ((CartItemHolder) holder).noticeText.setText(R.string.free_shipping);
                }
                break;
            // The suggestions header reuses the cart header layout but sets only its text, and
            // hides that text when there are no suggestions.
            case 2:
                ((CartHeaderHolder) holder).headerText.setText(activity.getResources().getString(R.string.suggestions_for_you));
                if (suggestions != null && suggestions.getItemCount() > 0) {
                    ((CartHeaderHolder) holder).headerText.setVisibility(View.VISIBLE);
                } else {
                    ((CartHeaderHolder) holder).headerText.setVisibility(View.GONE);
                }
                break;
            case 3:
                // Only reached for positions below cart.getItemCount() + 2 + suggestionCount, and
                // suggestionCount is 0 when suggestions is null, so the list is non-null here.
                final ItemProtos.Item suggestion = suggestions.getItem(suggestionIndex(position));
                Drawable suggestionThumbnail = Drawable.createFromPath(ToNative.getItemThumbnailPath(suggestion.getId()));

                // Same thumbnail handling as for cart rows: use the file if it decodes, otherwise
                // request a download and clear the image.
                if (suggestionThumbnail != null) {
                    ((CartSuggestionHolder) holder).thumbnail.setImageDrawable(suggestionThumbnail);
                } else {
                    ToNative.downloadItemThumbnail(suggestion.getId());
                    ((CartSuggestionHolder) holder).thumbnail.setImageDrawable(null);
                }
                ((CartSuggestionHolder) holder).thumbnail.setTag(suggestion.getId());
                ((CartSuggestionHolder) holder).nameText.setText(suggestion.getName());
                ((CartSuggestionHolder) holder).fromText.setText(String.format("%s %s", activity.getResources().getString(R.string.from), suggestion.getManufacturer()));
                ((CartSuggestionHolder) holder).regularPriceText.setPaintFlags(((CartSuggestionHolder) holder).regularPriceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                if (LocaleUtils.getRegularPrice(suggestion, currency) > 0.0f) {
                    ((CartSuggestionHolder) holder).regularPriceText.setText(LocaleUtils.formatPrice(LocaleUtils.getRegularPrice(suggestion, currency), currency));
                    ((CartSuggestionHolder) holder).regularPriceText.setVisibility(View.VISIBLE);
                } else {
                    ((CartSuggestionHolder) holder).regularPriceText.setVisibility(View.GONE);
                }
                ((CartSuggestionHolder) holder).priceText.setText(LocaleUtils.formatPrice(LocaleUtils.getPrice(suggestion, currency), currency));
                ((CartSuggestionHolder) holder).addButton.setOnClickListener(new OnAddToCartListener(suggestion.getId()));
                break;
            case 4:
                // The More button stays visible only while suggestions are hidden; for example,
                // with 7 suggestions it shows at counts 3 and 6 and hides at 7.
                if (suggestions != null && suggestionCount < suggestions.getItemCount()) {
                    ((SuggestionButtonHolder) holder).moreButton.setVisibility(View.VISIBLE);
                    ((SuggestionButtonHolder) holder).moreButton.setOnClickListener(new OnMoreSuggestionsListener());
                } else {
                    ((SuggestionButtonHolder) holder).moreButton.setVisibility(View.GONE);
                }
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each view type inflates its own layout; types 0 and 2 share the header layout and holder
        // class.
        RecyclerView.ViewHolder vh = null;

        switch (viewType) {
            case 0:
                View header = LayoutInflater.from(parent.getContext()).inflate(R.layout.shopping_cart_header, parent, false);
                vh = new CartHeaderHolder(header);
                break;
            case 1:
                View child = LayoutInflater.from(parent.getContext()).inflate(R.layout.shopping_cart_item, parent, false);
                vh = new CartItemHolder(child);
                break;
            case 2:
                View header2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.shopping_cart_header, parent, false);
                vh = new CartHeaderHolder(header2);
                break;
            case 3:
                View suggestion = LayoutInflater.from(parent.getContext()).inflate(R.layout.shopping_cart_suggestion, parent, false);
                vh = new CartSuggestionHolder(suggestion);
                break;
            case 4:
                View button = LayoutInflater.from(parent.getContext()).inflate(R.layout.shopping_cart_suggestion_button, parent, false);
                vh = new SuggestionButtonHolder(button);
                break;
            default:
                break;
        }
        return vh;
    }

    /**
     * Detaches the string event listener the constructor registered under ID 2, so native updates
     * stop reaching this adapter.
     */
    public void onPause() {
        ToNative.removeStringEventListener(2);
    }

    /**
     * This is just a generic class for holding the header for the cart
     */
    public static class CartHeaderHolder extends RecyclerView.ViewHolder {

        /**
         * helpMessage is shown or hidden only for the cart header row; the suggestions header row
         * leaves it as inflated.
         */
        TextView headerText;
        LinearLayout helpMessage;

        CartHeaderHolder(View itemView) {
            super(itemView);
            headerText = (TextView) itemView.findViewById(R.id.shopping_cart_header_text);
            helpMessage = (LinearLayout) itemView.findViewById(R.id.shopping_cart_help_message);
        }
    }

    /**
     * This class holds the item in the cart
     */
    public static class CartItemHolder extends RecyclerView.ViewHolder {

        ImageView thumbnail;
        TextView nameText;
        TextView fromText;
        TextView regularPriceText;
        TextView priceText;
        TextView noticeText;
        LinearLayout quantityBox;
        TextView quantityText;

        CartItemHolder(View itemView) {
            super(itemView);
            thumbnail = (ImageView) itemView.findViewById(R.id.item_thumbnail);
            nameText = (TextView) itemView.findViewById(R.id.itemNameText);
            fromText = (TextView) itemView.findViewById(R.id.fromText);
            regularPriceText = (TextView) itemView.findViewById(R.id.regularPriceText);
            priceText = (TextView) itemView.findViewById(R.id.priceText);
            noticeText = (TextView) itemView.findViewById(R.id.item_notice);
            quantityBox = (LinearLayout) itemView.findViewById(R.id.quantity_box);
            quantityText = (TextView) itemView.findViewById(R.id.quantity_text);
        }
    }

    /**
     * This class holds an item for the suggestions
     */
    public static class CartSuggestionHolder extends RecyclerView.ViewHolder {

        ImageView thumbnail;
        TextView nameText;
        TextView fromText;
        TextView regularPriceText;
        TextView priceText;
        Button addButton;

        CartSuggestionHolder(View itemView) {
            super(itemView);
            thumbnail = (ImageView) itemView.findViewById(R.id.item_thumbnail);
            nameText = (TextView) itemView.findViewById(R.id.itemNameText);
            fromText = (TextView) itemView.findViewById(R.id.fromText);
            regularPriceText = (TextView) itemView.findViewById(R.id.regularPriceText);
            priceText = (TextView) itemView.findViewById(R.id.priceText);
            addButton = (Button) itemView.findViewById(R.id.add_suggestion_to_cart);
        }
    }

    /**
     * This class is used for the "More Suggestions" button below the list of suggestions
     */
    public static class SuggestionButtonHolder extends RecyclerView.ViewHolder {
        /**
         * Its visibility is set on every bind, since suggestionCount can reach the list size.
         */
        Button moreButton;

        SuggestionButtonHolder(View itemView) {
            super(itemView);
            moreButton = (Button) itemView.findViewById(R.id.more_suggestions_button);
        }
    }

    /**
     * Event listener to add a suggestion to your shopping cart
     */
    private class OnAddToCartListener implements View.OnClickListener {

        private String itemId;

        OnAddToCartListener(String itemId) {
            this.itemId = itemId;
        }

        @Override
        public void onClick(View v) {
            // After the native add, refreshCart refetches the cart so the new line and the
            // subtotal appear, and it also resets the visible suggestions to at most 3.
            ToNative.addItemToCart(itemId);
            refreshCart();

            // Records an analytics event in category "Items", labelled with the added item's ID.
            FfApplication.getTracker().send(new HitBuilders.EventBuilder()
                    .setCategory("Items")
                    .setAction("add suggestion to cart")
                    .setLabel(itemId)
                    .build());
        }
    }

    /**
     * Event listener on the "More Suggestions" button. When you press it, it displays three more suggestions
     */
    private class OnMoreSuggestionsListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // Shows up to three more, capped at the list size, for example 6 of 7 becomes 7. The
            // button is shown only when suggestions is non-null, so the list exists here.
            suggestionCount = Math.min(suggestionCount + 3, suggestions.getItemCount());
            notifyDataSetChanged();
        }
    }

    /**
     * Event listener for the quantity button of the item. Opens a dialog to pick a quantity (or zero to remove from cart)
     */
    private class OnEditQuantityListener implements View.OnClickListener {

        /**
         * Index into cart.getItem, taken when the row was bound; it is read again on each click,
         * so it refers to the current cart snapshot.
         */
        private int cartPosition;

        OnEditQuantityListener(int cartPosition) {
            this.cartPosition = cartPosition;
        }

        @Override
        public void onClick(View v) {
            final Dialog dialog = new Dialog(activity);
            dialog.setTitle(activity.getResources().getString(R.string.qty));
            dialog.setContentView(R.layout.shopping_cart_quantity_layout);
            final Button button = (Button) dialog.findViewById(R.id.done_quantity);
            final NumberPicker quantityPicker = (NumberPicker) dialog.findViewById(R.id.quantity_picker);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A picked value of 0 removes the line; any other value sets the quantity
                    // through ToNative. Either way the cart is refetched before the dialog closes.
                    if (quantityPicker.getValue() == 0) {
                        ToNative.removeItemFromCart(cart.getItem(cartPosition).getItemId());
                    } else {
                        ToNative.setQtyForItemInCart(cart.getItem(cartPosition).getItemId(), quantityPicker.getValue());
                    }
                    refreshCart();
                    dialog.dismiss();
                }
            });
            // The picker's minimum stays at the NumberPicker default of 0, so the range is 0-99
            // and zero means remove.
            quantityPicker.setMaxValue(99);
            // Starts at the line's current quantity; with wrapping off, the wheel stops at 0 and
            // 99.
            quantityPicker.setValue(cart.getItem(cartPosition).getQuantity());
            quantityPicker.setWrapSelectorWheel(false);
            quantityPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    // The confirm button reads "remove" while 0 is picked and "done" otherwise;
                    // before the first change it keeps the label from the layout.
                    if (newVal == 0) {
                        button.setText(activity.getResources().getString(R.string.remove));
                    } else {
                        button.setText(activity.getResources().getString(R.string.done));
                    }
                }
            });
            dialog.show();
        }
    }
}
