/*
 * Shows a room drawn by native code on an OpenGL surface, with a horizontal item ribbon for
 * choosing furniture to preview and add to the room. The plus button or the category picker opens
 * the ribbon through openCategory or openSet. These build an ItemFilter proto and load pages of
 * items in the background through ToNative.getItems. Scrolling highlights the centred item and
 * asks native code to preview it. Native code reports back through public methods such as
 * displayItemAddResult, displaySelectedItem and onAddedToRoom, which post their UI work with
 * runOnUiThread. The ribbon's state, filter and stored positions are shared by the ribbon, the
 * filter chips, the filter activity result and the click and scroll listeners.
 */
package com.jaltevel.ff;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.Settings;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.Snackbar;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.analytics.HitBuilders;
import com.google.protobuf.InvalidProtocolBufferException;
import com.jaltevel.ff.actionproviders.FeedbackActionProvider;
import com.jaltevel.ff.adapters.CategoriesListAdapter;
import com.jaltevel.ff.adapters.ItemListAdapter;
import com.jaltevel.ff.bridge.StaticInfo;
import com.jaltevel.ff.bridge.ToNative;
import com.jaltevel.ff.callback.DataCallback;
import com.jaltevel.ff.callback.TaskWaiter;
import com.jaltevel.ff.protos.ItemProtos;
import com.jaltevel.ff.ui.ItemInfoPopupWindow;
import com.jaltevel.ff.ui.NativeRenderer;
import com.jaltevel.ff.ui.OpenGlSurfaceView;
import com.jaltevel.ff.util.LocaleUtils;
import com.jaltevel.ff.util.LocationFetcher;
import com.jaltevel.ff.util.SmartLog;
import com.jaltevel.ff.util.ViewUtils;

import java.util.Arrays;

/**
 * The single ItemRibbon created in onCreate holds all ribbon state, and the outer methods read and
 * write its fields directly.
 */
public class RoomDisplayActivity extends AppCompatActivity {
	private String roomId;
	private String roomName;
	private OpenGlSurfaceView surfaceView;
	private ActionBar actionBar;
	/**
	 * Null until native code calls displaySelectedItem or selectItem; an empty string means
	 * nothing is selected.
	 */
	private String selectedItemId;
	private View selectedItemButtons;
	private ImageButton favouriteButton;
	private FloatingActionButton plusButton;
	private View progressBar;
	private ItemInfoPopupWindow itemInfoPopup;
	private View itemInfoView;
	private ItemRibbon ribbon;
	/**
	 * Kept so displayItemAddResult can skip a new result toast while this one is still on screen.
	 */
	private Toast toast;

	/**
	 * HIDDEN means the room is shown without the ribbon; the other two values tell which stored
	 * position (categoryPosition or setPosition) the ribbon's selection uses.
	 */
	private enum RibbonState {
		HIDDEN,
		ITEMS_IN_CATEGORY,
		ITEMS_IN_SET
	}

	/**
	 * Owns the RecyclerView ribbon, its adapters, the current ItemFilter and the paging task. One
	 * adapter instance is kept per category across openings, while a set always gets a fresh one.
	 * loadedCount is -1 right after an opening, so the first page may load; it then holds the size
	 * of the last page, and 0 (an empty page) stops further paging.
	 */
	private class ItemRibbon {
		AsyncTask<ItemProtos.ItemFilter, Void, Void> loadTask = null;
		View ribbonView;
		RecyclerView listView;
		ItemListAdapter adapter;
		ItemListAdapter categoryAdapter;
		LinearLayoutManager layoutManager;
		int loadedCount;
		String categoryName;
		int categoryPosition;
		String setName;
		int setPosition;
		ItemProtos.ItemFilter filter;
		boolean snapPending;
		/**
		 * Width of one ribbon cell in pixels (108 dp), used both for the centring offset and for
		 * the end padding.
		 */
		final int itemWidth;
		RibbonState state;
		// One listener, taken off before each opening adds it, so openings do not pile them up.
		final ViewTreeObserver.OnDrawListener snapOnDraw = new ViewTreeObserver.OnDrawListener() {
			@Override
			public void onDraw() {
				centerOnSelection();
			}
		};

		ItemRibbon() {
			state = RibbonState.HIDDEN;
			categoryName = "";
			categoryPosition = 0;
			categoryAdapter = newCategoryAdapter();
			setName = "";
			setPosition = 0;
			filter = ItemProtos.ItemFilter.newBuilder().build();
			// True until the stored position's view has been drawn and highlighted; while true,
			// scroll events are ignored and snapOnDraw keeps re-centring.
			snapPending = true;

			ribbonView = findViewById(R.id.item_ribbon_view);
			layoutManager = new LinearLayoutManager(RoomDisplayActivity.this, LinearLayoutManager.HORIZONTAL, false);
			listView = (RecyclerView) findViewById(R.id.item_ribbon_list_view);
			listView.setLayoutManager(layoutManager);
			listView.setOnScrollListener(new RibbonOnScrollListener());
			itemWidth = ViewUtils.dpToPx(108);
			// The left padding of half the screen puts the start of the list at screen centre, so
			// the first visible item is the centred one. Example: on a 1080 px screen with 324 px
			// cells, left padding is 540 and right padding 540 - 162 = 378. The last cell, when
			// centred, then ends at 702, exactly at the right padding edge.
			int halfScreenWidth = ViewUtils.getScreenWidth() / 2;
			int padding = halfScreenWidth - itemWidth / 2;
			listView.setPadding(halfScreenWidth, 0, padding, 0);
		}

		/**
		 * Called from onPause so only the adapter now shown is paused; a kept category adapter
		 * that is not shown is left alone.
		 */
		void pauseAdapter() {
			// Pause the current adapter (Category/Set)
			if (adapter != null) {
				adapter.onPause();
			}
		}

		/**
		 * Moves the highlight to position, stores it as the current category or set position,
		 * previews that item, and pages more items when the last one is reached. The first visible
		 * position is only the fallback old position for the HIDDEN state. Example: in a category
		 * with categoryPosition 3, scrolling so position 5 is first visible un-highlights 3,
		 * highlights 5 and stores 5.
		 */
		void highlightPosition(int position) {
			int oldPosition = layoutManager.findFirstVisibleItemPosition();
			if (state == RibbonState.ITEMS_IN_CATEGORY) {
				oldPosition = categoryPosition;
				categoryPosition = position;
			} else if (state == RibbonState.ITEMS_IN_SET) {
				oldPosition = setPosition;
				setPosition = position;
			}

			// Remove highlighting from the visible item that was last selected.
			View oldHighlighted = layoutManager.findViewByPosition(oldPosition);
			// Either view may be null when its position is not laid out yet, so each colour change
			// is guarded on its own.
			final View newHighlighted = layoutManager.findViewByPosition(position);
			if (oldHighlighted != null) {
				oldHighlighted.setBackgroundColor(getResources().getColor(R.color.gray_transparent));
			}

			if (newHighlighted != null) {
				// The snap is complete only once the target view exists, so snapOnDraw keeps
				// retrying on later frames until that happens.
				if (snapPending) {
					snapPending = false;
				}
				newHighlighted.setBackgroundColor(getResources().getColor(R.color.primary));
				// The view found by position carries the item id as its tag, which loadPreview
				// hands to native code.
				loadPreview((String) newHighlighted.getTag());
			}

			// Reaching the last loaded item asks for the next page; loadMoreItems itself ignores
			// the call while a page is loading or after an empty page. Position 0 is excluded, so
			// a one-item list does not page from its only item.
			if (position > 0 && position == layoutManager.getItemCount() - 1) {
				loadMoreItems();
			}
		}

		void setState(RibbonState newState) {
			state = newState;
		}

		/**
		 * Shows the items of one category under the current filter. Manufacturer, price and sort
		 * parts of the filter carry over from earlier openings; only the set filter is dropped.
		 * Clearing setName makes restoreRibbon prefer this category next time.
		 */
		void openCategory(String category) {
			startPreviewMode();
			setState(RibbonState.ITEMS_IN_CATEGORY);
			// Clear any set information.
			setName = "";
			categoryName = category;
			ItemProtos.ItemFilter.Builder filterBuilder = filter.toBuilder();
			filterBuilder.clearSetFilter();
			filterBuilder.setCategoryFilter(
					filterBuilder.getCategoryFilter().toBuilder()
							.setCategory(category));
			filter = filterBuilder.build();

			actionBar.setTitle(getResources().getString(R.string.add_to_room));
			ribbonView.setVisibility(View.VISIBLE);
			snapPending = true;
			// -1 rather than 0 so loadMoreItems is allowed to fetch again after an earlier empty
			// page.
			loadedCount = -1;

			findViewById(R.id.back_to_category_button).setVisibility(View.GONE);
			Button categoryButton = (Button) findViewById(R.id.category_button);
			categoryButton.setText(LocaleUtils.translate(category));
			categoryButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showCategoryPicker();
				}
			});
			findViewById(R.id.category_up_down_arrows).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showCategoryPicker();
				}
			});

			// Disable filters for favourites and recent.
			final ImageButton filterButton = (ImageButton) findViewById(R.id.item_filter_button);
			// Favourites and recent are not filterable lists, so the filter button and chips are
			// hidden for them.
			if (categoryName.equals("favorites") || categoryName.equals("recent")) {
				filterButton.setVisibility(View.GONE);
				findViewById(R.id.filter_chip_list).setVisibility(View.GONE);
			} else {
				filterButton.setVisibility(View.VISIBLE);
				if (hasAnyFilter(filter)) {
					filterButton.setImageResource(R.drawable.filter_full_white_24dp);
				} else {
					filterButton.setImageResource(R.drawable.filter_white_24dp);
				}
				findViewById(R.id.filter_chip_list).setVisibility(View.VISIBLE);
			}

			// The category adapter is kept between openings, so returning to a category shows the
			// items already loaded at the stored categoryPosition. A page still loading for the
			// previous list is cancelled; loading only starts when the list is empty.
			if (loadTask != null) {
				loadTask.cancel(true);
				loadTask = null;
			}
			adapter = categoryAdapter;
			listView.setAdapter(adapter);
			// Removing first keeps exactly one copy of the listener registered when the ribbon is
			// reopened.
			listView.getViewTreeObserver().removeOnDrawListener(snapOnDraw);
			listView.getViewTreeObserver().addOnDrawListener(snapOnDraw);
			// An empty kept adapter means this category has no items yet (first opening, or after
			// showCategoryPicker or refreshFilters replaced or cleared it), so the loading message
			// is shown and the first page is requested.
			if (layoutManager.getItemCount() == 0) {
				TextView textView = (TextView) findViewById(R.id.ribbon_list_message);
				textView.setVisibility(View.VISIBLE);
				textView.setText(R.string.loading);
				loadMoreItems();
			}
			FfApplication.getTracker().send(new HitBuilders.EventBuilder()
					.setCategory("Items")
					.setAction("open category")
					.setLabel(category)
					.build());
		}

		void resumeAdapter() {
			// Resume the current adapter (Category/Set)
			if (adapter != null) {
				adapter.onResume();
			}
		}

		/**
		 * Shows the items of one style set. It drops the category filter but keeps categoryName so
		 * the back-to-category button can return there. Unlike a category, a set always starts
		 * from an empty adapter at position 0.
		 */
		void openSet(String set) {
			startPreviewMode();
			setState(RibbonState.ITEMS_IN_SET);
			setName = set;
			setPosition = 0;
			ItemProtos.ItemFilter.Builder filterBuilder = filter.toBuilder();
			filterBuilder.clearCategoryFilter();
			filterBuilder.setSetFilter(
					filterBuilder.getSetFilter().toBuilder()
							.setSetName(set));
			filter = filterBuilder.build();

			actionBar.setTitle(getResources().getString(R.string.add_to_room));
			plusButton.setVisibility(View.INVISIBLE);
			ribbonView.setVisibility(View.VISIBLE);
			snapPending = true;
			loadedCount = -1;

			// The back button appears only when a category was opened before; an empty
			// categoryName means the set was reached with no category to return to.
			if (!categoryName.isEmpty()) {
				final Button backToCategoryButton = (Button) findViewById(R.id.back_to_category_button);
				backToCategoryButton.setVisibility(View.VISIBLE);
				backToCategoryButton.setText(String.format("%s %s",
						getResources().getString(R.string.back_to),
						LocaleUtils.translate(categoryName)));
				backToCategoryButton.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						openCategory(categoryName);
					}
				});
			}

			Button categoryButton = (Button) findViewById(R.id.category_button);
			categoryButton.setText(R.string.custom_set);
			categoryButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showCategoryPicker();
				}
			});
			findViewById(R.id.category_up_down_arrows).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showCategoryPicker();
				}
			});

			final ImageButton filterButton = (ImageButton) findViewById(R.id.item_filter_button);
			filterButton.setVisibility(View.GONE);
			findViewById(R.id.filter_chip_list).setVisibility(View.GONE);

			adapter = newCategoryAdapter();
			listView.setAdapter(adapter);
			listView.getViewTreeObserver().removeOnDrawListener(snapOnDraw);
			listView.getViewTreeObserver().addOnDrawListener(snapOnDraw);
			TextView textView = (TextView) findViewById(R.id.ribbon_list_message);
			textView.setVisibility(View.VISIBLE);
			textView.setText(R.string.loading);
			// The old page task is cancelled before paging starts, so loadMoreItems finds loadTask
			// null and begins the first page for the set.
			if (loadTask != null) {
				loadTask.cancel(true);
				loadTask = null;
			}
			loadMoreItems();
			FfApplication.getTracker().send(new HitBuilders.EventBuilder()
					.setCategory("Items")
					.setAction("open set")
					.build());
		}

		/**
		 * Runs on every draw through snapOnDraw but does nothing once snapPending is false. The
		 * offset of -itemWidth/2 against the half-screen left padding puts the selected cell's
		 * centre at the screen centre.
		 */
		void centerOnSelection() {
			if (snapPending) {
				int selectedPos = 0;
				if (state == RibbonState.ITEMS_IN_CATEGORY) {
					selectedPos = categoryPosition;
				} else if (state == RibbonState.ITEMS_IN_SET) {
					selectedPos = setPosition;
				}
				layoutManager.scrollToPositionWithOffset(selectedPos, -itemWidth / 2);
				highlightPosition(selectedPos);
			}
		}

		/**
		 * Asks native code to load the item at image size 100. Only when native code accepts does
		 * it show the title and the progress bar; the bar is later hidden by displayItemAddResult
		 * or hideRibbon. The item name comes from ToNative.getItemDetails and is left unchanged if
		 * that returns null.
		 */
		void loadPreview(String itemId) {
			if (itemId.isEmpty()) {
				SmartLog.logW("Attempting to load item preview with empty id.");
				return;
			}
			if (loadPreviewItem(itemId, 100)) {
				View itemTitle = findViewById(R.id.ribbon_item_title);
				itemTitle.setVisibility(View.VISIBLE);
				ItemProtos.Item nativeItem = ToNative.getItemDetails(itemId);
				if (nativeItem != null) {
					TextView itemTitleTextView = (TextView) itemTitle;
					itemTitleTextView.setText(nativeItem.getName());
				}
				showProgressBar();
			}
		}

		/**
		 * Reopens whatever the ribbon last showed, in priority order: set, then category. When
		 * neither was opened it shows an empty ribbon with only the category picker wired up and
		 * the filter button hidden.
		 */
		void restoreRibbon() {
			if (!setName.isEmpty()) {
				openSet(setName);
			} else if (!categoryName.isEmpty()) {
				openCategory(categoryName);
			} else {
				setState(RibbonState.ITEMS_IN_CATEGORY);
				findViewById(R.id.item_filter_button).setVisibility(View.INVISIBLE);
				ribbonView.setVisibility(View.VISIBLE);

				findViewById(R.id.category_button).setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						showCategoryPicker();
					}
				});
				findViewById(R.id.category_up_down_arrows).setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						showCategoryPicker();
					}
				});
				startPreviewMode();
			}
		}

		/**
		 * The picker lists translated names but opens categories[i], so both native arrays must be
		 * in the same order and of the same length.
		 */
		void showCategoryPicker() {
			final String[] categories = ToNative.getItemCategories();
			AlertDialog d = new AlertDialog.Builder(RoomDisplayActivity.this, R.style.CategoryPicker)
					.setTitle(R.string.pick_a_category)
					.setAdapter(new CategoriesListAdapter(RoomDisplayActivity.this, android.R.layout.simple_list_item_1,
								android.R.id.text1, ToNative.getTranslatedItemCategories()),
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialogInterface, int i) {
									// A newly picked category starts from position 0 and a fresh
									// adapter, so openCategory sees an empty list and loads its
									// first page instead of showing a kept one.
									ItemRibbon.this.categoryPosition = 0;
									if (ItemRibbon.this.loadTask != null) {
										ItemRibbon.this.loadTask.cancel(true);
										ItemRibbon.this.loadTask = null;
									}
									ItemRibbon.this.categoryAdapter = newCategoryAdapter();
									openCategory(categories[i]);
								}
							}).create();
			// The full-width layout is copied from the dialog's own attributes and applied after
			// show(), once the dialog's window is displayed.
			WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
			layoutParams.copyFrom(d.getWindow().getAttributes());
			layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
			layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
			d.show();
			d.getWindow().setAttributes(layoutParams);
		}

		/**
		 * Returns to the plain room view: clears the ribbon state, the preview progress bar, the
		 * selection buttons and the item title, brings back the plus button, and restores the room
		 * name as the title.
		 */
		void hideRibbon() {
			setState(RibbonState.HIDDEN);
			hideProgressBar();
			selectedItemButtons.setVisibility(View.GONE);
			plusButton.setVisibility(View.VISIBLE);
			findViewById(R.id.ribbon_item_title).setVisibility(View.INVISIBLE);
			ribbonView.setVisibility(View.INVISIBLE);
			actionBar.setTitle(roomName);
		}

		// A class for async task to load items asynchronously as required.
		class GetItemsTask extends AsyncTask<ItemProtos.ItemFilter, Void, Void> {
			/**
			 * Each request asks for up to 16 items, starting at the number already in the list.
			 * Example: with 32 items loaded, the next call asks for offset 32 and count 16.
			 */
			final int pageSize = 16;
			ItemProtos.Item[] items;
			/**
			 * Lets the background thread block until the native callback has filled items, since
			 * ToNative.getItems returns its result through the callback.
			 */
			final TaskWaiter waiter = new TaskWaiter();

			@Override
			protected Void doInBackground(ItemProtos.ItemFilter... filters) {
				DataCallback callback = new DataCallback() {

					@Override
					public void run(Object data) {
						byte[] itemListProtoData = (byte[]) data;

						try {
							ItemProtos.ItemList itemList = ItemProtos.ItemList.parseFrom(itemListProtoData);
							items = new ItemProtos.Item[itemList.getItemCount()];
							for (int i = 0; i < itemList.getItemCount(); i++) {
								items[i] = itemList.getItem(i);
							}
						} catch (InvalidProtocolBufferException e) {
							SmartLog.logE("Error parsing proto: " + e);
						}

						// done is set under the lock before notify, so a callback that runs before
						// the waiting thread reaches wait() is still seen through the done check.
						synchronized (waiter) {
							waiter.done = true;
							waiter.notify();
						}
					}
				};
				ToNative.getItems(filters[0], ribbon.layoutManager.getItemCount(), pageSize, callback);
				synchronized (waiter) {
					// Checking done first avoids waiting forever when the callback has already
					// finished, even on the calling thread itself.
					if (!waiter.done) {
						try {
							waiter.wait();
						} catch (InterruptedException e) {
						}
					}
				}
				return null;
			}

			@Override
			protected void onPostExecute(Void aVoid) {
				findViewById(R.id.endless_scroll_progress_bar).setVisibility(View.GONE);
				ribbon.adapter.addItems(Arrays.asList(items));
				ribbon.loadedCount = items.length;
				TextView textView = (TextView) findViewById(R.id.ribbon_list_message);
				if (ribbon.layoutManager.getItemCount() == 0 &&
						ribbon.state == RibbonState.ITEMS_IN_CATEGORY) {
					if (ribbon.categoryName.equals("favorites")) {
						textView.setText(R.string.you_have_no_favourites);
					} else if (ribbon.categoryName.equals("recent")) {
						textView.setText(R.string.you_have_no_recent);
					} else {
						textView.setText(R.string.you_have_no_results);
					}
				} else {
					textView.setVisibility(View.GONE);
				}
				// Clearing the task last lets loadMoreItems start another page only after this one
				// is fully applied.
				ribbon.loadTask = null;
			}
		}

		/**
		 * Starts a page only when none is running and the last page was not empty, and shows the
		 * end-of-list spinner that onPostExecute hides.
		 */
		void loadMoreItems() {
			if (loadTask == null && loadedCount != 0) {
				loadTask = new GetItemsTask();
				loadTask.execute(filter);
				findViewById(R.id.endless_scroll_progress_bar).setVisibility(View.VISIBLE);
			}
		}

		/**
		 * Every adapter gets the same kind of click listener, so a click behaves the same in
		 * categories and sets.
		 */
		ItemListAdapter newCategoryAdapter() {
			return new ItemListAdapter(new RibbonOnClickListener());
		}
	}

	/**
	 * Inflates one chip with the given label without attaching it; tapping the chip body opens the
	 * filter screen, and callers wire its delete button.
	 */
	private LinearLayout createFilterChip(int chipTextId) {
		LinearLayout filterChipList = (LinearLayout) findViewById(R.id.filter_chip_list);
		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		LinearLayout chip = (LinearLayout) inflater.inflate(
				R.layout.chip, filterChipList, false);
		TextView chipTextView = (TextView) chip.findViewById(R.id.chip_text);
		chipTextView.setText(getResources().getString(chipTextId));
		chip.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onOpenFilters(v);
			}
		});
		return chip;
	}

	/**
	 * Category and set filters are not counted; only the user-set manufacturer, price and sort
	 * parts decide whether the filter icon is shown as filled.
	 */
	private boolean hasAnyFilter(ItemProtos.ItemFilter filter) {
		return filter.hasManufacturerFilter() ||
				filter.hasPriceFilter() ||
				filter.hasSortFilter();
	}

	private void showLocationSnackbar() {
		// A latitude of 1234.0 marks an unknown location.
		if (LocationFetcher.getLatitude() == 1234.0 &&
				ToNative.shouldShowLocationUnavailableSnackbar()) {
			Snackbar.make(findViewById(android.R.id.content), R.string.location_unknown, Snackbar.LENGTH_LONG)
					.setAction(R.string.settings, new View.OnClickListener() {
						@Override
						public void onClick(View view) {
							Intent settingsIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
							startActivity(settingsIntent);
						}
					})
					.show();
		}
	}

	/**
	 * Hints appear only when the native total of added items is exactly 1 or exactly 3, so each
	 * appears once as the count passes that value.
	 */
	private void showTipSnackbar() {
		final int itemCount = ToNative.getTotalNumItemsAdded();
		if (itemCount == 1) {
			Snackbar.make(findViewById(android.R.id.content), R.string.use_two_fingers, Snackbar.LENGTH_LONG).show();
		} else if (itemCount == 3) {
			Snackbar.make(findViewById(android.R.id.content), R.string.any_suggestions, Snackbar.LENGTH_LONG)
					.setAction(R.string.send_feedback, new View.OnClickListener() {
						@Override
						public void onClick(View view) {
							FeedbackActionProvider.showFeedbackAlert();
						}
					})
					.show();
		}
	}

	/**
	 * Returns the room id with the edit-room action so the caller can open the room's dimensions
	 * for editing.
	 */
	private void finishWithEditResult() {
		Intent resultData = new Intent("com.jaltevel.ff.EDIT_ROOM");
        resultData.putExtra("com.jaltevel.ff.ROOM_ID", roomId);
        setResult(RESULT_OK, resultData);
        finish();
	}

	/**
	 * Applies a changed filter by clearing the current list and reopening the ribbon. In a
	 * category, the reset position and empty adapter make openCategory load a first page under the
	 * new filter. The chips and the filter icon are then rebuilt to match ribbon.filter.
	 */
	private void refreshFilters() {
		ribbon.adapter.clear();
		if (ribbon.state == RibbonState.ITEMS_IN_CATEGORY) {
			ribbon.categoryPosition = 0;
		}
		ribbon.restoreRibbon();
		rebuildFilterChips();

		final ImageButton filterButton = (ImageButton) findViewById(R.id.item_filter_button);
		if (hasAnyFilter(ribbon.filter)) {
			filterButton.setImageResource(R.drawable.filter_full_white_24dp);
		} else {
			filterButton.setImageResource(R.drawable.filter_white_24dp);
		}
	}

	/**
	 * Builds one chip for each filter part present, in the order price, manufacturer, sort. Each
	 * delete button removes only its own part and calls refreshFilters, which reloads the list and
	 * rebuilds these chips.
	 */
	private void rebuildFilterChips() {
		LinearLayout filterChipList = (LinearLayout) findViewById(R.id.filter_chip_list);
		filterChipList.removeAllViews();

		if (ribbon.filter.hasPriceFilter()) {
			LinearLayout chip = createFilterChip(R.string.price);
			chip.findViewById(R.id.chip_delete).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					ribbon.filter = ribbon.filter.toBuilder().clearPriceFilter().build();
					refreshFilters();
				}
			});
			filterChipList.addView(chip);
		}
		if (ribbon.filter.hasManufacturerFilter()) {
			LinearLayout chip = createFilterChip(R.string.manufacturer);
			chip.findViewById(R.id.chip_delete).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					ribbon.filter = ribbon.filter.toBuilder().clearManufacturerFilter().build();
					refreshFilters();
				}
			});
			filterChipList.addView(chip);
		}
		if (ribbon.filter.hasSortFilter()) {
			LinearLayout chip = createFilterChip(R.string.sort);
			chip.findViewById(R.id.chip_delete).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					ribbon.filter = ribbon.filter.toBuilder().clearSortFilter().build();
					refreshFilters();
				}
			});
			filterChipList.addView(chip);
		}
	}

	/**
	 * Reads the favourite state back from native code instead of keeping a copy, so the icon
	 * follows any change made elsewhere.
	 */
	private void updateFavouriteButton() {
		if (selectedItemId != null && !selectedItemId.isEmpty()) {
			if (ToNative.isFavouriteItem(selectedItemId)) {
				favouriteButton.setImageResource(R.drawable.ic_favorite_white_24dp);
			} else {
				favouriteButton.setImageResource(R.drawable.ic_favorite_border_white_24dp);
			}
		}
	}

	/**
	 * The clicked view's tag holds its adapter position. Clicking the already highlighted item
	 * confirms the preview through stopPreviewMode(true); any other item is centred and
	 * highlighted.
	 */
	private class RibbonOnClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			int clickedPosition = (int) v.getTag();
			// && binds tighter than ||, so this reads as (category state and category position
			// matches) or (set state and set position matches).
			if (ribbon.state == RibbonState.ITEMS_IN_CATEGORY &&
					clickedPosition == ribbon.categoryPosition ||
					ribbon.state == RibbonState.ITEMS_IN_SET &&
							clickedPosition == ribbon.setPosition) {
				// If a selected item is clicked, leave preview mode.
				stopPreviewMode(true);
			} else {
				ribbon.layoutManager.scrollToPositionWithOffset(clickedPosition, -ribbon.itemWidth / 2);
				ribbon.highlightPosition(clickedPosition);
			}
		}
	}

	/**
	 * Both callbacks re-highlight the first visible item, which the half-screen padding makes the
	 * centred one. They are skipped while a snap is pending, so the programmatic scroll does not
	 * overwrite the stored position with an intermediate item.
	 */
	private class RibbonOnScrollListener extends RecyclerView.OnScrollListener {
		@Override
		public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
			// If the item ribbon is being scrolled through, highlight the center item.
			if (!ribbon.snapPending && ribbon.state != RibbonState.HIDDEN) {
				ribbon.highlightPosition(ribbon.layoutManager.findFirstVisibleItemPosition());
			}
		}

		@Override
		public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
			// If the item ribbon is being scrolled through, highlight the center item.
			if (!ribbon.snapPending && ribbon.state != RibbonState.HIDDEN) {
				ribbon.highlightPosition(ribbon.layoutManager.findFirstVisibleItemPosition());
			}
		}
	}

	private void showProgressBar() {
		progressBar.setVisibility(View.VISIBLE);
	}

	private void hideProgressBar() {
		progressBar.setVisibility(View.INVISIBLE);
	}

	private native void nativeSetRoomDisplayState(String roomId);
	private native void nativeSetRoomDisplayPointers(RoomDisplayActivity activity);
	private native boolean loadPreviewItem(String itemId, int imageSize);
	private native void startPreviewMode();
	private native void stopPreviewMode(boolean confirmRoomEdits);
	private native void nativeDeleteSelectedItem();
	private native void prepareForDestructiveEditWalls();

	/**
	 * Native code removes the selected item from the room; the toast and the analytics event
	 * follow regardless of the outcome.
	 */
	public void deleteSelectedItem(View v) {
		nativeDeleteSelectedItem();
		Toast.makeText(this, R.string.furniture_removed, Toast.LENGTH_SHORT).show();
		FfApplication.getTracker().send(new HitBuilders.EventBuilder()
				.setCategory("Items")
				.setAction("remove from room")
				.setLabel(selectedItemId)
				.build());
	}

	/**
	 * Called with a native result code and posted to the UI thread. Only codes 1, 2 and 3 show a
	 * message; 0 and any other code only hide the progress bar. A new toast is skipped while the
	 * previous result toast is still visible.
	 */
	public void displayItemAddResult(final int result) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				hideProgressBar();
				if (result == 0) {
					return;
				}
				if (toast != null && toast.getView().getWindowVisibility() == View.VISIBLE) {
					return;
				}
				int localizedResultMessageId;
				switch (result) {
					case 1:
						localizedResultMessageId = R.string.maximum_nr_of_items_exceeded;
						break;
					case 2:
						localizedResultMessageId = R.string.failed_to_contact_server;
						break;
					case 3:
						localizedResultMessageId = R.string.furniture_doesnt_fit;
						break;
					default:
						return;
				}
				toast = Toast.makeText(RoomDisplayActivity.this, localizedResultMessageId, Toast.LENGTH_SHORT);
				toast.show();
			}
		});
	}

	/**
	 * The id is stored at once on the calling thread, while the buttons are updated later on the
	 * UI thread. An empty id hides the selection buttons. The delete button is shown only when the
	 * ribbon is hidden, so a preview item cannot be deleted from the room.
	 */
	public void displaySelectedItem(final String itemId) {
		selectItem(itemId);
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (itemId.equals("")) {
					selectedItemButtons.setVisibility(View.GONE);
				} else {
					selectedItemButtons.setVisibility(View.VISIBLE);
					if (ribbon.state == RibbonState.HIDDEN) {
						findViewById(R.id.delete_furniture_button).setVisibility(View.VISIBLE);
					} else {
						findViewById(R.id.delete_furniture_button).setVisibility(View.GONE);
					}
					if (ToNative.isFavouriteItem(itemId)) {
						favouriteButton.setImageResource(R.drawable.ic_favorite_white_24dp);
					} else {
						favouriteButton.setImageResource(R.drawable.ic_favorite_border_white_24dp);
					}
				}
			}
		});
	}

	public void notifyFailedToContactServer() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Toast.makeText(RoomDisplayActivity.this,  R.string.failed_to_contact_server, Toast.LENGTH_SHORT).show();
			}
		});
	}

	/**
	 * 42 is the request code that onOpenFilters passes; the returned filter replaces the ribbon's
	 * filter whole and is then applied through refreshFilters.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == 42 &&
				resultCode == RESULT_OK) {
			ribbon.filter = (ItemProtos.ItemFilter) data.getExtras().get("com.jaltevel.ff.FURNITURE_FILTER");
			refreshFilters();
		}
	}

	/**
	 * invalidateOptionsMenu makes onPrepareOptionsMenu redraw the cart icon after the item is
	 * added.
	 */
	public void onAddToCartClick(View v) {
		ToNative.addItemToCart(selectedItemId);
		invalidateOptionsMenu();
		Snackbar.make(findViewById(android.R.id.content), R.string.item_added_to_cart, Snackbar.LENGTH_LONG)
				.setAction(R.string.checkout, new View.OnClickListener() {
					@Override public void onClick(View v) {
						Intent intent = new Intent(RoomDisplayActivity.this, ShoppingCartActivity.class);
						intent.putExtra("IN_ROOM", true);
						startActivity(intent);
					}
				})
				.show();
		FfApplication.getTracker().send(new HitBuilders.EventBuilder()
				.setCategory("Items")
				.setAction("add to cart")
				.setLabel(selectedItemId)
				.build());
	}

	/**
	 * Posted to the UI thread: it hides the ribbon, may show a tip, and records an analytics event
	 * only for a non-empty item id.
	 */
	public void onAddedToRoom(final String itemId) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				ribbon.hideRibbon();
				showTipSnackbar();
				if (!itemId.isEmpty()) {
					FfApplication.getTracker().send(new HitBuilders.EventBuilder()
							.setCategory("Items")
							.setAction("add to room")
							.setLabel(itemId)
							.build());
				}
			}
		});
	}

	/**
	 * Back closes the innermost layer first: the info popup, then the ribbon with its preview
	 * discarded through stopPreviewMode(false), and only then the activity.
	 */
	@Override
	public void onBackPressed() {
		if (itemInfoPopup != null && itemInfoPopup.isShowing()) {
			itemInfoPopup.close();
		} else if (ribbon.state != RibbonState.HIDDEN) {
			stopPreviewMode(false);
			ribbon.hideRibbon();
		} else {
			super.onBackPressed();
		}
	}

	/**
	 * Views used by hideRibbon (progress bar, action bar, selection buttons, plus button) are
	 * looked up before the ribbon is built and hidden, since hideRibbon touches all of them. The
	 * progress bar shown at the end stays up until onRoomDisplayComplete hides it.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_room_display);

		progressBar = findViewById(R.id.progress_bar);
		// Registers this activity with native code before any other native call, so native code
		// can call back into the public methods here.
		nativeSetRoomDisplayPointers(this);
		Intent intent = getIntent();
		roomId = intent.getStringExtra("com.jaltevel.ff.ROOM_ID");
		roomName = ToNative.getRoomName(roomId);

		surfaceView = (OpenGlSurfaceView) findViewById(R.id.room_display_surface_view);
		surfaceView.setNativeRenderer(new NativeRenderer());

		Toolbar toolbar = (Toolbar) findViewById(R.id.app_bar);
		if (toolbar != null) {
			setSupportActionBar(toolbar);
		}
		actionBar = getSupportActionBar();
		if (actionBar != null) {
			actionBar.setDisplayHomeAsUpEnabled(true);
			actionBar.setTitle(roomName);
		}

		nativeSetRoomDisplayState(roomId);
		selectedItemId = null;
		selectedItemButtons = findViewById(R.id.selected_item_buttons);
		favouriteButton = (ImageButton) findViewById(R.id.favourite_button);
		plusButton = (FloatingActionButton) findViewById(R.id.plus_button);

		ViewGroup rootView = (ViewGroup) findViewById(android.R.id.content);
		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// The info layout is inflated once and handed to the popup in onInfoClick, which reuses it
		// for every item.
		itemInfoView = inflater.inflate(R.layout.item_info, rootView, false);

		ribbon = new ItemRibbon();
		ribbon.hideRibbon();
		showProgressBar();
		showLocationSnackbar();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.app_bar_menu, menu);
		// Initial item visibility.
		menu.findItem(R.id.menu_share).setVisible(true);
		menu.findItem(R.id.menu_room_dimensions).setVisible(true);
		// The sign-in entry is hidden only when the native sign-up state equals 2.
		menu.findItem(R.id.menu_sign_in).setVisible(ToNative.getSignUpState() != 2);
		return super.onCreateOptionsMenu(menu);
	}

	/**
	 * toggleFavouriteItem returns true when the item became a favourite, which picks the toast and
	 * the event; the icon is then re-read from native code.
	 */
	public void onFavouriteClick(View v) {
		if (selectedItemId != null && !selectedItemId.isEmpty()) {
			if (ToNative.toggleFavouriteItem(selectedItemId)) {
				Toast.makeText(RoomDisplayActivity.this, R.string.favourite_added, Toast.LENGTH_SHORT).show();
				FfApplication.getTracker().send(new HitBuilders.EventBuilder()
						.setCategory("Items")
						.setAction("add to favorites")
						.setLabel(selectedItemId)
						.build());
			} else {
				Toast.makeText(RoomDisplayActivity.this, R.string.favourite_removed, Toast.LENGTH_SHORT).show();
				FfApplication.getTracker().send(new HitBuilders.EventBuilder()
						.setCategory("Items")
						.setAction("remove from favorites")
						.setLabel(selectedItemId)
						.build());
			}
			updateFavouriteButton();
		}
	}

	/**
	 * The popup is created on first use and reused. Its dismiss listener refreshes the favourite
	 * icon from native state. The last argument is true only when the item has a non-empty style
	 * set and the ribbon is not already showing a set.
	 */
	public synchronized void onInfoClick(View v) {
		if (selectedItemId == null || selectedItemId.isEmpty()) {
			return;
		}
		if (itemInfoPopup == null) {
			itemInfoPopup = new ItemInfoPopupWindow(this, itemInfoView,
					WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
			itemInfoPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
				@Override
				public void onDismiss() {
					updateFavouriteButton();
				}
			});
		}
		ItemProtos.Item nativeItem = ToNative.getItemDetails(selectedItemId);
		itemInfoPopup.show(selectedItemId, true,
				!(nativeItem == null ||
						nativeItem.getStyleSet() == null ||
						nativeItem.getStyleSet().isEmpty()) &&
						!(ribbon.state == RibbonState.ITEMS_IN_SET));
	}

	public void onNativeRequestsClose() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Toast.makeText(RoomDisplayActivity.this, R.string.failed_to_contact_server, Toast.LENGTH_SHORT).show();
				finish();
			}
		});
	}

	/**
	 * Filters apply only to categories; in a set or with the ribbon hidden the call is logged and
	 * ignored. The current filter is passed in under the same key that onActivityResult reads
	 * back.
	 */
	public void onOpenFilters(View v) {
		if (ribbon.state != RibbonState.ITEMS_IN_CATEGORY) {
			SmartLog.logE("Trying to add filter in unsupported state.");
			return;
		}
		Intent intent = new Intent(this, ItemFilterActivity.class);
		intent.putExtra("com.jaltevel.ff.FURNITURE_FILTER", ribbon.filter);
		startActivityForResult(intent, 42);
		FfApplication.getTracker().send(new HitBuilders.EventBuilder()
				.setCategory("Items")
				.setAction("filter")
				.build());
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean retVal = true;
		switch (item.getItemId()) {
			case android.R.id.home:
				onBackPressed();
				break;
			case R.id.menu_share:
				// The room is saved and uploaded before the link is shared; the link is the share
				// prefix followed by the room id.
				ToNative.saveAndUploadRoom();
				Intent sendIntent = new Intent();
				sendIntent.setAction(Intent.ACTION_SEND);
				sendIntent.setType("text/plain");
				sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Check out my room");
				sendIntent.putExtra(Intent.EXTRA_TEXT, StaticInfo.getShareUrlPrefix() + roomId);
				startActivity(sendIntent);
				FfApplication.getTracker().send(new HitBuilders.EventBuilder()
						.setCategory("Rooms")
						.setAction("share")
						.build());
				break;
			case R.id.menu_shopping_cart:
				Intent intent = new Intent(this, ShoppingCartActivity.class);
				intent.putExtra("IN_ROOM", true);
				startActivity(intent);
				break;
			case R.id.menu_room_dimensions:
				// An empty room goes straight to dimension editing. Otherwise the user must
				// confirm, and native code prepares the room for destructive wall editing before
				// the activity finishes.
				if (ToNative.nativeGetAllItemsInRoom().length == 0) {
					finishWithEditResult();
					break;
				}
				new AlertDialog.Builder(this)
						.setMessage(R.string.please_remove_items)
						.setPositiveButton(R.string.remove_all_items, new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
								prepareForDestructiveEditWalls();
								finishWithEditResult();
							}
						})
						.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {}
						})
						.create()
						.show();
				break;
			case R.id.menu_sign_in:
				intent = new Intent(this, SignInActivity.class);
				startActivity(intent);
				break;
			default:
				retVal = super.onOptionsItemSelected(item);
				break;
		}
		return retVal;
	}

	/**
	 * The room state is saved to native storage each time the activity leaves the foreground,
	 * before rendering pauses.
	 */
	@Override
	protected void onPause() {
		super.onPause();
		ToNative.saveRoomState();
		surfaceView.onPause();
		ribbon.pauseAdapter();
	}

	/**
	 * Ignored while the progress bar is visible, which covers the first room load and a preview
	 * still loading.
	 */
	public void onPlusButtonClick(View v) {
		if (progressBar.getVisibility() == View.VISIBLE) {
			return;
		}
		if (ribbon.state == RibbonState.HIDDEN) {
			ribbon.restoreRibbon();
		}
		plusButton.setVisibility(View.INVISIBLE);
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		MenuItem shoppingCartItem = menu.findItem(R.id.menu_shopping_cart);
		shoppingCartItem.setIcon(ShoppingCartActivity.getShoppingCartDrawable());
		return super.onPrepareOptionsMenu(menu);
	}

	/**
	 * The menu is invalidated so the cart icon is rebuilt in onPrepareOptionsMenu when returning,
	 * for example from the cart screen.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		surfaceView.onResume();
		invalidateOptionsMenu();
		ribbon.resumeAdapter();
	}

	/**
	 * Posted to the UI thread; it hides the progress bar shown by onCreate and refreshes the menu.
	 */
	public void onRoomDisplayComplete() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				hideProgressBar();
				invalidateOptionsMenu();
			}
		});
	}

	/**
	 * Opens the ribbon on the selected item's style set when it has one. From the hidden state it
	 * first hides the selection buttons, since the ribbon takes over the screen.
	 */
	public void onViewMoreFromThisSet(View v) {
		itemInfoPopup.dismiss();
		if (selectedItemId == null || selectedItemId.isEmpty()) {
			SmartLog.logE("Trying to view non-existing set.");
			return;
		}
		ItemProtos.Item nativeItem = ToNative.getItemDetails(selectedItemId);
		if (ribbon.state == RibbonState.HIDDEN) {
			selectedItemButtons.setVisibility(View.GONE);
		}
		if (nativeItem != null &&
				nativeItem.getStyleSet() != null &&
				!nativeItem.getStyleSet().isEmpty()) {
			ribbon.openSet(nativeItem.getStyleSet());
		}
	}

	/**
	 * Only records the id; callers such as displaySelectedItem update the UI separately.
	 */
	public void selectItem(String itemId) {
		selectedItemId = itemId;
	}
}
