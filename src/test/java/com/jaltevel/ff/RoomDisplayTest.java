/*
 * Robolectric tests for the room display screen, run against the native room map in NativeRooms,
 * which @Before fills with one room under ROOM_ID. Every test first calls open(), which builds the
 * activity for that id and drains the main looper; the helpers then read the activity field it
 * sets. Ribbon loading runs off the main thread, so waitForRibbon polls with real sleeps and
 * looper drains. drawFrame sends the draw that Robolectric never produces, and the texts helpers
 * gather what a user would see, in layout order. The tests cover the title, an unknown room,
 * placing, previewing and deleting items with tips, the info popup and item sets, two-finger
 * turns, the cart, sharing, and the room-dimensions result.
 */
package com.jaltevel.ff;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.jaltevel.ff.bridge.ToNative;
import com.jaltevel.ff.protos.RoomProtos;
import com.jaltevel.ff.ui.OpenGlSurfaceView;
import com.jaltevel.nativestub.NativeRooms;
import com.jaltevel.nativestub.NativeState;
import com.jaltevel.nativestub.ShadowOpenGlSurfaceView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RoomDisplayTest {
    /**
     * Used both as the key in NativeRooms and as the ROOM_ID extra that open() passes.
     */
    private static final String ROOM_ID = "room-1";
    /**
     * Set only by open(), so every test must call it before using any helper that reads this
     * field.
     */
    private RoomDisplayActivity activity;

    @Before
    public void freshInstall() {
        NativeState.createUserIfNotExists();
        // Put after the user is created, so it replaces any room with the same id; its name is
        // what the toolbar title must show.
        NativeRooms.rooms.put(ROOM_ID, RoomProtos.Room.newBuilder().setId(ROOM_ID).setName("Living room").build());
    }

    @Test
    public void opensTheRoomWithItsNameAndTellsTheLocationIsUnknown() {
        open();

        assertEquals("Living room", ((Toolbar) activity.findViewById(R.id.app_bar)).getTitle());
        assertEquals(ROOM_ID, NativeRooms.displayedRoomId);
        // The progress bar must be hidden once the room has loaded; assertNotEquals allows either
        // INVISIBLE or GONE.
        assertNotEquals(View.VISIBLE, activity.findViewById(R.id.progress_bar).getVisibility());
        assertTrue(texts().contains(activity.getString(R.string.location_unknown)));
    }

    @Test
    public void anUnknownRoomCloses() {
        // Clearing the whole map removes the room that @Before added, so the requested id is no
        // longer found; the screen then shows the server error toast and finishes.
        NativeRooms.rooms.clear();
        open();

        assertEquals(activity.getString(R.string.failed_to_contact_server), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void placesItemsFromTheRibbonWithTipsAndDeletesTheSelectedOne() throws Exception {
        open();
        RecyclerView ribbon = openCategory("sofas");
        // The first item is previewed; a previewed item can not be deleted.
        assertEquals("Harbor Sofa", text(R.id.ribbon_item_title));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.selected_item_buttons).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.delete_furniture_button).getVisibility());

        // The favourite button toggles: the first click adds the item and shows the filled icon,
        // and the second removes it and shows the outline icon; both are checked by the resource
        // each drawable came from.
        ImageButton favourite = (ImageButton) activity.findViewById(R.id.favourite_button);
        favourite.performClick();
        assertEquals(activity.getString(R.string.favourite_added), ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.ic_favorite_white_24dp, shadowOf(favourite.getDrawable()).getCreatedFromResId());
        favourite.performClick();
        assertEquals(activity.getString(R.string.favourite_removed), ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.ic_favorite_border_white_24dp, shadowOf(favourite.getDrawable()).getCreatedFromResId());

        // The first click on an item previews it, and a second click on the same item places it.
        // Only after placing does the room hold "sofa-2"; the ribbon then hides and the two-finger
        // tip appears.
        clickRibbonItem(ribbon, 1);
        assertEquals("Loft Sofa", text(R.id.ribbon_item_title));
        clickRibbonItem(ribbon, 1);
        assertEquals(Arrays.asList("sofa-2"), Arrays.asList(ToNative.nativeGetAllItemsInRoom()));
        assertNotEquals(View.VISIBLE, activity.findViewById(R.id.item_ribbon_view).getVisibility());
        assertTrue(texts().contains(activity.getString(R.string.use_two_fingers)));

        // The ribbon comes back on the item placed last; two more, and the third brings a tip.
        for (int position : new int[] {2, 1}) {
            // Each round reopens the ribbon, sends a draw so the screen can finish setting up the
            // reopened ribbon, and then previews and places the item at positions 2 and then 1.
            // The room ends with sofa-2, sofa-3, sofa-2.
            activity.findViewById(R.id.plus_button).performClick();
            drawFrame();
            clickRibbonItem(ribbon, position);
            clickRibbonItem(ribbon, position);
        }
        assertEquals(Arrays.asList("sofa-2", "sofa-3", "sofa-2"), Arrays.asList(ToNative.nativeGetAllItemsInRoom()));
        assertFalse(texts().contains(activity.getString(R.string.use_two_fingers)));
        assertTrue(texts().contains(activity.getString(R.string.any_suggestions)));

        // A tap selects the item placed last, the next one clears the selection.
        tapRoom();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.selected_item_buttons).getVisibility());
        tapRoom();
        assertEquals(View.GONE, activity.findViewById(R.id.selected_item_buttons).getVisibility());
        // A third tap selects the last-placed item again, so delete removes the trailing sofa-2
        // and leaves the first two.
        tapRoom();
        activity.findViewById(R.id.delete_furniture_button).performClick();
        // The deletion finishes through work posted to the main looper, so the looper is drained
        // before the room is checked.
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList("sofa-2", "sofa-3"), Arrays.asList(ToNative.nativeGetAllItemsInRoom()));
        assertEquals(activity.getString(R.string.furniture_removed), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.findViewById(R.id.selected_item_buttons).getVisibility());
    }

    @Test
    public void backWhilePreviewingPlacesNothing() throws Exception {
        open();
        openCategory("sofas");
        // Back while an item is only previewed drops the preview: nothing is placed, and the plus
        // button comes back.
        activity.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertEquals(0, ToNative.nativeGetAllItemsInRoom().length);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.plus_button).getVisibility());
    }

    @Test
    public void theInfoPopupShowsTheItemAndItsSet() throws Exception {
        open();
        RecyclerView ribbon = openCategory("tables");
        // One click previews table 1 and makes the selected-item buttons, including info, visible.
        clickRibbonItem(ribbon, 1);
        clickText(activity.findViewById(R.id.selected_item_buttons), activity.getString(R.string.info));
        View popup = latestPopup().getContentView();

        // The texts helper returns visible texts depth first in child order, so this list is the
        // popup's layout order from the title down to the assembly note.
        assertEquals(Arrays.asList("Loft Table", "$809.00", "$649.00", "Save 20%",
                activity.getString(R.string.free_shipping), activity.getString(R.string.from) + " Nordhaus",
                activity.getString(R.string.add_to_cart), activity.getString(R.string.view_more_from_this_set),
                "A compact table from the Loft range.", "Dimensions: 4'9\" x 2'11\" x 2'6\"", "Weight: 69 lbs",
                activity.getString(R.string.assembliness_none)), texts(popup));

        ViewPager pager = (ViewPager) popup.findViewById(R.id.item_photo_pager);
        RadioGroup indicators = (RadioGroup) popup.findViewById(R.id.photo_radio_group);
        // Two photos give two radio indicators; the first is checked, with id 0, and clicking
        // indicator 1 moves the pager to page 1.
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(2, indicators.getChildCount());
        assertEquals(0, indicators.getCheckedRadioButtonId());
        indicators.getChildAt(1).performClick();
        assertEquals(1, pager.getCurrentItem());
        // Clicking a photo opens a second, full-screen popup, which latestPopup now returns; its
        // back button dismisses it.
        pager.getChildAt(0).findViewById(R.id.item_photo).performClick();
        PopupWindow fullScreen = latestPopup();
        assertTrue(fullScreen.isShowing());
        assertEquals(View.VISIBLE, fullScreen.getContentView().findViewById(R.id.full_screen_back_layout).getVisibility());
        fullScreen.getContentView().findViewById(R.id.full_screen_back_button).performClick();
        assertFalse(fullScreen.isShowing());

        // Adds the previewed item, table-2, as the first line of the cart.
        popup.findViewById(R.id.details_add_to_cart_button).performClick();
        assertEquals(activity.getString(R.string.item_added_to_cart), ShadowToast.getTextOfLatestToast());
        assertEquals("table-2", ToNative.getShoppingCart().getItem(0).getItemId());

        // "View more" loads the item's set asynchronously. Once it is in, the category button
        // reads the custom-set label, the ribbon holds 4 items, and a back button is named after
        // the previous category.
        popup.findViewById(R.id.viewMoreButton).performClick();
        waitForRibbon();
        assertEquals(activity.getString(R.string.custom_set), text(R.id.category_button));
        assertEquals(4, ribbon.getAdapter().getItemCount());
        assertEquals("Back to Tables", text(R.id.back_to_category_button));
        // Going back restores the category label and hides the back button again.
        activity.findViewById(R.id.back_to_category_button).performClick();
        assertEquals("Tables", text(R.id.category_button));
        assertEquals(View.GONE, activity.findViewById(R.id.back_to_category_button).getVisibility());
    }

    @Test
    public void backToTheCategoryWhileTheSetLoadsKeepsTheCategorysItems() throws Exception {
        open();
        RecyclerView ribbon = openCategory("tables");
        int tables = ribbon.getAdapter().getItemCount();
        clickRibbonItem(ribbon, 1);
        clickText(activity.findViewById(R.id.selected_item_buttons), activity.getString(R.string.info));
        latestPopup().getContentView().findViewById(R.id.viewMoreButton).performClick();
        activity.findViewById(R.id.back_to_category_button).performClick();
        // Back is pressed before the set has loaded; the loop then gives the load about 300 ms of
        // real time with looper drains, so a late set result would have arrived. The ribbon must
        // still hold the category's items afterwards.
        for (int i = 0; i < 30; ++i) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(tables, ribbon.getAdapter().getItemCount());
    }

    /** Records the turns that reach the native side. */
    @Implements(OpenGlSurfaceView.class)
    public static class RotationRecorder extends ShadowOpenGlSurfaceView {
        /**
         * Static, so it is shared by every test that installs this shadow; the test clears it
         * after open(), so only turns from its own gestures are counted.
         */
        static final List<Float> turns = new ArrayList<>();

        @Implementation
        protected boolean nativeDispatchRotateGesture(float rotateDegrees) {
            // Each call records one step's turn in degrees, in order; the false return is what the
            // view gets back from the native side here.
            turns.add(rotateDegrees);
            return false;
        }
    }

    @Test
    @Config(shadows = RotationRecorder.class)
    public void aTwoFingerTurnSendsEachStepsTurn() {
        open();
        // Cleared after open(), so anything recorded while the screen was set up is dropped.
        RotationRecorder.turns.clear();
        View surface = activity.findViewById(R.id.room_display_surface_view);
        surface.dispatchTouchEvent(fingers(MotionEvent.ACTION_DOWN, 1, 0));
        // ACTION_POINTER_DOWN combined with index 1 shifted by ACTION_POINTER_INDEX_SHIFT marks
        // the second finger as the one going down.
        surface.dispatchTouchEvent(fingers(MotionEvent.ACTION_POINTER_DOWN | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, 2, 0));
        // Moves to 10 and then 20 degrees must each report a 10-degree step rather than the
        // 20-degree total, and the two downs must report nothing.
        surface.dispatchTouchEvent(fingers(MotionEvent.ACTION_MOVE, 2, 10));
        surface.dispatchTouchEvent(fingers(MotionEvent.ACTION_MOVE, 2, 20));
        assertEquals(2, RotationRecorder.turns.size());
        assertEquals(10, RotationRecorder.turns.get(0), 0.01);
        assertEquals(10, RotationRecorder.turns.get(1), 0.01);
    }

    /** The first finger at (100, 100), the second 100 px from it, turned by degrees. */
    private static MotionEvent fingers(int action, int count, double degrees) {
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; ++i) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            // The first finger stays at (100, 100), and the second sits on a 100 px radius around
            // it; at 10 degrees it is near (198.48, 117.36), since cos 10° ≈ 0.985 and sin 10° ≈
            // 0.174.
            coords[i].x = (float) (100 + i * 100 * Math.cos(Math.toRadians(degrees)));
            coords[i].y = (float) (100 + i * 100 * Math.sin(Math.toRadians(degrees)));
        }
        long now = SystemClock.uptimeMillis();
        // Pointer ids 0 and 1 follow the array order, so the index-1 pointer-down above refers to
        // the second finger.
        return MotionEvent.obtain(now, now, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    @Test
    public void addsToTheCartFromTheRoomAndCountsItInTheBar() throws Exception {
        open();
        openCategory("sofas");
        // Adds the item previewed when the category opened, sofa-1, from the selected-item
        // buttons.
        clickText(activity.findViewById(R.id.selected_item_buttons), activity.getString(R.string.add_to_cart));

        assertEquals("sofa-1", ToNative.getShoppingCart().getItem(0).getItemId());
        Drawable cartIcon = toolbarMenuIcon();
        // With one item in the cart, the toolbar shows the one-item cart icon.
        assertEquals(R.drawable.ic_shopping_cart_1_white_24dp, shadowOf(cartIcon).getCreatedFromResId());
        assertTrue(texts().contains(activity.getString(R.string.item_added_to_cart)));
        // The added-to-cart message carries a checkout action; from this screen it starts the cart
        // with IN_ROOM set to true.
        clickText(activity.findViewById(android.R.id.content), activity.getString(R.string.checkout));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShoppingCartActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("IN_ROOM", false));
    }

    @Test
    public void sharesTheUploadedRoomsUrl() {
        open();
        toolbar().getMenu().performIdentifierAction(R.id.menu_share, 0);

        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The share URL comes from the room stored in NativeRooms; it must end in /room/ followed
        // by the id and is sent as the text of an ACTION_SEND intent.
        String url = NativeRooms.rooms.get(ROOM_ID).getShareUrl();
        assertTrue(url.endsWith("/room/" + ROOM_ID));
        assertEquals(url, share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void roomDimensionsRemoveTheItemsAndGoBackToEditTheWalls() {
        // Giving the room an actor makes "room dimensions" ask for the items to be removed, and
        // the screen stays open until the dialog is confirmed.
        NativeRooms.rooms.put(ROOM_ID, NativeRooms.rooms.get(ROOM_ID).toBuilder()
                .addActor(RoomProtos.Actor.newBuilder().setId("sofa-1")).build());
        open();
        toolbar().getMenu().performIdentifierAction(R.id.menu_room_dimensions, 0);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.please_remove_items), shadowOf(dialog).getMessage());
        assertFalse(activity.isFinishing());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        // Confirming removes every actor, then finishes with RESULT_OK and an EDIT_ROOM intent
        // carrying the id; the room list answers that intent by starting the capture screen.
        assertEquals(0, NativeRooms.rooms.get(ROOM_ID).getActorCount());
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("com.jaltevel.ff.EDIT_ROOM", result.getAction());
        assertEquals(ROOM_ID, result.getStringExtra("com.jaltevel.ff.ROOM_ID"));
    }

    private void open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RoomDisplayActivity.class)
                .putExtra("com.jaltevel.ff.ROOM_ID", ROOM_ID);
        // setup() runs the activity through create, start and resume; draining the looper
        // afterwards lets posted room-loading work finish before anything is checked.
        activity = Robolectric.buildActivity(RoomDisplayActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
    }

    /** Opens the ribbon with the plus button, picks the category and waits for its first page. */
    private RecyclerView openCategory(String category) throws Exception {
        activity.findViewById(R.id.plus_button).performClick();
        activity.findViewById(R.id.category_button).performClick();
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        // The picker lists categories in the order getItemCategories returns them, so the name is
        // turned into that index; a name that is not in the list gives -1.
        shadowOf(picker).clickOnItem(Arrays.asList(ToNative.getItemCategories()).indexOf(category));
        RecyclerView ribbon = (RecyclerView) activity.findViewById(R.id.item_ribbon_list_view);
        waitForRibbon();
        return ribbon;
    }

    private void waitForRibbon() throws Exception {
        TextView message = (TextView) activity.findViewById(R.id.ribbon_list_message);
        // Polls for up to 500 × 10 ms = 5 s of real time while the loading message shows, sleeping
        // so the background load can post its result and draining the looper to deliver it.
        for (int i = 0; i < 500 && message.getVisibility() == View.VISIBLE; ++i) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        // Fails the test if loading has not ended in time; the final draw then lets the screen lay
        // out the loaded items.
        assertEquals(View.GONE, message.getVisibility());
        drawFrame();
    }

    /** Robolectric draws no frames: dispatches the draw that a shown frame would. */
    private void drawFrame() {
        // The looper is drained before the draw, so pending layout work is done, and after it, so
        // work posted by draw listeners runs.
        ShadowLooper.idleMainLooper();
        activity.getWindow().getDecorView().getViewTreeObserver().dispatchOnDraw();
        ShadowLooper.idleMainLooper();
    }

    private static void clickRibbonItem(RecyclerView ribbon, int position) {
        // findViewHolderForAdapterPosition returns null for positions that are not laid out, so
        // this fails with a null pointer if the ribbon has not drawn that item.
        ribbon.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.thumbnail).performClick();
        ShadowLooper.idleMainLooper();
    }

    private void tapRoom() {
        // Taps the surface at (10, 10), 10 ms from down to up, and drains the looper so the
        // selection change is applied.
        View surface = activity.findViewById(R.id.room_display_surface_view);
        long now = SystemClock.uptimeMillis();
        surface.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        surface.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, 10, 10, 0));
        ShadowLooper.idleMainLooper();
    }

    private Toolbar toolbar() {
        return (Toolbar) activity.findViewById(R.id.app_bar);
    }

    private Drawable toolbarMenuIcon() {
        // Drained first, so a menu icon change posted after the cart update has taken effect.
        ShadowLooper.idleMainLooper();
        return toolbar().getMenu().findItem(R.id.menu_shopping_cart).getIcon();
    }

    private static PopupWindow latestPopup() {
        // Drained first, so a popup shown by posted work is the one returned.
        ShadowLooper.idleMainLooper();
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private List<String> texts() {
        return texts(activity.findViewById(android.R.id.content));
    }

    /** The texts shown in the view and below it. */
    private static List<String> texts(View view) {
        // A view that is INVISIBLE or GONE hides its whole subtree, so its children are not
        // visited.
        if (view.getVisibility() != View.VISIBLE) {
            return Collections.emptyList();
        }
        List<String> texts = new ArrayList<>();
        // Empty texts are skipped, so blank labels do not appear in the lists that tests compare.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); ++i) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** Clicks the shown view below root with this text. */
    private static void clickText(View root, String text) {
        // findViewsWithText can also match views that are hidden; only one that is shown, with
        // itself and every ancestor visible, is clicked.
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            if (view.isShown()) {
                view.performClick();
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        // Nothing matched and shown, so the test fails here instead of clicking nothing.
        throw new AssertionError("No view shows " + text);
    }
}
