package com.pelmezo.activity;

import static com.pelmezo.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.pelmezo.R;
import com.pelmezo.TestSupport;
import com.pelmezo.database.StoreManagerDatabase.StoreManagerDatabase;
import com.pelmezo.retrofit.APIClient;
import com.pelmezo.retrofitModel.ReportModel;
import com.pelmezo.server.StandInServer;
import com.pelmezo.utils.AndyConstants;
import com.pelmezo.utils.AndyUtils;
import com.pelmezo.utils.Manager;
import com.pelmezo.utils.PreferenceHelper;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Stream;

import java.awt.image.BufferedImage;
import javax.imageio.ImageIO;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

/**
 * Store inspection (categories, sub categories, questions, answering one) and the sync of reports
 * saved offline, run through the app's screens against the stand-in server. The session is the one
 * MainActivity stores for clerk@example.com (user 12, store 2, category 1, sub categories 4 and 5).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = TestSupport.ShadowMedia.class)
public class StoreInspectionTest {

  private final Application app = RuntimeEnvironment.getApplication();
  private final PreferenceHelper prefs = new PreferenceHelper(app);
  private final ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
  private final NetworkInfo online = connectivity.getActiveNetworkInfo();
  private StandInServer server;

  @Before
  public void logIn() throws Exception {
    TestSupport.clearFileProviderRoots();
    Manager.Action_Note_Image1 = Manager.Action_Note_Image2 = Manager.Action_Note_Image3 = " ";
    Manager.Action_Note_Image4 = Manager.ImageAction1 = Manager.ImageAction2 = " ";
    Manager.ImageAction3 = Manager.ImageAction4 = " ";
    AndyConstants.LastAnswerPos = -1;
    shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA);
    prefs.putIsStoreInspectionLogin(true);
    prefs.putUserID("12");
    prefs.putStoreID("2");
    prefs.putBranchNo("2302");
    prefs.putCategoryIDLogin("1");
    prefs.putSubCategoryIDLogin("4,5");
  }

  @After
  public void stopServer() {
    if (server != null) {
      server.stop();
    }
  }

  @Test
  public void questionAnsweredOnlineIsSentWithItsPhotoAndTicked() throws Exception {
    server = TestSupport.startServer();
    // Registered ids are whole items: 12 does not allow category 2, nor 15 sub category 5.
    prefs.putCategoryIDLogin("1,12");
    prefs.putSubCategoryIDLogin("4,15");
    Activity categories = loadCategories();
    click(categories.findViewById(R.id.mRvCategory), 1, R.id.mLLCategoryName);
    assertEquals("This category is not selected when to register your account",
        ShadowToast.getTextOfLatestToast());
    assertNull(shadowOf(categories).getNextStartedActivity());
    Activity subCategories =
        next(click(categories.findViewById(R.id.mRvCategory), 0, R.id.mLLCategoryName));
    click(subCategories.findViewById(R.id.mRvSubCategory), 1, R.id.mLLCategoryName);
    assertEquals("This sub category is not selected when to register your account",
        ShadowToast.getTextOfLatestToast());
    assertNull(shadowOf(subCategories).getNextStartedActivity());
    ActivityController<QuestionListActivity> list = openQuestions(categories);
    RecyclerView questions = list.get().findViewById(R.id.mRvQuestion);
    waitFor("questions", () -> questions.getAdapter() != null);
    assertEquals(3, questions.getAdapter().getItemCount());
    assertFalse(ticked(questions, 0));

    click(questions, 1, R.id.mLLRight);
    assertEquals("Please answer the above question first", ShadowToast.getTextOfLatestToast());
    assertNull(shadowOf(list.get()).getNextStartedActivity());
    Activity report = next(click(questions, 0, R.id.mLLRight));
    report.findViewById(R.id.mChkYes).performClick();
    takePhoto(report, R.id.mActionImage1, 60, 40);
    ((EditText) report.findViewById(R.id.mEdtTask)).setText("Mat replaced");
    report.findViewById(R.id.mBtnSaveTask).performClick();
    waitFor("the report to be sent", report::isFinishing);

    Map<String, String> sent = server.lastRequest("generate_report.php");
    assertEquals(List.of("12", "2", "1", "101", "yes", "Mat replaced"), List.of(sent.get("user_id"),
        sent.get("store_id"), sent.get("category_id"), sent.get("question_id"), sent.get("answer"),
        sent.get("note")));
    Path photo = server.lastFiles("generate_report.php").get(0);
    assertEquals(photo.getFileName().toString(), sent.get("action_note_image1"));
    BufferedImage image = ImageIO.read(photo.toFile());
    assertEquals(List.of(40, 40), List.of(image.getWidth(), image.getHeight()));

    list.pause().resume();
    waitFor("the tick on question 101", () -> ticked(questions, 0));
    assertFalse(ticked(questions, 1));
    next(click(questions, 1, R.id.mLLRight));
  }

  @Test
  public void reportsSavedOfflineAreSyncedWhenBackOnline() throws Exception {
    server = TestSupport.startServer();
    loadCategories();
    shadowOf(connectivity).setActiveNetworkInfo(null);
    ActivityController<QuestionListActivity> list =
        openQuestions(Robolectric.buildActivity(GetCategoryActivity.class).setup().get());
    RecyclerView questions = list.get().findViewById(R.id.mRvQuestion);
    assertEquals(3, questions.getAdapter().getItemCount());

    Activity report = next(click(questions, 0, R.id.mLLRight));
    report.findViewById(R.id.mChkYes).performClick();
    takePhoto(report, R.id.mActionImage1, 50, 50);
    report.findViewById(R.id.mBtnSaveTask).performClick();
    assertTrue(report.isFinishing());
    list.pause().resume();
    assertTrue(ticked(questions, 0));
    report = next(click(questions, 2, R.id.mLLRight));
    report.findViewById(R.id.mChkNo).performClick();
    report.findViewById(R.id.mBtnSaveTask).performClick();
    StoreManagerDatabase store = new StoreManagerDatabase(app);
    assertEquals(2, store.getAllReportDetail().size());
    assertNull(server.lastRequest("generate_report.php"));

    shadowOf(connectivity).setActiveNetworkInfo(online);
    list.pause().resume();
    View sync = list.get().findViewById(R.id.mLLSync);
    assertEquals(View.VISIBLE, sync.getVisibility());
    sync.performClick();
    waitFor("the sync", () -> tick() && store.getAllReportDetail().isEmpty());
    Map<String, Map<String, String>> sent = new TreeMap<>();
    for (Map<String, String> row : server.reports()) {
      sent.put(row.get("question_id"), row);
    }
    assertEquals(List.of("101", "103"), List.copyOf(sent.keySet()));
    assertEquals(List.of("yes", "no"),
        List.of(sent.get("101").get("answer"), sent.get("103").get("answer")));
    assertFalse(sent.get("101").get("action_note_image1").isEmpty());
    assertEquals(View.GONE, sync.getVisibility());
  }

  /** The sync sends row id 1, 2, ... one a tick, and clears the store only once all N succeed. */
  @Test
  public void syncClearsTheStoreOnlyAfterTheLastRowAndStartsAgainAtOne() throws Exception {
    server = TestSupport.startServer();
    openSubCategory("4");
    StoreManagerDatabase store = new StoreManagerDatabase(app);
    String note = AndyUtils.saveImage(app, Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
    String area = AndyUtils.saveImage(app, Bitmap.createBitmap(6, 6, Bitmap.Config.ARGB_8888));
    saveOffline(store, "101", note, area);
    saveOffline(store, "102", " ", " ");
    ActivityController<QuestionListActivity> list =
        Robolectric.buildActivity(QuestionListActivity.class).setup();
    View sync = list.get().findViewById(R.id.mLLSync);
    sync.performClick();

    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
    settle();
    assertEquals(1, server.reports().size());
    assertEquals(2, store.getAllReportDetail().size());
    Map<String, String> first = server.reports().get(0);
    assertTrue(first.get("action_note_image1").endsWith(Paths.get(note).getFileName().toString()));
    assertTrue(first.get("image1").endsWith(Paths.get(area).getFileName().toString()));
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
    waitFor("row 2", () -> store.getAllReportDetail().isEmpty());
    assertEquals("102", server.reports().get(1).get("question_id"));
    assertEquals("", server.reports().get(1).get("image1"));
    assertEquals(View.GONE, sync.getVisibility());

    saveOffline(store, "999", " ", " ");
    saveOffline(store, "103", " ", " ");
    list.pause().resume();
    sync.performClick();
    waitFor("the sync of rows 1 and 2 again", () -> tick() && server.reports().size() == 3);
    settle();
    assertEquals("Unknown question", ShadowToast.getTextOfLatestToast());
    assertEquals("103", server.reports().get(2).get("question_id"));
    assertEquals(2, store.getAllReportDetail().size());
  }

  /**
   * Save needs the compulsory answer, image and note, or else one field; a deleted photo is none.
   * A denied permission is not asked for again at once.
   */
  @Test
  public void saveKeepsTheReportUntilTheCompulsoryFieldsAreGiven() throws Exception {
    server = TestSupport.startServer();
    shadowOf(app).denyPermissions(Manifest.permission.CAMERA);
    Activity report = openReport("101", "yes yes yes yes no no");
    TestSupport.answerPermission(false);
    assertNull(shadowOf(report).getNextStartedActivity());
    shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
    report.findViewById(R.id.mBtnSaveTask).performClick();
    assertEquals("Please select Yes or No", ShadowToast.getTextOfLatestToast());

    report = openReport("102", "yes yes no yes yes no");
    report.findViewById(R.id.mChkYes).performClick();
    takePhoto(report, R.id.mActionImage1, 20, 20);
    report.findViewById(R.id.mIvActionDelete1).performClick();
    report.findViewById(R.id.mBtnSaveTask).performClick();
    assertEquals("Please select at least one image", ShadowToast.getTextOfLatestToast());

    report = openReport("104", "yes no yes yes no yes");
    report.findViewById(R.id.mChkYes).performClick();
    report.findViewById(R.id.mBtnSaveTask).performClick();
    assertEquals("Please enter action note", ShadowToast.getTextOfLatestToast());

    report = openReport("106", "yes yes no no no no");
    takePhoto(report, R.id.mActionImage1, 20, 20);
    report.findViewById(R.id.mIvActionDelete1).performClick();
    report.findViewById(R.id.mBtnSaveTask).performClick();
    assertEquals("Please fill at least one field", ShadowToast.getTextOfLatestToast());
    shadowOf(Looper.getMainLooper()).idle();
    assertNull(server.lastRequest("generate_report.php"));

    report.findViewById(R.id.mChkYes).performClick();
    report.findViewById(R.id.mBtnSaveTask).performClick();
    waitFor("the report to be sent", report::isFinishing);
    assertEquals("106", server.lastRequest("generate_report.php").get("question_id"));
    assertTrue(server.lastFiles("generate_report.php").isEmpty());
  }

  /**
   * A question opens when no unanswered compulsory one lies between it and the last answered one,
   * the answered one with the greatest id (11 of 9 and 11, not 9 as text would sort them). Answered
   * ids match whole.
   */
  @Test
  public void answerOrderStartsAtTheGreatestAnsweredId() throws Exception {
    Path data = Files.createTempDirectory("inspection-data");
    try (DirectoryStream<Path> files = Files.newDirectoryStream(Paths.get("stubs", "data"))) {
      for (Path file : files) {
        Files.copy(file, data.resolve(file.getFileName()));
      }
    }
    StringBuilder rows = new StringBuilder(Files.readString(data.resolve("questions.tsv")).strip());
    for (int id = 9; id <= 13; id++) {
      rows.append("\n").append(id).append("\tQuestion ").append(id)
          .append("\t1\t4\tyes\tno\tno\tno\tno\tno\t").append(id == 13 ? "no" : "yes");
    }
    Files.writeString(data.resolve("questions.tsv"), rows + "\n");
    server = StandInServer.start(0, data);
    System.setProperty("pelmezo.baseUrl", server.baseUrl());
    answerOnServer("9");
    answerOnServer("11");
    openSubCategory("4");

    QuestionListActivity list = Robolectric.buildActivity(QuestionListActivity.class).setup().get();
    RecyclerView questions = list.findViewById(R.id.mRvQuestion);
    waitFor("questions", () -> questions.getAdapter() != null);
    assertEquals(List.of(true, false, true, false, false),
        Stream.of(0, 1, 2, 3, 4).map(row -> ticked(questions, row)).toList());
    click(questions, 4, R.id.mLLRight);
    assertEquals("Please answer the above question first", ShadowToast.getTextOfLatestToast());
    assertNull(shadowOf(list).getNextStartedActivity());
    assertEquals(GenerateReportActivity.class, next(click(questions, 3, R.id.mLLRight)).getClass());

    // Offline, a report stored for 101 ticks 101 in the cached list, and not 10 within its digits.
    loadCategories();
    saveOffline(new StoreManagerDatabase(app), "101", " ", " ");
    shadowOf(connectivity).setActiveNetworkInfo(null);
    RecyclerView cached = Robolectric.buildActivity(QuestionListActivity.class).setup().get()
        .findViewById(R.id.mRvQuestion);
    assertEquals(List.of(false, true), List.of(ticked(cached, 1), ticked(cached, 5)));
  }

  /** Opens the category screen online and waits for the server's categories. */
  private static Activity loadCategories() {
    Activity categories = Robolectric.buildActivity(GetCategoryActivity.class).setup().get();
    RecyclerView grid = categories.findViewById(R.id.mRvCategory);
    waitFor("categories", () -> grid.getAdapter() != null);
    assertEquals(3, grid.getAdapter().getItemCount());
    return categories;
  }

  /** From the category screen: category 1 (Front of Store), then sub category 4 (Entrance). */
  private ActivityController<QuestionListActivity> openQuestions(Activity categories) {
    RecyclerView grid = categories.findViewById(R.id.mRvCategory);
    Activity subCategories = next(click(grid, 0, R.id.mLLCategoryName));
    RecyclerView subGrid = subCategories.findViewById(R.id.mRvSubCategory);
    assertEquals(2, subGrid.getAdapter().getItemCount());
    Intent intent = shadowOf(click(subGrid, 0, R.id.mLLCategoryName)).getNextStartedActivity();
    assertEquals(QuestionListActivity.class.getName(), intent.getComponent().getClassName());
    return Robolectric.buildActivity(QuestionListActivity.class, intent).setup();
  }

  /** What tapping sub category id in category 1 stores. */
  private void openSubCategory(String id) {
    prefs.putCategoryID("1");
    prefs.putCategoryName("Front of Store");
    prefs.putSubCategoryID(id);
    prefs.putQuestionIDs(" ");
  }

  /** What tapping a question stores before GenerateReportActivity opens (flags of questions.tsv). */
  private Activity openReport(String questionId, String flags) {
    openSubCategory(questionId.equals("104") || questionId.equals("106") ? "5" : "4");
    String[] f = flags.split(" ");
    ReportModel model = new ReportModel();
    model.setQuestionID(questionId);
    model.setQuestion("Question " + questionId);
    model.setYesNoNeeded(f[0]);
    model.setImageNeeded(f[1]);
    model.setActionNoteNeeded(f[2]);
    model.setCompulsoryYesNoNeeded(f[3]);
    model.setCompulsoryImageNeeded(f[4]);
    model.setCompulsoryNoteNeeded(f[5]);
    prefs.putQuestionID(questionId);
    prefs.putReportData(model);
    return Robolectric.buildActivity(GenerateReportActivity.class).setup().get();
  }

  /** Taps a photo slot; ImagePickerActivity runs, and the camera app answers with a w x h picture. */
  private static void takePhoto(Activity report, int slot, int w, int h) {
    report.findViewById(slot).performClick();
    IntentForResult pick = shadowOf(report).getNextStartedActivityForResult();
    Activity picker = Robolectric.buildActivity(ImagePickerActivity.class, pick.intent).setup().get();
    IntentForResult camera = shadowOf(picker).getNextStartedActivityForResult();
    assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
    shadowOf(picker).receiveResult(camera.intent, Activity.RESULT_OK,
        new Intent().putExtra("data", Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)));
    assertTrue(picker.isFinishing());
    shadowOf(report).receiveResult(
        pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
  }

  /** What Save stores offline for a question of sub category 4. */
  private static void saveOffline(StoreManagerDatabase store, String questionId, String noteImage,
      String image) {
    store.addData("12", "1", "4", "2", questionId, "yes", noteImage, " ", " ", " ", image, " ", " ",
        " ", "", "10:00:00", AndyUtils.GetTodayDate());
  }

  /** Another device answering the question today. */
  private void answerOnServer(String questionId) throws Exception {
    String form = "user_id=12&store_id=2&category_id=1&answer=yes&time=09:00:00&question_id="
        + questionId + "&date=" + AndyUtils.GetTodayDate();
    HttpResponse<String> reply = HttpClient.newHttpClient().send(
        HttpRequest.newBuilder(URI.create(server.baseUrl() + "generate_report.php"))
            .header("Content-Type", "application/x-www-form-urlencoded")
            .POST(HttpRequest.BodyPublishers.ofString(form)).build(),
        HttpResponse.BodyHandlers.ofString());
    assertTrue(reply.body(), reply.body().contains("\"status\":true"));
  }

  /** Waits until every call to the server has been answered and the app has read the answers. */
  private static void settle() {
    Dispatcher calls = ((OkHttpClient) APIClient.getClient().callFactory()).dispatcher();
    waitFor("the server's answers", () -> calls.runningCallsCount() == 0);
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** One tick of the sync's 800 ms timer; always true, for use inside a wait condition. */
  private static boolean tick() {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
    return true;
  }

  /** Lays the list out and returns the row at a position. */
  private static View row(RecyclerView list, int position) {
    list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
    list.layout(0, 0, 480, 4000);
    return list.findViewHolderForAdapterPosition(position).itemView;
  }

  /** Taps a view of a row and returns the screen that holds the list. */
  private static Activity click(RecyclerView list, int position, int viewId) {
    row(list, position).findViewById(viewId).performClick();
    return (Activity) list.getContext();
  }

  private static boolean ticked(RecyclerView list, int position) {
    return row(list, position).findViewById(R.id.mLLRightGreen).getVisibility() == View.VISIBLE;
  }

  /** Creates the screen the given one started last, from the started intent. */
  private static Activity next(Activity from) {
    Intent intent = shadowOf(from).getNextStartedActivity();
    assertNotNull(from.getClass().getSimpleName() + " opened no screen", intent);
    try {
      Class<? extends Activity> screen =
          Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
      return Robolectric.buildActivity(screen, intent).setup().get();
    } catch (ClassNotFoundException e) {
      throw new AssertionError(e);
    }
  }
}
