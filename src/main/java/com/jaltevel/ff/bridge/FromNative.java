package com.jaltevel.ff.bridge;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLES20;
import android.opengl.GLUtils;

import com.jaltevel.ff.FfApplication;
import com.jaltevel.ff.util.DeviceSensors;
import com.jaltevel.ff.util.FfTrustManager;

import java.io.InputStream;

/**
 * Java functions called from the native side.
 *
 * All of the methods in this class must be static.
 */
public class FromNative {

    public static float[] getDeviceRotation () {
        return DeviceSensors.getInstance().getDeviceRotation();
    }

    public static boolean isValidCertificate(byte[][] certificateDerList) {
        return FfTrustManager.getInstance().verifyPemCertificates(certificateDerList);
    }

    /**
     * Loads a texture from a path in the app's assets folder.
     *
     * @param assetPath a String pathname relative to the app's assets folder.
     * @return true if the texture was successfully loaded, false otherwise.
     */
    public static boolean loadTextureFromAssetPath(String assetPath) {
        AssetManager assets = FfApplication.getAppContext().getAssets();
        Bitmap bitmap;
        try {
            InputStream ims = assets.open(assetPath);
            bitmap = BitmapFactory.decodeStream(ims);
            ims.close();
            // decodeStream returns null for data it cannot decode. Returning here keeps the GL
            // upload from getting a null bitmap.
            if (bitmap == null) {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        // Targets the texture currently bound on the calling thread's GL context, so it must run
        // on the GL thread.
        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);
        return true;
    }

    /**
     * Loads a texture from a path in the phone's memory.
     *
     * @param path a String absolute path pointing to the location of a texture.
     * @return true if the texture was successfully loaded, false otherwise.
     */
    public static boolean loadTextureFromPath(String path) {
        Bitmap bitmap;
        try {
            bitmap = BitmapFactory.decodeFile(path);
            if (bitmap == null) {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);
        return true;
    }

  /**
   * Returns an int[3]: [0] is 1 on success and 0 on failure, [1] is the width and [2] the height.
   * For a 512x256 image the result is {1, 512, 256}. On failure the width and height stay 0 unless
   * they were set before the failing step.
   */
  public static int[] loadTextureFromMemory(byte[] pixelBuffer) {
        int[] result = new int[3];
        Bitmap bitmap;
        try {
            // An undecodable buffer makes decodeByteArray return null, so getWidth throws and the
            // catch reports failure. A null pixelBuffer also ends up there.
            bitmap = BitmapFactory.decodeByteArray(pixelBuffer, 0, pixelBuffer.length);
            result[1] = bitmap.getWidth();
            result[2] = bitmap.getHeight();
        }
        catch (Exception e) {
            e.printStackTrace();
            result[0] = 0;
            return result;
        }
        // Uploads to level 0 of whatever texture is bound to GL_TEXTURE_2D in the calling thread's
        // current GL context, so the caller must bind the target texture first.
        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);
        result[0] = 1;
        return result;
    }
}
