package com.pelmezo.activity;

import static com.pelmezo.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelmezo.R;
import com.pelmezo.TestSupport;
import com.pelmezo.server.StandInServer;
import com.pelmezo.utils.PreferenceHelper;

import java.util.List;
import java.util.Map;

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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Price checking: areas, the scanned barcode, its price on the keypad, and scan_barcode.php, online
 * at "finish & exit" or later through the toolbar sync.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PriceCheckingTest.ShadowEndingActivity.class)
public class PriceCheckingTest {

  /** Thrown where the app ends its process; see ShadowEndingActivity. */
  static final class AppEnded extends Error {}

  /**
   * Plays the system where ProductBarcodeActivity ends the app with finishAffinity() and then
   * System.exit(0): finishAffinity finishes the screens as Android does, then this Error stops the
   * app's code there, so System.exit never runs and the test run goes on. An Error, so that the
   * app's catch (Exception) around the two calls lets it through to the test.
   */
  @Implements(Activity.class)
  public static class ShadowEndingActivity extends ShadowActivity {
    @Implementation
    @Override
    protected void finishAffinity() {
      // The superclass call runs first, so the screens are already finished when the Error stops
      // the app's code.
      super.finishAffinity();
      throw new AppEnded();
    }
  }

  /**
   * Indexed by digit: keys maps '3' to KEYS[3], mTvThree.
   */
  private static final int[] KEYS = {R.id.mTvZero, R.id.mTvOne, R.id.mTvTwo, R.id.mTvThree,
      R.id.mTvFour, R.id.mTvFive, R.id.mTvSix, R.id.mTvSeven, R.id.mTvEight, R.id.mTvNine};

  private final Application app = RuntimeEnvironment.getApplication();
  private final PreferenceHelper prefs = new PreferenceHelper(app);
  private final ConnectivityManager connectivity =
      (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
  /**
   * The network active at setup, saved so a test can go back online after switching it off.
   */
  private NetworkInfo network;
  private StandInServer server;

  /** The session as MainActivity's login leaves it, the camera granted and present. */
  @Before
  public void logIn() throws Exception {
    server = TestSupport.startServer();
    network = connectivity.getActiveNetworkInfo();
    prefs.putUserID("11");
    prefs.putStoreID("1");
    prefs.putBranchNo("2301");
    // The price checking flag that MainActivity's login sets.
    prefs.putIsPriceCheckingLogin(true);
    shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
    // A back camera for ScanDataActivity to open.
    TestSupport.addBackCamera();
  }

  @After
  public void stopServer() {
    server.stop();
  }

  @Test
  public void pricesScannedInAnAreaAreSentAndTheAppEnds() throws Exception {
    ScanProductBarcodePriceCheckingActivity area = openArea(areas(), "Bakery");
    assertEquals("11", server.lastRequest("get_area.php").get("user_id"));
    area.findViewById(R.id.mBtnScanProductBarCode).performClick();
    ProductBarcodeActivity product = scan(area, "6001234500011");
    assertEquals("6001234500011", text(product, R.id.mTvBarcodeData));
    // 1, 2, '.', 5 and 0 give 12.50; the back key removes the 0 and 9 makes 12.59.
    keys(product, "12.50<9");
    assertEquals("12.59", text(product, R.id.mEdtPrice));
    // Submit keeps the entry and starts the scanner again, so the next scan follows from this
    // screen.
    product.findViewById(R.id.mBtnSubmitAndNext).performClick();

    ProductBarcodeActivity next = scan(product, "6001234500028");
    keys(next, "7");
    // Online, finish sends the kept entries and ends the app; assertAppEnds runs the looper until
    // that happens.
    next.findViewById(R.id.mBtnFinishAndExit).performClick();
    assertAppEnds();

    List<Map<String, String>> rows = server.priceChecks();
    assertEquals(2, rows.size());
    // The entry's fields in the order barcode, price, area, user, branch, store.
    assertEquals(List.of("6001234500011", "12.59", "Bakery", "11", "2301", "1"), entry(rows.get(0)));
    assertEquals(List.of("6001234500028", "7", "Bakery", "11", "2301", "1"), entry(rows.get(1)));
    assertTrue(next.isFinishing());
    // A successful send clears the count and the kept barcodes.
    assertEquals(0, prefs.getPriceCheckingCount());
    assertEquals("", prefs.getScannedBarcodeData());
  }

  @Test
  public void offlineTheEntriesWaitForTheToolbarSync() throws Exception {
    // Offline, the areas come only from this cache; without the online visit the wait in areas()
    // would never see a row.
    areas(); // an earlier visit online caches the areas
    shadowOf(connectivity).setActiveNetworkInfo(null);
    ScanProductBarcodePriceCheckingActivity area = openArea(areas(), "Butchery");
    area.findViewById(R.id.mBtnScanProductBarCode).performClick();
    ProductBarcodeActivity product = scan(area, "6001234500035");
    keys(product, "45");
    // Offline, finish throws at once during the click: nothing is sent and the one entry is kept.
    assertThrows(AppEnded.class, () -> product.findViewById(R.id.mBtnFinishAndExit).performClick());
    assertNull(server.lastRequest("scan_barcode.php"));
    assertEquals(1, prefs.getPriceCheckingCount());

    // The app is started again, back online.
    shadowOf(connectivity).setActiveNetworkInfo(network);
    // A new area screen plays the app started again.
    ScanProductBarcodePriceCheckingActivity again = openArea(areas(), "Butchery");
    View sync = again.findViewById(R.id.mLLSync);
    // The sync control shows while entries are waiting.
    assertEquals(View.VISIBLE, sync.getVisibility());
    sync.performClick();
    waitFor("the sync", () -> !server.priceChecks().isEmpty());
    assertEquals(List.of("6001234500035", "45", "Butchery", "11", "2301", "1"),
        entry(server.priceChecks().get(0)));
    // Clearing follows the server's answer, so it is waited for apart from the rows arriving.
    waitFor("the lists cleared", () -> prefs.getPriceCheckingCount() == 0);
    assertEquals(View.GONE, sync.getVisibility());
  }

  /** An empty price, a lone "0" or "." is refused by both buttons: nothing kept, sent or opened. */
  @Test
  public void bothButtonsRefuseAnEmptyZeroOrDotPrice() {
    // An empty price string types nothing, leaving the keypad empty.
    ProductBarcodeActivity product = enterPrice("Bakery", "6001234500011", "");
    for (int button : new int[] {R.id.mBtnSubmitAndNext, R.id.mBtnFinishAndExit}) {
      for (String price : new String[] {"", "0", "."}) {
        // Two backs erase what the previous case typed, one character at most, before the next
        // price.
        keys(product, "<<" + price);
        product.findViewById(button).performClick();
        // An empty price gets please_enter_price; "0" and "." get please_enter_valid_price.
        assertEquals(app.getString(price.isEmpty() ? R.string.please_enter_price
            : R.string.please_enter_valid_price), ShadowToast.getTextOfLatestToast());
      }
    }
    assertNull(shadowOf(product).getNextStartedActivity());
    assertFalse(product.isFinishing());
    assertEquals(0, prefs.getPriceCheckingCount());
    assertNull(server.lastRequest("scan_barcode.php"));
  }

  /**
   * scan_barcode.php gets one comma list a field, item n of each from entry n: here an entry kept
   * offline in one area and one made later in another.
   */
  @Test
  public void keptAndNewEntriesGoAsParallelCommaLists() {
    // The first entry is made offline, so it is kept rather than sent.
    shadowOf(connectivity).setActiveNetworkInfo(null);
    View offlineFinish = enterPrice("Bakery", "6001234500011", "3.5").findViewById(R.id.mBtnFinishAndExit);
    assertThrows(AppEnded.class, offlineFinish::performClick);
    shadowOf(connectivity).setActiveNetworkInfo(network);
    enterPrice("Household", "6001234500042", "10").findViewById(R.id.mBtnFinishAndExit).performClick();
    assertAppEnds();

    Map<String, String> sent = server.lastRequest("scan_barcode.php");
    // Item 1 of each list is the kept entry and item 2 the new one.
    assertEquals("6001234500011,6001234500042", sent.get("scanned_barcode"));
    assertEquals("3.5,10", sent.get("price"));
    assertEquals("Bakery,Household", sent.get("area_name"));
    // Two comma-separated times, one for each entry.
    assertTrue(sent.get("time"), sent.get("time").matches("\\d\\d:\\d\\d:\\d\\d,\\d\\d:\\d\\d:\\d\\d"));
    assertTrue(sent.get("date"), sent.get("date").matches("\\d{4}-\\d\\d-\\d\\d,\\d{4}-\\d\\d-\\d\\d"));
    // Branch and store go out once, not as lists.
    assertEquals("2301", sent.get("branch"));
    assertEquals("1", sent.get("store_id"));
  }

  /**
   * A refused send (here an unknown store) keeps the entries, on "finish & exit", pressed again on
   * the same screen without adding its entry twice, and on sync.
   */
  @Test
  public void aRefusedSendKeepsTheEntries() {
    // A store the server does not know, so it refuses the send.
    prefs.putStoreID("99");
    ProductBarcodeActivity product = enterPrice("Bakery", "6001234500011", "2");
    for (int press = 0; press < 2; press++) {
      product.findViewById(R.id.mBtnFinishAndExit).performClick();
      // Each press waits for the progress dialog to close; the count of 1 below shows the second
      // press did not add the entry again.
      waitFor("the refusal", () -> !ShadowDialog.getLatestDialog().isShowing());
    }
    // A refused send does not end the app.
    assertFalse(product.isFinishing());

    // A fresh scan screen offers the sync for the kept entry.
    View sync = Robolectric.buildActivity(ScanProductBarcodePriceCheckingActivity.class).setup().get()
        .findViewById(R.id.mLLSync);
    sync.performClick();
    waitFor("the refusal", () -> !ShadowDialog.getLatestDialog().isShowing());
    assertEquals(View.VISIBLE, sync.getVisibility());
    // The kept barcode, price and count are unchanged after the refused sync.
    assertEquals(List.of("6001234500011", "2", 1),
        List.of(prefs.getScannedBarcodeData(), prefs.getPrice(), prefs.getPriceCheckingCount()));
    assertTrue(server.priceChecks().isEmpty());
  }

  /** The price screen as the scan leaves it: the area and barcode in prefs; the price typed. */
  private ProductBarcodeActivity enterPrice(String area, String barcode, String price) {
    prefs.putAreaName(area);
    prefs.putBarcodeData(barcode);
    ProductBarcodeActivity product = Robolectric.buildActivity(ProductBarcodeActivity.class).setup().get();
    keys(product, price);
    return product;
  }

  /** Idles the main looper until the app ends its process, as it does on a successful send. */
  private static void assertAppEnds() {
    // The condition is never true, so the wait can end in AppEnded only when it is thrown while
    // the looper runs.
    assertThrows(AppEnded.class, () -> waitFor("the app to end", () -> false));
  }

  /** GetAreaActivity, once its list (fetched, or cached when offline) is shown. */
  private static GetAreaActivity areas() {
    GetAreaActivity areas = Robolectric.buildActivity(GetAreaActivity.class).setup().get();
    RecyclerView list = areas.findViewById(R.id.mRvArea);
    // Waits until the list's rows are laid out; offline, they come from the cache.
    waitFor("the areas", () -> list.getChildCount() > 0);
    return areas;
  }

  /** A tap on the named area opens the scan screen. */
  private static ScanProductBarcodePriceCheckingActivity openArea(GetAreaActivity areas, String name) {
    RecyclerView list = areas.findViewById(R.id.mRvArea);
    for (int i = 0; i < list.getChildCount(); i++) {
      View row = list.getChildAt(i);
      // The row's own text is read through the View overload of text.
      if (name.equals(text(row, R.id.mTvCategogyName))) {
        row.findViewById(R.id.mLLCategoryName).performClick();
      }
    }
    return follow(areas, ScanProductBarcodePriceCheckingActivity.class);
  }

  /** Follows the screen to ScanDataActivity, plays the camera, follows to the price screen. */
  private static ProductBarcodeActivity scan(Activity from, String barcode) throws Exception {
    ScanDataActivity scanner = follow(from, ScanDataActivity.class);
    TestSupport.scan(scanner, barcode);
    return follow(scanner, ProductBarcodeActivity.class);
  }

  private static <T extends Activity> T follow(Activity from, Class<T> to) {
    Intent next = shadowOf(from).getNextStartedActivity();
    assertEquals(to.getName(), next.getComponent().getClassName());
    return Robolectric.buildActivity(to, next).setup().get();
  }

  /** Taps the price keypad: digits, '.' and '<' (back). */
  private static void keys(Activity activity, String keys) {
    for (char key : keys.toCharArray()) {
      // Any key other than a digit, '.' or '<' indexes KEYS wrongly, for example 'a' gives 49 and
      // ArrayIndexOutOfBoundsException.
      int id = key == '.' ? R.id.mTvDot : key == '<' ? R.id.mTvArrow : KEYS[key - '0'];
      activity.findViewById(id).performClick();
    }
  }

  /** A price-check row as the stand-in server stored it from scan_barcode.php. */
  private static List<String> entry(Map<String, String> row) {
    return List.of(row.get("scanned_barcode"), row.get("price"), row.get("area_name"),
        row.get("user_id"), row.get("branch"), row.get("store_id"));
  }

  private static String text(Activity activity, int id) {
    // Looks the view up from the decor view, so the whole window is searched.
    return text(activity.getWindow().getDecorView(), id);
  }

  private static String text(View view, int id) {
    return ((TextView) view.findViewById(id)).getText().toString();
  }
}
