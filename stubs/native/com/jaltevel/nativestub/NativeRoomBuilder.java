// Stand-in for the app's native library (not part of this project): the room builder, which builds a room from the photos taken on the capture screen.
package com.jaltevel.nativestub;

import com.jaltevel.ff.callback.DataCallback;

public final class NativeRoomBuilder {

    private NativeRoomBuilder() {
    }

    static void reset() {
    }

    static void createRoomBuilder(String roomId, DataCallback progressCallback) {
    }

    static void setProgressCallback(String roomId, DataCallback progressCallback) {
    }

    static void clearProgressCallback(String roomId) {
    }
}
