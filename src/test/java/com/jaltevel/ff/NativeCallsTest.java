/*
 * Calls the Java entry points that native code uses, the way native code calls them. These cover
 * device rotation, certificate checks, texture loading, install and device info, the back camera,
 * and resetting the app. Robolectric shadows stand for sensors, location, camera and bitmap
 * decoding. Some tests start an activity only so it starts the service the call reads; the capture
 * screen registers the sensor listener, for example. Each test begins with a user created.
 */
package com.jaltevel.ff;

import android.content.Context;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.opengl.Matrix;

import com.jaltevel.ff.bridge.AppState;
import com.jaltevel.ff.bridge.FromNative;
import com.jaltevel.ff.bridge.StaticInfo;
import com.jaltevel.ff.bridge.ToNative;
import com.jaltevel.ff.camera.CameraHandler;
import com.jaltevel.ff.util.DeviceSensors;
import com.jaltevel.nativestub.NativeState;

import org.bouncycastle.x509.X509V1CertificateGenerator;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.math.BigInteger;
import java.nio.file.Files;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.util.Date;

import javax.imageio.ImageIO;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;
import javax.security.auth.x500.X500Principal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The calls that the native side makes into Java, made as it makes them.
 */
@RunWith(RobolectricTestRunner.class)
public class NativeCallsTest {

    /**
     * The Robolectric application, used for system services, the files directory and strings.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void freshInstall() {
        NativeState.createUserIfNotExists();
    }

    @Test
    public void deviceRotationFollowsTheGyroscopeAndGravity() {
        // Both sensors are added to the shadow manager before the capture screen starts, so it can
        // find them when it registers its listener.
        SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        Sensor gyroscope = ShadowSensor.newInstance(Sensor.TYPE_GYROSCOPE);
        Sensor gravity = ShadowSensor.newInstance(Sensor.TYPE_GRAVITY);
        ShadowSensorManager sensors = shadowOf(sensorManager);
        sensors.addSensor(gyroscope);
        sensors.addSensor(gravity);
        // The capture screen resumes the sensors.
        ActivityController<RoomCaptureActivity> capture =
                Robolectric.buildActivity(RoomCaptureActivity.class).setup();

        // Lying still and flat, then turned a quarter about the screen's normal in one second.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(gyroscope)
                .setValues(new float[]{0, 0, 0}).setTimestamp(1000000000L).build());
        // Timestamps are nanoseconds: the rate of pi/2 rad/s reported at 2.1 s covers the 1 s
        // since the previous gyroscope sample, a quarter turn.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(gyroscope)
                .setValues(new float[]{0, 0, 0}).setTimestamp(1100000000L).build());
        // Gravity straight along the screen's normal gives the reference the rotation aligns onto
        // +y.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(gravity)
                .setValues(new float[]{0, 0, 9.81f}).setTimestamp(1100000000L).build());
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(gyroscope)
                .setValues(new float[]{0, 0, (float) Math.PI / 2}).setTimestamp(2100000000L).build());

        // A 4 by 4 OpenGL matrix in column-major order, the layout Matrix.multiplyMV expects.
        float[] rotation = FromNative.getDeviceRotation();
        // Gravity (along the screen's normal here) is turned onto +y. The turn takes the device's
        // x where its y was, which lies along -z once aligned.
        assertVector(new float[]{0, 1, 0}, rotation, new float[]{0, 0, 1});
        assertVector(new float[]{0, 0, -1}, rotation, new float[]{1, 0, 0});

        // Pausing the capture screen unregisters the listener, and the rotation falls back to the
        // identity, compared exactly.
        capture.pause();
        assertFalse(sensors.hasListener(DeviceSensors.getInstance()));
        float[] identity = new float[16];
        Matrix.setIdentityM(identity, 0);
        assertArrayEquals(identity, FromNative.getDeviceRotation(), 0);
    }

    /**
     * Multiplies with w set to 0, so only the rotation part of the matrix acts, then compares x, y
     * and z within 0.001.
     */
    private static void assertVector(float[] expected, float[] matrix, float[] vector) {
        float[] result = new float[4];
        Matrix.multiplyMV(result, 0, matrix, 0, new float[]{vector[0], vector[1], vector[2], 0}, 0);
        assertArrayEquals(expected, new float[]{result[0], result[1], result[2]}, 1e-3f);
    }

    @Test
    public void certificateChainIsValidOnlyWhenThePlatformTrustsIt() throws Exception {
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // A null KeyStore makes the factory use the platform's default trust store; its first
        // accepted issuer is a trusted root.
        factory.init((KeyStore) null);
        X509Certificate trusted = ((X509TrustManager) factory.getTrustManagers()[0]).getAcceptedIssuers()[0];
        assertTrue(FromNative.isValidCertificate(new byte[][]{trusted.getEncoded()}));

        KeyPairGenerator keys = KeyPairGenerator.getInstance("RSA");
        keys.initialize(2048);
        KeyPair keyPair = keys.generateKeyPair();
        X509V1CertificateGenerator generator = new X509V1CertificateGenerator();
        X500Principal name = new X500Principal("CN=www.app-server.example");
        generator.setSerialNumber(BigInteger.ONE);
        generator.setIssuerDN(name);
        generator.setSubjectDN(name);
        // Valid from one day before to one day after now (86400000 ms each way), so its rejection
        // comes from trust, not from dates.
        generator.setNotBefore(new Date(System.currentTimeMillis() - 86400000L));
        generator.setNotAfter(new Date(System.currentTimeMillis() + 86400000L));
        generator.setPublicKey(keyPair.getPublic());
        generator.setSignatureAlgorithm("SHA256WithRSA");
        X509Certificate selfSigned = generator.generate(keyPair.getPrivate());
        assertFalse(FromNative.isValidCertificate(new byte[][]{selfSigned.getEncoded()}));
        // An empty chain is also refused.
        assertFalse(FromNative.isValidCertificate(new byte[0][]));
    }

    @Test
    public void texturesLoadFromDecodableImagesOnly() throws Exception {
        // As on a device, data that is no image decodes to no bitmap.
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(4, 2, BufferedImage.TYPE_INT_ARGB), "png", png);
        byte[] notAnImage = "not an image".getBytes();

        // A memory load returns 1, then width and height, so the 4 by 2 PNG gives {1, 4, 2}; a
        // failed decode puts 0 first.
        assertArrayEquals(new int[]{1, 4, 2}, FromNative.loadTextureFromMemory(png.toByteArray()));
        assertEquals(0, FromNative.loadTextureFromMemory(notAnImage)[0]);

        // The same bytes written to files: a path load returns only whether it decoded.
        File good = new File(context.getFilesDir(), "good.png");
        Files.write(good.toPath(), png.toByteArray());
        File bad = new File(context.getFilesDir(), "bad.png");
        Files.write(bad.toPath(), notAnImage);
        assertTrue(FromNative.loadTextureFromPath(good.getPath()));
        assertFalse(FromNative.loadTextureFromPath(bad.getPath()));

        // The app has no assets of its own; the platform's are served through its AssetManager.
        assertTrue(FromNative.loadTextureFromAssetPath("images/clock_font.png"));
        // An asset that exists but is no image fails like one that does not exist.
        assertFalse(FromNative.loadTextureFromAssetPath("geoid_map/README.md"));
        assertFalse(FromNative.loadTextureFromAssetPath("missing.png"));
    }

    @Test
    public void staticInfoDescribesTheInstallAndTheDevice() {
        // The app directory is the files directory's absolute path, and the share prefix is the
        // server root followed by the room path.
        assertEquals(context.getFilesDir().getAbsolutePath(), StaticInfo.getAppDir());
        assertEquals("https://www.app-server.example", StaticInfo.getServerRootUrl());
        assertEquals("https://www.app-server.example/room/", StaticInfo.getShareUrlPrefix());
        assertEquals("1.0", StaticInfo.getAppVersion());
        // The device string is manufacturer, model, then the release in brackets, so these values
        // give "Acme Phone 2 (15)".
        ShadowBuild.setManufacturer("Acme");
        ShadowBuild.setModel("Phone 2");
        ShadowBuild.setVersionRelease("15");
        assertEquals("Acme Phone 2 (15)", StaticInfo.getDevice());

        // 1234 is no location.
        assertEquals(1234, StaticInfo.getLatitude(), 0);
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location location = new Location(LocationManager.NETWORK_PROVIDER);
        location.setLatitude(45.5);
        location.setLongitude(-73.6);
        // Once the network provider is enabled with a last known fix, latitude and longitude come
        // from that fix.
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        shadowOf(locationManager).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, location);
        assertEquals(45.5, StaticInfo.getLatitude(), 0);
        assertEquals(-73.6, StaticInfo.getLongitude(), 0);
    }

    @Test
    public void cameraParametersAndCapturedImageComeFromTheBackCamera() {
        // The front camera takes id 0 and the back id 1, so choosing the back camera has to go by
        // facing, not by the first id.
        ShadowCamera.clearCameraInfo();
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(0, front);
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(1, back);
        // Values set on camera 1's parameters come back from getCameraParameters as view angles,
        // focal length, then picture width and height, as floats.
        Camera.Parameters parameters = Camera.open(1).getParameters();
        parameters.set("horizontal-view-angle", "62.5");
        parameters.set("vertical-view-angle", "48.0");
        parameters.set("focal-length", "4.2");
        parameters.setPictureSize(1280, 960);
        // The capture screen's renderer opens the camera.
        CameraHandler.getInstance().openBackCamera();

        assertArrayEquals(new float[]{62.5f, 48f, 4.2f, 1280, 960}, StaticInfo.getCameraParameters(), 0);
        File photo = new File(StaticInfo.getAppDir(), "photo.jpg");
        // Writes the captured picture to the given path.
        StaticInfo.captureImage(photo.getPath());
        assertTrue(photo.exists());
        // Confirms the last camera opened was id 1, the back one.
        assertEquals(1, ShadowCamera.getLastOpenedCameraId());
        CameraHandler.getInstance().releaseCamera();
    }

    @Test
    public void resetAppStateBringsBackAFreshInstall() {
        // Starting the capture screen leaves two rooms, as the assertion shows, so the reset has
        // something to clear.
        Robolectric.buildActivity(RoomCaptureActivity.class).setup();
        assertEquals(2, ToNative.getAllRooms().length);

        // After the reset, NativeState has no user and there are no rooms, and the splash screen
        // asks for an access key as on a fresh install.
        AppState.resetAppState();

        assertFalse(NativeState.hasUser());
        assertEquals(0, ToNative.getAllRooms().length);
        Robolectric.buildActivity(SplashScreenActivity.class).setup();
        assertEquals(context.getString(R.string.enter_your_access_key),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
    }
}
