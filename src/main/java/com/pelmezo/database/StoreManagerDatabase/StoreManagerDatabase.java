/*
 * Wraps a single SQLite table with one row per answered question. addData inserts rows.
 * getAllReportDetail and the two question-id queries read rows back in id order. truncateDB
 * empties the table. Every method reaches the database through the helper's getReadableDatabase or
 * getWritableDatabase.
 */
package com.pelmezo.database.StoreManagerDatabase;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.pelmezo.retrofitModel.ReportDBModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Inspection reports saved while offline, kept until QuestionListActivity syncs them. The id is an
 * INTEGER PRIMARY KEY without AUTOINCREMENT, so SQLite gives each new row the largest id plus one.
 * Rows are only ever removed all at once by truncateDB, so the ids run 1..N without gaps and start
 * again at 1 after it; the sync loop relies on that.
 */
public class StoreManagerDatabase extends SQLiteOpenHelper {

    /**
     * Raising the version runs onUpgrade, which drops every stored report.
     */
    private static final String DATABASE_NAME = "store_manager.db";
    private static final int DATABASE_VERSION = 1;

    private static final String TABLE_REPORT = "report";
    /**
     * Column names shared by the create statement, the insert and the reads. A rename must change
     * all of them together.
     */
    private static final String KEY_ID = "id";
    private static final String KEY_USER_ID = "user_id";
    private static final String KEY_CATEGORY_ID = "category_id";
    private static final String KEY_SUB_CATEGORY_ID = "sub_category_id";
    private static final String KEY_STORE_ID = "store_id";
    private static final String KEY_QUESTION_ID = "question_id";
    private static final String KEY_ANSWER = "answer";
    private static final String KEY_ACTION_NOTE_IMAGE1 = "action_note_image1";
    private static final String KEY_ACTION_NOTE_IMAGE2 = "action_note_image2";
    private static final String KEY_ACTION_NOTE_IMAGE3 = "action_note_image3";
    private static final String KEY_ACTION_NOTE_IMAGE4 = "action_note_image4";
    private static final String KEY_IMAGE1 = "image1";
    private static final String KEY_IMAGE2 = "image2";
    private static final String KEY_IMAGE3 = "image3";
    private static final String KEY_IMAGE4 = "image4";
    private static final String KEY_NOTE = "note";
    private static final String KEY_TIME = "time";
    private static final String KEY_DATE = "date";

    public StoreManagerDatabase(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Every column except the id is TEXT, so ids arriving from elsewhere are kept as strings.
        db.execSQL("CREATE TABLE " + TABLE_REPORT + " ("
                + KEY_ID + " INTEGER PRIMARY KEY, "
                + KEY_USER_ID + " TEXT, "
                + KEY_CATEGORY_ID + " TEXT, "
                + KEY_SUB_CATEGORY_ID + " TEXT, "
                + KEY_STORE_ID + " TEXT, "
                + KEY_QUESTION_ID + " TEXT, "
                + KEY_ANSWER + " TEXT, "
                + KEY_ACTION_NOTE_IMAGE1 + " TEXT, "
                + KEY_ACTION_NOTE_IMAGE2 + " TEXT, "
                + KEY_ACTION_NOTE_IMAGE3 + " TEXT, "
                + KEY_ACTION_NOTE_IMAGE4 + " TEXT, "
                + KEY_IMAGE1 + " TEXT, "
                + KEY_IMAGE2 + " TEXT, "
                + KEY_IMAGE3 + " TEXT, "
                + KEY_IMAGE4 + " TEXT, "
                + KEY_NOTE + " TEXT, "
                + KEY_TIME + " TEXT, "
                + KEY_DATE + " TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // An upgrade discards all stored rows instead of migrating them.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_REPORT);
        onCreate(db);
    }

    /**
     * Saves one report. The sub category id is stored only for getQuestionIdListWithSubCategoryFilter;
     * the upload does not send it.
     */
    public void addData(String userId, String categoryId, String subCategoryId, String storeId,
                        String questionId, String answer, String actionNoteImage1,
                        String actionNoteImage2, String actionNoteImage3, String actionNoteImage4,
                        String imageAction1, String imageAction2, String imageAction3,
                        String imageAction4, String note, String time, String date) {
        // A null argument is stored as SQL NULL and read back later as a null string.
        ContentValues values = new ContentValues();
        values.put(KEY_USER_ID, userId);
        values.put(KEY_CATEGORY_ID, categoryId);
        values.put(KEY_SUB_CATEGORY_ID, subCategoryId);
        values.put(KEY_STORE_ID, storeId);
        values.put(KEY_QUESTION_ID, questionId);
        values.put(KEY_ANSWER, answer);
        values.put(KEY_ACTION_NOTE_IMAGE1, actionNoteImage1);
        values.put(KEY_ACTION_NOTE_IMAGE2, actionNoteImage2);
        values.put(KEY_ACTION_NOTE_IMAGE3, actionNoteImage3);
        values.put(KEY_ACTION_NOTE_IMAGE4, actionNoteImage4);
        values.put(KEY_IMAGE1, imageAction1);
        values.put(KEY_IMAGE2, imageAction2);
        values.put(KEY_IMAGE3, imageAction3);
        values.put(KEY_IMAGE4, imageAction4);
        values.put(KEY_NOTE, note);
        values.put(KEY_TIME, time);
        values.put(KEY_DATE, date);
        // The id is left out of the values, so SQLite assigns it.
        getWritableDatabase().insert(TABLE_REPORT, null, values);
    }

    /**
     * Every stored report in id order; an empty list when there is none.
     */
    public List<ReportDBModel> getAllReportDetail() {
        List<ReportDBModel> reportList = new ArrayList<>();
        // Ordering by id follows insert order, because ids only grow until truncateDB.
        Cursor cursor = getReadableDatabase().query(TABLE_REPORT, null, null, null, null, null, KEY_ID);
        try {
            while (cursor.moveToNext()) {
                ReportDBModel report = new ReportDBModel();
                // The integer id is read back as a string.
                report.setId(cursor.getString(cursor.getColumnIndexOrThrow(KEY_ID)));
                report.setUser_id(cursor.getString(cursor.getColumnIndexOrThrow(KEY_USER_ID)));
                report.setCategory_id(cursor.getString(cursor.getColumnIndexOrThrow(KEY_CATEGORY_ID)));
                report.setStore_id(cursor.getString(cursor.getColumnIndexOrThrow(KEY_STORE_ID)));
                report.setQuestion_id(cursor.getString(cursor.getColumnIndexOrThrow(KEY_QUESTION_ID)));
                report.setQuestionAnswer(cursor.getString(cursor.getColumnIndexOrThrow(KEY_ANSWER)));
                // The note column fills the model's action note.
                report.setActionNote(cursor.getString(cursor.getColumnIndexOrThrow(KEY_NOTE)));
                // The four action-note image columns fill image1 to image4 of the model, and the
                // four image columns fill image5 to image8. The model's numbering therefore
                // differs from the column names.
                report.setImage1(cursor.getString(cursor.getColumnIndexOrThrow(KEY_ACTION_NOTE_IMAGE1)));
                report.setImage2(cursor.getString(cursor.getColumnIndexOrThrow(KEY_ACTION_NOTE_IMAGE2)));
                report.setImage3(cursor.getString(cursor.getColumnIndexOrThrow(KEY_ACTION_NOTE_IMAGE3)));
                report.setImage4(cursor.getString(cursor.getColumnIndexOrThrow(KEY_ACTION_NOTE_IMAGE4)));
                report.setImage5(cursor.getString(cursor.getColumnIndexOrThrow(KEY_IMAGE1)));
                report.setImage6(cursor.getString(cursor.getColumnIndexOrThrow(KEY_IMAGE2)));
                report.setImage7(cursor.getString(cursor.getColumnIndexOrThrow(KEY_IMAGE3)));
                report.setImage8(cursor.getString(cursor.getColumnIndexOrThrow(KEY_IMAGE4)));
                report.setTime(cursor.getString(cursor.getColumnIndexOrThrow(KEY_TIME)));
                report.setDate(cursor.getString(cursor.getColumnIndexOrThrow(KEY_DATE)));
                reportList.add(report);
            }
        } finally {
            cursor.close();
        }
        return reportList;
    }

    /**
     * Question ids of every stored report, in id order.
     */
    public List<String> getQuestionIdList() {
        // Null selection and arguments select every row.
        return queryQuestionIds(null, null);
    }

    /**
     * Question ids of the stored reports saved under this sub category id.
     */
    public ArrayList<String> getQuestionIdListWithSubCategoryFilter(String subCategoryId) {
        // The id is bound as an argument rather than joined into the SQL, so its text is matched
        // literally.
        return queryQuestionIds(KEY_SUB_CATEGORY_ID + " = ?", new String[]{subCategoryId});
    }

    /**
     * Shared by both question-id lookups. Only the question id column is projected, so index 0 of
     * the cursor is that column.
     */
    private ArrayList<String> queryQuestionIds(String selection, String[] selectionArgs) {
        ArrayList<String> questionIdList = new ArrayList<>();
        Cursor cursor = getReadableDatabase().query(TABLE_REPORT, new String[]{KEY_QUESTION_ID},
                selection, selectionArgs, null, null, KEY_ID);
        try {
            while (cursor.moveToNext()) {
                // A question id stored in several rows appears once for each row.
                questionIdList.add(cursor.getString(0));
            }
        } finally {
            cursor.close();
        }
        return questionIdList;
    }

    /**
     * Removes every report. With the table empty, the next row gets id 1 again.
     */
    public void truncateDB() {
        // A delete without a where clause removes every row; the returned count is discarded.
        getWritableDatabase().delete(TABLE_REPORT, null, null);
    }
}
