/*
 * Drives the document-scanning flow end to end under Robolectric by creating each screen, tapping
 * its real views and checking what it saves, opens or shows. Camera capture is replaced by a
 * shadow that only queues requests; shoot answers the oldest one with a solid-colour JPEG and the
 * app's own callback. The PDF found at Manager.SavedPDFPath is read back with PDFBox and compared
 * byte for byte with the captured photos, then each share, print and save action must deliver
 * exactly the PDF's bytes. State shared across tests lives in static fields, so setUp resets it
 * and registers a camera before any screen starts.
 */
package com.pelmezo.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.net.Uri;
import android.os.CancellationSignal;
import android.os.Environment;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.print.PrintJob;
import android.print.PrintManager;
import android.util.Size;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.camera.core.ImageCapture;
import androidx.camera.lifecycle.ProcessCameraProvider;

import com.pelmezo.R;
import com.pelmezo.TestSupport;
import com.pelmezo.retrofitModel.DocScannerData;
import com.pelmezo.utils.Manager;
import com.tom_roush.pdfbox.cos.COSName;
import com.tom_roush.pdfbox.io.IOUtils;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.graphics.image.PDImageXObject;
import com.tom_roush.pdfbox.text.PDFTextStripper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.StreamConfigurationMapBuilder;

/** DocIT: the photos through CameraX, the PDF written from them, then shared, printed, saved. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "androidx.camera.core",
    shadows = {DocItTest.ShadowImageCapture.class, DocItTest.ShadowPrintManager.class})
public class DocItTest {

  /** Records each capture the app asks for; the test plays the camera's part (see shoot). */
  @Implements(ImageCapture.class)
  public static class ShadowImageCapture {
    /**
     * Pending captures in the order the app asked for them; each entry holds file, executor and
     * callback at indexes 0, 1 and 2, which shoot reads back by position. Static so the shadow and
     * the test see the same queue.
     */
    static final ArrayDeque<Object[]> requests = new ArrayDeque<>();

    @Implementation
    protected void takePicture(ImageCapture.OutputFileOptions options, Executor executor,
        ImageCapture.OnImageSavedCallback callback) {
      // Nothing is written to the file here, so the app gets a result only when the test calls
      // shoot.
      requests.add(new Object[] {options.getFile(), executor, callback});
    }
  }

  /** The print spooler: keeps the adapter that the app hands over. */
  @Implements(PrintManager.class)
  public static class ShadowPrintManager {
    /**
     * The adapter from the most recent print call; it stays null until a print tap, because setUp
     * clears it.
     */
    static PrintDocumentAdapter adapter;

    @Implementation
    protected PrintJob print(String name, PrintDocumentAdapter documentAdapter,
        PrintAttributes attributes) {
      adapter = documentAdapter;
      // No job object is returned; spool drives the kept adapter directly.
      return null;
    }
  }

  // Used to build intents and to reach the camera service, the content resolver and the cache
  // directory.
  private final Context app = RuntimeEnvironment.getApplication();

  @Before
  public void setUp() throws Exception {
    ShadowImageCapture.requests.clear();
    ShadowPrintManager.adapter = null;
    // A fresh DocScannerData keeps image paths recorded by an earlier test from satisfying this
    // test's checks.
    Manager.docScannerData = new DocScannerData();
    Manager.SavedPDFPath = "";
    // The camera must be registered before any camera screen is set up, since open waits for the
    // camera provider.
    addCamera();
  }

  @After
  public void tearDown() {
    // Waits until the shutdown future is done, so the next test starts CameraX from a stopped
    // provider.
    TestSupport.waitFor("CameraX shutdown", ProcessCameraProvider.shutdown()::isDone);
  }

  @Test
  public void photosMakeThePdfThatIsSharedPrintedAndSaved() throws Exception {
    Activity select = Robolectric.buildActivity(SelectDocITDataBaseActivity.class).setup().get();
    // Each step below taps a button, then next asserts which screen was opened and creates it with
    // the same intent.
    click(select, R.id.mBtnEmptiesCreatesPallet);

    Activity docNumber = next(select, AddDocNumberDocITActivity.class);
    ((EditText) docNumber.findViewById(R.id.mEdtDocumentNumber)).setText("DN-4711");
    click(docNumber, R.id.mBtnTakePic);
    // Every photo has its own colour and size and its bytes are kept, so an image placed on the
    // wrong PDF page fails the byte comparison.
    byte[] numberPhoto = bytes(shoot(Color.BLUE, 160, 90));
    click(docNumber, R.id.mBtnGotToScanning);

    Activity pages = next(docNumber, ScanningAllDocPagesDocITActivity.class);
    click(pages, R.id.mBtnScanThisPage);
    byte[] page1 = bytes(shoot(Color.GREEN, 160, 120));
    // Next Page only moves on; the following Scan This Page asks for the second page.
    click(pages, R.id.mBtnScanNextPage);
    click(pages, R.id.mBtnScanThisPage);
    byte[] page2 = bytes(shoot(Color.YELLOW, 160, 120));
    click(pages, R.id.mBtnFinishScanner);

    Activity licence = next(pages, ScanningDrivingLicenceDocITActivity.class);
    click(licence, R.id.mBtnTakePicLicenceFront);
    byte[] front = bytes(shoot(Color.CYAN, 160, 90));
    click(licence, R.id.mBtnTakePicLicenceBack);
    byte[] back = bytes(shoot(Color.MAGENTA, 160, 90));
    click(licence, R.id.mBtnNext);

    Activity vehicle = next(licence, AddDiliveryVehicalDetilsDocITActivity.class);
    click(vehicle, R.id.mBtnTakePicVehicle);
    byte[] car = bytes(shoot(Color.RED, 160, 90));
    click(vehicle, R.id.mBtnTakePicVehiclePlate);
    // The plate photo is 160x30, a different shape from the others.
    byte[] plate = bytes(shoot(Color.GRAY, 160, 30));
    click(vehicle, R.id.mBtnSubmitDocument);

    // The PDF screen opens only after the document has been written, so next is called only once a
    // started intent exists.
    TestSupport.waitFor("the PDF screen", () -> shadowOf(vehicle).peekNextStartedActivity() != null);
    Activity pdfView = next(vehicle, PdfViewActivity.class);
    File pdf = new File(Manager.SavedPDFPath);
    try (PDDocument document = PDDocument.load(pdf)) {
      // The page order differs from the capture order: the document number comes first, then both
      // licence sides on one page, then the two scanned pages, then the vehicle page. On the first
      // page the first image is passed as null, so only the count is checked for it and the second
      // must equal the number photo.
      assertEquals(5, document.getNumberOfPages());
      assertPage(document, 0, "Document Number :- DN-4711", null, numberPhoto);
      assertPage(document, 1,
          "Licence Details\nFront side image of Licence\nBack side image of Licence", front, back);
      assertPage(document, 2, "Scaned Documents", page1);
      assertPage(document, 3, "", page2);
      assertPage(document, 4, "Vehicle Details\nImage of Vehicle\nImage of Vehicle Number", car, plate);
    }
    // The bytes on disk are the reference that every share, print and save below must reproduce
    // exactly.
    byte[] written = bytes(pdf);

    click(pdfView, R.id.mLLWhatsapp);
    // This share wraps its send intent in a chooser, and the intent names one target package.
    Intent whatsapp = chosen(pdfView);
    assertEquals("com.whatsapp", whatsapp.getPackage());
    assertArrayEquals(written, received(whatsapp));
    click(pdfView, R.id.mLLEmail);
    // Email starts its send intent directly, without a chooser.
    Intent email = shadowOf(pdfView).getNextStartedActivity();
    assertEquals(Intent.ACTION_SEND, email.getAction());
    assertNotNull(email.getStringExtra(Intent.EXTRA_SUBJECT));
    assertArrayEquals(written, received(email));
    click(pdfView, R.id.mLLMore);
    Intent any = chosen(pdfView);
    // With no package set, any target may handle the More share.
    assertNull(any.getPackage());
    assertArrayEquals(written, received(any));

    click(pdfView, R.id.mLLPrint);
    // The print tap hands an adapter to the shadow print manager, and spool has that adapter write
    // the document.
    assertArrayEquals(written, spool(ShadowPrintManager.adapter));

    click(pdfView, R.id.mLLSave);
    // Saving finishes asynchronously, so the success toast is polled for before the copy is read.
    TestSupport.waitFor("the saved copy",
        () -> "PDF Saved Successfully.".equals(ShadowToast.getTextOfLatestToast()));
    // The copy is expected in the public Downloads directory, under the same file name as the
    // written PDF.
    File copy = new File(Environment.getExternalStoragePublicDirectory(
        Environment.DIRECTORY_DOWNLOADS), pdf.getName());
    assertArrayEquals(written, bytes(copy));
    click(pdfView, R.id.mLLSave);
    // A second save only shows this message; the test checks the toast and nothing else.
    assertEquals("Alredy saved.", ShadowToast.getTextOfLatestToast());
  }

  /** Each screen holds the user back until its photos are taken; a retake asks for it again. */
  @Test
  public void everyPhotoIsRequiredAndARetakeReplacesIt() throws Exception {
    Activity docNumber = open(new Intent(app, AddDocNumberDocITActivity.class));
    // Next is refused while no photo has been taken.
    refused(docNumber, R.id.mBtnGotToScanning, "Please take pic of Document Number");
    click(docNumber, R.id.mBtnTakePic);
    shoot(Color.BLUE, 160, 90);
    // A tap while a photo is shown is the retake: it hides the preview and resets the label, and
    // the following tap asks for a new capture.
    click(docNumber, R.id.mBtnTakePic);
    assertEquals(View.GONE, docNumber.findViewById(R.id.mIvImageDocNumber).getVisibility());
    assertEquals("Take Pic", label(docNumber, R.id.mBtnTakePic));
    click(docNumber, R.id.mBtnTakePic);
    File number = shoot(Color.RED, 160, 90);
    assertEquals("Re-take", label(docNumber, R.id.mBtnTakePic));
    click(docNumber, R.id.mBtnGotToScanning);
    started(docNumber, ScanningAllDocPagesDocITActivity.class);
    // The stored path is the last capture's file, not the discarded one; the document number stays
    // empty because nothing was typed.
    assertEquals(number.getAbsolutePath(), Manager.docScannerData.getDocNumberImg());
    assertEquals("", Manager.docScannerData.getDocNumber());

    Activity licence = open(new Intent(app, ScanningDrivingLicenceDocITActivity.class));
    // The back side can't be taken until the front exists.
    assertFalse(licence.findViewById(R.id.mBtnTakePicLicenceBack).isEnabled());
    refused(licence, R.id.mBtnNext, "Please take front side pic of Licence");
    click(licence, R.id.mBtnTakePicLicenceFront);
    shoot(Color.CYAN, 160, 90);
    refused(licence, R.id.mBtnNext, "Please take back side pic of Licence");
    click(licence, R.id.mBtnTakePicLicenceBack);
    File back = shoot(Color.MAGENTA, 160, 90);
    // Retaking the front disables the back button again and Next refuses with the front message,
    // yet the earlier back photo is kept, as the final check of the back path shows.
    click(licence, R.id.mBtnTakePicLicenceFront);
    assertFalse(licence.findViewById(R.id.mBtnTakePicLicenceBack).isEnabled());
    refused(licence, R.id.mBtnNext, "Please take front side pic of Licence");
    click(licence, R.id.mBtnTakePicLicenceFront);
    File front = shoot(Color.GREEN, 160, 90);
    click(licence, R.id.mBtnNext);
    started(licence, AddDiliveryVehicalDetilsDocITActivity.class);
    assertEquals(front.getAbsolutePath(), Manager.docScannerData.getDocDrivingLicenceFrontImg());
    assertEquals(back.getAbsolutePath(), Manager.docScannerData.getDocDrivingLicenceBackImg());

    Activity vehicle = open(new Intent(app, AddDiliveryVehicalDetilsDocITActivity.class));
    assertFalse(vehicle.findViewById(R.id.mBtnTakePicVehiclePlate).isEnabled());
    refused(vehicle, R.id.mBtnSubmitDocument, "Please take pic of Vehicle");
    click(vehicle, R.id.mBtnTakePicVehicle);
    shoot(Color.RED, 160, 90);
    refused(vehicle, R.id.mBtnSubmitDocument, "Please take pic of Licenece Plate");
    click(vehicle, R.id.mBtnTakePicVehiclePlate);
    shoot(Color.GRAY, 160, 30);
    // Retaking the plate disables the vehicle button, and submit is refused until a new plate
    // photo exists.
    click(vehicle, R.id.mBtnTakePicVehiclePlate);
    assertFalse(vehicle.findViewById(R.id.mBtnTakePicVehicle).isEnabled());
    refused(vehicle, R.id.mBtnSubmitDocument, "Please take pic of Licenece Plate");
  }

  /** Pages go into the PDF in the order taken; a re-scan drops the page just taken. */
  @Test
  public void pagesKeepTheirOrderAndAReScanDropsTheLastPage() throws Exception {
    Activity pages = open(new Intent(app, ScanningAllDocPagesDocITActivity.class));
    refused(pages, R.id.mBtnFinishScanner, "Please scan at least one Documents");
    // Next Page stays disabled until a page has been scanned.
    assertFalse(pages.findViewById(R.id.mBtnScanNextPage).isEnabled());
    click(pages, R.id.mBtnScanThisPage);
    File first = shoot(Color.GREEN, 160, 120);
    click(pages, R.id.mBtnScanNextPage);
    click(pages, R.id.mBtnScanThisPage);
    shoot(Color.BLACK, 160, 120);
    // Tapping Scan This Page again after a shot is the re-scan: the black page is dropped, the
    // label resets and Next Page is disabled.
    click(pages, R.id.mBtnScanThisPage);
    assertEquals("Scan This Page", label(pages, R.id.mBtnScanThisPage));
    assertFalse(pages.findViewById(R.id.mBtnScanNextPage).isEnabled());
    click(pages, R.id.mBtnScanThisPage);
    File second = shoot(Color.YELLOW, 160, 120);
    click(pages, R.id.mBtnScanNextPage);
    click(pages, R.id.mBtnScanThisPage);
    File third = shoot(Color.BLUE, 160, 120);
    click(pages, R.id.mBtnFinishScanner);
    started(pages, ScanningDrivingLicenceDocITActivity.class);
    // The black page is missing and the other three keep the order in which they were taken.
    assertEquals(List.of(first.getAbsolutePath(), second.getAbsolutePath(), third.getAbsolutePath()),
        Manager.docScannerData.getDocScaningPages());
  }

  /** A tap that the screen refuses with a message, opening nothing. */
  private void refused(Activity activity, int id, String message) {
    click(activity, id);
    // The toast text tells which check refused the tap.
    assertEquals(message, ShadowToast.getTextOfLatestToast());
    // getNextStartedActivity consumes the intent; null proves the refused tap opened nothing.
    assertNull(shadowOf(activity).getNextStartedActivity());
  }

  private static String label(Activity activity, int id) {
    return ((TextView) activity.findViewById(id)).getText().toString();
  }

  /** The page's text and its images, byte for byte as captured (null: not compared). */
  private static void assertPage(PDDocument document, int index, String text, byte[]... photos)
      throws Exception {
    PDFTextStripper stripper = new PDFTextStripper();
    // The stripper counts pages from 1 while index counts from 0, so index 2 reads page 3.
    stripper.setStartPage(index + 1);
    stripper.setEndPage(index + 1);
    // trim drops the line breaks the stripper adds, so a page without text compares equal to "".
    assertEquals("text of page " + index, text, stripper.getText(document).trim());
    List<byte[]> images = images(document.getPage(index));
    // The image count is always checked; a null entry only skips that image's content.
    assertEquals("images on page " + index, photos.length, images.size());
    for (int i = 0; i < photos.length; i++) {
      if (photos[i] != null) {
        assertArrayEquals("image " + i + " on page " + index, photos[i], images.get(i));
      }
    }
  }

  /** The intent that the started chooser offers to the share targets. */
  private static Intent chosen(Activity activity) {
    // Consumes the started intent, so each chooser is read once.
    Intent chooser = shadowOf(activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
  }

  /** What a share target reads from the stream it was given, with the read grant it needs. */
  private byte[] received(Intent send) throws Exception {
    // Without the read grant the receiving app could not open the stream.
    assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
    // The stream must be a content URI; it is read through the app's resolver, as a receiving app
    // would read it.
    assertEquals("content", stream.getScheme());
    try (InputStream in = app.getContentResolver().openInputStream(stream)) {
      return IOUtils.toByteArray(in);
    }
  }

  /** The print spooler's part: lays the document out, then has it written into a spool file. */
  private byte[] spool(PrintDocumentAdapter adapter) throws Exception {
    // done[0] records the end of layout and done[1] the end of writing.
    boolean[] done = new boolean[2];
    // No previous attributes and no extras are given, as for a first layout.
    adapter.onLayout(null, new PrintAttributes.Builder().build(), new CancellationSignal(),
        new PrintDocumentAdapter.LayoutResultCallback() {
          @Override
          public void onLayoutFinished(PrintDocumentInfo info, boolean changed) {
            done[0] = true;
          }
        }, null);
    File spooled = new File(app.getCacheDir(), "spooled.pdf");
    // MODE_CREATE makes the spool file if needed; the descriptor is closed by try before the file
    // is read.
    try (ParcelFileDescriptor fd = ParcelFileDescriptor.open(spooled,
        ParcelFileDescriptor.MODE_READ_WRITE | ParcelFileDescriptor.MODE_CREATE)) {
      adapter.onWrite(new PageRange[] {PageRange.ALL_PAGES}, fd, new CancellationSignal(),
          new PrintDocumentAdapter.WriteResultCallback() {
            @Override
            public void onWriteFinished(PageRange[] pages) {
              done[1] = true;
            }
          });
    }
    // Both callbacks must have run during the adapter calls; an adapter that finishes later fails
    // here.
    assertTrue("layout and write finished", done[0] && done[1]);
    return bytes(spooled);
  }

  /** The raw image streams on a page, in the order they were drawn. */
  private static List<byte[]> images(PDPage page) throws Exception {
    List<byte[]> images = new ArrayList<>();
    // The order follows the iteration of the page's XObject names, which the comparison relies on.
    for (COSName name : page.getResources().getXObjectNames()) {
      // The cast fails if the page holds an XObject that is not an image.
      PDImageXObject image = (PDImageXObject) page.getResources().getXObject(name);
      // The raw stream is the bytes as stored, still encoded, so an embedded JPEG matches the
      // captured file exactly.
      try (InputStream in = image.getCOSObject().createRawInputStream()) {
        images.add(IOUtils.toByteArray(in));
      }
    }
    return images;
  }

  /** A back camera as CameraX needs it, added before a camera screen starts. */
  private void addCamera() {
    CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
    ShadowCameraCharacteristics camera = Shadow.extract(characteristics);
    camera.set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK);
    camera.set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL,
        CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY);
    // The camera is back-facing at the legacy hardware level, with sensor orientation 90 and a
    // 640x480 active array.
    camera.set(CameraCharacteristics.SENSOR_ORIENTATION, 90);
    camera.set(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES,
        new int[] {CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE});
    camera.set(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE, new Rect(0, 0, 640, 480));
    StreamConfigurationMapBuilder sizes = StreamConfigurationMapBuilder.newBuilder();
    // Each of the three formats is offered at 640x480 and 320x240.
    for (int format : new int[] {0x21, 0x23, 0x22}) {
      sizes.addOutputSize(format, new Size(640, 480)).addOutputSize(format, new Size(320, 240));
    }
    camera.set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, sizes.build());
    // Registered under id "0" with the camera service that CameraX enumerates.
    shadowOf((CameraManager) app.getSystemService(Context.CAMERA_SERVICE)).addCamera("0", characteristics);
  }

  /**
   * The camera's part of the capture the app asked for: a picture of one colour written as a JPEG
   * into the requested file, then onImageSaved on the app's executor. Returns the file.
   */
  private File shoot(int color, int width, int height) throws Exception {
    // remove throws when no capture was requested, so a tap that asked for no picture fails here.
    Object[] request = ShadowImageCapture.requests.remove();
    File file = (File) request[0];
    Bitmap picture = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    picture.eraseColor(color);
    try (FileOutputStream out = new FileOutputStream(file)) {
      // The JPEG is written at quality 90 into the file the app chose.
      picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
    }
    ((Executor) request[1]).execute(() -> ((ImageCapture.OnImageSavedCallback) request[2])
        .onImageSaved(new ImageCapture.OutputFileResults(Uri.fromFile(file))));
    // The callback only runs when the app's executor does; idling the main looper then runs what
    // it posts.
    awaitCamera();
    return file;
  }

  private static byte[] bytes(File file) throws Exception {
    return Files.readAllBytes(file.toPath());
  }

  /** Lets CameraX start and the screen's provider listeners bind their use cases. */
  private void awaitCamera() {
    // The provider future must be done before the screen's listeners can bind their use cases.
    TestSupport.waitFor("the camera", ProcessCameraProvider.getInstance(app)::isDone);
    // Runs pending main-thread work, including the listeners' binding.
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** The intent with which the given screen opened the expected one. */
  private static Intent started(Activity from, Class<? extends Activity> expected) {
    Intent intent = shadowOf(from).getNextStartedActivity();
    // Consumes the intent; a screen that opened nothing fails with its own class name.
    assertNotNull(from.getClass().getSimpleName() + " opened nothing", intent);
    assertEquals(expected.getName(), intent.getComponent().getClassName());
    return intent;
  }

  /** Creates the screen that the given one opened, as Android would. */
  private Activity next(Activity from, Class<? extends Activity> expected) throws Exception {
    return open(started(from, expected));
  }

  private Activity open(Intent intent) throws Exception {
    // The screen class comes from the intent's component; setup takes it through create, start and
    // resume.
    Activity activity = Robolectric.buildActivity(
        Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
        .setup().get();
    awaitCamera();
    return activity;
  }

  /** A user's tap: only on a shown, enabled view. */
  private void click(Activity activity, int id) {
    View view = activity.findViewById(id);
    // checkedPerformClick refuses a hidden or disabled view, so the test fails on a button the
    // user couldn't tap.
    assertTrue(shadowOf(view).checkedPerformClick());
    // Runs the work the click posted before the test checks its effects.
    shadowOf(Looper.getMainLooper()).idle();
  }
}

