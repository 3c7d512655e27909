/*
 * Feeds the camera preview into native rendering through a GL external texture. When the GL
 * surface is created, createPreviewTexture builds the texture and its SurfaceTexture and passes
 * the id to native code, and only then is the back camera opened, oriented and started on that
 * SurfaceTexture. Before every frame the newest camera image is latched and its transform matrix
 * is passed to native code. Pausing releases the camera and marks the texture stale, so the next
 * surface creation frees the old SurfaceTexture and texture before making new ones.
 */
package com.jaltevel.ff.ui;

import android.app.Activity;
import android.graphics.SurfaceTexture;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;

import com.jaltevel.ff.camera.CameraHandler;

import javax.microedition.khronos.opengles.GL10;

public class CameraPreviewRenderer extends NativeRenderer {

    private native void nativeSetCameraPreviewTexture(int textureId);

    private native void nativeSetCameraPreviewRotation(float[] transformMatrix);

    private Activity activity;

    /**
     * 4x4 matrix filled by getTransformMatrix and reused on every frame rather than allocated per
     * frame.
     */
    private float[] transformMatrix = new float[16];

    private boolean rotationPending = false;
    private boolean textureStale = false;

    private int textureId;

    private SurfaceTexture surfaceTexture;

    private void createPreviewTexture() {
        // textureStale is only set while a SurfaceTexture exists, so oldTexture is non-null here;
        // on the first creation nothing is freed.
        if (textureStale) {
            SurfaceTexture oldTexture = surfaceTexture;
            surfaceTexture = null;
            oldTexture.release();
            GLES20.glDeleteTextures(1, new int[]{textureId}, 0);
            textureStale = false;
        }

        int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textures[0]);
        // External OES textures are set to linear filtering and edge clamping, which that texture
        // target accepts.
        int textureParam = GL10.GL_LINEAR;
        GLES20.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GL10.GL_TEXTURE_MIN_FILTER, textureParam);
        GLES20.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GL10.GL_TEXTURE_MAG_FILTER, textureParam);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GL10.GL_TEXTURE_WRAP_S, GL10.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GL10.GL_TEXTURE_WRAP_T, GL10.GL_CLAMP_TO_EDGE);

        textureId = textures[0];
        surfaceTexture = new SurfaceTexture(textureId);
        nativeSetCameraPreviewTexture(textureId);
    }

    public CameraPreviewRenderer(Activity activity) {
        this.activity = activity;
    }

    @Override
    protected void onBeforeFrame() {
        // Before the first surface creation there is no SurfaceTexture, so native code receives
        // the matrix as it last stood.
        if (surfaceTexture != null) {
            surfaceTexture.updateTexImage();
            surfaceTexture.getTransformMatrix(transformMatrix);
        }
        nativeSetCameraPreviewRotation(transformMatrix);
        rotationPending = false;
    }

    @Override
    protected void onSurfaceInit() {
        createPreviewTexture();
        CameraHandler.getInstance().openBackCamera();
        CameraHandler.getInstance().refreshOrientation(activity);
        // The SurfaceTexture must already exist here, which is why createPreviewTexture runs first
        // in this method.
        CameraHandler.getInstance().startPreview(surfaceTexture);
    }

    @Override
    protected void onSurfaceResize() {
        CameraHandler.getInstance().refreshOrientation(activity);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (surfaceTexture != null) {
            // The texture is freed on the next onSurfaceInit, on the GL thread, rather than here.
            textureStale = true;
        }
        CameraHandler.getInstance().releaseCamera();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
