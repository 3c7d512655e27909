/*
 * Drives a RecyclerView of room cards from the rooms native code reports, keeping a local sorted
 * copy. Adapter position 0 is the create card, and position p maps to rooms index p - 1. Bound
 * views carry that index as a tag, -1 for the create card, and the shared click listeners read it
 * back. Tapping a thumbnail or name either starts a capture or loads the room. The edit and delete
 * buttons open dialogs that change native state and then refresh the list.
 */
package com.jaltevel.ff.adapters;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.analytics.HitBuilders;
import com.jaltevel.ff.FfApplication;
import com.jaltevel.ff.R;
import com.jaltevel.ff.RoomListActivity;
import com.jaltevel.ff.bridge.ToNative;
import com.jaltevel.ff.protos.RoomProtos;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;

import org.ocpsoft.prettytime.PrettyTime;

/**
 * Shows the rooms from native, preceded by a card for creating a new room.
 */
public class RoomListAdapter extends RecyclerView.Adapter<RoomListAdapter.RoomViewHolder> {

    /**
     * Host activity, used for dialogs, toasts, resources, scrolling and navigation calls.
     */
    private RoomListActivity activity;
    /**
     * Local sorted copy of the native rooms; indexes stored in view tags refer into this list.
     */
    private ArrayList<RoomProtos.Room> rooms;

    public RoomListAdapter(RoomListActivity activity) {
        this.activity = activity;
        // Loads rooms during construction so getItemCount never sees a null list.
        refreshRooms();
    }

    /**
     * Sort the rooms by last modified then name order.
     */
    private void sortRooms() {
        // Newest first by last-modified timestamp, ties broken by ascending name; e.g. timestamps
        // 200 and 100 put 200 first, and two rooms at 100 named B and A order as A then B.
        Collections.sort(rooms, new Comparator<RoomProtos.Room>() {
            @Override public int compare(RoomProtos.Room r1, RoomProtos.Room r2) {
                if (r1.getLastModifiedTimestamp() != r2.getLastModifiedTimestamp()) {
                    return Long.signum(r2.getLastModifiedTimestamp() - r1.getLastModifiedTimestamp());
                } else {
                    return r1.getName().compareTo(r2.getName());
                }
            }
        });
    }

    @Override public int getItemCount() {
        return rooms.size() + 1; // +1 for the create card
    }

    @Override public void onBindViewHolder(RoomViewHolder holder, int i) {
        // Maps adapter position to rooms index, e.g. position 1 is rooms[0]; position 0 gives -1
        // and is handled as the create card.
        int actualIndex = i - 1;

        // Every visibility and text is set in both branches because holders are recycled between
        // the create card and room cards.
        if (i == 0) {
            holder.nameText.setText(R.string.add_your_rooms);
            holder.nameText.setTag(-1); // So that the image view and name text are the same.
            holder.sampleLabel.setVisibility(View.GONE);

            holder.thumbnail.setImageResource(R.drawable.create_card);
            holder.thumbnail.setTag(-1); // So that the image view and name text are the same.
            holder.createCardPlus.setVisibility(View.VISIBLE);
            holder.editButton.setVisibility(View.INVISIBLE);
            holder.deleteButton.setVisibility(View.INVISIBLE);

            holder.modifiedText.setText(R.string.up_to_x_min);
        } else {
            holder.nameText.setText(rooms.get(actualIndex).getName());
            holder.nameText.setTag(actualIndex);
            // Sample rooms show a label and others hide it, again because holders are reused.
            if (rooms.get(actualIndex).getIsSample()) {
                holder.sampleLabel.setVisibility(View.VISIBLE);
            } else {
                holder.sampleLabel.setVisibility(View.GONE);
            }

            // If the thumbnail for this room doesn't exist, set it to the default thumbnail.
            String thumbnailPath = ToNative.getRoomThumbnailPath(rooms.get(actualIndex).getId());
            File thumbnailFile = new File(thumbnailPath);
            if (thumbnailFile.exists()) {
                holder.thumbnail.setImageDrawable(Drawable.createFromPath(thumbnailPath));
            } else {
                holder.thumbnail.setImageResource(R.drawable.default_thumbnail);
            }
            holder.thumbnail.setTag(actualIndex);
            holder.createCardPlus.setVisibility(View.INVISIBLE);
            holder.editButton.setVisibility(View.VISIBLE);
            holder.deleteButton.setVisibility(View.VISIBLE);
            // Tags give the shared listeners the rooms index this card showed at bind time.
            holder.editButton.setTag(actualIndex);
            holder.editButton.setOnClickListener(renameClickListener);
            holder.deleteButton.setTag(actualIndex);
            holder.deleteButton.setOnClickListener(deleteClickListener);

            // Set last modified time
            long lastModifiedTimestamp = rooms.get(actualIndex).getLastModifiedTimestamp();
            long lastModifiedMillis = lastModifiedTimestamp * 1000;
            // A zero or negative timestamp shows no time; e.g. 60 seconds becomes 60000 ms and is
            // formatted relative to now.
            if (lastModifiedMillis > 0) {
                Date updatedDate = new Date(lastModifiedMillis);
                PrettyTime p = new PrettyTime();
                holder.modifiedText.setText(p.format(updatedDate));
            } else {
                holder.modifiedText.setText("");
            }
        }

        // Set in both branches; the listener tells the create card from rooms by the sign of the
        // tag.
        holder.thumbnail.setOnClickListener(roomClickListener);
        holder.nameText.setOnClickListener(roomClickListener);
    }

    @Override public RoomViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Context context = viewGroup.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        // There is one view type, so every card, including the create card, uses the same layout.
        View itemView = inflater.inflate(R.layout.room_card, viewGroup, false);
        return new RoomViewHolder(itemView);
    }

    /**
     * Call when a single room gets updated and requires the grid view to update.
     * @param roomID The ID of the room that must be refreshed.
     */
    public void refreshRoom(String roomID) {
        // Adds 1 to the found index to skip the create card; an unknown id changes nothing.
        for (int i = 0; i < rooms.size(); i++) {
            if (rooms.get(i).getId().equals(roomID)) {
                notifyItemChanged(i + 1);
                break;
            }
        }
    }

    /**
     * Call when the rooms in native are updated.
     */
    public void refreshRooms() {
        // Copies into an ArrayList because Arrays.asList is fixed-size, and the delete handler
        // removes entries from rooms.
        rooms = new ArrayList<>(Arrays.asList(ToNative.getAllRooms()));
        sortRooms();
        notifyDataSetChanged();
    }

    private View.OnClickListener roomClickListener = new View.OnClickListener() {
        @Override public void onClick(View v) {
            int index = ((Integer) v.getTag()).intValue();
            // Tag -1 marks the create card.
            if (index < 0) {
                activity.startRoomCapture(v);
            } else {
                String roomID = rooms.get(index).getId();
                activity.loadRoom(roomID);
            }
        }
    };

    private View.OnClickListener renameClickListener = new View.OnClickListener() {
        // Holds the name field of the most recent rename dialog; it is assigned after the dialog
        // is shown and read in the OK handler.
        private EditText input;

        @Override public void onClick(View view) {
            final int position = (Integer) view.getTag();
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle(activity.getResources().getString(R.string.rename_room));
            builder.setView(R.layout.form_rename_room);
            builder.setPositiveButton(activity.getResources().getString(R.string.ok),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String roomID = rooms.get(position).getId();
                        String newName = input.getText().toString();
                        // Empty names are rejected, and a false return from native renameRoom is
                        // reported as a name clash.
                        if (!newName.isEmpty()) {
                            if (ToNative.renameRoom(roomID, newName)) {
                                // Re-reads and re-sorts the rooms, so the renamed room may move;
                                // the list then scrolls to the top.
                                refreshRooms();
                                activity.scrollToRoomListTop();
                                notifyDataSetChanged();
                            } else {
                                Toast.makeText(activity, R.string.room_already_exists,
                                        Toast.LENGTH_LONG).show();
                            }
                        } else {
                            Toast.makeText(activity, R.string.room_name_empty,
                                    Toast.LENGTH_LONG).show();
                        }
                    }
                });

            builder.setNegativeButton(activity.getResources().getString(R.string.cancel),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Canceled.
                        }
                    });

            AlertDialog dialog = builder.create();
            // Asks for the soft keyboard to show with the dialog.
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
            dialog.show();
            // Looked up after show because the dialog's content view is created when it is first
            // shown.
            input = (EditText) dialog.findViewById(R.id.new_room_name);
        }
    };

    private View.OnClickListener deleteClickListener = new View.OnClickListener() {
        @Override public void onClick(View view) {
            final int position = (Integer) view.getTag();
            // position is the rooms index tagged at bind time.
            RoomProtos.Room room = rooms.get(position);

            // Sample rooms can't be deleted; otherwise ask for confirmation.
            if (room.getIsSample()) {
                Toast.makeText(activity, R.string.cant_delete_sample_room, Toast.LENGTH_SHORT)
                    .show();
            } else {
                final String roomId = room.getId();
                AlertDialog alertDialog = new AlertDialog.Builder(activity).create();
                Resources resources = activity.getResources();
                // The title is the localized delete word, then the room name and a question mark.
                alertDialog.setTitle(String.format(
                        "%s %s?",
                        resources.getString(R.string.delete),
                        room.getName())
                );
                alertDialog.setButton(
                    DialogInterface.BUTTON_POSITIVE,
                    resources.getString(R.string.delete),
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            // Deletes in native first, then drops the local entry at the tagged
                            // index and redraws instead of reloading from native.
                            ToNative.deleteRoom(roomId);
                            rooms.remove(position);
                            notifyDataSetChanged();
                            dialog.dismiss();
                            // Sends a Rooms/delete analytics event after each confirmed delete.
                            FfApplication.getTracker().send(new HitBuilders.EventBuilder()
                                            .setCategory("Rooms")
                                            .setAction("delete")
                                            .build()
                            );
                        }
                    }
                );
                alertDialog.setButton(
                    DialogInterface.BUTTON_NEGATIVE,
                    resources.getString(R.string.cancel),
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }
                );
                alertDialog.show();
            }
        }
    };

    /**
     * Caches the card's child views, looked up once per created holder and reused on every bind.
     */
    static class RoomViewHolder extends RecyclerView.ViewHolder {
        ImageView thumbnail;
        ImageView createCardPlus;
        TextView nameText;
        View sampleLabel;
        TextView modifiedText;
        RelativeLayout richMedia;
        ImageButton editButton;
        ImageButton deleteButton;

        RoomViewHolder(View itemView) {
            super(itemView);
            thumbnail = (ImageView) itemView.findViewById(R.id.room_thumbnail);
            createCardPlus = (ImageView) itemView.findViewById(R.id.create_card_plus);
            nameText = (TextView) itemView.findViewById(R.id.room_list_name);
            sampleLabel = itemView.findViewById(R.id.room_sample_label);
            modifiedText = (TextView) itemView.findViewById(R.id.room_modified_text);
            richMedia = (RelativeLayout) itemView.findViewById(R.id.room_rich_media);
            editButton = (ImageButton) itemView.findViewById(R.id.edit_button);
            deleteButton = (ImageButton) itemView.findViewById(R.id.delete_button);
        }
    }
}
