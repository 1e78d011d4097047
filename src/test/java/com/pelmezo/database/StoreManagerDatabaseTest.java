package com.pelmezo.database;

import static org.junit.Assert.assertEquals;

import com.pelmezo.database.StoreManagerDatabase.StoreManagerDatabase;
import com.pelmezo.retrofitModel.ReportDBModel;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StoreManagerDatabaseTest {

  /** The sync loop ends when a row's id equals the row count, so ids run 1..N, also after truncateDB. */
  @Test
  public void idsRunFromOneAgainAfterTruncate() {
    StoreManagerDatabase db = new StoreManagerDatabase(RuntimeEnvironment.getApplication());
    add(db, "101");
    add(db, "102");
    db.truncateDB();
    add(db, "103");
    add(db, "104");
    List<String> ids = new ArrayList<>();
    for (ReportDBModel row : db.getAllReportDetail()) {
      ids.add(row.getId());
    }
    assertEquals(List.of("1", "2"), ids);
    assertEquals(List.of("103", "104"), db.getQuestionIdList());
  }

  private static void add(StoreManagerDatabase db, String questionId) {
    db.addData("11", "1", "4", "1", questionId, "yes", "", "", "", "", "", "", "", "", "note",
        "10:00:00", "2026-12-16");
  }
}
