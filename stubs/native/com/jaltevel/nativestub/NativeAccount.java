// Stand-in for the app's native library (not part of this project): a sign-in stand-in keeping accounts in memory, and the
// feedback, recorded and not sent.
package com.jaltevel.nativestub;

import com.jaltevel.ff.callback.DataCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class NativeAccount {

    /** What nativeSendFeedback was given. */
    public static final class Feedback {
        public final String mood;
        public final float recommendProbability;
        public final String feedback;

        Feedback(String mood, float recommendProbability, String feedback) {
            this.mood = mood;
            this.recommendProbability = recommendProbability;
            this.feedback = feedback;
        }
    }

    /** Registered e-mail addresses and their passwords. */
    static final Map<String, String> accounts = new HashMap<>();
    /** Whether the pending sign-up's e-mail has been confirmed; only a test's own call sets it. */
    static boolean userConfirmed;
    /** The feedback recorded, oldest first; nothing is sent. */
    public static final List<Feedback> feedbackSent = new ArrayList<>();
    /** Each butterfly feedback recorded as {roomId, positionJson}. */
    public static final List<String[]> butterflyFeedbackSent = new ArrayList<>();

    private NativeAccount() {
    }

    static void reset() {
        accounts.clear();
        userConfirmed = false;
        feedbackSent.clear();
        butterflyFeedbackSent.clear();
    }

    /** No e-mail can be confirmed here: a test calls this to stand for the user opening the link. */
    public static void confirmUser() {
        userConfirmed = true;
    }

    /** 202 registers a new e-mail; 200 for a registered one with its password, 401 with another. */
    static int signIn(String email, String password) {
        String registered = accounts.get(email);
        if (registered == null) {
            accounts.put(email, password);
            return 202;
        }
        return registered.equals(password) ? 200 : 401;
    }

    static int forgotPassword(String email) {
        return accounts.containsKey(email) ? 200 : 400;
    }

    static void isUserConfirmed(DataCallback callback) {
        callback.run(userConfirmed);
    }

    static void sendFeedback(String mood, float recommendProbability, String feedback) {
        feedbackSent.add(new Feedback(mood, recommendProbability, feedback));
    }

    static void sendButterflyFeedback(String roomId, String positionJson) {
        butterflyFeedbackSent.add(new String[] {roomId, positionJson});
    }
}
