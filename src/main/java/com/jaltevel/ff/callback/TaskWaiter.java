package com.jaltevel.ff.callback;

/**
 * Lets a background task wait for a callback: it is the lock, and done tells that the callback
 * ran.
 */
public class TaskWaiter {
    public boolean done = false;
}
