/*
 * Exercises the toolbar menu of the sign-in screen. Feedback goes through its dialog to
 * NativeAccount, About opens the terms, privacy and licence views, and the warranty and My Account
 * items open their screens. Links are checked only as VIEW intents whose data ends with the
 * expected path, read in the order they were started.
 */
package com.jaltevel.ff;

import android.app.AlertDialog;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.widget.EditText;
import android.widget.SeekBar;

import com.jaltevel.nativestub.NativeAccount;
import com.jaltevel.nativestub.NativeState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MenuActionsTest {

    private SignInActivity activity;
    private Menu menu;

    /**
     * Each test gets a user, a started sign-in screen and its toolbar menu, with work posted
     * during startup already run.
     */
    @Before
    public void freshInstall() {
        NativeState.createUserIfNotExists();
        activity = Robolectric.buildActivity(SignInActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        menu = ((Toolbar) activity.findViewById(R.id.app_bar)).getMenu();
    }

    @Test
    public void feedbackIsSentUnderAThousandCharacters() {
        // A likelihood of 30 on the bar is sent as 0.3, the progress divided by 100.
        sendFeedback("happy", "Nice rooms", 30);
        assertEquals(activity.getString(R.string.thank_you_for_feedback), ShadowToast.getTextOfLatestToast());
        assertEquals(1, NativeAccount.feedbackSent.size());
        NativeAccount.Feedback sent = NativeAccount.feedbackSent.get(0);
        assertEquals("happy", sent.mood);
        assertEquals(0.3f, sent.recommendProbability, 0.001f);
        assertEquals("Nice rooms", sent.feedback);

        // Clears the first toast, so the next assertion can only pass on a toast from the second
        // send.
        ShadowToast.reset();
        // A new char array holds only NUL characters, so replacing them gives 1000 letters a; the
        // thanks toast still shows, but nothing more is sent.
        sendFeedback("unhappy", new String(new char[1000]).replace('\0', 'a'), 50);
        assertEquals(activity.getString(R.string.thank_you_for_feedback), ShadowToast.getTextOfLatestToast());
        assertEquals(1, NativeAccount.feedbackSent.size());
    }

    /**
     * Opens the dialog through the menu, checks its title, picks the mood radio by its tag, sets
     * likelihood and text, then presses send.
     */
    private void sendFeedback(String mood, String text, int likelihood) {
        menu.performIdentifierAction(R.id.menu_feedback, 0);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.send_feedback), shadowOf(dialog).getTitle());
        dialog.findViewById(R.id.radio_mood).findViewWithTag(mood).performClick();
        ((SeekBar) dialog.findViewById(R.id.recommend_prob_bar)).setProgress(likelihood);
        ((EditText) dialog.findViewById(R.id.feedback_text)).setText(text);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the work that the send button posts, such as sending and showing the toast, before
        // the caller asserts.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void aboutOpensTermsPrivacyPolicyAndLicences() {
        menu.performIdentifierAction(R.id.menu_about, 0);
        AlertDialog about = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.about_ff), shadowOf(about).getTitle());

        about.findViewById(R.id.terms_of_use).performClick();
        assertBrowserOpens("/terms_of_use");
        about.findViewById(R.id.privacy_policy).performClick();
        assertBrowserOpens("/privacy_policy");

        // The licences open in a second dialog, which becomes the latest one.
        about.findViewById(R.id.third_party_licenses).performClick();
        AlertDialog licences = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(licences.isShowing());
        assertEquals(activity.getString(R.string.third_party_licenses), shadowOf(licences).getTitle());
    }

    @Test
    public void warrantyOpensTheBrowserAndMyAccountItsScreen() {
        menu.performIdentifierAction(R.id.menu_warranty_and_returns, 0);
        assertBrowserOpens("/warranty_and_returns");

        // My Account starts as a plain activity, not for a result, so getNextStartedActivity sees
        // it.
        menu.performIdentifierAction(R.id.menu_my_account, 0);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyAccountActivity.class.getName(), next.getComponent().getClassName());
    }

    private void assertBrowserOpens(String path) {
        // Takes the next started intent off the queue, so consecutive checks see the links in the
        // order they opened; the data string is also the failure message.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        assertTrue(next.getDataString(), next.getDataString().endsWith(path));
    }
}
