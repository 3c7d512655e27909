// Stand-in for the app's native library (not part of this project): the sensor native.
package com.jaltevel.nativestub;

import com.jaltevel.ff.util.DeviceSensors;

import org.robolectric.annotation.Implements;

@Implements(DeviceSensors.class)
public class ShadowDeviceSensors {
}
