package com.jaltevel.ff.camera;

import android.app.Activity;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.view.Surface;

import com.jaltevel.ff.util.SmartLog;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.CountDownLatch;

/**
 * Owns the device's back camera: its preview for the capture screen, and the pictures and
 * parameters that the room builder asks for.
 */
public class CameraHandler {

    private static CameraHandler instance;

    private Camera camera;
    private Camera.CameraInfo cameraInfo = new Camera.CameraInfo();

    public static synchronized CameraHandler getInstance() {
        if (instance == null) {
            instance = new CameraHandler();
        }
        return instance;
    }

    /**
     * Opens the first back-facing camera. Called on the GL thread, which has no Looper, so the
     * camera's callbacks arrive on the main thread.
     */
    public void openBackCamera() {
        for (int i = 0; i < Camera.getNumberOfCameras(); ++i) {
            Camera.getCameraInfo(i, cameraInfo);
            if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                camera = Camera.open(i);
                return;
            }
        }
        SmartLog.logE("No back camera.");
    }

    /**
     * Turns the preview to match the display: the camera's mounting angle less the display's
     * rotation. For example, a sensor mounted at 90 degrees on a display turned by 90 needs 0.
     */
    public void refreshOrientation(Activity activity) {
        int degrees = 0;
        switch (activity.getWindowManager().getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
        }
        camera.setDisplayOrientation((cameraInfo.orientation - degrees + 360) % 360);
    }

    public void startPreview(SurfaceTexture surfaceTexture) {
        try {
            camera.setPreviewTexture(surfaceTexture);
        } catch (IOException e) {
            SmartLog.logE("Failed to set the preview texture: " + e);
            return;
        }
        camera.startPreview();
    }

    /**
     * Called on pause, which may come before the GL thread opened the camera.
     */
    public void releaseCamera() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    /**
     * Returns {horizontal view angle, vertical view angle (degrees), focal length (mm), picture
     * width, picture height (pixels)} of the open camera.
     */
    public float[] getCameraParameters() {
        Camera.Parameters parameters = camera.getParameters();
        Camera.Size pictureSize = parameters.getPictureSize();
        return new float[]{parameters.getHorizontalViewAngle(), parameters.getVerticalViewAngle(),
                parameters.getFocalLength(), pictureSize.width, pictureSize.height};
    }

    /**
     * Takes a picture and writes the JPEG to path. The native side reads the file as soon as
     * StaticInfo.captureImage returns, so this waits until it is written. The native side calls it
     * on its own thread: on the main thread, where the picture arrives, it would wait forever.
     */
    public void takePicture(final String path) {
        final CountDownLatch written = new CountDownLatch(1);
        camera.takePicture(null, null, new Camera.PictureCallback() {
            @Override
            public void onPictureTaken(byte[] data, Camera camera) {
                try {
                    FileOutputStream out = new FileOutputStream(path);
                    out.write(data);
                    out.close();
                } catch (IOException e) {
                    SmartLog.logE("Failed to write the picture: " + e);
                }
                // Taking a picture stops the preview; the next picture needs it running.
                camera.startPreview();
                written.countDown();
            }
        });
        try {
            written.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
