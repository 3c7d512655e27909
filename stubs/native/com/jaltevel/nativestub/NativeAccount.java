// Stand-in for the app's native library (not part of this project): a sign-in stand-in keeping accounts in memory, and the
// feedback, recorded and not sent.
package com.jaltevel.nativestub;

import com.jaltevel.ff.callback.DataCallback;

public final class NativeAccount {

    private NativeAccount() {
    }

    static void reset() {
    }

    static void isUserConfirmed(DataCallback callback) {
        callback.run(Boolean.FALSE);
    }

    static void sendFeedback(String content, float rating, String email) {
    }

    static void sendButterflyFeedback(String roomId, String positionJson) {
    }
}
