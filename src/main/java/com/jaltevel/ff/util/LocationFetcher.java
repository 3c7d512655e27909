/*
 * Static helpers read the last known location from the best enabled provider, chosen for coarse
 * accuracy and low power. Each accessor returns 1234 when no provider or cached fix exists. After
 * a successful read they may request one more update when native code asks for it. The listener
 * discards that result, so a fresh fix only shows up in a later getLastKnownLocation call.
 */
package com.jaltevel.ff.util;

import android.content.Context;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import com.jaltevel.ff.FfApplication;
import com.jaltevel.ff.bridge.ToNative;

public class LocationFetcher {
    private static String bestProvider() {
        Criteria criteria = new Criteria();
        criteria.setAccuracy(Criteria.ACCURACY_COARSE);
        criteria.setPowerRequirement(Criteria.POWER_LOW);
        // enabledOnly is true, so this gives null when no enabled provider fits.
        return locationManager().getBestProvider(criteria, true);
    }

    private static LocationManager locationManager() {
        return (LocationManager)
                FfApplication.getAppContext().getSystemService(Context.LOCATION_SERVICE);
    }

    public static double getLatitude() {
        // No refresh is requested on either 1234 path.
        if (bestProvider() == null) return 1234;
        Location location = locationManager().getLastKnownLocation(bestProvider());
        if (location == null) return 1234;

        // Runs after the read, so this call still returns the older cached value.
        refresh();
        return location.getLatitude();
    }

    public static double getLongitude() {
        if (bestProvider() == null) return 1234;
        Location location = locationManager().getLastKnownLocation(bestProvider());
        if (location == null) return 1234;

        refresh();
        return location.getLongitude();
    }

    /**
     * Callbacks run on the main looper; each bestProvider call queries the system again.
     */
    public static void refresh() {
        if (bestProvider() == null) return;
        // Native code decides whether a new fix is requested.
        if (ToNative.shouldUpdateLocation()) {
            locationManager()
                    .requestSingleUpdate(
                            bestProvider(),
                            new LocationListener() {
                                @Override
                                public void onLocationChanged(Location location) {}

                                @Override
                                public void onStatusChanged(
                                        String provider, int status, Bundle extras) {}

                                @Override
                                public void onProviderEnabled(String provider) {}

                                @Override
                                public void onProviderDisabled(String provider) {}
                            },
                            Looper.getMainLooper());
        }
    }
}
