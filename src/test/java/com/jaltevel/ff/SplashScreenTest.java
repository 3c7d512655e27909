/*
 * Robolectric tests of the splash screen's two starts. With no user, it asks for an access key in
 * a dialog. With a user, it opens the room list after a delay that the second test polls for.
 */
package com.jaltevel.ff;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;

import com.jaltevel.nativestub.NativeState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

    @Test
    public void freshInstallAsksForTheKeyAndRefusesAWrongOne() {
        // No user is created here, unlike in the other test, so the screen takes the fresh-install
        // path.
        SplashScreenActivity activity = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.enter_your_access_key), shadowOf(dialog).getTitle());

        EditText code = dialog.findViewById(R.id.code);
        code.setText("wrong");
        // After the positive button, the dialog must stay open with an error on the key field so
        // the key can be typed again. No user may be created and nothing may be started.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        assertEquals(activity.getString(R.string.invalid_access_key), code.getError().toString());
        assertTrue(dialog.isShowing());
        assertFalse(NativeState.hasUser());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void withAUserOpensTheRoomList() throws InterruptedException {
        NativeState.createUserIfNotExists();
        SplashScreenActivity activity = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        assertNull(ShadowAlertDialog.getLatestDialog());

        Intent next = null;
        // The room list starts only after a delay. The test sleeps 10 ms and idles the looper up
        // to 500 times, about 5 s in all, and stops as soon as an activity has started.
        for (int i = 0; i < 500 && next == null; ++i) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
            next = shadowOf(activity).getNextStartedActivity();
        }
        assertNotNull(next);
        assertEquals(RoomListActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
