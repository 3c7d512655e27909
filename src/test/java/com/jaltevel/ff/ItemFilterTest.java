/*
 * Drives the filter screen of a room's item ribbon under Robolectric and checks what the room
 * shows afterwards. Before each test a user exists, one room is registered, the ribbon is open and
 * category 2 is picked. The helpers must run in order. openFilters records the intent and builds
 * the filter activity and its list, expand opens one section, and closeFilters sends the result
 * back to the room by hand. Results are read through the chip row above the ribbon and the first
 * item the ribbon lists.
 */
package com.jaltevel.ff;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.jaltevel.ff.protos.ItemProtos;
import com.jaltevel.ff.protos.RoomProtos;
import com.jaltevel.nativestub.NativeRooms;
import com.jaltevel.nativestub.NativeState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ItemFilterTest {

    /**
     * The room screen whose filter button starts the filter screen and which receives its result.
     */
    private RoomDisplayActivity room;
    /**
     * Kept so that closeFilters can hand the same intent back with receiveResult, pairing the
     * reply with the request the room made.
     */
    private Intent filterIntent;
    /**
     * Replaced on every openFilters, so a test that opens the screen twice reads the second
     * activity's result.
     */
    private ItemFilterActivity filters;
    private ExpandableListView list;

    /**
     * Runs before each test; the room is put in NativeRooms before openRibbon so the ribbon has a
     * room to show.
     */
    @Before
    public void freshInstall() throws InterruptedException {
        NativeState.createUserIfNotExists();
        NativeRooms.rooms.put("room-1", RoomProtos.Room.newBuilder().setId("room-1").setName("Den").build());
        room = BrowseItemsTest.openRibbon();
        BrowseItemsTest.pickCategory(room, 2);
    }

    /**
     * Clicking the button only records a start-for-result under Robolectric, so the recorded
     * intent is taken and the filter activity is built and taken through setup with it.
     */
    private void openFilters() {
        room.findViewById(R.id.item_filter_button).performClick();
        filterIntent = shadowOf(room).getNextStartedActivityForResult().intent;
        filters = Robolectric.buildActivity(ItemFilterActivity.class, filterIntent).setup().get();
        list = (ExpandableListView) filters.findViewById(R.id.item_filter_list);
    }

    /** Opens this group of the filter list alone, as a tap on its header does. */
    private View expand(int group) {
        // Collapses the three sections (price, manufacturer, sort) first, so the header click
        // below always opens its group; calling expand twice in a row leaves it open, not shut.
        for (int i = 0; i < 3; ++i) {
            list.collapseGroup(i);
        }
        // getChildAt counts visible rows, so row number group is that group's header only because
        // every group above it is collapsed.
        list.performItemClick(list.getChildAt(group), group, group);
        // Runs the looper's pending work so the opened group's rows exist before the caller looks
        // them up.
        ShadowLooper.idleMainLooper();
        // Returns the whole list, so the caller's lookups search every visible row, not just the
        // opened group.
        return list;
    }

    /**
     * A back press is where the filter screen sets its result; Robolectric does not deliver it, so
     * the code and intent are passed to the room directly, then the reload is awaited.
     */
    private void closeFilters() throws InterruptedException {
        filters.onBackPressed();
        shadowOf(room).receiveResult(filterIntent, shadowOf(filters).getResultCode(), shadowOf(filters).getResultIntent());
        BrowseItemsTest.waitForItems(room);
    }

    /**
     * Joins the chip texts with spaces and trims the last one, e.g. three chips give "Price
     * Manufacturer Sort" and no chips give an empty string.
     */
    private String chips() {
        LinearLayout chipList = (LinearLayout) room.findViewById(R.id.filter_chip_list);
        StringBuilder texts = new StringBuilder();
        for (int i = 0; i < chipList.getChildCount(); ++i) {
            texts.append(((TextView) chipList.getChildAt(i).findViewById(R.id.chip_text)).getText()).append(' ');
        }
        return texts.toString().trim();
    }

    @Test
    public void filtersByPriceManufacturerAndSortAndChipsClearTheirPart() throws InterruptedException {
        // The currency is changed before the screen opens, so the price section is built in it;
        // the next assertion pins the slider's top for that currency.
        NativeState.user = NativeState.user.toBuilder().setCurrency("CAD").build();
        openFilters();
        SeekBar maxBar = (SeekBar) expand(0).findViewById(R.id.max_price_seek_bar);
        assertEquals(2459, maxBar.getMax());
        ((EditText) list.findViewById(R.id.min_price_edit_text)).setText("600");
        ((EditText) list.findViewById(R.id.max_price_edit_text)).setText("1500");
        // The manufacturer's checkbox is found by its tag, which holds the manufacturer's name.
        CheckBox nordhaus = (CheckBox) expand(1).findViewWithTag("Nordhaus");
        nordhaus.performClick();
        expand(2).findViewById(R.id.sort_price_high_low_button).performClick();
        closeFilters();

        // One chip per filtered part, in the order price, manufacturer, sort.
        assertEquals("Price Manufacturer Sort", chips());
        assertEquals("2 sofa-8", BrowseItemsTest.firstItem(room));

        LinearLayout chipList = (LinearLayout) room.findViewById(R.id.filter_chip_list);
        // Deleting the first chip drops only the price part and reloads the ribbon, so the test
        // waits before reading the items.
        chipList.getChildAt(0).findViewById(R.id.chip_delete).performClick();
        BrowseItemsTest.waitForItems(room);
        assertEquals("Manufacturer Sort", chips());
        assertEquals("5 sofa-4", BrowseItemsTest.firstItem(room));

        // The remaining chips shift left, so index 0 is now the manufacturer chip.
        chipList.getChildAt(0).findViewById(R.id.chip_delete).performClick();
        BrowseItemsTest.waitForItems(room);
        assertEquals("Sort", chips());
        assertEquals("16 sofa-10", BrowseItemsTest.firstItem(room));
    }

    /**
     * The range error appears on the max field as soon as the text changes, not when the screen is
     * closed.
     */
    @Test
    public void aMaxUnderTheMinIsRefusedAndAnEmptyRangeShowsNoResults() throws InterruptedException {
        openFilters();
        expand(0);
        EditText min = (EditText) list.findViewById(R.id.min_price_edit_text);
        EditText max = (EditText) list.findViewById(R.id.max_price_edit_text);
        min.setText("500");
        max.setText("400");
        assertEquals(filters.getString(R.string.invalid_price_range), max.getError().toString());
        min.setText("0");
        max.setText("10");
        // A valid range clears the error. The 0 to 10 range is kept, yields a price chip, and
        // matches no item.
        assertNull(max.getError());
        closeFilters();

        assertEquals("Price", chips());
        assertEquals(0, BrowseItemsTest.ribbon(room).getAdapter().getItemCount());
        assertEquals(room.getString(R.string.you_have_no_results),
                ((TextView) room.findViewById(R.id.ribbon_list_message)).getText().toString());
    }

    @Test
    public void favouritesAreListedWhateverTheCategoriesFilter() throws InterruptedException {
        // Favourites are turned on before the manufacturer filter is set; after switching to
        // category 0 the manufacturer filter is still in force when the first item is checked.
        room.findViewById(R.id.favourite_button).performClick();
        openFilters();
        ((CheckBox) expand(1).findViewWithTag("Nordhaus")).performClick();
        closeFilters();
        assertEquals("Manufacturer", chips());

        BrowseItemsTest.pickCategory(room, 0);
        assertEquals("1 sofa-1", BrowseItemsTest.firstItem(room));
    }

    @Test
    public void showingAChosenManufacturerAgainKeepsItOnce() throws InterruptedException {
        openFilters();
        ((CheckBox) expand(1).findViewWithTag("Nordhaus")).performClick();
        closeFilters();

        // The second visit finds the manufacturer already checked; expanding its section twice
        // shows that box again. The sort change keeps the close from reading as unchanged, so a
        // filter is returned.
        openFilters();
        expand(1);
        expand(1);
        expand(2).findViewById(R.id.sort_price_low_high_button).performClick();
        closeFilters();
        // Read from the second filter activity, under the extra key that screen uses for its
        // result.
        ItemProtos.ItemFilter filter = (ItemProtos.ItemFilter) shadowOf(filters).getResultIntent()
                .getSerializableExtra("com.jaltevel.ff.FURNITURE_FILTER");
        // The name must appear once, not once per showing of the section.
        assertEquals(Arrays.asList("Nordhaus"), filter.getManufacturerFilter().getManufacturerList());
    }

    @Test
    public void leavingUnchangedKeepsTheRibbonsFilter() {
        // Backing out with nothing changed returns RESULT_CANCELED, so the room's filter is left
        // as it was and no result needs delivering.
        openFilters();
        filters.onBackPressed();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(filters).getResultCode());
    }
}
