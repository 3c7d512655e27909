package com.jaltevel.ff.callback;

/**
 * A server's answer as the native side hands it to Java.
 */
public class HttpResponse {
    public int status;
    public String body;

    public HttpResponse(int status, String body) {
        this.status = status;
        this.body = body;
    }
}
