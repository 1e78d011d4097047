/*
 * Plays whole claims-control sessions against the StandInServer with Robolectric. It stands in for
 * the camera app, the scanner's camera and network on/off. setUp fakes a logged-in user and gives
 * each test its own server and FileProvider folders. The helpers chain screens the way a user
 * moves through them. next builds each screen from the intent the app started, click taps only
 * tappable views, and type presses the on-screen keypad. Each test ends by reading back what the
 * server stored: the rows of each step, the claim images and the seal photos.
 */
package com.pelmezo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;


import com.pelmezo.R;
import com.pelmezo.TestSupport;
import com.pelmezo.server.StandInServer;
import com.pelmezo.utils.PreferenceHelper;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * Claims control as a user runs it: the area photos, then steps 1 to 3, against the stand-in
 * server. The test plays the camera app, the scanner's camera and the network.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = TestSupport.ShadowMedia.class)
public class ClaimsControlTest {

  /**
   * The first slot of each of the three photo rows; a photo in each is the minimum that enables Go
   * to step 1.
   */
  private static final int[] FIRST_SLOTS = {R.id.mIvPhotographLooseStock1,
      R.id.mIvPhotographClaimsTransit1, R.id.mIvPhotographApprovedClaims1};

  private StandInServer server;
  private Application app;
  private PreferenceHelper prefs;
  private NetworkInfo network;

  @Before
  public void setUp() throws Exception {
    // Runs before any screen, so this test's FileProvider URIs resolve under its own folders.
    TestSupport.clearFileProviderRoots();
    server = TestSupport.startServer();
    app = RuntimeEnvironment.getApplication();
    // Granted so screens use the camera and images without starting a permission screen, which
    // next would otherwise take for the awaited screen.
    shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
    TestSupport.addBackCamera();
    // Saved so online can restore it after offline.
    network = connectivity().getActiveNetworkInfo();
    // The session as MainActivity's login leaves it.
    prefs = new PreferenceHelper(app);
    prefs.putUserID("11");
    prefs.putStoreID("1");
    prefs.putBranchNo("2301");
    prefs.putIsClaimsControlLogin(true);
  }

  @After
  public void tearDown() {
    server.stop();
  }

  @Test
  public void photographedAreaCreatesTheClaimAndOpensStep1() throws Exception {
    GetClaimsActivity claims = Robolectric.buildActivity(GetClaimsActivity.class).setup().get();
    click(claims, R.id.mRLPhotograph);
    PhotographAreaActivity area = next(PhotographAreaActivity.class);
    int[] slots = {R.id.mIvPhotographLooseStock1, R.id.mIvPhotographLooseStock2, R.id.mIvPhotographLooseStock3,
        R.id.mIvPhotographClaimsTransit1, R.id.mIvPhotographClaimsTransit2, R.id.mIvPhotographClaimsTransit3,
        R.id.mIvPhotographApprovedClaims1, R.id.mIvPhotographApprovedClaims2, R.id.mIvPhotographApprovedClaims3};
    for (int i = 0; i < slots.length; i++) {
      // Widths 41 to 49 mark each slot's photo, so an uploaded file can be matched to its slot by
      // width alone.
      photograph(area, slots[i], 41 + i);
    }
    // Deleting clears slot 2 and hides its delete icon; the retake at width 90 must fill that
    // slot.
    click(area, R.id.mIvDeletePhotographLooseStock2);
    assertEquals(View.GONE, area.findViewById(R.id.mIvDeletePhotographLooseStock2).getVisibility());
    photograph(area, R.id.mIvPhotographLooseStock2, 90);

    click(area, R.id.mBtnGoToStep1);
    ScanProductBarcodeClaimsControlActivity step1 = next(ScanProductBarcodeClaimsControlActivity.class);
    assertEquals(app.getString(R.string.area1), text(step1, R.id.mTvStepName));
    // The server's answer gives claim id 1, which the app keeps in preferences for the steps.
    assertEquals("1", prefs.getClaimsControlID());
    Map<String, String> request = server.lastRequest("claims_control.php");
    assertEquals("11 1 2301", request.get("user_id") + " " + request.get("store_id") + " " + request.get("branch_number"));
    List<String> widths = new ArrayList<>();
    for (String part : new String[] {"stock_image1", "stock_image2", "stock_image3", "transit_image1",
        "transit_image2", "transit_image3", "approved_image1", "approved_image2", "approved_image3"}) {
      // Each image part's value is the saved file name. The width of that file shows which photo
      // went where, and 90 in second place means the retake replaced 42.
      widths.add(size(uploaded("claims_control.php", request.get(part))).split("x")[0]);
    }
    assertEquals(List.of("41", "90", "43", "44", "45", "46", "47", "48", "49"), widths);
  }

  @Test
  public void step1RecordsLooseStockAndFinishSendsIt() throws Exception {
    createClaim();
    BarcodeResultOfStepsActivity result = scan(openStep(R.id.mLLStep1), "6001234567890", BarcodeResultOfStepsActivity.class);
    assertEquals("6001234567890", text(result, R.id.mTvBarcodeData));
    type(result, "12");
    // Submit and next keeps the entry and goes straight to the scanner for the next product.
    click(result, R.id.mBtnSubmitAndNext);
    ScanBarcodeClaimsControlActivity scanner = next(ScanBarcodeClaimsControlActivity.class);
    TestSupport.scan(scanner, "6009876543210");
    result = next(BarcodeResultOfStepsActivity.class);
    type(result, "3");
    click(result, R.id.mBtnFinishStep1);
    next(GetClaimsActivity.class);
    // Both entries arrive in scan order, and the step-1 count drops back to 0 once they are sent.
    assertEquals(List.of("1 6001234567890 12", "1 6009876543210 3"), rows("1", "product_barcode", "quantity"));
    assertEquals(0, prefs.getClaimsCountStep1());
  }

  @Test
  public void step2RecordsStockInTransitScannedOrTyped() throws Exception {
    createClaim();
    // In step 2 a scanned barcode opens the manual form prefilled; inTransit with a null barcode
    // keeps it.
    AreaTwoManuallyActivity manual = scan(openStep(R.id.mLLStep2), "BAG-0001", AreaTwoManuallyActivity.class);
    assertEquals("BAG-0001", text(manual, R.id.mEdtBagBoxBarcodeArea2));
    BarcodeResultOfStepsActivity result = inTransit(manual, null, "S4");
    assertEquals("S4", text(result, R.id.mTvShelfNoArea2));
    type(result, "2.5");
    click(result, R.id.mBtnFinishStep2);
    next(GetClaimsActivity.class);

    // Typed, then sent from the step screen's finish; a later batch carries only its own entries.
    click(transitFromStep2("BOX-2", "10"), R.id.mBtnSubmitAndNext);
    // Finishing from the step screen sends BOX-2 and returns to the claims screen.
    click(next(ScanProductBarcodeClaimsControlActivity.class), R.id.mBtnFinish);
    next(GetClaimsActivity.class);
    click(transitFromStep2("BOX-3", "7"), R.id.mBtnFinishStep2);
    next(GetClaimsActivity.class);
    assertEquals(List.of("1 BAG-0001 2.5 S4", "1 BOX-2 10 SH-BOX-2", "1 BOX-3 7 SH-BOX-3"),
        rows("2", "box_barcode", "box_weight", "shelf_no"));
  }

  @Test
  public void step3SendsApprovedClaimsWithTheirSealPhotosAsParts() throws Exception {
    createClaim();
    ApprovedClaimsDetailActivity detail = scan(openStep(R.id.mLLStep3), "SB-1", ApprovedClaimsDetailActivity.class);
    assertEquals("SB-1", text(detail, R.id.mEdtBagBoxBarcodeArea3));
    BarcodeResultOfStepsActivity result = approved(detail, null, "SN-100", 800, "S7", "4");
    assertEquals("SN-100 S7", text(result, R.id.mTvBagBoxSealNo) + " " + text(result, R.id.mTvShelfNoArea3));
    click(result, R.id.mBtnSubmitAndNext);
    ScanProductBarcodeClaimsControlActivity step3 = next(ScanProductBarcodeClaimsControlActivity.class);
    // The manual button opens an empty detail form for the second bag.
    click(step3, R.id.mBtnEnterBagNumberManually);
    result = approved(next(ApprovedClaimsDetailActivity.class), "SB-2", "SN-200", 600, "S8", "6.5");
    click(result, R.id.mBtnFinishStep3);
    next(GetClaimsActivity.class);
    assertEquals(List.of("1 SB-1 SN-100 4 S7", "1 SB-2 SN-200 6.5 S8"),
        rows("3", "box_barcode", "box_seal_no", "box_weight", "shelf_no"));
    // One seal_image[] part an entry, in order: each photo cropped to 16:4 by the picker.
    assertEquals(List.of("800x200", "600x150"), sealPhotos());
  }

  @Test
  public void stepsWaitOfflineAndGoWithTheNextStep() throws Exception {
    offline();
    ScanProductBarcodeClaimsControlActivity step1 = photographArea();
    // Offline, photographing still opens step 1, but no claim is created on the server yet.
    assertNull(server.lastRequest("claims_control.php"));
    BarcodeResultOfStepsActivity result = scan(step1, "6001234567890", BarcodeResultOfStepsActivity.class);
    type(result, "5");
    click(result, R.id.mBtnFinishStep1);
    next(GetClaimsActivity.class);
    // The step-1 entry waits in preferences, counted as 1.
    assertEquals(1, prefs.getClaimsCountStep1());

    online();
    // Once back online, finishing step 2 sends the waiting claim, then step 1 and step 2.
    click(transitFromStep2("BOX-1", "3"), R.id.mBtnFinishStep2);
    TestSupport.waitFor("steps 1 and 2", () -> prefs.getClaimsCountStep1() + prefs.getClaimsCountStep2() == 0);
    // The claim carries the three photographed images as a comma-separated list.
    assertEquals(3, server.claims().get(0).get("images").split(",").length);
    assertEquals(List.of("1 6001234567890 5"), rows("1", "product_barcode", "quantity"));
    assertEquals(List.of("1 BOX-1 3 SH-BOX-1"), rows("2", "box_barcode", "box_weight", "shelf_no"));
  }

  @Test
  public void toolbarSyncOfTheAreaSendsTheWaitingStepsAndLaterBatchesOnlyTheirOwn() throws Exception {
    offline();
    photographArea();
    click(transitFromStep2("BOX-1", "3"), R.id.mBtnFinishStep2);
    next(GetClaimsActivity.class);
    click(approvedFromStep3("SB-1", 800, "4"), R.id.mBtnFinishStep3);
    next(GetClaimsActivity.class);

    online();
    GetClaimsActivity claims = Robolectric.buildActivity(GetClaimsActivity.class).setup().get();
    click(claims, R.id.mRLPhotograph);
    // The photograph screen's sync sends every waiting step, then returns to the claims screen.
    click(next(PhotographAreaActivity.class), R.id.mLLSync);
    next(GetClaimsActivity.class);
    TestSupport.waitFor("steps 2 and 3", () -> prefs.getClaimsCountStep2() + prefs.getClaimsCountStep3() == 0);
    // The sync's step-3 request holds only SB-1's seal photo.
    assertEquals(List.of("800x200"), sealPhotos());

    click(transitFromStep2("BOX-2", "5"), R.id.mBtnFinishStep2);
    next(GetClaimsActivity.class);
    click(approvedFromStep3("SB-2", 600, "6"), R.id.mBtnFinishStep3);
    next(GetClaimsActivity.class);
    // Each later batch holds only its own new seal photo, and the server has each entry exactly
    // once.
    assertEquals(List.of("600x150"), sealPhotos());
    assertEquals(List.of("1 BOX-1 SH-BOX-1", "1 BOX-2 SH-BOX-2"), rows("2", "box_barcode", "shelf_no"));
    assertEquals(List.of("1 SB-1 SH-SB-1", "1 SB-2 SH-SB-2"), rows("3", "box_barcode", "shelf_no"));
  }

  @Test
  public void toolbarSyncOfAStepSendsItsEntriesAndLaterBatchesOnlyTheirOwn() throws Exception {
    createClaim();
    click(approvedFromStep3("SB-1", 800, "4"), R.id.mBtnSubmitAndNext);
    ScanProductBarcodeClaimsControlActivity step3 = next(ScanProductBarcodeClaimsControlActivity.class);
    // The step screen's sync sends SB-1 before any finish.
    click(step3, R.id.mLLSync);
    next(GetClaimsActivity.class);
    assertEquals(List.of("800x200"), sealPhotos());

    for (String barcode : new String[] {"SB-2", "SB-3"}) {
      click(approvedFromStep3(barcode, 600, "6"), R.id.mBtnFinishStep3);
      next(GetClaimsActivity.class);
      // Each finish sends only the entry just made, so every request holds one 600 x 150 photo.
      assertEquals(List.of("600x150"), sealPhotos());
    }
    assertEquals(List.of("1 SB-1 SH-SB-1", "1 SB-2 SH-SB-2", "1 SB-3 SH-SB-3"), rows("3", "box_barcode", "shelf_no"));
  }

  @Test
  public void stepsAndPhotoSlotsAreLockedInOrder() throws Exception {
    GetClaimsActivity claims = Robolectric.buildActivity(GetClaimsActivity.class).setup().get();
    for (int step : new int[] {R.id.mLLStep1, R.id.mLLStep2, R.id.mLLStep3}) {
      // Before the area is photographed, every step tile toasts and starts nothing.
      click(claims, step);
      assertToast(R.string.please_complete_first_photograph_area_process);
    }
    assertNull(shadowOf(app).peekNextStartedActivity());

    click(claims, R.id.mRLPhotograph);
    PhotographAreaActivity area = next(PhotographAreaActivity.class);
    int[][] locked = {
        {R.id.mIvPhotographLooseStock2, R.string.please_select_first_image_of_photograph_loose_stock},
        {R.id.mIvPhotographClaimsTransit2, R.string.please_select_first_image_of_photograph_claims_in_transit},
        {R.id.mIvPhotographApprovedClaims2, R.string.please_select_first_image_of_photograph_approved_claims}};
    // The second slot of each row stays locked until the first has a photo.
    for (int[] slot : locked) {
      click(area, slot[0]);
      assertToast(slot[1]);
    }
    click(area, R.id.mBtnGoToStep1);
    assertToast(R.string.please_select_at_least_one_image_per_raw);
    photograph(area, R.id.mIvPhotographLooseStock1, 40);
    click(area, R.id.mIvPhotographLooseStock3);
    // A third slot needs the second as well; filling the first does not unlock it.
    assertToast(R.string.please_select_second_image_of_photograph_loose_stock);
    assertNull(shadowOf(app).peekNextStartedActivity());
    photograph(area, R.id.mIvPhotographClaimsTransit1, 40);
    photograph(area, R.id.mIvPhotographApprovedClaims1, 40);
    // Go to step 1 enables only with a photo in every row. Deleting the only transit photo
    // disables it again.
    assertTrue(area.findViewById(R.id.mBtnGoToStep1).isEnabled());
    click(area, R.id.mIvDeletePhotographClaimsTransit1);
    assertFalse(area.findViewById(R.id.mBtnGoToStep1).isEnabled());
    photograph(area, R.id.mIvPhotographClaimsTransit1, 40);
    click(area, R.id.mBtnGoToStep1);
    next(ScanProductBarcodeClaimsControlActivity.class);

    // Photographed, each step opens; finishing shows only once the step has an entry.
    int[] steps = {R.id.mLLStep1, R.id.mLLStep2, R.id.mLLStep3};
    int[] areas = {R.string.area1, R.string.area2, R.string.area3};
    for (int i = 0; i < 3; i++) {
      ScanProductBarcodeClaimsControlActivity step = openStep(steps[i]);
      assertEquals(app.getString(areas[i]), text(step, R.id.mTvStepName));
      assertEquals(View.GONE, step.findViewById(R.id.mBtnFinish).getVisibility());
      // The manual bag entry is hidden in step 1 and shown in steps 2 and 3.
      assertEquals(i == 0 ? View.GONE : View.VISIBLE, step.findViewById(R.id.mBtnEnterBagNumberManually).getVisibility());
    }
    prefs.putStepsName(app.getString(R.string.step1));
    // With no step-1 entries stored, the scanner's finish stays hidden.
    ScanBarcodeClaimsControlActivity scanner = Robolectric.buildActivity(ScanBarcodeClaimsControlActivity.class).setup().get();
    assertEquals(View.GONE, scanner.findViewById(R.id.mBtnFinishScanner).getVisibility());
  }

  @Test
  public void keypadEntryIsCheckedForEachStep() throws Exception {
    prefs.putStepsName(app.getString(R.string.step1));
    prefs.putBarcodeData("6001234567890");
    BarcodeResultOfStepsActivity result = Robolectric.buildActivity(BarcodeResultOfStepsActivity.class).setup().get();
    // The dot key is hidden in step 1, so a quantity can only be whole.
    assertEquals(View.GONE, result.findViewById(R.id.mTvDot).getVisibility());
    click(result, R.id.mBtnFinishStep1);
    assertToast(R.string.please_enter_quantity);
    click(result, R.id.mBtnSubmitAndNext);
    assertToast(R.string.please_enter_quantity);
    // Zero is refused as a quantity by both buttons.
    type(result, "0");
    click(result, R.id.mBtnFinishStep1);
    assertToast(R.string.please_enter_valid_quantity);
    click(result, R.id.mBtnSubmitAndNext);
    assertToast(R.string.please_enter_valid_quantity);
    type(result, "5");
    // The arrow deletes one key: after 0 then 5 the field holds 05, and two presses empty it.
    click(result, R.id.mTvArrow);
    click(result, R.id.mTvArrow);
    assertEquals("", text(result, R.id.mEdtData));
    // The keypad is the only input: tapping the field keeps the soft keyboard away.
    InputMethodManager imm = (InputMethodManager) app.getSystemService(Context.INPUT_METHOD_SERVICE);
    // The keyboard is shown first, so the check proves that tapping the field hides it.
    imm.showSoftInput(result.findViewById(R.id.mEdtData), 0);
    click(result, R.id.mEdtData);
    assertFalse(shadowOf(imm).isSoftInputVisible());

    prefs.putStepsName(app.getString(R.string.step2));
    result = Robolectric.buildActivity(BarcodeResultOfStepsActivity.class).setup().get();
    click(result, R.id.mBtnFinishStep2);
    assertToast(R.string.please_enter_weight_of_bag_or_box);
    // A lone dot is accepted by the keypad but rejected as a weight.
    type(result, ".");
    click(result, R.id.mBtnFinishStep2);
    assertToast(R.string.please_enter_valid_weight_of_bag_or_box);
    click(result, R.id.mBtnSubmitAndNext);
    assertToast(R.string.please_enter_valid_weight_of_bag_or_box);

    prefs.putStepsName(app.getString(R.string.step3));
    result = Robolectric.buildActivity(BarcodeResultOfStepsActivity.class).setup().get();
    type(result, "0");
    click(result, R.id.mBtnFinishStep3);
    assertToast(R.string.please_enter_valid_weight_of_bag_or_box);
    // No rejected entry was stored or passed on: the counts stay 0 and no screen opens.
    assertEquals(0, prefs.getClaimsCountStep1() + prefs.getClaimsCountStep2() + prefs.getClaimsCountStep3());
    assertNull(shadowOf(app).peekNextStartedActivity());
  }

  @Test
  public void bagAndSealDetailsAreCheckedInFormOrder() throws Exception {
    // A barcode of one space still counts as none on the step-2 form.
    prefs.putBarcodeData(" ");
    AreaTwoManuallyActivity manual = Robolectric.buildActivity(AreaTwoManuallyActivity.class).setup().get();
    click(manual, R.id.mBtnNextArea2);
    assertToast(R.string.please_enter_barcode);
    setText(manual, R.id.mEdtBagBoxBarcodeArea2, "BOX-1");
    click(manual, R.id.mBtnNextArea2);
    assertToast(R.string.please_enter_shelf_no);

    ApprovedClaimsDetailActivity detail = Robolectric.buildActivity(ApprovedClaimsDetailActivity.class).setup().get();
    // Checks come in form order: barcode, then seal number, then seal photo, then shelf. The photo
    // button checks the first two as well.
    click(detail, R.id.mRLPhotographSeal);
    assertToast(R.string.please_enter_bag_or_box_barcode);
    click(detail, R.id.mBtnNextArea3);
    assertToast(R.string.please_enter_bag_or_box_barcode);
    setText(detail, R.id.mEdtBagBoxBarcodeArea3, "SB-1");
    click(detail, R.id.mRLPhotographSeal);
    assertToast(R.string.please_enter_bag_or_box_seal_no);
    click(detail, R.id.mBtnNextArea3);
    assertToast(R.string.please_enter_bag_or_box_seal_no);
    setText(detail, R.id.mEdtBagBoxSealNo, "SN-1");
    click(detail, R.id.mBtnNextArea3);
    assertToast(R.string.please_select_photograph_seal_image);
    assertNull(shadowOf(app).peekNextStartedActivity());
    sealPhoto(detail, 800);
    click(detail, R.id.mBtnNextArea3);
    assertToast(R.string.please_enter_shelf_no);
    assertNull(shadowOf(app).peekNextStartedActivity());
  }

  @Test
  public void unreachableServerKeepsTheStepForLater() throws Exception {
    createClaim();
    BarcodeResultOfStepsActivity result = scan(openStep(R.id.mLLStep1), "6001234567890", BarcodeResultOfStepsActivity.class);
    type(result, "7");
    // Stopping the server makes the send fail. Toasts are reset first, so the wait sees only the
    // failure toast.
    server.stop();
    ShadowToast.reset();
    click(result, R.id.mBtnFinishStep1);
    TestSupport.waitFor("the failure", () -> ShadowToast.getLatestToast() != null);
    assertToast(R.string.please_try_again_msg);
    // The entry stays stored for a later send, with its barcode kept.
    assertEquals(1, prefs.getClaimsCountStep1());
    assertEquals("6001234567890", prefs.getScannedBarcodeDataStep1());
  }

  @Test
  public void finishPressedAgainOnTheSameScreenSendsItsEntryOnce() throws Exception {
    createClaim();
    BarcodeResultOfStepsActivity result = approvedFromStep3("SB-1", 800, "4");
    offline();
    // Offline, the entry is kept and the app still moves to the claims screen; the result screen
    // stays alive for a second press.
    click(result, R.id.mBtnFinishStep3);
    next(GetClaimsActivity.class);
    online();
    click(result, R.id.mBtnFinishStep3);
    next(GetClaimsActivity.class);
    // Pressed again online, the one stored entry reaches the server once, with one seal photo.
    assertEquals(List.of("1 SB-1 4"), rows("3", "box_barcode", "box_weight"));
    assertEquals(List.of("800x200"), sealPhotos());
  }

  /** A denied permission is asked for again only while the system still shows its prompt. */
  @Test
  public void aPermissionDeniedForGoodIsNotAskedForAgain() {
    shadowOf(app).denyPermissions(Manifest.permission.CAMERA);
    // With camera denied, the photograph screen starts the permission screen as it is set up.
    Robolectric.buildActivity(PhotographAreaActivity.class).setup();
    // While a rationale is shown, a denial leads to asking again. Once the system stops showing
    // one, a denial ends the asking.
    shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
    TestSupport.answerPermission(false);
    shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, false);
    TestSupport.answerPermission(false);
    assertNull(shadowOf(app).peekNextStartedActivity());

    prefs.putStepsName(app.getString(R.string.step1));
    // The step screen asks for the camera as well, and stops after a single denial.
    Robolectric.buildActivity(ScanProductBarcodeClaimsControlActivity.class).setup();
    TestSupport.answerPermission(false);
    assertNull(shadowOf(app).peekNextStartedActivity());
  }

  // ---- helpers ----

  /** Photographs the first slot of each row and goes to step 1; online the server makes claim 1. */
  private ScanProductBarcodeClaimsControlActivity photographArea() throws Exception {
    GetClaimsActivity claims = Robolectric.buildActivity(GetClaimsActivity.class).setup().get();
    click(claims, R.id.mRLPhotograph);
    PhotographAreaActivity area = next(PhotographAreaActivity.class);
    for (int slot : FIRST_SLOTS) {
      // Width 40 is enough here; nothing reads these photos back.
      photograph(area, slot, 40);
    }
    click(area, R.id.mBtnGoToStep1);
    return next(ScanProductBarcodeClaimsControlActivity.class);
  }

  private void createClaim() throws Exception {
    photographArea();
    assertEquals("1", prefs.getClaimsControlID());
  }

  /** Opens a step from the claims screen. */
  private ScanProductBarcodeClaimsControlActivity openStep(int tile) {
    // A fresh claims screen each time, as when the user returns to it.
    GetClaimsActivity claims = Robolectric.buildActivity(GetClaimsActivity.class).setup().get();
    click(claims, tile);
    return next(ScanProductBarcodeClaimsControlActivity.class);
  }

  /** Scans a barcode from a step screen; the app opens the screen of type. */
  private <T extends Activity> T scan(ScanProductBarcodeClaimsControlActivity step, String barcode, Class<T> type)
      throws Exception {
    click(step, R.id.mBtnScanProductBarCode);
    TestSupport.scan(next(ScanBarcodeClaimsControlActivity.class), barcode);
    return next(type);
  }

  private BarcodeResultOfStepsActivity inTransit(AreaTwoManuallyActivity manual, String barcode, String shelf) {
    // A null barcode keeps what the scanner filled in.
    if (barcode != null) {
      setText(manual, R.id.mEdtBagBoxBarcodeArea2, barcode);
    }
    setText(manual, R.id.mEdtShelfNoArea2, shelf);
    click(manual, R.id.mBtnNextArea2);
    return next(BarcodeResultOfStepsActivity.class);
  }

  /** Fills the approved-claim details (a null barcode keeps the scanned one), then the weight. */
  private BarcodeResultOfStepsActivity approved(ApprovedClaimsDetailActivity detail, String barcode, String sealNo,
      int photoWidth, String shelf, String weight) throws IOException {
    if (barcode != null) {
      setText(detail, R.id.mEdtBagBoxBarcodeArea3, barcode);
    }
    setText(detail, R.id.mEdtBagBoxSealNo, sealNo);
    sealPhoto(detail, photoWidth);
    setText(detail, R.id.mEdtShelfNoArea3, shelf);
    click(detail, R.id.mBtnNextArea3);
    BarcodeResultOfStepsActivity result = next(BarcodeResultOfStepsActivity.class);
    type(result, weight);
    return result;
  }

  /** A typed step-2 entry from the claims screen, ready to submit. */
  private BarcodeResultOfStepsActivity transitFromStep2(String barcode, String weight) {
    click(openStep(R.id.mLLStep2), R.id.mBtnEnterBagNumberManually);
    // The shelf is "SH-" plus the barcode, as in "SH-BOX-2" in the rows checks.
    BarcodeResultOfStepsActivity result = inTransit(next(AreaTwoManuallyActivity.class), barcode, "SH-" + barcode);
    type(result, weight);
    return result;
  }

  /** A typed step-3 entry from the claims screen, ready to submit. */
  private BarcodeResultOfStepsActivity approvedFromStep3(String barcode, int photoWidth, String weight) throws IOException {
    ScanProductBarcodeClaimsControlActivity step3 = openStep(R.id.mLLStep3);
    click(step3, R.id.mBtnEnterBagNumberManually);
    // The seal number is "SN-" plus the barcode and the shelf is "SH-" plus the barcode.
    return approved(next(ApprovedClaimsDetailActivity.class), barcode, "SN-" + barcode, photoWidth, "SH-" + barcode, weight);
  }

  /** Plays the camera app for PhotographAreaActivity: it answers with a thumbnail in "data". */
  private void photograph(PhotographAreaActivity area, int slot, int width) {
    click(area, slot);
    // This is the activity's record of startActivityForResult. The same intent also sits on the
    // application's queue, and it is taken off there so next does not see the camera app.
    ShadowActivity.IntentForResult request = shadowOf(area).getNextStartedActivityForResult();
    assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, request.intent.getAction());
    shadowOf(app).getNextStartedActivity();
    // The thumbnail, width x 30, comes back in the "data" extra under the original request intent.
    shadowOf(area).receiveResult(request.intent, Activity.RESULT_OK, new Intent().putExtra("data", photo(width, 30)));
  }

  /** Takes the seal photo through ImagePickerActivity; the camera app writes a width x 300 JPEG. */
  private void sealPhoto(ApprovedClaimsDetailActivity detail, int width) throws IOException {
    click(detail, R.id.mRLPhotographSeal);
    ShadowActivity.IntentForResult pick = shadowOf(detail).getNextStartedActivityForResult();
    // Taken off the application's queue, like the camera intent in photograph.
    shadowOf(app).getNextStartedActivity();
    // The picker is built from the intent the detail screen sent, as Android would start it.
    ImagePickerActivity picker = Robolectric.buildActivity(ImagePickerActivity.class, pick.intent).setup().get();
    ShadowActivity.IntentForResult capture = shadowOf(picker).getNextStartedActivityForResult();
    shadowOf(app).getNextStartedActivity();
    // The picker's camera intent names an output URI. The JPEG written there resolves through this
    // test's FileProvider folders.
    Uri output = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
    try (OutputStream out = app.getContentResolver().openOutputStream(output)) {
      // A width x 300 photo comes back cropped to 16:4. For example, 800 x 300 becomes 800 x 200
      // and 600 x 300 becomes 600 x 150.
      photo(width, 300).compress(Bitmap.CompressFormat.JPEG, 90, out);
    }
    // RESULT_OK with no data, since the picture is already at the output URI.
    shadowOf(picker).receiveResult(capture.intent, Activity.RESULT_OK, null);
    assertTrue(picker.isFinishing());
    // The picker's result code and intent are handed to the detail screen under the original pick
    // request.
    shadowOf(detail).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
  }

  private static Bitmap photo(int width, int height) {
    Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    bitmap.eraseColor(Color.DKGRAY);
    return bitmap;
  }

  /** Waits for the screen that the app opens next and creates it as Android would. */
  private <T extends Activity> T next(Class<T> type) {
    // Reads the application-wide queue, so a screen started by any activity counts. The class
    // check then makes sure the expected screen came next.
    TestSupport.waitFor(type.getSimpleName(), () -> shadowOf(app).peekNextStartedActivity() != null);
    Intent intent = shadowOf(app).getNextStartedActivity();
    assertEquals(type.getName(), intent.getComponent().getClassName());
    return Robolectric.buildActivity(type, intent).setup().get();
  }

  /** Taps a view as a user can: only a shown and enabled one. */
  private static void click(Activity activity, int id) {
    View view = activity.findViewById(id);
    // The message names the view, as in "mBtnGoToStep1 tappable". Idling after the click runs
    // posted work before the next step.
    assertTrue(activity.getResources().getResourceEntryName(id) + " tappable", view.isShown() && view.isEnabled());
    view.performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }

  private static void type(BarcodeResultOfStepsActivity result, String keys) {
    int[] digits = {R.id.mTvZero, R.id.mTvOne, R.id.mTvTwo, R.id.mTvThree, R.id.mTvFour, R.id.mTvFive,
        R.id.mTvSix, R.id.mTvSeven, R.id.mTvEight, R.id.mTvNine};
    // Keys must be digits or '.'. A digit d selects digits[d - '0'], so "2.5" presses Two, Dot,
    // then Five.
    for (char key : keys.toCharArray()) {
      click(result, key == '.' ? R.id.mTvDot : digits[key - '0']);
    }
  }

  private static void setText(Activity activity, int id, String text) {
    ((EditText) activity.findViewById(id)).setText(text);
  }

  private static String text(Activity activity, int id) {
    // Trimmed, so padding in a shown value does not affect comparisons.
    return ((TextView) activity.findViewById(id)).getText().toString().trim();
  }

  private void assertToast(int message) {
    assertEquals(app.getString(message), ShadowToast.getTextOfLatestToast());
    // Reset so the next check sees only toasts shown after this one.
    ShadowToast.reset();
  }

  /** The rows the server stored for a step: claim id, then the given fields. */
  private List<String> rows(String step, String... fields) {
    List<String> rows = new ArrayList<>();
    for (Map<String, String> row : server.claimRows()) {
      // Rows of other steps are skipped. Each line starts with the claim id, as in "1 BOX-2 10
      // SH-BOX-2", and a field the row lacks prints as null.
      if (row.get("step").equals(step)) {
        StringBuilder line = new StringBuilder(row.get("claims_control_id"));
        for (String field : fields) {
          line.append(' ').append(row.get(field));
        }
        rows.add(line.toString());
      }
    }
    return rows;
  }

  /** Sizes of the seal_image[] parts of the last claims_step3.php request, in order. */
  private List<String> sealPhotos() throws IOException {
    List<String> sizes = new ArrayList<>();
    // Sizes follow the order in which the server saved the parts.
    for (Path file : server.lastFiles("claims_step3.php")) {
      sizes.add(size(file));
    }
    return sizes;
  }

  private Path uploaded(String endpoint, String savedName) {
    // orElseThrow fails the test when no file was saved under that name.
    return server.lastFiles(endpoint).stream().filter(p -> p.getFileName().toString().equals(savedName))
        .findFirst().orElseThrow();
  }

  private static String size(Path file) throws IOException {
    BufferedImage image = ImageIO.read(file.toFile());
    return image.getWidth() + "x" + image.getHeight();
  }

  private ConnectivityManager connectivity() {
    return (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
  }

  private void offline() {
    // Clears the active network; online restores the one saved in setUp.
    shadowOf(connectivity()).setActiveNetworkInfo(null);
  }

  private void online() {
    shadowOf(connectivity()).setActiveNetworkInfo(network);
  }
}
