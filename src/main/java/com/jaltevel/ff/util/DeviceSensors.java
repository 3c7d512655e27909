/*
 * Integrates gyroscope angular-rate samples into a rotation matrix, negates its X and Y axes, and,
 * once a gravity sample has produced a correction matrix, combines the two into deviceRotation and
 * notifies native code. Both sensor callbacks and getDeviceRotation take the instance lock, so the
 * matrices are never read mid-update through that getter. A gravity correction can only be built
 * after at least two gyroscope events, because it depends on orientedRotation. The expected cycle
 * is resume to register both sensors, pause to unregister and reset all filter state, with
 * scheduleGravitySamplingStop optionally dropping the gravity sensor after its next accepted
 * sample.
 */
package com.jaltevel.ff.util;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.opengl.Matrix;

import com.jaltevel.ff.FfApplication;

public class DeviceSensors implements SensorEventListener {
    /**
     * Lazily created singleton; see getInstance.
     */
    private static DeviceSensors instance = null;

    private SensorManager sensorManager;
    private Sensor gyroscope;
    private Sensor gravitySensor;
    /**
     * Final column-major 4x4 rotation, gravity times orientedRotation; identity after every reset.
     */
    private float[] deviceRotation = new float[16];
    /**
     * axisFlip times gyroscopeRotation, refreshed on each gyroscope event after the first;
     * processGravity inverts it.
     */
    private float[] orientedRotation = new float[16];

    private float[] deltaRotationMatrix = new float[16];
    private float[] axisRemap = new float[16];
    /**
     * Set in the constructor to diag(-1, -1, 1, 1), which negates X and Y.
     */
    private float[] axisFlip = new float[16];
    /**
     * Nanosecond timestamp of the previous gyroscope event; 0 means none yet, so the next event
     * only seeds the time.
     */
    private long lastTimestamp;

    /**
     * Null until the second gyroscope event; then the running product of inverted per-sample
     * rotations.
     */
    private float[] gyroscopeRotation;
    /**
     * Quaternion as x, y, z, w, the layout getRotationMatrixFromVector reads.
     */
    private float[] rotation = new float[4];
    private double omegaMagnitude = 0;
    private float[] deltaRotationVector = new float[16];
    private float[] transposedRotationMatrix = new float[16];
    private float[] gyroscopeRotationCopy =
            new float
                    [16]; // Copy of the gyroscope rotation, because it is used as an input and
    // output of the multiplyMM call below
    private float[] gravity;
    private float[] alignMatrix = new float[16];
    private float[] desiredGravityVector = new float[4];
    private float[] gravityVector = new float[4];
    /**
     * Set by scheduleGravitySamplingStop and cleared by resetEventFilter.
     */
    private boolean unregisterAfterGravityReceived = false;

    /**
     * Called with the instance lock held, right after deviceRotation changes.
     */
    private native void nativeOnRotationSensorUpdate();

    /**
     * Returns the live array, not a snapshot, so later sensor events can change its contents after
     * the lock is released.
     */
    public float[] getDeviceRotation() {
        synchronized (this) {
            return deviceRotation;
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {}

    /**
     * Uses only x, y and z, so the w of 1 stored in gravityVector never affects the length.
     */
    private float norm(float[] v) {
        return (float) Math.sqrt(v[0] * v[0] + v[1] * v[1] + v[2] * v[2]);
    }

    /**
     * Drops all integration and gravity state, so the next gyroscope event restarts from identity
     * and a new gravity sample is needed before native code is notified again.
     */
    private void resetEventFilter() {
        Matrix.setIdentityM(deviceRotation, 0);
        gyroscopeRotation = null;
        gravity = null;
        lastTimestamp = 0;
        omegaMagnitude = 0;
        unregisterAfterGravityReceived = false;
    }

    private void processGyroscope(SensorEvent event) {
        // This timestep's delta rotation to be multiplied by the current rotation
        // after computing it from the gyro sample data.
        if (lastTimestamp != 0) {
            // Starts integration from identity on the second event, the first one with a usable
            // time delta.
            if (gyroscopeRotation == null) {
                gyroscopeRotation = new float[16];
                Matrix.setIdentityM(gyroscopeRotation, 0);
            }

            // Nanoseconds to seconds
            float deltaTime = (event.timestamp - lastTimestamp) * 1.0e-9f;

            float omegaX = event.values[0];
            float omegaY = event.values[1];
            float omegaZ = event.values[2];

            // Angular speed in rad/s.
            omegaMagnitude = Math.sqrt(omegaX * omegaX + omegaY * omegaY + omegaZ * omegaZ);

            // Normalize the rotation vector if it's big enough to get the axis
            if (omegaMagnitude > 0.1f) {
                // Below 0.1 rad/s the axis stays unnormalized, so the x, y and z parts shrink
                // further. For example, 0.05 rad/s about X gives 0.05 times sin(theta/2) instead
                // of sin(theta/2).
                omegaX /= omegaMagnitude;
                omegaY /= omegaMagnitude;
                omegaZ /= omegaMagnitude;
            }

            // Integrate around this axis with the angular speed by the timestep
            // in order to get a delta rotation from this sample over the timestep
            // We will convert this axis-angle representation of the delta rotation
            // into a quaternion before turning it into the rotation matrix.

            double thetaOverTwo = omegaMagnitude * deltaTime / 2.0f;
            // Half the rotation angle. For example, 2 rad/s over 0.005 s gives theta 0.01 and
            // thetaOverTwo 0.005.
            double sinThetaOverTwo = Math.sin(thetaOverTwo);
            double cosThetaOverTwo = Math.cos(thetaOverTwo);

            rotation[0] = (float) (sinThetaOverTwo * omegaX);
            rotation[1] = (float) (sinThetaOverTwo * omegaY);
            rotation[2] = (float) (sinThetaOverTwo * omegaZ);
            rotation[3] = (float) cosThetaOverTwo;

            // Convert the quaternion into a rotation matrix and invert it by transposing.

            SensorManager.getRotationMatrixFromVector(deltaRotationMatrix, rotation);
            // For a rotation matrix the transpose is its inverse.
            Matrix.transposeM(transposedRotationMatrix, 0, deltaRotationMatrix, 0);

            // Multiply the gyroscope rotation with the inverted delta rotation to get the updated rotation
            for (int i = 0; i < 16; ++i) gyroscopeRotationCopy[i] = gyroscopeRotation[i];

            // Right-multiplying applies the newest inverted delta after all earlier ones.
            Matrix.multiplyMM(
                    gyroscopeRotation,
                    0,
                    gyroscopeRotationCopy,
                    0,
                    transposedRotationMatrix,
                    0);

            // Multiply axisFlip with the gyroscope rotation to get the oriented rotation
            Matrix.multiplyMM(orientedRotation, 0, axisFlip, 0, gyroscopeRotation, 0);

            // Multiply the gravity matrix with the oriented rotation to get the final rotation
            if (gravity != null) {
                // Native code is only told about updates once a gravity correction exists.
                Matrix.multiplyMM(deviceRotation, 0, gravity, 0, orientedRotation, 0);
                nativeOnRotationSensorUpdate();
            }
        }
        // Recorded on every event, including the first, which only seeds deltaTime.
        lastTimestamp = event.timestamp;
    }

    /**
     * Absolute tolerance of 0.001, the same for every caller.
     */
    private boolean approxEquals(float lhs, float rhs) {
        return Math.abs(lhs - rhs) < 1.0e-3f;
    }

    // Creates a matrix that alignes gravity vector on target "normal" vector
    private float[] alignUnitVectors(float[] gravity, float[] normal) {
        // Builds R = I + [v]x + [v]x² · (1 − c) / s², with v = gravity × normal, s = |v| and c =
        // gravity · normal; both inputs must already be unit length. The identity paths return the
        // shared alignMatrix itself, while the general path returns a new array.
        Matrix.setIdentityM(alignMatrix, 0);
        if (approxEquals(gravity[0], normal[0])
                && approxEquals(gravity[1], normal[1])
                && approxEquals(gravity[2], normal[2])) {
            return alignMatrix;
        }

        float[] axis = crossProduct(gravity, normal);
        float s = norm(axis);
        // A near-zero cross product with unequal vectors means they are nearly opposite. For
        // example, (0, −1, 0) against (0, 1, 0) also yields identity.
        if (approxEquals(s, 0)) {
            return alignMatrix;
        }

        float c = dotProduct(gravity, normal);
        // Skew-symmetric cross-product matrix in column-major order (index column·4 + row); the
        // fourth row and column stay zero, so result[15] stays 1.
        float[] vx = new float[16];
        vx[0] = 0;
        vx[4] = -axis[2];
        vx[8] = axis[1];
        vx[12] = 0;

        vx[1] = axis[2];
        vx[5] = 0;
        vx[9] = -axis[0];
        vx[13] = 0;

        vx[2] = -axis[1];
        vx[6] = axis[0];
        vx[10] = 0;
        vx[14] = 0;

        vx[3] = 0;
        vx[7] = 0;
        vx[11] = 0;
        vx[15] = 0;

        // For unit inputs this equals 1 / (1 + c). At 90° c is 0 and s is 1, so coeff is 1.
        float coeff = (1 - c) / (s * s);
        float[] vx2 = new float[16];
        Matrix.multiplyMM(vx2, 0, vx, 0, vx, 0);

        float[] result = new float[16];
        for (int i = 0; i < 16; ++i) result[i] = alignMatrix[i] + vx[i] + coeff * vx2[i];
        return result;
    }

    private void processGravity(SensorEvent event) {
        gravityVector[0] = event.values[0];
        gravityVector[1] = event.values[1];
        gravityVector[2] = event.values[2];
        // w is ignored by norm, cross and dot; it only pads the array to four elements.
        gravityVector[3] = 1;

        // Skipped until gyroscope integration has started, since orientedRotation would still be
        // unset.
        if (gyroscopeRotation == null) return;

        // A zero-length sample is dropped and cannot trigger the scheduled unregister.
        if (!normalize(gravityVector)) return;

        float[] alignment = alignUnitVectors(gravityVector, desiredGravityVector);

        float[] inverseOrientedRotation = new float[16];
        Matrix.transposeM(inverseOrientedRotation, 0, orientedRotation, 0);

        if (gravity == null) {
            gravity = new float[16];
        }
        // Makes gravity times orientedRotation equal the alignment at this instant, so later
        // gyroscope motion is applied on top of a frame where gravity maps to +Y; each accepted
        // sample recomputes it.
        Matrix.multiplyMM(gravity, 0, alignment, 0, inverseOrientedRotation, 0);

        // Only a sample that got this far stops gravity sampling; earlier returns keep the sensor
        // registered.
        if (unregisterAfterGravityReceived) {
            sensorManager.unregisterListener(this, gravitySensor);
        }
    }

    /**
     * Normalizes x, y and z in place, leaving w; on false, v is unchanged.
     */
    private boolean normalize(float[] v) {
        float norm = norm(v);
        if (approxEquals(norm, 0)) return false;
        v[0] /= norm;
        v[1] /= norm;
        v[2] /= norm;
        return true;
    }

    private float[] crossProduct(float[] lhs, float[] rhs) {
        return new float[] {
            lhs[1] * rhs[2] - lhs[2] * rhs[1],
            lhs[2] * rhs[0] - lhs[0] * rhs[2],
            lhs[0] * rhs[1] - lhs[1] * rhs[0]
        };
    }

    private float dotProduct(float[] lhs, float[] rhs) {
        return lhs[0] * rhs[0] + lhs[1] * rhs[1] + lhs[2] * rhs[2];
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Same lock as getDeviceRotation, so a reader never sees a half-written matrix.
        synchronized (this) {
            if (event.sensor.getType() == Sensor.TYPE_GYROSCOPE) {
                processGyroscope(event);
            } else if (event.sensor.getType() == Sensor.TYPE_GRAVITY) {
                processGravity(event);
            }
        }
    }

    /**
     * Created on first call, reading the application context at that point.
     */
    public static DeviceSensors getInstance() {
        if (instance == null) {
            instance = new DeviceSensors();
        }
        return instance;
    }

    private DeviceSensors() {
        sensorManager =
                (SensorManager)
                        FfApplication.getAppContext().getSystemService(Context.SENSOR_SERVICE);

        // init the axisFlip matrix
        Matrix.setIdentityM(axisFlip, 0);
        axisFlip[0] = -1.0f;
        axisFlip[5] = -1.0f;

        // init the axisRemap matrix
        Matrix.setIdentityM(axisRemap, 0);
        axisRemap[5] = 0.0f;
        axisRemap[10] = 0.0f;

        axisRemap[6] = -1.0f; // swap y and z
        axisRemap[9] = 1.0f;

        // Leaves deviceRotation at identity, so callers get identity before any sensor event
        // arrives.
        resetEventFilter();

        // init the alignMatrix
        Matrix.setIdentityM(alignMatrix, 0);

        // init the desiredGravityVector
        desiredGravityVector[0] = 0.0f;
        // Gravity is aligned onto +Y.
        desiredGravityVector[1] = 1.0f;
        desiredGravityVector[2] = 0.0f;
        desiredGravityVector[3] = 1.0f;
    }

    /**
     * Looks up the default sensors again on every call and requests the fastest rate for both.
     */
    public void resume() {
        gyroscope = sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE);
        gravitySensor = sensorManager.getDefaultSensor(Sensor.TYPE_GRAVITY);

        sensorManager.registerListener(this, gyroscope, SensorManager.SENSOR_DELAY_FASTEST);
        sensorManager.registerListener(this, gravitySensor, SensorManager.SENSOR_DELAY_FASTEST);
    }

    public void pause() {
        sensorManager.unregisterListener(this, gyroscope);
        sensorManager.unregisterListener(this, gravitySensor);
        // Clears state, so the next resume starts integration again from identity.
        resetEventFilter();
    }

    public void scheduleGravitySamplingStop() {
        unregisterAfterGravityReceived = true;
    }
}
