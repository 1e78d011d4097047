package com.pelmezo;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.pelmezo.server.StandInServer;

import java.io.IOException;
import java.util.function.BooleanSupplier;

/** What the job tests share: the stand-in server and waiting for the app's background work. */
public final class TestSupport {

  private TestSupport() {}

  /** Starts the stand-in server on a free loopback port and points the app at it. */
  public static StandInServer startServer() throws IOException {
    StandInServer server = StandInServer.start(0);
    System.setProperty("pelmezo.baseUrl", server.baseUrl());
    return server;
  }

  /**
   * Runs the main looper until the condition holds (Retrofit answers arrive through it), for at
   * most 15 s of real time (Robolectric's SystemClock stands still while the looper idles).
   */
  public static void waitFor(String what, BooleanSupplier condition) {
    long end = System.currentTimeMillis() + 15_000;
    while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
      try {
        Thread.sleep(20);
      } catch (InterruptedException e) {
        throw new AssertionError(e);
      }
      shadowOf(Looper.getMainLooper()).idle();
    }
    assertTrue("timed out waiting for " + what, condition.getAsBoolean());
  }
}
