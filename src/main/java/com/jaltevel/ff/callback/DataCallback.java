package com.jaltevel.ff.callback;

/**
 * A callback that the native side runs with the data it produced.
 */
public interface DataCallback {
    void run(Object data);
}
