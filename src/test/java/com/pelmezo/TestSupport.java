/*
 * Shared plumbing for the Robolectric screen tests. ShadowMedia is registered per test class
 * through @Config, and clearFileProviderRoots runs in setUp. startServer and waitFor let a test
 * drive the app against the StandInServer, pumping the main looper until answers arrive.
 * answerPermission consumes the permission screens the app starts. addBackCamera must precede any
 * scanner screen. scan then finds that screen's CameraPreview and opened camera, and feeds it one
 * synthetic NV21 frame holding a CODE_128 barcode.
 */
package com.pelmezo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.FileProvider;

import com.nabinbhandari.android.permissions.PermissionRequestActivity;
import com.pelmezo.server.StandInServer;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Map;
import java.util.function.BooleanSupplier;

import me.dm7.barcodescanner.core.CameraPreview;
import me.dm7.barcodescanner.core.CameraWrapper;
import me.dm7.barcodescanner.zxing.ZXingScannerView;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCamera;

/**
 * What the tests share: the stand-in server, waiting for the app's background work, and the
 * camera that the barcode scanner reads.
 */
public final class TestSupport {

  private TestSupport() {}

  /** MediaStore.Images.Media.getBitmap reads the picture, as on a device (Robolectric's is blank). */
  @Implements(MediaStore.Images.Media.class)
  public static class ShadowMedia {
    @Implementation
    protected static Bitmap getBitmap(ContentResolver resolver, Uri uri) throws IOException {
      // Try-with-resources closes the stream. BitmapFactory.decodeStream returns null for bytes it
      // cannot decode.
      try (InputStream in = resolver.openInputStream(uri)) {
        return BitmapFactory.decodeStream(in);
      }
    }
  }

  /** FileProvider keeps the roots of the first test's folders; each test starts without them. */
  public static void clearFileProviderRoots() throws ReflectiveOperationException {
    // Reaches FileProvider's private static cache by reflection; if the field is absent,
    // getDeclaredField throws NoSuchFieldException. Call it before any screen asks FileProvider
    // for a URI.
    Field roots = FileProvider.class.getDeclaredField("sCache");
    roots.setAccessible(true);
    ((Map<?, ?>) roots.get(null)).clear();
  }

  /** Starts the stand-in server on a free loopback port and points the app at it. */
  public static StandInServer startServer() throws IOException {
    StandInServer server = StandInServer.start(0);
    // The system property is JVM-wide, so each call replaces the URL of the previous test's
    // server.
    System.setProperty("pelmezo.baseUrl", server.baseUrl());
    return server;
  }

  /**
   * Runs the main looper until the condition holds (Retrofit answers arrive through it), for at
   * most 15 s of real time (Robolectric's SystemClock stands still while the looper idles).
   */
  public static void waitFor(String what, BooleanSupplier condition) {
    long end = System.currentTimeMillis() + 15_000;
    // The condition is tested before any sleep, so one that already holds costs no wait. Each
    // round sleeps 20 ms to let background threads progress, then runs what they posted to the
    // main looper. 15 s allows roughly 750 rounds.
    while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
      try {
        Thread.sleep(20);
      } catch (InterruptedException e) {
        throw new AssertionError(e);
      }
      shadowOf(Looper.getMainLooper()).idle();
    }
    // Rechecked once more, so a condition met during the last idle still passes.
    assertTrue("timed out waiting for " + what, condition.getAsBoolean());
  }

  /** Plays the user on the permission screen that the app started: all granted, or all denied. */
  public static void answerPermission(boolean grant) {
    Application app = RuntimeEnvironment.getApplication();
    // getNextStartedActivity takes the intent off the queue, so later checks for started screens
    // no longer see it.
    Intent request = shadowOf(app).getNextStartedActivity();
    assertEquals(PermissionRequestActivity.class.getName(), request.getComponent().getClassName());
    PermissionRequestActivity screen =
        Robolectric.buildActivity(PermissionRequestActivity.class, request).setup().get();
    shadowOf(app).getNextStartedActivity(); // the system's permission dialog
    // The shadow records the screen's requestPermissions call. Its permission names and request
    // code are handed back unchanged in the answer.
    String[] asked = shadowOf(screen).getLastRequestedPermission().requestedPermissions;
    int[] results = new int[asked.length];
    Arrays.fill(results, grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
    if (grant) {
      // Granting at application level makes later permission checks see the granted state; a
      // denial leaves the permissions as they were.
      shadowOf(app).grantPermissions(asked);
    }
    screen.onRequestPermissionsResult(shadowOf(screen).getLastRequestedPermission().requestCode,
        asked, results);
  }

  /** The back camera that the scanner screens open; call before such a screen starts. */
  public static void addBackCamera() {
    Camera.CameraInfo info = new Camera.CameraInfo();
    info.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
    info.orientation = 90;
    // Camera id 0 faces back with a sensor orientation of 90 degrees. scan reads portrait from the
    // view's rotation count rather than assuming it.
    ShadowCamera.addCameraInfo(0, info);
  }

  /**
   * Plays the camera for the screen's ZXingScannerView: gives its preview a surface, then hands it
   * one preview frame in which the barcode (CODE_128) fills the view's framing rectangle.
   */
  public static void scan(Activity activity, String barcode) throws Exception {
    ZXingScannerView view = find(activity.getWindow().getDecorView(), ZXingScannerView.class);
    // A stopped camera leaves its preview in the view until the new one replaces it.
    waitFor("the camera preview", () -> camera(find(view, CameraPreview.class)) != null);
    // The proxy answers only getSurface, with a Surface over a fresh SurfaceTexture. Every other
    // SurfaceHolder method returns null.
    SurfaceHolder holder = (SurfaceHolder) Proxy.newProxyInstance(
        SurfaceHolder.class.getClassLoader(), new Class<?>[] {SurfaceHolder.class},
        (proxy, method, args) -> method.getName().equals("getSurface")
            ? new Surface(new SurfaceTexture(0)) : null);
    CameraPreview preview = find(view, CameraPreview.class);
    // surfaceCreated comes before surfaceChanged, the order Android uses for a new surface, here
    // with a 480 x 800 size.
    preview.surfaceCreated(holder);
    preview.surfaceChanged(holder, 0, 480, 800);
    Camera camera = camera(preview);

    Camera.Size size = camera.getParameters().getPreviewSize();
    int width = size.width;
    int height = size.height;
    // An odd rotation count is a quarter turn, so the upright image swaps the sensor's width and
    // height. For example, a 640 x 480 preview gives an upright buffer 480 wide and 640 high.
    boolean portrait = view.getRotationCount() % 2 == 1;
    int uprightWidth = portrait ? height : width;
    // The framing rectangle is asked for in upright coordinates, so the bars land where the view
    // will look for them.
    Rect frame = view.getFramingRectInPreview(uprightWidth, portrait ? width : height);
    BitMatrix bars = new MultiFormatWriter()
        .encode(barcode, BarcodeFormat.CODE_128, frame.width(), frame.height());
    // Luma starts white (255). Each pixel set in the bit matrix becomes black (0) at row-major
    // index (frame.top + y) * uprightWidth + frame.left + x of the upright image.
    byte[] upright = new byte[width * height];
    Arrays.fill(upright, (byte) 255);
    for (int y = 0; y < frame.height(); y++) {
      for (int x = 0; x < frame.width(); x++) {
        if (bars.get(x, y)) {
          upright[(frame.top + y) * uprightWidth + frame.left + x] = 0;
        }
      }
    }
    // The view turns the sensor's frame a quarter clockwise in portrait; the frame is turned back.
    byte[] nv21 = new byte[width * height * 3 / 2];
    // NV21 is a full luma plane followed by a half-size interleaved chroma plane. Filling with 128
    // makes the chroma neutral, so only the luma plane is written below.
    Arrays.fill(nv21, (byte) 128);
    for (int y = 0; y < height; y++) {
      for (int x = 0; x < width; x++) {
        // In portrait, sensor pixel (x, y) takes the upright pixel at row x, column height - 1 -
        // y. For example, with height 480, sensor (0, 0) reads upright row 0, column 479, the
        // top-right corner.
        nv21[x + y * width] = portrait ? upright[x * height + height - y - 1] : upright[x + y * width];
      }
    }
    view.onPreviewFrame(nv21, camera);
    // Idling runs whatever the view posted to the main looper for this frame, so callers can check
    // its effects straight away.
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** The open camera that the preview shows, or null. */
  private static Camera camera(CameraPreview preview) {
    // Null before a preview exists or while it holds no camera wrapper, which lets waitFor poll
    // this until a camera is open.
    if (preview == null) {
      return null;
    }
    try {
      // mCameraWrapper is private, so it is read by reflection; a missing field turns into an
      // AssertionError.
      java.lang.reflect.Field field = CameraPreview.class.getDeclaredField("mCameraWrapper");
      field.setAccessible(true);
      CameraWrapper wrapper = (CameraWrapper) field.get(preview);
      return wrapper == null ? null : wrapper.mCamera;
    } catch (ReflectiveOperationException e) {
      throw new AssertionError(e);
    }
  }

  private static <T extends View> T find(View view, Class<T> type) {
    // Searches depth-first in child order, testing the view itself first. The first match wins,
    // and null means no view of that type is in the tree.
    if (type.isInstance(view)) {
      return type.cast(view);
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        T found = find(((ViewGroup) view).getChildAt(i), type);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }
}
