/*
 * Robolectric tests for the room list screen, run against the NativeRooms map that @Before sets up
 * with the user's sample room. addRoom puts extra rooms into that map with a chosen age and build
 * status before openList builds the activity. Cards are read by adapter position, with position 0
 * always the create card and the rooms after it, newest first. The tests cover labels, thumbnails,
 * relative times, rebinding a holder, which screen opens for which build status, rename and delete
 * rules, the edit-room result and the options menu.
 */
package com.jaltevel.ff;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaltevel.ff.bridge.ToNative;
import com.jaltevel.ff.protos.RoomProtos;
import com.jaltevel.nativestub.NativeRooms;
import com.jaltevel.nativestub.NativeState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class RoomListTest {

    private RoomListActivity activity;
    private String sampleId;

    @Before
    public void freshInstall() {
        NativeState.createUserIfNotExists();
        // The first key after the user is created is taken as the sample room; the tests assume it
        // is then the only room.
        sampleId = NativeRooms.rooms.keySet().iterator().next();
    }

    private String addRoom(String name, long secondsAgo, RoomProtos.Room.BuildStatus status) {
        // The id is the lower-cased name, so "Kitchen" gets "kitchen"; adding the same name again
        // replaces that room.
        String id = name.toLowerCase();
        // The timestamp is NativeState.now() minus the given seconds, and it decides both the
        // card's order and its relative-time label.
        NativeRooms.rooms.put(id, RoomProtos.Room.newBuilder().setId(id).setName(name)
                .setLastModifiedTimestamp(NativeState.now() - secondsAgo).setBuildStatus(status).build());
        return id;
    }

    private void openList() {
        activity = Robolectric.buildActivity(RoomListActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
    }

    private View card(int position) {
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.room_list_recycler_view);
        // Unlike getChildAt, this finds the card by adapter position, and throws if that position
        // has no bound holder.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private String text(int position, int id) {
        return ((TextView) card(position).findViewById(id)).getText().toString();
    }

    private int thumbnailResId(int position) {
        ImageView thumbnail = (ImageView) card(position).findViewById(R.id.room_thumbnail);
        // -1 means the drawable was not created from a resource, which is the case for a thumbnail
        // loaded from a file.
        return shadowOf(thumbnail.getDrawable()).getCreatedFromResId();
    }

    /**
     * Returns the dialog, so callers can check whether a refused name left it open.
     */
    private AlertDialog rename(int position, String name) {
        card(position).findViewById(R.id.edit_button).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(R.id.new_room_name)).setText(name);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        return dialog;
    }

    @Test
    public void listsTheCreateCardThenRoomsNewestFirstAndOpensThem() throws IOException {
        // 3600 s gives "1 hour ago", and 3 × 24 × 3600 = 259200 s gives "3 days ago"; the sample
        // room, just created, reads "moments ago" and sorts before both.
        String kitchen = addRoom("Kitchen", 3600, RoomProtos.Room.BuildStatus.FINISHED);
        String bedroom = addRoom("Bedroom", 3 * 24 * 3600, RoomProtos.Room.BuildStatus.CORNER_CAPTURE);
        // An 8 × 6 JPEG written to the kitchen's thumbnail path makes its card load the image from
        // the file, so its resource id below is -1.
        try (FileOutputStream out = new FileOutputStream(ToNative.getRoomThumbnailPath(kitchen))) {
            Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        openList();

        assertEquals(activity.getString(R.string.add_your_rooms), text(0, R.id.room_list_name));
        assertEquals(R.drawable.create_card, thumbnailResId(0));
        assertEquals(View.VISIBLE, card(0).findViewById(R.id.create_card_plus).getVisibility());

        assertEquals("Sample living room", text(1, R.id.room_list_name));
        assertEquals(View.VISIBLE, card(1).findViewById(R.id.room_sample_label).getVisibility());
        assertEquals(R.drawable.default_thumbnail, thumbnailResId(1));
        assertEquals("moments ago", text(1, R.id.room_modified_text));

        assertEquals("Kitchen", text(2, R.id.room_list_name));
        assertEquals(View.GONE, card(2).findViewById(R.id.room_sample_label).getVisibility());
        assertEquals(-1, thumbnailResId(2));
        assertEquals("1 hour ago", text(2, R.id.room_modified_text));

        assertEquals("Bedroom", text(3, R.id.room_list_name));
        assertEquals("3 days ago", text(3, R.id.room_modified_text));

        // The create card's holder, recycled for a room, offers rename and delete.
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.room_list_recycler_view);
        RecyclerView.ViewHolder recycled = list.findViewHolderForAdapterPosition(0);
        // Binding the create card's holder to a room, and then back to position 0, checks that
        // each bind resets the edit and delete buttons rather than keeping the create card's
        // state.
        list.getAdapter().bindViewHolder(recycled, 3);
        assertEquals(View.VISIBLE, recycled.itemView.findViewById(R.id.edit_button).getVisibility());
        assertEquals(View.VISIBLE, recycled.itemView.findViewById(R.id.delete_button).getVisibility());
        list.getAdapter().bindViewHolder(recycled, 0);

        ShadowActivity shadow = shadowOf(activity);
        // A FINISHED room's name opens the display for a result, while the thumbnail of a room
        // still in CORNER_CAPTURE starts the capture screen with that room's id.
        card(2).findViewById(R.id.room_list_name).performClick();
        ShadowActivity.IntentForResult display = shadow.getNextStartedActivityForResult();
        assertEquals(RoomDisplayActivity.class.getName(), display.intent.getComponent().getClassName());
        assertEquals(kitchen, display.intent.getStringExtra("com.jaltevel.ff.ROOM_ID"));

        card(3).findViewById(R.id.room_thumbnail).performClick();
        Intent capture = shadow.getNextStartedActivity();
        assertEquals(RoomCaptureActivity.class.getName(), capture.getComponent().getClassName());
        assertEquals(bedroom, capture.getStringExtra("com.jaltevel.ff.ROOM_ID"));
    }

    @Test
    public void renamesRefusingAnEmptyOrTakenNameAndDeletesAfterConfirming() {
        // The sample room is moved to 60 s ago, so it stays ahead of Kitchen (3600 s): position 1
        // is the sample and position 2 is Kitchen.
        NativeRooms.rooms.put(sampleId, NativeRooms.rooms.get(sampleId).toBuilder()
                .setLastModifiedTimestamp(NativeState.now() - 60).build());
        String kitchen = addRoom("Kitchen", 3600, RoomProtos.Room.BuildStatus.FINISHED);
        openList();

        // An empty name, and the name the sample room already has, are each refused with their own
        // toast, and the kitchen keeps its name.
        rename(2, "");
        assertEquals(activity.getString(R.string.room_name_empty), ShadowToast.getTextOfLatestToast());
        rename(2, "Sample living room");
        assertEquals(activity.getString(R.string.room_already_exists), ShadowToast.getTextOfLatestToast());
        assertEquals("Kitchen", NativeRooms.rooms.get(kitchen).getName());

        AlertDialog dialog = rename(2, "Study");
        assertFalse(dialog.isShowing());
        assertEquals("Study", NativeRooms.rooms.get(kitchen).getName());
        // After a successful rename the room is read at position 1, ahead of the sample, so
        // renaming moves it to the top of the list.
        assertEquals("Study", text(1, R.id.room_list_name));

        // Delete asks first, in a dialog titled with the room's current name; the room stays in
        // the map until the positive button is pressed.
        card(1).findViewById(R.id.delete_button).performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Delete Study?", shadowOf(confirm).getTitle());
        assertTrue(NativeRooms.rooms.containsKey(kitchen));
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(NativeRooms.rooms.containsKey(kitchen));
        assertEquals("Sample living room", text(1, R.id.room_list_name));

        // The sample room cannot be deleted: a toast shows, and no new confirmation is opened, so
        // the latest dialog is still the closed one from above.
        card(1).findViewById(R.id.delete_button).performClick();
        assertEquals(activity.getString(R.string.cant_delete_sample_room), ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertTrue(NativeRooms.rooms.containsKey(sampleId));
    }

    @Test
    public void theCreateCardCapturesANewRoomAndAnEditResultRecapturesTheRoom() {
        openList();
        ShadowActivity shadow = shadowOf(activity);

        card(0).findViewById(R.id.room_thumbnail).performClick();
        Intent capture = shadow.getNextStartedActivity();
        assertEquals(RoomCaptureActivity.class.getName(), capture.getComponent().getClassName());
        // The create card starts a capture without a ROOM_ID extra, so the capture makes a new
        // room.
        assertFalse(capture.hasExtra("com.jaltevel.ff.ROOM_ID"));

        card(1).findViewById(R.id.room_list_name).performClick();
        Intent display = shadow.getNextStartedActivity();
        // A cancelled result from the display starts nothing, while an OK result with EDIT_ROOM
        // starts a capture for the id it carries.
        shadow.receiveResult(display, Activity.RESULT_CANCELED, null);
        assertNull(shadow.getNextStartedActivity());

        card(1).findViewById(R.id.room_list_name).performClick();
        display = shadow.getNextStartedActivity();
        Intent edit = new Intent("com.jaltevel.ff.EDIT_ROOM").putExtra("com.jaltevel.ff.ROOM_ID", sampleId);
        shadow.receiveResult(display, Activity.RESULT_OK, edit);
        capture = shadow.getNextStartedActivity();
        assertEquals(RoomCaptureActivity.class.getName(), capture.getComponent().getClassName());
        assertEquals(sampleId, capture.getStringExtra("com.jaltevel.ff.ROOM_ID"));
    }

    @Test
    public void theMenuOffersTheCartAndSignInUntilSignedIn() {
        openList();
        ShadowActivity shadow = shadowOf(activity);
        Menu menu = shadow.getOptionsMenu();
        // On the list, the cart and sign-in items are shown, and share and room dimensions are
        // hidden.
        assertTrue(menu.findItem(R.id.menu_shopping_cart).isVisible());
        assertFalse(menu.findItem(R.id.menu_share).isVisible());
        assertFalse(menu.findItem(R.id.menu_room_dimensions).isVisible());
        assertTrue(menu.findItem(R.id.menu_sign_in).isVisible());

        assertTrue(shadow.clickMenuItem(R.id.menu_shopping_cart));
        assertEquals(ShoppingCartActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        assertTrue(shadow.clickMenuItem(R.id.menu_sign_in));
        assertEquals(SignInActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());

        // The options menu is built during setup, so a new activity is needed after
        // setSignUpState(2) for the sign-in item to be hidden.
        NativeState.setSignUpState(2);
        activity = Robolectric.buildActivity(RoomListActivity.class).setup().get();
        assertFalse(shadowOf(activity).getOptionsMenu().findItem(R.id.menu_sign_in).isVisible());
    }
}
