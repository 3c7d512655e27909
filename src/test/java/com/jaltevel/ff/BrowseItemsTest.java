package com.jaltevel.ff;

import android.app.AlertDialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.jaltevel.ff.protos.RoomProtos;
import com.jaltevel.nativestub.NativeRooms;
import com.jaltevel.nativestub.NativeState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BrowseItemsTest {

    private RoomDisplayActivity activity;

    @Before
    public void freshInstall() {
        NativeState.createUserIfNotExists();
        NativeRooms.rooms.put("room-1", RoomProtos.Room.newBuilder().setId("room-1").setName("Den").build());
    }

    /** Opens the room as the room list does, and the ribbon with the plus button. */
    static RoomDisplayActivity openRibbon() {
        Intent intent = new Intent(FfApplication.getAppContext(), RoomDisplayActivity.class)
                .putExtra("com.jaltevel.ff.ROOM_ID", "room-1");
        RoomDisplayActivity activity = Robolectric.buildActivity(RoomDisplayActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        activity.findViewById(R.id.plus_button).performClick();
        return activity;
    }

    /** Picks the category at this row of the category picker and waits for its first page. */
    static AlertDialog pickCategory(RoomDisplayActivity activity, int row) throws InterruptedException {
        activity.findViewById(R.id.category_button).performClick();
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(picker).clickOnItem(row);
        waitForItems(activity);
        return picker;
    }

    /** Waits until no page is loading, then lets a frame be drawn (the ribbon snaps on a draw). */
    static void waitForItems(RoomDisplayActivity activity) throws InterruptedException {
        ShadowLooper.idleMainLooper();
        for (int i = 0; i < 500 && activity.findViewById(R.id.endless_scroll_progress_bar).getVisibility() == View.VISIBLE; ++i) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        ribbon(activity).getViewTreeObserver().dispatchOnDraw();
        ShadowLooper.idleMainLooper();
    }

    static RecyclerView ribbon(RoomDisplayActivity activity) {
        return (RecyclerView) activity.findViewById(R.id.item_ribbon_list_view);
    }

    /** The number of items in the ribbon and the id of the first. */
    static String firstItem(RoomDisplayActivity activity) {
        RecyclerView list = ribbon(activity);
        return list.getAdapter().getItemCount() + " " + list.getLayoutManager().findViewByPosition(0).getTag();
    }

    private String message() {
        TextView message = (TextView) activity.findViewById(R.id.ribbon_list_message);
        return message.getVisibility() == View.VISIBLE ? message.getText().toString() : "";
    }

    @Test
    public void browsesCategoriesPageByPageInTheUsersCurrency() throws InterruptedException {
        NativeState.user = NativeState.user.toBuilder().setCurrency("CAD").build();
        activity = openRibbon();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.item_ribbon_view).getVisibility());

        AlertDialog picker = pickCategory(activity, 2);
        ListAdapter categories = picker.getListView().getAdapter();
        assertEquals(6, categories.getCount());
        assertEquals("Favorites", categories.getItem(0));
        assertEquals("Recent", categories.getItem(1));
        assertEquals("Sofas", categories.getItem(2));
        assertEquals("Lamps", categories.getItem(5));
        assertEquals("Sofas", ((TextView) activity.findViewById(R.id.category_button)).getText().toString());

        RecyclerView list = ribbon(activity);
        assertEquals(16, list.getAdapter().getItemCount());
        View first = list.getLayoutManager().findViewByPosition(0);
        assertEquals("sofa-1", first.getTag());
        assertEquals("CA$1589.00", ((TextView) first.findViewById(R.id.little_price_label)).getText().toString());

        // Swiping to the last item of the page loads the rest of the 22 sofas.
        list.scrollBy(108 * 15, 0);
        waitForItems(activity);
        assertEquals(22, list.getAdapter().getItemCount());
        assertEquals("", message());
    }

    @Test
    public void emptyFavouritesRecentAndResultsShowTheirMessages() throws InterruptedException {
        activity = openRibbon();
        pickCategory(activity, 0);
        assertEquals(activity.getString(R.string.you_have_no_favourites), message());
        pickCategory(activity, 1);
        assertEquals(activity.getString(R.string.you_have_no_recent), message());
    }

    @Test
    public void favouritesAndRecentListWhatWasMarkedAndPreviewed() throws InterruptedException {
        activity = openRibbon();
        pickCategory(activity, 2);
        ribbon(activity).scrollBy(108, 0);
        ShadowLooper.idleMainLooper();
        activity.findViewById(R.id.favourite_button).performClick();

        pickCategory(activity, 0);
        assertEquals("1 sofa-2", firstItem(activity));
        pickCategory(activity, 1);
        assertEquals("2 sofa-2", firstItem(activity));
    }
}
