// Stand-in for the app's native library (not part of this project): the sensor native. The
// renderer keeps no geometry, so a new device rotation changes nothing here.
package com.jaltevel.nativestub;

import com.jaltevel.ff.util.DeviceSensors;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(DeviceSensors.class)
public class ShadowDeviceSensors {

    @Implementation
    protected void nativeOnRotationSensorUpdate() {
    }
}
