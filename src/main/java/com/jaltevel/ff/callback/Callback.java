package com.jaltevel.ff.callback;

/**
 * A callback without data, run by the native side when its work is done.
 */
public interface Callback {
    void run();
}
