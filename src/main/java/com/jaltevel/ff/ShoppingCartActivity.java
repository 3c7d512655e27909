/*
 * Shows the shopping cart as a list, turns the cart's item count into a toolbar icon, and starts
 * checkout. The screen is built only after two native syncs finish on each resume. The cart is
 * synced first, then item data for the cart's items and the suggestion list is synced, and only
 * then does initCartView run on the UI thread. If the native side still lacks any cart item, a
 * toast is shown and the activity closes. An item info popup is created on the first info tap and
 * is closed by back before the activity handles back itself.
 */
package com.jaltevel.ff;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.jaltevel.ff.adapters.ShoppingCartAdapter;
import com.jaltevel.ff.bridge.ToNative;
import com.jaltevel.ff.callback.Callback;
import com.jaltevel.ff.protos.ItemProtos;
import com.jaltevel.ff.protos.ShoppingProtos;
import com.jaltevel.ff.ui.ItemInfoPopupWindow;

import java.util.ArrayList;
import java.util.List;

public class ShoppingCartActivity extends AppCompatActivity {

    /**
     * Created in initCartView, so it stays null until the first sync chain from onResume
     * completes. onPause checks for that.
     */
    private ShoppingCartAdapter cartAdapter;
    /**
     * Built on the first info tap and reused after that.
     */
    private ItemInfoPopupWindow itemInfoPopup;
    /**
     * The popup uses this as its content. It is inflated again on each initCartView.
     */
    private View itemInfoView;

    /**
     * Runs on the UI thread after both syncs started in onResume finish. It runs again after every
     * later resume, so the layout and adapter are rebuilt each time.
     */
    private void initCartView() {

        // If the native side lacks data for any cart item, nothing is shown: the toast appears and
        // the activity ends.
        if (!ToNative.hasAllShoppingCartItems()) {
            Toast.makeText(this, R.string.failed_to_contact_server, Toast.LENGTH_SHORT).show();

            finish();

            return;
        }

        setContentView(R.layout.activity_shopping_cart);

        Toolbar targetToolbar = (Toolbar) findViewById(R.id.app_bar);

        if (targetToolbar != null) {
            setSupportActionBar(targetToolbar);
        }

        ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(R.string.your_cart);
        }

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.shopping_cart_recycler_view);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Defaults to false when the launching intent has no "IN_ROOM" extra. onResume reads the
        // same flag to choose cart suggestions.
        boolean inRoom = getIntent().getBooleanExtra("IN_ROOM", false);

        cartAdapter = new ShoppingCartAdapter(this, inRoom);

        recyclerView.setAdapter(cartAdapter);

        // The content frame is passed only so the inflated root gets matching layout params.
        // Passing false keeps it out of the view hierarchy.
        ViewGroup viewGroup = (ViewGroup) findViewById(android.R.id.content);
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        itemInfoView = inflater.inflate(R.layout.item_info, viewGroup, false);
    }

    /**
     * Sums quantities over all cart lines, not the number of lines, and maps the total to an icon.
     * For example, lines with quantities 2 and 3 give 5, which returns the _5 icon. A total of 10
     * or more, or any value outside 0 to 9, gets the x icon. A null cart gets the plain icon.
     */
    public static int getShoppingCartDrawable() {
        ShoppingProtos.ShoppingCart shoppingCart = ToNative.getShoppingCart();

        if (shoppingCart == null) {
            return R.drawable.ic_shopping_cart_white_24dp;
        }

        int total = 0;

        for (ShoppingProtos.ShoppingCartItem item : shoppingCart.getItemList()) {
            total += item.getQuantity();
        }

        switch (total) {
            case 0:
                return R.drawable.ic_shopping_cart_white_24dp;
            case 1:
                return R.drawable.ic_shopping_cart_1_white_24dp;
            case 2:
                return R.drawable.ic_shopping_cart_2_white_24dp;
            case 3:
                return R.drawable.ic_shopping_cart_3_white_24dp;
            case 4:
                return R.drawable.ic_shopping_cart_4_white_24dp;
            case 5:
                return R.drawable.ic_shopping_cart_5_white_24dp;
            case 6:
                return R.drawable.ic_shopping_cart_6_white_24dp;
            case 7:
                return R.drawable.ic_shopping_cart_7_white_24dp;
            case 8:
                return R.drawable.ic_shopping_cart_8_white_24dp;
            case 9:
                return R.drawable.ic_shopping_cart_9_white_24dp;
            default:
                return R.drawable.ic_shopping_cart_x_white_24dp;
        }
    }

    @Override
    public void onBackPressed() {
        // The first back dismisses an open info popup, and only a later back leaves the screen.
        if (itemInfoPopup != null && itemInfoPopup.isShowing()) {
            itemInfoPopup.close();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Checks each cart item's availability. An empty cart, or one where every item is unavailable,
     * shows the add-some-items message and does not check out. A mix shows a warning and then
     * checks out. A cart with only available items goes straight to checkout. Example: three items
     * with one unavailable leave shouldShowAddSomeItemsError false and
     * shouldShowUnavailableItemsError true, so the warning appears first.
     */
    public void onCheckout(View view) {
        ShoppingProtos.ShoppingCart shoppingCart = ToNative.getShoppingCart();

        boolean shouldShowUnavailableItemsError = false;
        // Stays set unless at least one available item is in the cart
        boolean shouldShowAddSomeItemsError = true;

        if (shoppingCart.getItemCount() > 0) {
            for (int i = 0; i < shoppingCart.getItemCount(); ++i) {
                // Availability comes from the native item details, looked up by each cart line's
                // item id.
                ItemProtos.Item item = ToNative.getItemDetails(shoppingCart.getItem(i).getItemId());

                if (item.getAvailability() != ItemProtos.Item.Availability.AVAILABLE) {
                    shouldShowUnavailableItemsError = true;
                } else {
                    shouldShowAddSomeItemsError = false;
                }
            }
        }

        if (shouldShowAddSomeItemsError) {
            AlertDialog alertDialog = new AlertDialog.Builder(this).create();
            alertDialog.setTitle(R.string.checkout);
            alertDialog.setMessage(getString(R.string.add_some_items_to_cart_before_checkout));

            alertDialog.setButton(
                    AlertDialog.BUTTON_NEUTRAL,
                    getString(R.string.ok),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });

            alertDialog.show();
        } else if (shouldShowUnavailableItemsError) {
            AlertDialog alertDialog = new AlertDialog.Builder(this).create();
            alertDialog.setTitle(R.string.checkout);
            alertDialog.setMessage(getString(R.string.some_items_in_order_are_unavailable));

            alertDialog.setButton(
                    AlertDialog.BUTTON_NEUTRAL,
                    getString(R.string.ok),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });

            // Checkout starts when the warning is dismissed, so closing it with OK still proceeds
            // to checkout.
            alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    startActivity(new Intent(ShoppingCartActivity.this, CheckoutActivity.class));
                }
            });

            alertDialog.show();
        } else {
            startActivity(new Intent(this, CheckoutActivity.class));
        }
    }

    /**
     * No layout is set here. It is set in initCartView once the syncs from onResume complete.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        MenuInflater menuInflater = getMenuInflater();

        menuInflater.inflate(R.menu.app_bar_menu, menu);

        // Hides share, cart and room dimensions on this screen. Sign-in stays visible unless the
        // sign-up state is 2, which SignInActivity treats as signed in.
        MenuItem item = menu.findItem(R.id.menu_share);
        item.setVisible(false);

        item = menu.findItem(R.id.menu_shopping_cart);
        item.setVisible(false);

        item = menu.findItem(R.id.menu_room_dimensions);
        item.setVisible(false);

        item = menu.findItem(R.id.menu_sign_in);
        item.setVisible(ToNative.getSignUpState() != 2);

        return super.onCreateOptionsMenu(menu);
    }

    /**
     * The tapped view's tag must hold the item id as a String, or the cast fails. The popup is
     * created once and reused for later taps.
     */
    public synchronized void onInfoClick(View view) {
        if (itemInfoPopup == null) {
            itemInfoPopup = new ItemInfoPopupWindow(
                    this, itemInfoView, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
        }

        String itemId = (String) view.getTag();

        itemInfoPopup.show(itemId, false, false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = true;

        switch (item.getItemId()) {
            case R.id.menu_sign_in:
                startActivity(new Intent(this, SignInActivity.class));

                break;
            // Up is routed through onBackPressed, so an open info popup closes before the activity
            // does.
            case android.R.id.home:
                onBackPressed();

                break;
            default:
                handled = super.onOptionsItemSelected(item);
        }

        return handled;
    }

    @Override
    protected void onPause() {
        super.onPause();

        // The adapter can still be null if the activity pauses before the sync chain has finished.
        if (cartAdapter != null) {
            cartAdapter.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // The chain runs in order: cart sync, then a single item sync for the cart's item ids
        // followed by the suggestion ids. Duplicate ids are not removed.
        ToNative.nativeSyncShoppingCart(new Callback() {
            @Override
            public void run() {
                boolean inRoom = getIntent().getBooleanExtra("IN_ROOM", false);

                ItemProtos.ItemList itemList = ToNative.getCartSuggestions(inRoom);
                ShoppingProtos.ShoppingCart shoppingCart = ToNative.getShoppingCart();

                List<String> itemIds = new ArrayList<>();

                for (int i = 0; i < shoppingCart.getItemCount(); ++i) {
                    itemIds.add(shoppingCart.getItem(i).getItemId());
                }

                for (int i = 0; i < itemList.getItemCount(); ++i) {
                    itemIds.add(itemList.getItem(i).getId());
                }

                String[] array = itemIds.toArray(new String[itemIds.size()]);

                ToNative.syncItems(array, new Callback() {
                    @Override
                    public void run() {
                        // The syncItems callback is not assumed to run on the UI thread, so view
                        // setup is posted there.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                initCartView();
                            }
                        });
                    }
                });
            }
        });
    }

}
