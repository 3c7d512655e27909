package com.jaltevel.ff.util;

// Logging methods; all of them are no-ops.
public class SmartLog {
    /**
     * The bodies are empty, so arguments are still built but nothing is written.
     */
    public static void logD(String message) {}

    public static void logW(String message) {}

    public static void logE(String message) {}

    public static void logI(String message) {}
}
