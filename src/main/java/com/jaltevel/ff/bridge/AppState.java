package com.jaltevel.ff.bridge;

/**
 * Static access to resetting the application state.
 */
public class AppState {

    private native static void nativeResetAppState();

    /**
     * Delegates straight to the native side; this class holds no state.
     */
    public static void resetAppState() {
        nativeResetAppState();
    }
}
