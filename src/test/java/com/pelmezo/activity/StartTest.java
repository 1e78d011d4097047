package com.pelmezo.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.pelmezo.TestSupport;
import com.pelmezo.utils.PreferenceHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start: SplashActivity, created as Android would, opens the next screen after its wait. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

  /** Runs the splash and creates the screen it opens; README's start command prints which. */
  static Activity start() throws Exception {
    Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
    TestSupport.waitFor("the splash to open a screen",
        () -> shadowOf(splash).peekNextStartedActivity() != null);
    Intent next = shadowOf(splash).getNextStartedActivity();
    Activity opened = Robolectric.buildActivity(
        Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
    System.out.println("Opened: " + opened.getClass().getSimpleName());
    return opened;
  }

  @Test
  public void freshInstallOpensMainActivity() throws Exception {
    assertEquals(MainActivity.class, start().getClass());
  }

  @Test
  public void storedModuleLoginOpensThatModule() throws Exception {
    PreferenceHelper preferenceHelper = new PreferenceHelper(RuntimeEnvironment.getApplication());
    preferenceHelper.putIsClaimsControlLogin(true);
    preferenceHelper.putIsApuGPLogin(true);
    assertEquals(GetClaimsActivity.class, start().getClass());
  }
}
