package com.jaltevel.ff;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import com.jaltevel.ff.adapters.RoomListAdapter;
import com.jaltevel.ff.bridge.ToNative;
import com.jaltevel.ff.callback.Callback;

/**
 * The room list: the first screen after the splash.
 */
public class RoomListActivity extends AppCompatActivity {

    private static final int DISPLAY_ROOM_REQUEST = 1;

    private RecyclerView recyclerView;
    private RoomListAdapter roomListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_room_list);

        Toolbar toolbar = (Toolbar) findViewById(R.id.app_bar);

        if (toolbar != null) {
            setSupportActionBar(toolbar);
        }

        recyclerView = (RecyclerView) findViewById(R.id.room_list_recycler_view);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        roomListAdapter = new RoomListAdapter(this);

        recyclerView.setAdapter(roomListAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The cart and the sign-in state may have changed in another activity.
        invalidateOptionsMenu();

        ToNative.syncRoomList(new Callback() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        roomListAdapter.refreshRooms();
                    }
                });
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();

        menuInflater.inflate(R.menu.app_bar_menu, menu);

        // Share and room dimensions need an open room.
        MenuItem item = menu.findItem(R.id.menu_share);
        item.setVisible(false);

        item = menu.findItem(R.id.menu_room_dimensions);
        item.setVisible(false);

        item = menu.findItem(R.id.menu_sign_in);
        // Sign-in stays offered until the stored state is 2 (signed in).
        item.setVisible(ToNative.getSignUpState() != 2);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem item = menu.findItem(R.id.menu_shopping_cart);

        item.setIcon(ShoppingCartActivity.getShoppingCartDrawable());

        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = true;

        switch (item.getItemId()) {
            case R.id.menu_shopping_cart:
                startActivity(new Intent(this, ShoppingCartActivity.class));

                break;
            case R.id.menu_sign_in:
                startActivity(new Intent(this, SignInActivity.class));

                break;
            default:
                handled = super.onOptionsItemSelected(item);
        }

        return handled;
    }

    /**
     * RoomDisplayActivity finishes with an EDIT_ROOM result when the user asks to change the
     * room's dimensions: its walls are captured again.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == DISPLAY_ROOM_REQUEST && resultCode == RESULT_OK
                && "com.jaltevel.ff.EDIT_ROOM".equals(data.getAction())) {
            Intent intent = new Intent(this, RoomCaptureActivity.class);
            intent.putExtra("com.jaltevel.ff.ROOM_ID", data.getStringExtra("com.jaltevel.ff.ROOM_ID"));
            startActivityForResult(intent, DISPLAY_ROOM_REQUEST);
        }
    }

    /**
     * Starts capturing a new room.
     */
    public void startRoomCapture(View view) {
        // The capture screen forwards this request to the room display it opens.
        startActivityForResult(new Intent(this, RoomCaptureActivity.class), DISPLAY_ROOM_REQUEST);
    }

    /**
     * Opens the room, or its capture while it is not built yet.
     */
    public void loadRoom(String roomId) {
        Intent intent;

        if (ToNative.getRoomRenderState(roomId) != ToNative.RoomRenderState.FINISHED) {
            intent = new Intent(this, RoomCaptureActivity.class);
            intent.putExtra("com.jaltevel.ff.ROOM_ID", roomId);
            startActivityForResult(intent, DISPLAY_ROOM_REQUEST);
        } else {
            intent = new Intent(this, RoomDisplayActivity.class);
            intent.putExtra("com.jaltevel.ff.ROOM_ID", roomId);
            startActivityForResult(intent, DISPLAY_ROOM_REQUEST);
        }
    }

    public void scrollToRoomListTop() {
        recyclerView.scrollToPosition(0);
    }
}
