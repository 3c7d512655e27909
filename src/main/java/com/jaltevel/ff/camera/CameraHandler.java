package com.jaltevel.ff.camera;

import android.app.Activity;
import android.graphics.SurfaceTexture;

/**
 * Owns the device's back camera: its preview for the capture screen, and the pictures and
 * parameters that the room builder asks for.
 */
public class CameraHandler {

    private static CameraHandler instance;

    public static synchronized CameraHandler getInstance() {
        if (instance == null) {
            instance = new CameraHandler();
        }
        return instance;
    }

    public void openBackCamera() {
    }

    public void refreshOrientation(Activity activity) {
    }

    public void startPreview(SurfaceTexture surfaceTexture) {
    }

    public void releaseCamera() {
    }

    public float[] getCameraParameters() {
        return new float[0];
    }

    public void takePicture(String path) {
    }
}
