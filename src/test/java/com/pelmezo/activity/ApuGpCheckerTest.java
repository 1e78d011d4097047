/*
 * Drives the APU/GP checker screens with Robolectric, starting each test from the branch screen.
 * The session and camera set up in setUp match what MainActivity leaves. selectBranch, scanScreen
 * and follow chain the screens by taking each started intent and building the next activity from
 * it. TestSupport.scan or enterManually supply the item number. Server answers arrive on
 * background threads, so every step that waits for one goes through TestSupport.waitFor. The
 * expected values are the StandInServer's data as the screens show it.
 */
package com.pelmezo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.pelmezo.R;
import com.pelmezo.TestSupport;
import com.pelmezo.server.StandInServer;
import com.pelmezo.utils.Manager;
import com.pelmezo.utils.PreferenceHelper;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The APU/GP checker as a user runs it: branch, item number (camera or typed), its details and
 * the APU update, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class ApuGpCheckerTest {

  private StandInServer server;

  @Before
  public void setUp() throws Exception {
    server = TestSupport.startServer();
    // The session as MainActivity's login and its APU/GP button (camera granted) leave it.
    PreferenceHelper prefs = new PreferenceHelper(RuntimeEnvironment.getApplication());
    prefs.putUserID("11");
    prefs.putStoreID("1");
    prefs.putIsApuGPLogin(true);
    // Camera is granted up front so the scan screen opens its camera without starting a permission
    // screen. addBackCamera gives it a camera to open.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    TestSupport.addBackCamera();
  }

  @After
  public void tearDown() {
    server.stop();
  }

  @Test
  public void branchIsPickedFromTheStoreListAndGoOpensScanning() {
    ApuGpSelectBranchActivity select = selectBranch();
    Spinner spinner = select.findViewById(R.id.spinnerBranch);
    // Four rows: the prompt at position 0, then three branches from the store list.
    assertEquals(4, spinner.getAdapter().getCount());
    assertEquals("Select Branch", rowText(spinner, 0));
    assertEquals("Market Square", rowText(spinner, 2));

    // With the prompt selected and no code typed, Go only toasts and starts nothing.
    select.findViewById(R.id.mBtnSelectBranchGo).performClick();
    assertEquals("Please select Branch or Enter Branch code", ShadowToast.getTextOfLatestToast());
    assertNull(shadowOf(select).getNextStartedActivity());

    spinner.setSelection(2);
    // The spinner's selection listener runs through the main looper; idling lets it fill in the
    // code field.
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("2302f", text(select, R.id.mEdtBranchCode));
    select.findViewById(R.id.mBtnSelectBranchGo).performClick();
    // Manager.StoreCode is static and set by Go. A chosen branch keeps its code, while a typed one
    // gets "f" appended, so "2301" becomes "2301f".
    assertEquals("2302f", Manager.StoreCode);
    assertEquals(ApuGpScanBarcodeActivity.class.getName(),
        shadowOf(select).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void scannedItemShowsItsDetails() throws Exception {
    Activity scanner = scanScreen("2301").get();
    TestSupport.scan(scanner, "100234");
    Activity detail = follow(scanner, ApuGpProductDetailActivity.class).get();
    // Branch 2301 with item 100234 is a record the StandInServer holds; these are its fields as
    // the detail screen shows them.
    assertEquals("WHITE BREAD 700G", text(detail, R.id.mTvItemDescription));
    assertEquals("Harbour Road", text(detail, R.id.mTvItemBranchName));
    assertEquals("18.4", text(detail, R.id.mTvItemGP));
    assertEquals("12.23", text(detail, R.id.mTvItemAPU));
    assertEquals("140.0", text(detail, R.id.mTvItemStockOnHand));
    assertEquals("02-05-2025", text(detail, R.id.mTvItemLastSalesDate));
    assertEquals("30-04-2025", text(detail, R.id.mTvItemLastGrvDates));
  }

  @Test
  public void modifiedApuReachesTheServerAndScanNewCodeGoesBackToScanning() throws Exception {
    // The controller is kept so the scan screen can be paused, stopped and brought back, as
    // Android does around the detail screen.
    ActivityController<ApuGpScanBarcodeActivity> scanner = scanScreen("2301");
    TestSupport.scan(scanner.get(), "100234");
    Activity detail = follow(scanner.get(), ApuGpProductDetailActivity.class).get();
    // Paused and stopped as when the detail screen covers it. The later restart and resume bring
    // back the camera for the second scan.
    scanner.pause().stop();

    detail.findViewById(R.id.mBtnModifyAPU).performClick();
    Dialog dialog = ShadowDialog.getLatestDialog();
    assertEquals("12.23", ((TextView) dialog.findViewById(R.id.mTvItemCurruntAPU)).getText().toString());
    ((EditText) dialog.findViewById(R.id.mEdtAPU)).setText("13.50");
    dialog.findViewById(R.id.mBtnBarcodeSubmit).performClick();
    // waitFor keeps pumping the main looper until the detail screen finishes after the update
    // answer.
    TestSupport.waitFor("the update", detail::isFinishing);
    assertEquals("Update successfully.", ShadowToast.getTextOfLatestToast());
    // lastRequest gives the form fields of the newest call to that endpoint. CurrentAPU is the
    // shown value, and ProposedNewApu is the typed text exactly as entered.
    Map<String, String> sent = server.lastRequest("item_update.php");
    assertEquals("100234", sent.get("itemNo"));
    assertEquals("2301f", sent.get("storeCode"));
    assertEquals("12.23", sent.get("CurrentAPU"));
    assertEquals("13.50", sent.get("ProposedNewApu"));
    assertEquals("WHITE BREAD 700G", sent.get("itemDesc"));
    assertEquals("140.0", sent.get("onHand"));
    // Exactly one proposal reached the server.
    assertEquals(1, server.proposals().size());

    scanner.restart().resume();
    TestSupport.scan(scanner.get(), "100234");
    detail = follow(scanner.get(), ApuGpProductDetailActivity.class).get();
    // The new lookup shows 13.5, not the typed 13.50, so the shown APU is the server's stored
    // value, which the update changed.
    assertEquals("13.5", text(detail, R.id.mTvItemAPU));
    detail.findViewById(R.id.mBtnScanNewCode).performClick();
    assertTrue(detail.isFinishing());
  }

  @Test
  public void typedBranchCodeReachesGetItemEndingInF() {
    Activity scanner = scanScreen("2302").get();
    // Typing the item number skips the camera. The request still carries the typed branch with its
    // "f" and user id 11 from setUp.
    enterManually(scanner, "200510");
    Activity detail = follow(scanner, ApuGpProductDetailActivity.class).get();
    assertEquals("Market Square", text(detail, R.id.mTvItemBranchName));
    Map<String, String> sent = server.lastRequest("get_item.php");
    assertEquals("11", sent.get("user_id"));
    assertEquals("2302f", sent.get("store_code"));
    assertEquals("200510", sent.get("item_no"));
  }

  @Test
  public void unknownItemShowsTheErrorDialogWhoseButtonOrBackScansAgain() throws Exception {
    // The StandInServer has no item 100234 for branch 2303. The lookup therefore shows the error
    // dialog and no detail screen starts.
    Activity scanner = scanScreen("2303").get();
    TestSupport.scan(scanner, "100234");
    Dialog error = errorDialog();
    assertNull(shadowOf(scanner).getNextStartedActivity());
    // cancel is what back does to a dialog; the idle runs its handling before the camera is used
    // again.
    error.cancel();
    shadowOf(Looper.getMainLooper()).idle();
    TestSupport.scan(scanner, "100234");
    error = errorDialog();

    error.findViewById(R.id.mBtnScanNewCode).performClick();
    assertFalse(error.isShowing());
    // A barcode the server knows for this branch shows that scanning resumed after the button.
    TestSupport.scan(scanner, "6001234000017");
    assertNotNull(follow(scanner, ApuGpProductDetailActivity.class).get());
  }

  /**
   * Offline the branch screen has no store list: Go asks for a code, and a typed one goes on; the
   * scanner's lookup shows the no-internet dialog, and once that is closed the camera scans again.
   */
  @Test
  public void offlineATypedBranchOpensScanningThatScansAgainAfterTheNoInternetDialog() throws Exception {
    ConnectivityManager connectivity = (ConnectivityManager)
        RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
    // The current network is kept so it can be restored before the retry.
    NetworkInfo online = connectivity.getActiveNetworkInfo();
    shadowOf(connectivity).setActiveNetworkInfo(null);
    // Built directly rather than through selectBranch, since offline there is no store list to
    // wait for.
    ApuGpSelectBranchActivity select = Robolectric.buildActivity(ApuGpSelectBranchActivity.class).setup().get();
    select.findViewById(R.id.mBtnSelectBranchGo).performClick();
    assertEquals("Please select Branch or Enter Branch code", ShadowToast.getTextOfLatestToast());
    ((EditText) select.findViewById(R.id.mEdtBranchCode)).setText("2301");
    select.findViewById(R.id.mBtnSelectBranchGo).performClick();
    assertEquals("2301f", Manager.StoreCode);
    Activity scanner = follow(select, ApuGpScanBarcodeActivity.class).get();

    TestSupport.scan(scanner, "100234");
    AlertDialog noInternet = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals(scanner.getString(R.string.no_internet_connection), shadowOf(noInternet).getTitle().toString());
    // Restored before the dialog's button, so the rescan's lookup goes online.
    shadowOf(connectivity).setActiveNetworkInfo(online);
    noInternet.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    TestSupport.scan(scanner, "100234");
    assertNotNull(follow(scanner, ApuGpProductDetailActivity.class).get());
  }

  /** Waits for the lookup's error dialog to show. */
  private static Dialog errorDialog() {
    // Requires a showing dialog that has the mBtnScanNewCode view, so no other dialog passes for
    // the error dialog.
    TestSupport.waitFor("the error dialog", () -> ShadowDialog.getLatestDialog() != null
        && ShadowDialog.getLatestDialog().isShowing()
        && ShadowDialog.getLatestDialog().findViewById(R.id.mBtnScanNewCode) != null);
    return ShadowDialog.getLatestDialog();
  }

  private static ApuGpSelectBranchActivity selectBranch() {
    ApuGpSelectBranchActivity select =
        Robolectric.buildActivity(ApuGpSelectBranchActivity.class).setup().get();
    Spinner spinner = select.findViewById(R.id.spinnerBranch);
    // Rows are read only once the spinner has an adapter.
    TestSupport.waitFor("the store list", () -> spinner.getAdapter() != null);
    return select;
  }

  /** The scan screen as the branch screen opens it for a typed branch code. */
  private static ActivityController<ApuGpScanBarcodeActivity> scanScreen(String branchCode) {
    ApuGpSelectBranchActivity select = selectBranch();
    ((EditText) select.findViewById(R.id.mEdtBranchCode)).setText(branchCode);
    select.findViewById(R.id.mBtnSelectBranchGo).performClick();
    Intent next = shadowOf(select).getNextStartedActivity();
    assertEquals(ApuGpScanBarcodeActivity.class.getName(), next.getComponent().getClassName());
    // setup runs create, start and resume. The controller is returned so callers can drive the
    // lifecycle later.
    return Robolectric.buildActivity(ApuGpScanBarcodeActivity.class, next).setup();
  }

  private static void enterManually(Activity scanner, String code) {
    scanner.findViewById(R.id.mBtnEnterCodeManually).performClick();
    Dialog dialog = ShadowDialog.getLatestDialog();
    ((EditText) dialog.findViewById(R.id.mEdtBarcode)).setText(code);
    dialog.findViewById(R.id.mBtnBarcodeSubmit).performClick();
  }

  /** Waits for the screen to start the next one, then creates it from that intent. */
  private static <T extends Activity> ActivityController<T> follow(Activity from, Class<T> next) {
    // This reads the from screen's own queue. Peek leaves the intent queued; get then takes it, so
    // the next follow sees only newer screens.
    TestSupport.waitFor(next.getSimpleName(), () -> shadowOf(from).peekNextStartedActivity() != null);
    Intent started = shadowOf(from).getNextStartedActivity();
    assertEquals(next.getName(), started.getComponent().getClassName());
    return Robolectric.buildActivity(next, started).setup();
  }

  private static String rowText(Spinner spinner, int position) {
    // A null convertView makes the adapter build a fresh row view to read from.
    return ((TextView) spinner.getAdapter().getView(position, null, spinner)
        .findViewById(R.id.mTvCBranchName)).getText().toString();
  }

  private static String text(Activity activity, int id) {
    return ((TextView) activity.findViewById(id)).getText().toString();
  }
}
