/*
 * Declares the backend HTTP endpoints as a Retrofit service interface. Each method maps to one
 * POST to a .php path resolved against the Retrofit base URL, and returns an unexecuted Call whose
 * body is converted to the named response model. Text-only requests send form-encoded fields.
 * Requests that carry photos send multipart bodies, where text values must be wrapped as
 * RequestBody and files as MultipartBody.Part. Most calls share the identifying values user_id,
 * store_id, branch number, time and date. Nothing is sent until the returned Call is executed or
 * enqueued, and each Call runs only once.
 */
package com.pelmezo.retrofit;

import com.pelmezo.retrofitModel.ClaimsControlResponse.ClaimsControlResponse;
import com.pelmezo.retrofitModel.CommonResponse.CommonResponse;
import com.pelmezo.retrofitModel.GetAreaResponse.GetAreaResponse;
import com.pelmezo.retrofitModel.GetCategoryResponse.GetCategoryResponse;
import com.pelmezo.retrofitModel.GetQuestionResponse.GetQuestionResponse;
import com.pelmezo.retrofitModel.LoginResponse.LoginResponse;
import com.pelmezo.retrofitModel.getStoreResponse.GetStoreResponse;
import com.pelmezo.retrofitModel.itemResponse.GetItemResponse;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface ApiInterface {
    /**
     * Sends the credentials with the store code and the device location and address. lat and lng
     * arrive as already formatted strings, so the caller decides their precision.
     */
    @FormUrlEncoded
    @POST("login.php")
    Call<LoginResponse> callLoginAPI(@Field("email") String email, @Field("password") String password,@Field("store_code") String storeCode,
                                     @Field("lat") String lat,@Field("lng") String lng,@Field("address") String address);

    /**
     * Sends only the user id, so the store list requested depends on the user alone.
     */
    @FormUrlEncoded
    @POST("get_store.php")
    Call<GetStoreResponse> callGetStore(@Field("user_id") String user_id);

    /**
     * schedule and today are passed through as strings exactly as the caller formats them. Nothing
     * here checks their format.
     */
    @FormUrlEncoded
    @POST("get_category.php")
    Call<GetCategoryResponse> callGetCategoryAPI(@Field("user_id") String user_id, @Field("schedule") String schedule,
                                                 @Field("today") String today, @Field("store_id") String store_id);
    /**
     * Takes the same user, store, today and schedule values as callGetCategoryAPI, but in a
     * different order, and adds category_id and sub_category_id. Arguments are positional, so a
     * swapped pair would go out under the wrong key without any error.
     */
    @FormUrlEncoded
    @POST("get_question.php")
    Call<GetQuestionResponse> callGetQuestionAPI(@Field("user_id") String user_id, @Field("category_id") String category_id,
                                                 @Field("store_id") String store_id, @Field("today") String today,
                                                 @Field("schedule") String schedule, @Field("sub_category_id") String sub_category_id);

    /**
     * First claims step: links a product barcode and quantity to a claims_control_id. quantity is
     * a string, so no numeric check happens before sending.
     */
    @FormUrlEncoded
    @POST("claims_step1.php")
    Call<CommonResponse> callClaimsStep1API(@Field("user_id") String user_id, @Field("claims_control_id") String claims_control_id,
                                            @Field("product_barcode") String product_barcode, @Field("quantity") String quantity,
                                            @Field("branch_number") String branch_number, @Field("store_id") String store_id,
                                            @Field("time") String time , @Field("date") String date);

    /**
     * Second step sends a box barcode and weight, and adds shelf_no, which step 1 does not send.
     * Note that time and date come before shelf_no in the argument list.
     */
    @FormUrlEncoded
    @POST("claims_step2.php")
    Call<CommonResponse> callClaimsStep2API(@Field("user_id") String user_id, @Field("claims_control_id") String claims_control_id,
                                            @Field("box_barcode") String box_barcode, @Field("box_weight") String box_weight,
                                            @Field("branch_number") String branch_number, @Field("store_id") String store_id,
                                            @Field("time") String time,@Field("date") String date,@Field("shelf_no") String shelfNo);

    /**
     * price is passed as a string. The branch goes out under the key branch, not branch_number as
     * in the claims steps.
     */
    @FormUrlEncoded
    @POST("scan_barcode.php")
    Call<CommonResponse> callScanBarcodeAPI(@Field("user_id") String user_id, @Field("scanned_barcode") String scanned_barcode,
                                            @Field("price") String price, @Field("branch") String branch, @Field("area_name") String area_name,
                                            @Field("store_id") String store_id,@Field("time") String time,@Field("date") String date);

    /**
     * Multipart version of the third step, so every text value must already be a RequestBody. Each
     * element of boxImages is written as its own part, so one request can carry any number of box
     * photos. The annotation gives no name, so each element must carry its own form name.
     */
    @Multipart
    @POST("claims_step3.php")
    Call<CommonResponse> callClaimsStep3API(@Part("user_id") RequestBody user_id, @Part("claims_control_id") RequestBody claims_control_id,
                                            @Part("box_barcode") RequestBody box_barcode, @Part("box_weight") RequestBody box_weight,
                                            @Part("box_seal_no") RequestBody box_seal_no, @Part MultipartBody.Part[] boxImages,
                                            @Part("branch_number") RequestBody branch_number, @Part("store_id") RequestBody store_id,
                                            @Part("time") RequestBody time, @Part("date") RequestBody date,
                                            @Part("shelf_no")RequestBody shelfNo);

    /**
     * Each file slot is a separate part, and a null one is omitted from the body. Any of the nine
     * images can therefore be left out. Parts are written in parameter order.
     */
    @Multipart
    @POST("claims_control.php")
    Call<ClaimsControlResponse> callClaimsControlAPI(@Part("user_id") RequestBody user_id,  @Part("store_id") RequestBody store_id,
                                                     @Part("branch_number") RequestBody branch_number, @Part MultipartBody.Part stockImage1,
                                                     @Part MultipartBody.Part stockImage2, @Part MultipartBody.Part stockImage3,
                                                     @Part MultipartBody.Part transitImage1, @Part MultipartBody.Part transitImage2,
                                                     @Part MultipartBody.Part transitImage3, @Part MultipartBody.Part approvedImage1,
                                                     @Part MultipartBody.Part approvedImage2, @Part MultipartBody.Part approvedImage3 );
    /**
     * Sends only the user id, as callGetStore does.
     */
    @FormUrlEncoded
    @POST("get_area.php")
    Call<GetAreaResponse> callGetAreaAPI(@Field("user_id") String user_id);

    /**
     * Sends the answer and note for one question, plus up to eight nameless image parts. Each
     * MultipartBody.Part must therefore be built with its own field name, and a null slot is
     * simply left out of the body.
     */
    @Multipart
    @POST("generate_report.php")
    Call<CommonResponse> callGenerateReportWithImageAPI(@Part("user_id") RequestBody user_id, @Part("category_id") RequestBody category_id,
                                                        @Part("store_id") RequestBody store_id, @Part("question_id") RequestBody question_id,
                                                        @Part("answer") RequestBody answer, @Part("note") RequestBody note,
                                                        @Part MultipartBody.Part image1, @Part MultipartBody.Part image2,
                                                        @Part MultipartBody.Part image3, @Part MultipartBody.Part image4,
                                                        @Part MultipartBody.Part image5,@Part MultipartBody.Part image6,
                                                        @Part MultipartBody.Part image7,@Part MultipartBody.Part image8,
                                                        @Part("time") RequestBody time, @Part("date") RequestBody date);
    /**
     * Looks up one item by user, store code and item number, and converts the reply to
     * GetItemResponse.
     */
    @FormUrlEncoded
    @POST("get_item.php")
    Call<GetItemResponse> callGetItem(@Field("user_id") String user_id, @Field("store_code") String store_code,
                                      @Field("item_no") String item_no);

    /**
     * Posts an item's values as form fields whose keys mix camelCase and capitalised names such as
     * CurrentAPU and ProposedNewApu, and these must match the server exactly. Double arguments are
     * written in their string form, so 12.5 goes out as 12.5 and 10 as 10.0. A null value leaves
     * its key out of the body.
     */
    @FormUrlEncoded
    @POST("item_update.php")
    Call<CommonResponse> callGetItemUpdate(@Field("user_id") String user_id, @Field("itemNo") String itemNo,
                                           @Field("gpPerc") Double gpPerc, @Field("CurrentAPU") Double currentAPU,
                                           @Field("ProposedNewApu") String proposedNewApu, @Field("manualApuDate") String manualApuDate,
                                           @Field("onHand") Double onHand, @Field("lastSold") String lastSold,
                                           @Field("lastGrn") String lastGrn, @Field("sellPrc") Double sellPrc,
                                           @Field("purchPrice") Double purchPrice, @Field("storeCode") String store_code,
                                           @Field("costCode") String costCode, @Field("areaCode") String areaCode,
                                           @Field("vendorNo") String vendorNo, @Field("itemDesc") String itemDesc);
}
