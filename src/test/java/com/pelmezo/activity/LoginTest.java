package com.pelmezo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Looper;
import android.widget.EditText;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.Tasks;
import com.pelmezo.R;
import com.pelmezo.TestSupport;
import com.pelmezo.database.StoreManagerDatabase.StoreManagerDatabase;
import com.pelmezo.server.StandInServer;
import com.pelmezo.utils.PreferenceHelper;

import java.lang.reflect.Proxy;
import java.util.List;
import java.util.Locale;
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
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Log in at MainActivity with the location, open a module, exit, log out: against the stand-in
 * server, with the location device played by the shadows below.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.google.android.gms.location",
    shadows = {LoginTest.LocationServicesShadow.class, LoginTest.GeocoderShadow.class})
public class LoginTest {

  // The Robolectric application; PreferenceHelper and StoreManagerDatabase built on it read what
  // the app wrote during the test.
  private final Application app = RuntimeEnvironment.getApplication();
  private StandInServer server;

  @Before
  public void setUp() throws Exception {
    // A fresh server each test, stopped in tearDown.
    server = TestSupport.startServer();
    // The shadows' fields are static, so they are cleared here; until the app registers again, a
    // null callback makes deliverFix throw NullPointerException.
    LocationServicesShadow.callback = null;
    GeocoderShadow.asked = null;
  }

  @After
  public void tearDown() {
    server.stop();
  }

  @Test
  public void loginSendsTheFixAndItsAddressAndUnlocksTheModules() {
    // setup() runs the activity up to resumed, so its location callback is in place before
    // deliverFix below.
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    TestSupport.answerPermission(true);
    deliverFix(38.7223, -9.1393);

    // The wrong password comes first: the server's refusal shows as a toast and the module buttons
    // stay disabled.
    logIn(main, "manager@example.com", "wrong", "2301");
    TestSupport.waitFor("the server's message", () -> ShadowToast.shownToastCount() > 0);
    assertEquals("Invalid email, password or store", ShadowToast.getTextOfLatestToast());
    assertFalse(main.findViewById(R.id.mBtnStoreInspection).isEnabled());

    logIn(main, "manager@example.com", "pass1234", "2301");
    // The login has finished once the latest dialog exists and is no longer showing, that is, its
    // progress dialog was dismissed.
    TestSupport.waitFor("the login", () -> ShadowDialog.getLatestDialog() != null
        && !ShadowDialog.getLatestDialog().isShowing());
    Map<String, String> sent = server.lastRequest("login.php");
    assertEquals("38.7223", sent.get("lat"));
    assertEquals("-9.1393", sent.get("lng"));
    // The geocoder shadow's fields joined by commas, in the order address line, sub-locality,
    // locality, admin area, postal code, country.
    assertEquals("Rua Augusta 1,Baixa,Lisboa,Lisboa District,1100-048,Portugal", sent.get("address"));
    // The geocoder got the delivered fix, and the thread check below shows it ran off the main
    // thread.
    assertEquals(List.of(38.7223, -9.1393), GeocoderShadow.asked);
    assertNotEquals(Looper.getMainLooper().getThread(), GeocoderShadow.thread);
    for (int id : new int[] {R.id.mBtnStoreInspection, R.id.mBtnPriceChecking,
        R.id.mBtnClaimsControl, R.id.mBtnApuGPChecker, R.id.mBtnDocScanner}) {
      assertTrue(main.findViewById(id).isEnabled());
    }
    // Only the login button stays disabled after a successful login.
    assertFalse(main.findViewById(R.id.mBtnRecordLocationAndTime).isEnabled());
    PreferenceHelper prefs = new PreferenceHelper(app);
    // The user, store and branch the server's reply left in prefs.
    assertEquals("11", prefs.getUserID());
    assertEquals("1", prefs.getStoreID());
    assertEquals("2301", prefs.getBranchNo());
  }

  /**
   * callLoginService checks the fields in order, and with the location denied (asked once, not
   * again at once) sends empty coordinates.
   */
  @Test
  public void fieldChecksComeBeforeTheCallAndNoFixSendsEmptyCoordinates() {
    // This time the location permission is refused.
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    TestSupport.answerPermission(false);
    assertNull(shadowOf(main).getNextStartedActivity());
    // Each row holds an email, password, branch and the expected toast, and breaks one field only,
    // in the order the checks run, so every field before it is valid; " " counts as empty.
    String[][] cases = {
        {" ", "pass1234", "2301", main.getString(R.string.please_enter_username)},
        {"manager@example", "pass1234", "2301", main.getString(R.string.please_enter_valid_email)},
        {"manager@example.com", " ", "2301", main.getString(R.string.please_enter_password)},
        {"manager@example.com", "pass1234", "", main.getString(R.string.please_enter_branch_number)}};
    for (String[] c : cases) {
      logIn(main, c[0], c[1], c[2]);
      assertEquals(c[3], ShadowToast.getTextOfLatestToast());
    }
    // Neither a progress dialog nor a request: every case was refused before the network.
    assertNull(ShadowDialog.getLatestDialog());
    assertNull(server.lastRequest("login.php"));

    logIn(main, "manager@example.com", "pass1234", "2301");
    // With no fix there is no dialog to wait on, so success shows as the doc scanner button
    // turning enabled.
    TestSupport.waitFor("the login", () -> main.findViewById(R.id.mBtnDocScanner).isEnabled());
    // With the location refused, no fix was ever delivered, so both coordinates go out empty and
    // the geocoder is never asked.
    assertEquals("", server.lastRequest("login.php").get("lat"));
    assertEquals("", server.lastRequest("login.php").get("lng"));
    assertNull(GeocoderShadow.asked);
  }

  /**
   * The splash tries inspection, price, claims, APU/GP, DocIT in turn: opened the other way round,
   * each module's flag decides the next start. DocIT waits for the camera permission.
   */
  @Test
  public void eachModuleOpensFromMainActivityAndTheNextStartGoesBackToIt() throws Exception {
    // These run in the reverse of the splash's order. Flags from earlier passes may remain, so the
    // module just opened must be the first the splash tries: after DocIT and then APU/GP, both
    // flags may be set, and the splash reaches APU/GP first.
    Object[][] modules = {
        {R.id.mBtnDocScanner, SelectDocITDataBaseActivity.class},
        {R.id.mBtnApuGPChecker, ApuGpSelectBranchActivity.class},
        {R.id.mBtnClaimsControl, GetClaimsActivity.class},
        {R.id.mBtnPriceChecking, GetAreaActivity.class},
        {R.id.mBtnStoreInspection, GetCategoryActivity.class}};
    // The location permission is granted here, so loggedIn never answers a request; the camera is
    // not, so DocIT asks for it.
    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    for (Object[] module : modules) {
      MainActivity main = loggedIn();
      main.findViewById((Integer) module[0]).performClick();
      // Refusing the camera leaves MainActivity open with nothing started; a second click, then
      // granting, goes on.
      if (module[1] == SelectDocITDataBaseActivity.class) {
        TestSupport.answerPermission(false);
        assertNull(shadowOf(main).getNextStartedActivity());
        assertFalse(main.isFinishing());
        main.findViewById((Integer) module[0]).performClick();
        TestSupport.answerPermission(true);
      }
      Activity opened = follow(main);
      assertEquals(module[1], opened.getClass());
      // The next start, built by StartTest.start(), must land on the module just opened.
      assertEquals(module[1], StartTest.start().getClass());
    }
  }

  @Test
  public void backOnATopScreenAsksToExit() {
    // Every top-level screen, each built fresh.
    for (Class<? extends Activity> screen : List.of(MainActivity.class, GetCategoryActivity.class,
        GetAreaActivity.class, GetClaimsActivity.class, ApuGpSelectBranchActivity.class,
        SelectDocITDataBaseActivity.class)) {
      Activity activity = Robolectric.buildActivity(screen).setup().get();
      activity.onBackPressed();
      AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
      assertEquals(activity.getString(R.string.are_you_sure_you_want_to_exit),
          shadowOf(dialog).getMessage().toString());
      // No keeps the screen; yes, on a second back press, finishes it.
      answer(AlertDialog.BUTTON_NEGATIVE);
      assertFalse(screen.getSimpleName(), activity.isFinishing());
      activity.onBackPressed();
      answer(AlertDialog.BUTTON_POSITIVE);
      assertTrue(screen.getSimpleName(), activity.isFinishing());
    }
  }

  @Test
  public void logoutFromEachModuleClearsTheSessionAndReturnsToMainActivity() throws Exception {
    // Pairs of a module button and that screen's logout control; only the store inspection uses a
    // layout for it.
    Object[][] modules = {
        {R.id.mBtnStoreInspection, R.id.mLLLogOut}, {R.id.mBtnPriceChecking, R.id.mIvLogOut},
        {R.id.mBtnClaimsControl, R.id.mIvLogOut}, {R.id.mBtnApuGPChecker, R.id.mIvLogOut},
        {R.id.mBtnDocScanner, R.id.mIvLogOut}};
    // The camera is granted too, so DocIT opens without asking.
    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.CAMERA);
    PreferenceHelper prefs = new PreferenceHelper(app);
    StoreManagerDatabase db = new StoreManagerDatabase(app);
    for (Object[] module : modules) {
      MainActivity main = loggedIn();
      main.findViewById((Integer) module[0]).performClick();
      Activity screen = follow(main);
      // A report kept offline; only the store inspection logout is handed the database.
      db.addData("11", "1", "4", "1", "101", "yes", "", "", "", "", "", "", "", "", "note",
          "10:00:00", "2026-12-16");
      prefs.putClaimsCountStep1(1); // a loose stock entry waiting in claims step 1

      // Cancelling the logout keeps the screen and the session.
      screen.findViewById((Integer) module[1]).performClick();
      answer(AlertDialog.BUTTON_NEGATIVE);
      assertFalse(screen.isFinishing());
      assertEquals("11", prefs.getUserID());

      screen.findViewById((Integer) module[1]).performClick();
      answer(AlertDialog.BUTTON_POSITIVE);
      Intent next = shadowOf(screen).getNextStartedActivity();
      assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
      // Masked so that only these two flags are checked: MainActivity starts a new task clearing
      // the old one.
      assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK,
          next.getFlags() & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
      assertTrue(screen.isFinishing());
      assertEquals("", prefs.getUserID());
      assertEquals("", prefs.getStoreID());
      assertEquals("", prefs.getBranchNo());
      assertEquals("", prefs.getCurrentLatitude());
      assertEquals(0, prefs.getClaimsCountStep1());
      // Only the store inspection logout deletes the kept report; elsewhere the single row
      // remains.
      assertEquals(screen instanceof GetCategoryActivity ? 0 : 1, db.getAllReportDetail().size());
      // Emptied each pass, so the count above sees only this pass's row.
      db.truncateDB();
      // With the session cleared, the next start goes back to MainActivity.
      assertEquals(MainActivity.class, StartTest.start().getClass());
    }
  }

  /** MainActivity logged in with a fix, the location permission being held already. */
  private MainActivity loggedIn() {
    // No permission is answered here, so the caller must have granted the location already.
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    deliverFix(38.7223, -9.1393);
    logIn(main, "manager@example.com", "pass1234", "2301");
    TestSupport.waitFor("the login", () -> main.findViewById(R.id.mBtnDocScanner).isEnabled());
    return main;
  }

  // Setting all three fields each time overwrites what the previous call typed; the record button
  // doubles as the login button.
  private static void logIn(MainActivity main, String email, String password, String branch) {
    ((EditText) main.findViewById(R.id.mEdtUsername)).setText(email);
    ((EditText) main.findViewById(R.id.mEdtPassword)).setText(password);
    ((EditText) main.findViewById(R.id.mEdtBranchNo)).setText(branch);
    main.findViewById(R.id.mBtnRecordLocationAndTime).performClick();
  }

  /** Taps a button of the dialog on screen; the dialog hands the tap on through the looper. */
  private static void answer(int button) {
    // The click only posts the dialog's handler; idling the main looper runs it before the caller
    // checks the result.
    ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** Creates the screen that the activity started, as Android would. */
  private static Activity follow(Activity activity) {
    // follow also asserts that the leaving screen finished, as every move in these tests does.
    Intent next = shadowOf(activity).getNextStartedActivity();
    assertTrue(activity.isFinishing());
    try {
      // Built from the started intent itself, so its extras reach the new screen.
      return Robolectric.buildActivity(
          Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
          .setup().get();
    } catch (ClassNotFoundException e) {
      // A started class missing from the test classpath fails the test as an assertion.
      throw new AssertionError(e);
    }
  }

  /** The fused location provider's part: a fix handed to the callback the app registered. */
  private static void deliverFix(double latitude, double longitude) {
    Location location = new Location("fused");
    location.setLatitude(latitude);
    location.setLongitude(longitude);
    // Throws NullPointerException if the app has not requested location updates since setUp.
    LocationServicesShadow.callback.onLocationResult(LocationResult.create(List.of(location)));
  }

  /** The fused location provider: records the callback; the location settings are on. */
  @Implements(value = LocationServices.class, isInAndroidSdk = false)
  public static class LocationServicesShadow {
    static LocationCallback callback;

    @Implementation
    protected static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
      // A dynamic proxy implements the client interface: every call returns an already-completed
      // task with a null result, and requestLocationUpdates also keeps its second argument, the
      // callback; a later registration replaces an earlier one.
      return (FusedLocationProviderClient) Proxy.newProxyInstance(
          LoginTest.class.getClassLoader(), new Class<?>[] {FusedLocationProviderClient.class},
          (proxy, method, args) -> {
            if (method.getName().equals("requestLocationUpdates")) {
              callback = (LocationCallback) args[1];
            }
            return Tasks.forResult(null);
          });
    }

    @Implementation
    protected static SettingsClient getSettingsClient(Context context) {
      // Every settings call completes at once with a null result, so the app sees the location
      // settings as satisfied.
      return (SettingsClient) Proxy.newProxyInstance(LoginTest.class.getClassLoader(),
          new Class<?>[] {SettingsClient.class}, (proxy, method, args) -> Tasks.forResult(null));
    }
  }

  /** The geocoder: one address for any place; records the place and the thread that asked. */
  @Implements(Geocoder.class)
  public static class GeocoderShadow {
    /**
     * The latitude and longitude of the last lookup, null until one is made.
     */
    static List<Double> asked;
    /**
     * The thread that made the last lookup, compared with the main looper's thread.
     */
    static Thread thread;

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
      asked = List.of(latitude, longitude);
      thread = Thread.currentThread();
      // maxResults is ignored; one address in the default locale always comes back.
      Address address = new Address(Locale.getDefault());
      address.setAddressLine(0, "Rua Augusta 1");
      address.setSubLocality("Baixa");
      address.setLocality("Lisboa");
      address.setAdminArea("Lisboa District");
      address.setPostalCode("1100-048");
      address.setCountryName("Portugal");
      return List.of(address);
    }
  }
}
