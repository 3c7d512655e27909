package com.jaltevel.ff.bridge;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;

import com.jaltevel.ff.FfApplication;
import com.jaltevel.ff.camera.CameraHandler;
import com.jaltevel.ff.util.LocationFetcher;

/**
 * A static way of accessing basic information about the app installation, the hardware
 * and so on.
 */
public class StaticInfo {

    /**
     * Returns the path of the external storage directory.
     */
    public static String getExternalStorageDirectory() {
        return Environment.getExternalStorageDirectory().getPath();
    }

    /**
     * Returns the absolute file path to the location where this app's private storage
     * is located by default.
     */
    public static String getAppDir() {
        return FfApplication.getAppContext().getFilesDir().getAbsolutePath();
    }

    /**
     * Returns the server domain the app connects to.
     */
    public static String getServerDomain() {
        return "www.app-server.example";
    }

    public static String getServerPort() {
        return "443";
    }

    public static String getServerScheme() {
        return "https";
    }

    public static String getServerRootUrl () {
        String serverRootUrl = getServerScheme() + "://" + getServerDomain();
        if (!getServerPort().equals("80") && !getServerPort().equals("443")) {
            serverRootUrl += ":" + getServerPort();
        }
        return serverRootUrl;
    }

    public static String getShareUrlPrefix () {
        return getServerRootUrl() + "/room/";
    }

    /**
     * Returns the app version as a string.
     *
     * @return the app version.
     */
    public static String getAppVersion() {
        // Stays "" when the package lookup fails, so callers always get a String back from that
        // path.
        String versionName = "";
        try {
            PackageInfo packageInfo = FfApplication.getAppContext().getPackageManager().getPackageInfo(
                    FfApplication.getAppContext().getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    /**
     * Returns information about the device the app is running on.
     */
    public static String getDevice() {
        // Gives text like "MANUFACTURER MODEL (RELEASE)", with single spaces and the OS release in
        // parentheses.
        return Build.MANUFACTURER + " " + Build.MODEL + " (" + Build.VERSION.RELEASE + ")";
    }

    public static float[] getCameraParameters() {
        return CameraHandler.getInstance().getCameraParameters();
    }

    public static double getLongitude () {
        return LocationFetcher.getLongitude();
    }

    public static double getLatitude() {
        return LocationFetcher.getLatitude();
    }

    public static void captureImage(String absolutePath) {
        CameraHandler.getInstance().takePicture(absolutePath);
    }
}
