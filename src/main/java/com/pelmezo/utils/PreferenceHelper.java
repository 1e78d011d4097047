/*
 * Persists the app's session and workflow state as key/value pairs in one private
 * SharedPreferences file named by AndyConstants.PREFERENCE_NAME. Each value has a put method and a
 * get method. The put method opens an editor, writes one key and commits synchronously. The get
 * method reads the same key with a fixed default when the key is absent. Lists and the report
 * object become JSON text through Gson on write and are parsed back with a TypeToken on read.
 * Helpers built from any Context share one file, so state set on one screen is visible to others,
 * and onLogout calls the put methods in turn to restore signed-out values.
 */
package com.pelmezo.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pelmezo.retrofitModel.GetCategoryResponse.DataItem;
import com.pelmezo.retrofitModel.GetCategoryResponse.QuestionItem;
import com.pelmezo.retrofitModel.GetCategoryResponse.SubCategoryItem;
import com.pelmezo.retrofitModel.ReportModel;
import com.pelmezo.retrofitModel.ScanBarcodeData;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class PreferenceHelper {

    /**
     * Handle to the preferences file opened in the constructor; every read and write in the class
     * goes through it.
     */
    private SharedPreferences app_prefs;
    private Context context;

    /**
     * The platform returns the same in-memory preferences object for a given file name, so helpers
     * created on different screens see each other's writes at once. MODE_PRIVATE limits the file
     * to this app.
     */
    public PreferenceHelper(Context context) {
        app_prefs = context.getSharedPreferences(AndyConstants.PREFERENCE_NAME, Context.MODE_PRIVATE);
        this.context=context;
    }

    /**
     * Module login flags default to false, so a fresh install reads as logged out of each module.
     * commit() writes to disk before returning; its boolean success result is ignored here.
     */
    public void putIsStoreInspectionLogin(boolean isStoreInspectionLogin) {
        SharedPreferences.Editor edit = app_prefs.edit();
        edit.putBoolean("isStoreInspectionLogin", isStoreInspectionLogin);
        edit.commit();
    }

    public boolean getIsStoreInspectionLogin() {
        return app_prefs.getBoolean("isStoreInspectionLogin", false);
    }

    public void putIsPriceCheckingLogin(boolean isPriceCheckingLogin) {
        SharedPreferences.Editor edit = app_prefs.edit();
        edit.putBoolean("isPriceCheckingLogin", isPriceCheckingLogin);
        edit.commit();
    }

    public boolean getIsPriceCheckingLogin() {
        return app_prefs.getBoolean("isPriceCheckingLogin", false);
    }

    public void putIsClaimsControlLogin(boolean isClaimsControlLogin) {
        SharedPreferences.Editor edit = app_prefs.edit();
        edit.putBoolean("isClaimsControlLogin", isClaimsControlLogin);
        edit.commit();
    }

    public boolean getIsClaimsControlLogin() {
        return app_prefs.getBoolean("isClaimsControlLogin", false);
    }

    /**
     * The key is spelled "isApuGpLogin", with a lowercase p, unlike the method names. Anything
     * reading the file by key must use it exactly as written.
     */
    public void putIsApuGPLogin(boolean isApuGpLogin) {
        SharedPreferences.Editor edit = app_prefs.edit();
        edit.putBoolean("isApuGpLogin", isApuGpLogin);
        edit.commit();
    }

    public boolean getIsApuGPLogin() {
        return app_prefs.getBoolean("isApuGpLogin", false);
    }
    /**
     * The flag is stored under "isDocScanner", not a key ending in Login. Renaming this method
     * leaves the saved value alone, but changing the key string would orphan the flag saved on
     * existing installs.
     */
    public void putIsDocScannerLogin(boolean isDocScannerLogin) {
        SharedPreferences.Editor edit = app_prefs.edit();
        edit.putBoolean("isDocScanner", isDocScannerLogin);
        edit.commit();
    }

    public boolean getIsDocScannerLogin() {
        return app_prefs.getBoolean("isDocScanner", false);
    }
      /**
       * Defaults to false when never written; onLogout writes false back.
       */
      public void putIsPhotographArea(boolean is_photograph_area) {
        SharedPreferences.Editor edit = app_prefs.edit();
        edit.putBoolean("is_photograph_area", is_photograph_area);
        edit.commit();
    }

    public boolean getIsPhotographArea() {
        return app_prefs.getBoolean("is_photograph_area", false);
    }

    /**
     * Stored as a String with "" as the default. onLogout also writes "", so an empty result is
     * the signed-out state whether or not a user ever logged in.
     */
    public void putUserID(String user_id) {
        SharedPreferences.Editor edit = app_prefs.edit();
        edit.putString("user_id", user_id);
        edit.commit();
    }

    public String getUserID() {
        return app_prefs.getString("user_id", "");

    }

    /**
     * Same pattern as the user id: a String key with "" as both the default and the logout value.
     */
    public void putStoreID(String store_id) {
        SharedPreferences.Editor edit = app_prefs.edit();
        edit.putString("store_id", store_id);
        edit.commit();
    }

    public String getStoreID() {
        return app_prefs.getString("store_id", "");

    }

    /**
     * The key "box_seal_no_step_3", with an underscore before the 3, is a different entry from
     * "box_seal_no_step3" used by putEdtBoxSealNoStep3. The two values are stored, read and
     * cleared independently.
     */
    public void putBoxSealNoStep3(String box_seal_no_step_3) {
        SharedPreferences.Editor edit = app_prefs.edit();
        edit.putString("box_seal_no_step_3", box_seal_no_step_3);
        edit.commit();
    }

    public String getBoxSealNoStep3() {
        return app_prefs.getString("box_seal_no_step_3", "");

    }
    /**
     * A single seal number kept apart from the step seal values; it defaults to "" and is reset to
     * "" on logout.
     */
    public void putSingleBoxSealNo(String single_box_seal_no) {
        SharedPreferences.Editor edit = app_prefs.edit();
        edit.putString("single_box_seal_no", single_box_seal_no);
        edit.commit();
    }

    public String getSingleBoxSealNo() {
        return app_prefs.getString("single_box_seal_no", "");

    }
    /**
     * Holds the seal image location as a plain String; nothing here checks that the path exists.
     */
    public void putSealImagePath(String seal_image) {
        SharedPreferences.Editor edit = app_prefs.edit();
        edit.putString("seal_image", seal_image);
        edit.commit();
    }

    public String getSealImagePath() {
        return app_prefs.getString("seal_image", "");

    }


    public void putScannedBarcodeDataStep3(String scanned_barcode_data_step3) {
        SharedPreferences.Editor edit = app_prefs.edit();
        edit.putString("scanned_barcode_data_step3", scanned_barcode_data_step3);
        edit.commit();
    }

    public String getScannedBarcodeDataStep3() {
        return app_prefs.getString("scanned_barcode_data_step3", "");

    }

    public void putEdtBoxSealNoStep3(String box_seal_no_step3) {
        SharedPreferences.Editor edit = app_prefs.edit();
        edit.putString("box_seal_no_step3", box_seal_no_step3);
        edit.commit();
    }

    public String getEdtBoxSealNoStep3() {
        return app_prefs.getString("box_seal_no_step3", "");

    }

    public void putTimeStep3(String time_step3) {
        SharedPreferences.Editor edit = app_prefs.edit();
        edit.putString("time_step3", time_step3);
        edit.commit();
    }

    /**
     * The step time and date getters default to a single space rather than "", so an unset value
     * is not isEmpty(). A caller testing for "no value" needs to trim first.
     */
    public String getTimeStep3() {
        return app_prefs.getString("time_step3", " ");

    }

    public void putDateStep3(String date_step3) {
        SharedPreferences.Editor edit = app_prefs.edit();
        edit.putString("date_step3", date_step3);
        edit.commit();
    }

    public String getDateStep3() {
        return app_prefs.getString("date_step3", " ");

    }

    /**
     * Defaults to a single space, like the step 3 time and date, and onLogout writes a single
     * space back.
     */
    public void putImagePathStep3(String image_path_step3) {
        SharedPreferences.Editor edit = app_prefs.edit();
        edit.putString("image_path_step3", image_path_step3);
        edit.commit();
    }

    public String getImagePathStep3() {
        return app_prefs.getString("image_path_step3", " ");

    }


  /**
   * Per-step counters are ints defaulting to 0. The put overwrites the stored number, so any
   * increment has to read the value, add to it and write the sum back.
   */
  public void putClaimsCountStep3(int claims_count_step3) {
        SharedPreferences.Editor edit = app_prefs.edit();
        edit.putInt("claims_count_step3", claims_count_step3);
        edit.commit();
    }

    public int getClaimsCountStep3() {
        return app_prefs.getInt("claims_count_step3", 0);

    }

    /**
     * A separate counter from the per-step claim counts; it defaults to 0 and onLogout resets it
     * to 0.
     */
    public void putClaimsImageCount(int claims_image_count) {
        SharedPreferences.Editor edit = app_prefs.edit();
        edit.putInt("claims_image_count", claims_image_count);
        edit.commit();
    }

    public int getClaimsImageCount() {
        return app_prefs.getInt("claims_image_count", 0);

    }

    /**
     * Serialises the list as a JSON array and stores it under "image_data". For example, ["a.jpg",
     * "b.jpg"] is stored as the text ["a.jpg","b.jpg"]. Passing null stores the text null, which
     * is how onLogout clears it.
     */
    public void putImageListStep3(List<String> imageList) {
        Gson gson = new Gson();
        String image_data = gson.toJson(imageList);
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putString("image_data", image_data);
        editor.commit();
    }

    /**
     * Parses "image_data" back into a List<String>. The anonymous TypeToken subclass preserves the
     * element type that erasure would drop, so Gson builds Strings. A missing key yields the blank
     * default, and the logout value is the text null; Gson returns null for both, so callers must
     * null-check before iterating.
     */
    public List<String> getImageListStep3() {
        Gson gson = new Gson();
        List<String> imageList = new ArrayList<>();
        String jsonPreferences = app_prefs.getString("image_data", " ");
        Type type = new TypeToken<List<String>>() {
        }.getType();
        imageList = gson.fromJson(jsonPreferences, type);
        return imageList;

    }

    /**
     * Area shelf values default to a single space, and onLogout writes a single space back, so the
     * two states read the same.
     */
    public void putSingleShelfNoArea3(String single_shelf_no_area3) {
        SharedPreferences.Editor edit = app_prefs.edit();
        edit.putString("single_shelf_no_area3", single_shelf_no_area3);
        edit.commit();
    }

    public String getSingleShelfNoArea3() {
        return app_prefs.getString("single_shelf_no_area3", " ");

    }

    public void putShelfNoArea3Data(String shelf_no_area3_data) {
        SharedPreferences.Editor edit = app_prefs.edit();
        edit.putString("shelf_no_area3_data", shelf_no_area3_data);
        edit.commit();
    }

    public String getShelfNoArea3Data() {
        return app_prefs.getString("shelf_no_area3_data", " ");

    }

    public void putScannedBarcodeDataStep2(String scanned_barcode_data_step2) {
        SharedPreferences.Editor edit = app_prefs.edit();
        edit.putString("scanned_barcode_data_step2", scanned_barcode_data_step2);
        edit.commit();
    }

    /**
     * Defaults to "", unlike the step 2 time and date getters, which default to a single space.
     */
    public String getScannedBarcodeDataStep2() {
        return app_prefs.getString("scanned_barcode_data_step2", "");

    }

    /**
     * Writes "box_seal_no_step2", which is independent of both step 3 seal keys.
     */
    public void putEdtBoxSealNoStep2(String box_seal_no_step2) {
        SharedPreferences.Editor edit = app_prefs.edit();
        edit.putString("box_seal_no_step2", box_seal_no_step2);
        edit.commit();
    }

    public String getEdtBoxSealNoStep2() {
        return app_prefs.getString("box_seal_no_step2", "");

    }

    public void putTimeStep2(String time_step2) {
        SharedPreferences.Editor edit = app_prefs.edit();
        edit.putString("time_step2", time_step2);
        edit.commit();
    }

    public String getTimeStep2() {
        return app_prefs.getString("time_step2", " ");

    }

    public void putDateStep2(String date_step2) {
        SharedPreferences.Editor edit = app_prefs.edit();
        edit.putString("date_step2", date_step2);
        edit.commit();
    }

    public String getDateStep2() {
        return app_prefs.getString("date_step2", " ");

    }

    public void putClaimsCountStep2(int claims_count_step2) {
        SharedPreferences.Editor edit = app_prefs.edit();
        edit.putInt("claims_count_step2", claims_count_step2);
        edit.commit();
    }

    /**
     * Returns 0 both when never set and after logout.
     */
    public int getClaimsCountStep2() {
        return app_prefs.getInt("claims_count_step2", 0);

    }
     public void putSingleShelfNoArea2(String single_shelf_no_area2) {
        SharedPreferences.Editor edit = app_prefs.edit();
        edit.putString("single_shelf_no_area2", single_shelf_no_area2);
        edit.commit();
    }

    public String getSingleShelfNoArea2() {
        return app_prefs.getString("single_shelf_no_area2", " ");

    }

    public void putShelfNoArea2Data(String shelf_no_area2_data) {
        SharedPreferences.Editor edit = app_prefs.edit();
        edit.putString("shelf_no_area2_data", shelf_no_area2_data);
        edit.commit();
    }

    public String getShelfNoArea2Data() {
        return app_prefs.getString("shelf_no_area2_data", " ");

    }


    public void putScannedBarcodeDataStep1(String scanned_barcode_data_step1) {
        SharedPreferences.Editor edit = app_prefs.edit();
        edit.putString("scanned_barcode_data_step1", scanned_barcode_data_step1);
        edit.commit();
    }

    public String getScannedBarcodeDataStep1() {
        return app_prefs.getString("scanned_barcode_data_step1", "");

    }

    /**
     * The quantity is kept as a String, not an int, so the "" default must be handled before any
     * numeric parse.
     */
    public void putEdtQuantityStep1(String edt_quantity_step1) {
        SharedPreferences.Editor edit = app_prefs.edit();
        edit.putString("edt_quantity_step1", edt_quantity_step1);
        edit.commit();
    }

    public String getEdtQuantityStep1() {
        return app_prefs.getString("edt_quantity_step1", "");

    }

    public void putTimeStep1(String time_step1) {
        SharedPreferences.Editor edit = app_prefs.edit();
        edit.putString("time_step1", time_step1);
        edit.commit();
    }

    public String getTimeStep1() {
        return app_prefs.getString("time_step1", " ");

    }

    public void putDateStep1(String date_step1) {
        SharedPreferences.Editor edit = app_prefs.edit();
        edit.putString("date_step1", date_step1);
        edit.commit();
    }

    public String getDateStep1() {
        return app_prefs.getString("date_step1", " ");

    }


    public void putClaimsCountStep1(int claims_count_step1) {
        SharedPreferences.Editor edit = app_prefs.edit();
        edit.putInt("claims_count_step1", claims_count_step1);
        edit.commit();
    }

    public int getClaimsCountStep1() {
        return app_prefs.getInt("claims_count_step1", 0);

    }

    /**
     * The branch number is a String defaulting to ""; it is cleared on logout with the other
     * session keys.
     */
    public void putBranchNo(String branch_no) {
        SharedPreferences.Editor edit = app_prefs.edit();
        edit.putString("branch_no", branch_no);
        edit.commit();
    }

    public String getBranchNo() {
        return app_prefs.getString("branch_no", "");

    }


    /**
     * "category_id" and "category_id_login" are separate keys, and writing one leaves the other
     * unchanged. Both are cleared on logout.
     */
    public void putCategoryID(String category_id) {
        SharedPreferences.Editor edit = app_prefs.edit();
        edit.putString("category_id", category_id);
        edit.commit();
    }

    public String getCategoryID() {
        return app_prefs.getString("category_id", "");

    }


   public void putCategoryIDLogin(String category_id) {
        SharedPreferences.Editor edit = app_prefs.edit();
        edit.putString("category_id_login", category_id);
        edit.commit();
    }

    public String getCategoryIDLogin() {
        return app_prefs.getString("category_id_login", "");

    }

 /**
  * The same pairing as the category keys: "sub_category_id_login" and "sub_category_id" are stored
  * and cleared separately.
  */
 public void putSubCategoryIDLogin(String sub_category_id) {
        SharedPreferences.Editor edit = app_prefs.edit();
        edit.putString("sub_category_id_login", sub_category_id);
        edit.commit();
    }

    public String getSubCategoryIDLogin() {
        return app_prefs.getString("sub_category_id_login", "");

    }
    public void putSubCategoryID(String sub_category_id) {
        SharedPreferences.Editor edit = app_prefs.edit();
        edit.putString("sub_category_id", sub_category_id);
        edit.commit();
    }

    public String getSubCategoryID() {
        return app_prefs.getString("sub_category_id", "");

    }

    /**
     * The display name is kept separately from the category id, so updating one does not change
     * the other.
     */
    public void putCategoryName(String category_name) {
        SharedPreferences.Editor edit = app_prefs.edit();
        edit.putString("category_name", category_name);
        edit.commit();
    }

    public String getCategoryName() {
        return app_prefs.getString("category_name", "");

    }


    /**
     * "barcode_data" is a distinct key from "scanned_barcode_data" and from the per-step scanned
     * barcode keys.
     */
    public void putBarcodeData(String barcode_data) {
        SharedPreferences.Editor edit = app_prefs.edit();
        edit.putString("barcode_data", barcode_data);
        edit.commit();
    }

    public String getBarcodeData() {
        return app_prefs.getString("barcode_data", "");

    }


    public void putSubCategoryName(String sub_category_name) {
        SharedPreferences.Editor edit = app_prefs.edit();
        edit.putString("sub_category_name", sub_category_name);
        edit.commit();
    }

    public String getSubCategoryName() {
        return app_prefs.getString("sub_category_name", "");

    }



    /**
     * A single question id; the plural "question_ids" key further down is a separate entry.
     */
    public void putQuestionID(String question_id) {
        SharedPreferences.Editor edit = app_prefs.edit();
        edit.putString("question_id", question_id);
        edit.commit();
    }

    public String getQuestionID() {
        return app_prefs.getString("question_id", "");

    }

    /**
     * Stores the whole ReportModel as one JSON object under "reportModelData". A later call
     * replaces it entirely rather than merging fields, and null stores the text null.
     */
    public void putReportData(ReportModel reportModel) {
        Gson gson = new Gson();
        String reportModelData = gson.toJson(reportModel);
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putString("reportModelData", reportModelData);
        editor.commit();
    }

    /**
     * Parses the stored JSON back into a ReportModel. Gson returns null both for the "" default of
     * a missing key and for the null text written by onLogout, so the result must be null-checked.
     * Fields are matched by name, and JSON fields absent from ReportModel are ignored.
     */
    public ReportModel getReportData() {
        Gson gson = new Gson();
        ReportModel reportModel = new ReportModel();
        String jsonPreferences = app_prefs.getString("reportModelData", "");
        Type type = new TypeToken<ReportModel>() {
        }.getType();
        reportModel = gson.fromJson(jsonPreferences, type);
        return reportModel;

    }

    /**
     * Coordinates are stored as Strings defaulting to "", so a caller must parse them, and handle
     * the empty case, before any numeric use.
     */
    public void putCurrentLatitude(String latitude) {
        SharedPreferences.Editor edit = app_prefs.edit();
        edit.putString("latitude", latitude);
        edit.commit();
    }

    public String getCurrentLatitude() {
        return app_prefs.getString("latitude", "");

    }


    public void putCurrentLongitude(String longitude) {
        SharedPreferences.Editor edit = app_prefs.edit();
        edit.putString("longitude", longitude);
        edit.commit();
    }

    public String getCurrentLongitude() {
        return app_prefs.getString("longitude", "");

    }


    /**
     * Each list is stored under its own key as a JSON array of its item type. Changing an item
     * class therefore changes how lists saved earlier will parse.
     */
    public void putSubCategoryList(List<SubCategoryItem> subCategoryList) {
        Gson gson = new Gson();
        String subCategoryListJson = gson.toJson(subCategoryList);
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putString("sub_category_list", subCategoryListJson);
        editor.commit();
    }

    /**
     * Same read path as getImageListStep3: the TypeToken fixes the item type, and a missing or
     * cleared entry comes back as null rather than an empty list.
     */
    public List<SubCategoryItem> getSubCategoryList() {
        Gson gson = new Gson();
        List<SubCategoryItem> subCategoryList = new ArrayList<>();
        String jsonPreferences = app_prefs.getString("sub_category_list", "");
        Type type = new TypeToken<List<SubCategoryItem>>() {
        }.getType();
        subCategoryList = gson.fromJson(jsonPreferences, type);
        return subCategoryList;

    }


    public void putCategoryList(List<DataItem> categoryList) {
        Gson gson = new Gson();
        String categoryListJson = gson.toJson(categoryList);
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putString("category_list", categoryListJson);
        editor.commit();
    }

    /**
     * Returns null when "category_list" is absent or was cleared by onLogout.
     */
    public List<DataItem> getCategoryList() {
        Gson gson = new Gson();
        List<DataItem> categoryList = new ArrayList<>();
        String jsonPreferences = app_prefs.getString("category_list", "");
        Type type = new TypeToken<List<DataItem>>() {
        }.getType();
        categoryList = gson.fromJson(jsonPreferences, type);
        return categoryList;

    }


    public void putQuestionList(List<QuestionItem> questionList) {
        Gson gson = new Gson();
        String questionListJson = gson.toJson(questionList);
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putString("question_list", questionListJson);
        editor.commit();
    }

    /**
     * Returns null when "question_list" is absent or was cleared by onLogout.
     */
    public List<QuestionItem> getQuestionList() {
        Gson gson = new Gson();
        List<QuestionItem> questionList = new ArrayList<>();
        String jsonPreferences = app_prefs.getString("question_list", "");
        Type type = new TypeToken<List<QuestionItem>>() {
        }.getType();
        questionList = gson.fromJson(jsonPreferences, type);
        return questionList;

    }

    /**
     * GetAreaResponse.DataItem is written fully qualified because the imported DataItem is
     * GetCategoryResponse.DataItem. The area and category lists use different keys and item types.
     */
    public void putAreaList(List<com.pelmezo.retrofitModel.GetAreaResponse.DataItem> areaList) {
        Gson gson = new Gson();
        String area_data = gson.toJson(areaList);
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putString("area_data", area_data);
        editor.commit();
    }

    /**
     * The TypeToken must name the area DataItem type; using the imported one would map area JSON
     * onto category items.
     */
    public List<com.pelmezo.retrofitModel.GetAreaResponse.DataItem> getAreaList() {
        Gson gson = new Gson();
        List<com.pelmezo.retrofitModel.GetAreaResponse.DataItem> areaList = new ArrayList<>();
        String jsonPreferences = app_prefs.getString("area_data", "");
        Type type = new TypeToken<List<com.pelmezo.retrofitModel.GetAreaResponse.DataItem>>() {
        }.getType();
        areaList = gson.fromJson(jsonPreferences, type);
        return areaList;

    }

    /**
     * "area_name" and "area_name_service" are separate keys, each defaulting to "".
     */
    public void putAreaName(String area_name) {
        SharedPreferences.Editor edit = app_prefs.edit();
        edit.putString("area_name", area_name);
        edit.commit();
    }

    public String getAreaName() {
        return app_prefs.getString("area_name", "");

    }

    /**
     * "question_ids" holds one String, separate from "question_id". Any list structure inside it
     * is up to whoever writes it.
     */
    public void putQuestionIDs(String question_ids) {
        SharedPreferences.Editor edit = app_prefs.edit();
        edit.putString("question_ids", question_ids);
        edit.commit();
    }

    public String getQuestionIDs() {
        return app_prefs.getString("question_ids", "");

    }

     public void putAreaNameService(String area_name_service) {
        SharedPreferences.Editor edit = app_prefs.edit();
        edit.putString("area_name_service", area_name_service);
        edit.commit();
    }

    public String getAreaNameService() {
        return app_prefs.getString("area_name_service", "");

    }

    /**
     * Overwrites the stored count rather than adding to it; onLogout sets it back to 0.
     */
    public void putPriceCheckingCount(int price_checking_count) {
        SharedPreferences.Editor edit = app_prefs.edit();
        edit.putInt("price_checking_count", price_checking_count);
        edit.commit();
    }

    public int getPriceCheckingCount() {
        return app_prefs.getInt("price_checking_count", 0);

    }

    /**
     * The unnumbered scanned-barcode key is independent of the three per-step scanned barcode
     * keys.
     */
    public void putScannedBarcodeData(String scanned_barcode_data) {
        SharedPreferences.Editor edit = app_prefs.edit();
        edit.putString("scanned_barcode_data", scanned_barcode_data);
        edit.commit();
    }

    public String getScannedBarcodeData() {
        return app_prefs.getString("scanned_barcode_data", "");

    }

    public void putPrice(String price) {
        SharedPreferences.Editor edit = app_prefs.edit();
        edit.putString("price", price);
        edit.commit();
    }

    /**
     * Defaults to a single space, while onLogout stores "", so either value can mean no price is
     * saved.
     */
    public String getPrice() {
        return app_prefs.getString("price", " ");

    }


    /**
     * Defaults to a single space, and onLogout writes a single space back.
     */
    public void putStepsName(String steps_name) {
        SharedPreferences.Editor edit = app_prefs.edit();
        edit.putString("steps_name", steps_name);
        edit.commit();
    }

    public String getStepsName() {
        return app_prefs.getString("steps_name", " ");

    }


    public void putTime(String time) {
        SharedPreferences.Editor edit = app_prefs.edit();
        edit.putString("time", time);
        edit.commit();
    }

    /**
     * Like getDate below, this defaults to a single space, while onLogout writes "", so both
     * values can mean unset.
     */
    public String getTime() {
        return app_prefs.getString("time", " ");

    }

    public void putDate(String date) {
        SharedPreferences.Editor edit = app_prefs.edit();
        edit.putString("date", date);
        edit.commit();
    }

    public String getDate() {
        return app_prefs.getString("date", " ");

    }

    public void putClaimsControlID(String claims_control_id) {
        SharedPreferences.Editor edit = app_prefs.edit();
        edit.putString("claims_control_id", claims_control_id);
        edit.commit();
    }

    /**
     * Both the default and the value onLogout writes are a single space, so the signed-out value
     * is " " for this key, not "".
     */
    public String getClaimsControlID() {
        return app_prefs.getString("claims_control_id", " ");

    }


    /**
     * Writes the scanned items as a JSON array under "scan_data"; passing null stores the text
     * null.
     */
    public void putScannedDataList(List<ScanBarcodeData> scannedDataList) {
        Gson gson = new Gson();
        String scan_data = gson.toJson(scannedDataList);
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putString("scan_data", scan_data);
        editor.commit();
    }


    /**
     * The nine image slots (stock, transit and approved, three each) are independent String keys,
     * not a list. Each defaults to a single space and is reset to a single space on logout.
     */
    public void putStockImage1(String stock_image1) {
        SharedPreferences.Editor edit = app_prefs.edit();
        edit.putString("stock_image1", stock_image1);
        edit.commit();
    }

    public String getStockImage1() {
        return app_prefs.getString("stock_image1", " ");

    }

    public void putStockImage2(String stock_image2) {
        SharedPreferences.Editor edit = app_prefs.edit();
        edit.putString("stock_image2", stock_image2);
        edit.commit();
    }

    public String getStockImage2() {
        return app_prefs.getString("stock_image2", " ");

    }

    public void putStockImage3(String stock_image3) {
        SharedPreferences.Editor edit = app_prefs.edit();
        edit.putString("stock_image3", stock_image3);
        edit.commit();
    }

    public String getStockImage3() {
        return app_prefs.getString("stock_image3", " ");

    }

    public void putTransitImage1(String transit_image1) {
        SharedPreferences.Editor edit = app_prefs.edit();
        edit.putString("transit_image1", transit_image1);
        edit.commit();
    }

    public String getTransitImage1() {
        return app_prefs.getString("transit_image1", " ");

    }

    public void putTransitImage2(String transit_image2) {
        SharedPreferences.Editor edit = app_prefs.edit();
        edit.putString("transit_image2", transit_image2);
        edit.commit();
    }

    public String getTransitImage2() {
        return app_prefs.getString("transit_image2", " ");

    }

    public void putTransitImage3(String transit_image3) {
        SharedPreferences.Editor edit = app_prefs.edit();
        edit.putString("transit_image3", transit_image3);
        edit.commit();
    }

    public String getTransitImage3() {
        return app_prefs.getString("transit_image3", " ");

    }


    public void putApprovedImage1(String approved_image1) {
        SharedPreferences.Editor edit = app_prefs.edit();
        edit.putString("approved_image1", approved_image1);
        edit.commit();
    }

    public String getApprovedImage1() {
        return app_prefs.getString("approved_image1", " ");

    }

    public void putApprovedImage2(String approved_image2) {
        SharedPreferences.Editor edit = app_prefs.edit();
        edit.putString("approved_image2", approved_image2);
        edit.commit();
    }

    public String getApprovedImage2() {
        return app_prefs.getString("approved_image2", " ");

    }

    public void putApprovedImage3(String approved_image3) {
        SharedPreferences.Editor edit = app_prefs.edit();
        edit.putString("approved_image3", approved_image3);
        edit.commit();
    }

    public String getApprovedImage3() {
        return app_prefs.getString("approved_image3", " ");

    }


    /**
     * Step completion flags default to false, so each step reads as not done until it is
     * explicitly marked.
     */
    public void putIsStep1Completed(boolean is_step_1_completed) {
        SharedPreferences.Editor edit = app_prefs.edit();
        edit.putBoolean("is_step_1_completed", is_step_1_completed);
        edit.commit();
    }

    public boolean getIsStep1Completed() {
        return app_prefs.getBoolean("is_step_1_completed", false);

    }

   public void putIsStep2Completed(boolean is_step_2_completed) {
        SharedPreferences.Editor edit = app_prefs.edit();
        edit.putBoolean("is_step_2_completed", is_step_2_completed);
        edit.commit();
    }

    public boolean getIsStep2Completed() {
        return app_prefs.getBoolean("is_step_2_completed", false);

    }

    public void putIsStep3Completed(boolean is_step_3_completed) {
        SharedPreferences.Editor edit = app_prefs.edit();
        edit.putBoolean("is_step_3_completed", is_step_3_completed);
        edit.commit();
    }

    public boolean getIsStep3Completed() {
        return app_prefs.getBoolean("is_step_3_completed", false);

    }


  /**
   * The black-step flags default to false, and onLogout resets them to false.
   */
  public void putIsBlackStep3(boolean is_black_step3) {
        SharedPreferences.Editor edit = app_prefs.edit();
        edit.putBoolean("is_black_step3", is_black_step3);
        edit.commit();
    }

    public boolean getIsBlackStep3() {
        return app_prefs.getBoolean("is_black_step3", false);

    }


    public void putIsBlackStep2(boolean is_black_step2) {
        SharedPreferences.Editor edit = app_prefs.edit();
        edit.putBoolean("is_black_step2", is_black_step2);
        edit.commit();
    }

    public boolean getIsBlackStep2() {
        return app_prefs.getBoolean("is_black_step2", false);

    }

    public void putIsBlackStep1(boolean is_black_step1) {
        SharedPreferences.Editor edit = app_prefs.edit();
        edit.putBoolean("is_black_step1", is_black_step1);
        edit.commit();
    }

    public boolean getIsBlackStep1() {
        return app_prefs.getBoolean("is_black_step1", false);

    }


     /**
      * Unlike the other flags, the black-step completion flags default to true, and onLogout
      * writes true back. Both absent and reset states therefore read as completed.
      */
     public void putIsBlackStep1Completed(boolean is_black_step1_completed) {
        SharedPreferences.Editor edit = app_prefs.edit();
        edit.putBoolean("is_black_step1_completed", is_black_step1_completed);
        edit.commit();
    }

    public boolean getIsBlackStep1Completed() {
        return app_prefs.getBoolean("is_black_step1_completed", true);

    }


     public void putIsBlackStep2Completed(boolean is_black_step2_completed) {
        SharedPreferences.Editor edit = app_prefs.edit();
        edit.putBoolean("is_black_step2_completed", is_black_step2_completed);
        edit.commit();
    }

    public boolean getIsBlackStep2Completed() {
        return app_prefs.getBoolean("is_black_step2_completed", true);

    }




    public void putIsBlackStep3Completed(boolean is_black_step3_completed) {
        SharedPreferences.Editor edit = app_prefs.edit();
        edit.putBoolean("is_black_step3_completed", is_black_step3_completed);
        edit.commit();
    }

    public boolean getIsBlackStep3Completed() {
        return app_prefs.getBoolean("is_black_step3_completed", true);

    }

    /**
     * Resets every key this class writes to its signed-out value, one put call per key. Each call
     * commits on its own, so the reset is not a single transaction, and code reading preferences
     * meanwhile can see some keys cleared and others not. A new put method needs a matching line
     * here, or its value survives logout.
     */
    public void onLogout() {
        this.putIsStoreInspectionLogin(false);
        this.putIsPriceCheckingLogin(false);
        this.putCurrentLatitude("");
        this.putCurrentLongitude("");
        this.putUserID("");
        this.putCategoryID("");
        this.putStoreID("");
        this.putCategoryName("");
        this.putQuestionID("");
        // Passing null to the JSON-backed setters stores the text null, which their getters turn
        // back into null rather than an empty object or list.
        this.putReportData(null);
        this.putCategoryList(null);
        this.putSubCategoryList(null);
        this.putQuestionList(null);
        this.putSubCategoryID("");
        this.putSubCategoryName("");
        this.putCategoryIDLogin("");
        this.putSubCategoryIDLogin("");
        this.putAreaName("");
        this.putAreaList(null);
        this.putScannedDataList(null);
        this.putBarcodeData("");
        this.putAreaNameService("");
        this.putTime("");
        this.putDate("");
        this.putScannedBarcodeData("");
        this.putPrice("");
        this.putPriceCheckingCount(0);
        this.putBranchNo("");
        this.putQuestionIDs("");
        this.putIsClaimsControlLogin(false);
        // From here on most strings reset to a single space, matching the " " defaults of their
        // getters, and the seal, barcode and quantity keys to "" as theirs; the earlier keys reset
        // to "" to match "" defaults. Keep each reset equal to its getter's default so a fresh
        // install and a logged-out session read the same.
        this.putClaimsControlID(" ");
        this.putBoxSealNoStep3("");
        this.putSingleBoxSealNo("");
        this.putScannedBarcodeDataStep3("");
        this.putEdtBoxSealNoStep3("");
        this.putSealImagePath("");
        this.putTimeStep3(" ");
        this.putDateStep3(" ");
        // Counters return to 0, the default their getters use.
        this.putClaimsCountStep3(0);
        this.putImageListStep3(null);
        this.putImagePathStep3(" ");
        this.putScannedBarcodeDataStep2("");
        this.putEdtBoxSealNoStep2("");
        this.putTimeStep2(" ");
        this.putDateStep2(" ");
        this.putClaimsCountStep2(0);
        this.putScannedBarcodeDataStep1("");
        this.putEdtQuantityStep1("");
        this.putTimeStep1(" ");
        this.putDateStep1(" ");
        this.putClaimsCountStep1(0);
        // The claims image counter is reset alongside the per-step counters, so a new session
        // starts counting from 0.
        this.putClaimsImageCount(0);
        this.putStockImage1(" ");
        this.putStockImage2(" ");
        this.putStockImage3(" ");
        this.putTransitImage1(" ");
        this.putTransitImage2(" ");
        this.putTransitImage3(" ");
        this.putApprovedImage1(" ");
        this.putApprovedImage2(" ");
        this.putApprovedImage3(" ");
        // Completion flags go back to false, so the first step is treated as not yet done.
        this.putIsStep1Completed(false);
        this.putIsStep2Completed(false);
        this.putIsStep3Completed(false);
        this.putStepsName(" ");
        this.putIsPhotographArea(false);
        this.putIsBlackStep1(false);
        this.putIsBlackStep2(false);
        this.putIsBlackStep3(false);
        // These three are reset to true, matching the true default of their getters, unlike every
        // other boolean here.
        this.putIsBlackStep1Completed(true);
        this.putIsBlackStep2Completed(true);
        this.putIsBlackStep3Completed(true);
        this.putSingleShelfNoArea2(" ");
        this.putShelfNoArea2Data(" ");
        this.putSingleShelfNoArea3(" ");
        this.putShelfNoArea3Data(" ");
        // The remaining module login flags are cleared near the end; the other module flags were
        // reset at the start of the method.
        this.putIsApuGPLogin(false);
        this.putIsDocScannerLogin(false);
        // Static fields on Manager are cleared after all preference writes have committed; they
        // live in memory and are not part of the preferences file.
        Manager.StoreCode = "";
        Manager.ItemResDetail = null;
    }


}
