/*
 * Gathers string and int constants into nested groups: server paths, request field names,
 * stored-entry keys, week labels and schedule bounds, and then a few mutable statics at the end.
 * Other code reads these values by qualified name, such as AndyConstants.Params.ITEM_NO, so a
 * value changed here changes every use of it. Several strings repeat across groups, or within a
 * single group. Where two constants hold the same string, they address the same field or stored
 * entry, and the notes below mark those pairs.
 */
package com.pelmezo.utils;

public class AndyConstants {



    /**
     * Each nested class here is a non-static inner class. Java accepts their static fields only
     * because each one is a constant variable: a static final primitive or String set from a
     * literal. Adding a static field of any other kind fails to compile on Java releases before
     * 16.
     */
    public class ServiceCode {
        /**
         * The two codes differ, 102 and 101, so code that compares a returned code against them
         * can tell which one it got. Any new code added alongside them must avoid both values.
         */
        public static final int TAKE_PHOTO = 102;
        public static final int CHOOSE_PHOTO = 101;
    }

    public class Service {
        /**
         * Both base strings end with a slash, and none of the endpoint names below starts with
         * one. Plain concatenation of a base and an endpoint therefore yields exactly one
         * separator between them.
         */
        public static final String BASE_URL = "https://api.example/PelmeZo/apis/";
        /**
         * Holds exactly the same string as BASE_URL, so choosing one over the other changes no
         * address until one of them is edited.
         */
        public static final String BASE_URL_V5 = "https://api.example/PelmeZo/apis/";

        /**
         * Each endpoint is a bare file name, relative to a base above. Editing one changes only
         * the part joined after the base.
         */
        public static final String GET_STORE = "get_store.php";
        public static final String GET_CATEGORY = "get_category.php";
        public static final String GET_QUESTION = "get_question.php";
        public static final String GET_AREA = "get_area.php";
        public static final String GENERATE_REPORT = "generate_report.php";
        public static final String LOGIN = "login.php";
        public static final String GET_ITEM = "get_item.php";
        public static final String GET_ITEM_UPDATE = "item_update.php";
        public static final String SCAN_BARCODE = "scan_barcode.php";
        public static final String CLAIMS_STEP1 = "claims_step1.php";
        public static final String CLAIMS_STEP2 = "claims_step2.php";
        public static final String CLAIMS_STEP3 = "claims_step3.php";
        public static final String CLAIMS_CONTROL = "claims_control.php";


    }

    public class Week {
        /**
         * Four label strings, each with a space before the digit. An equals test against the old
         * text stops matching if the spacing or case is changed here.
         */
        public static final String Week1 = "Week 1";
        public static final String Week2 = "Week 2";
        public static final String Week3 = "Week 3";
        public static final String Week4 = "Week 4";
    }

    public class Schedule {
        /**
         * These values pair into inclusive ranges: 1 to 7, 8 to 14, 15 to 21, and 22 and above.
         * Each bounded range spans seven values and the last has no upper bound. For example, 15
         * falls in the third range and 30 in the last.
         */
        public static final int Date1 = 1;
        public static final int Date7 = 7;
        public static final int Date8 = 8;
        public static final int Date14 = 14;
        public static final int Date15 = 15;
        public static final int Date21 = 21;
        public static final int Date22AndAbove = 22;

    }

    public class Params {


        /**
         * Keys here are matched as exact, case-sensitive strings. STORE_ID and STORE_CODE are
         * therefore different fields, and a one-letter change creates a new field rather than
         * raising an error.
         */
        public static final String STORE_ID = "store_id";
        public static final String CATEGORY_ID = "category_id";

        public static final String SCHEDULE = "schedule";
        public static final String QUESTION_ID = "question_id";
        public static final String AREA_NAME = "area_name";
        public static final String TODAY = "today";
        public static final String SHELF_NO = "shelf_no";
        public static final String USER_ID = "user_id";
        public static final String TIME = "time";
        public static final String DATE = "date";
        public static final String CLAIMS_CONTROL_ID = "claims_control_id";
        public static final String QUANTITY = "quantity";
        /**
         * IMAGE1 to IMAGE4 and ACTION_NOTE_IMAGE1 to ACTION_NOTE_IMAGE4 form two parallel series
         * of four. Within each series, the trailing digit is the only difference.
         */
        public static final String IMAGE1 = "image1";
        public static final String IMAGE2 = "image2";
        public static final String IMAGE3 = "image3";
        public static final String IMAGE4 = "image4";
        public static final String NOTE = "note";
        public static final String ACTION_NOTE_IMAGE1 = "action_note_image1";
        public static final String ACTION_NOTE_IMAGE2 = "action_note_image2";
        public static final String ACTION_NOTE_IMAGE3 = "action_note_image3";
        public static final String ACTION_NOTE_IMAGE4 = "action_note_image4";
        public static final String EMAIL = "email";
        public static final String PASSWORD = "password";
        public static final String ITEM_NO = "item_no";
        /**
         * store_code uses underscores, while storeCode further down is camel case. Both constants
         * exist, so the constant chosen decides which of the two strings is used.
         */
        public static final String STORE_CODE = "store_code";
        public static final String LAT = "lat";
        public static final String LNG = "lng";
        public static final String ADDRESS = "address";

        public static final String PRODUCT_BARCODE = "product_barcode";
        public static final String BOX_BARCODE = "box_barcode";
        public static final String SCANNED_BARCODE = "scanned_barcode";
        public static final String BOX_SEAL_NO = "box_seal_no";
        public static final String BOX_WEIGHT = "box_weight";
        public static final String TIME_STAMP = "time_stamp";
        public static final String BRANCH = "branch";
        public static final String BRANCH_NUMBER = "branch_number";
        public static final String ANSWER = "answer";
        public static final String SUB_CATEGORY_ID = "sub_category_id";
        /**
         * The APPROVED, TRANSIT and STOCK image keys come in threes, and their strings, such as
         * stock_image1, also appear in SharedPreferenceKeys. Only the constant names differ
         * between the two groups.
         */
        public static final String APPROVED_IMAGE1 = "approved_image1";
        public static final String APPROVED_IMAGE2 = "approved_image2";
        public static final String APPROVED_IMAGE3 = "approved_image3";
        public static final String TRANSIT_IMAGE1 = "transit_image1";
        public static final String TRANSIT_IMAGE2 = "transit_image2";
        public static final String TRANSIT_IMAGE3 = "transit_image3";
        public static final String STOCK_IMAGE1 = "stock_image1";
        public static final String STOCK_IMAGE2 = "stock_image2";
        public static final String STOCK_IMAGE3 = "stock_image3";
        public static final String SEAL_IMAGE = "seal_image";
        /**
         * ProposedNewApu and CurrentAPU spell APU in different cases. Confusing one key for
         * another gives no compile error, only a different string.
         */
        public static final String ProposedNewApu = "ProposedNewApu";
        public static final String CurrentAPU = "CurrentAPU";
        public static final String apu = "apu";
        public static final String areaCode = "areaCode";
        public static final String costCode = "costCode";
        public static final String gpPerc = "gpPerc";
        public static final String lastGrn = "lastGrn";
        public static final String lastSold = "lastSold";
        public static final String manualApuDate = "manualApuDate";
        public static final String onHand = "onHand";
        public static final String purchPrice = "purchPrice";
        public static final String sellPrc = "sellPrc";
        public static final String storeCode = "storeCode";
        public static final String vendorNo = "vendorNo";
        public static final String itemNo = "itemNo";
        /**
         * itemDesc has no matching field in TtProductEnquiryItem, so that class does not map it.
         */
        public static final String itemDesc = "itemDesc";
        public static final String PRICE = "price";
        public static final String TEXT = "text";

    }

    public class SharedPreferenceKeys {
        /**
         * Keys for stored entries. The string, not the constant name, identifies the entry. If a
         * string is changed, any value saved under the old text can no longer be read through the
         * new one.
         */
        public static final String IS_PRICE_CHECKING_LOGIN = "isPriceCheckingLogin";
        public static final String IS_CLAIMS_CONTROL_LOGIN = "isClaimsControlLogin";
        public static final String IS_STORE_INSPECTION_LOGIN = "isStoreInspectionLogin";
        public static final String IS_APU_GP_LOGIN = "isApuGpLogin";
        public static final String IS_DOC_SCANNER = "isDocScanner";


        public static final String IS_LOGIN = "isLogin";
        public static final String REPORT_MODEL_DATA = "reportModelData";
        /**
         * STORE_ID, CATEGORY_ID, SUB_CATEGORY_ID and QUESTION_ID repeat strings from Params.
         * Editing one group's string does not carry over to the other group.
         */
        public static final String STORE_ID = "store_id";
        public static final String CATEGORY_ID = "category_id";
        /**
         * CATEGORY_ID_LOGIN and SUB_CATEGORY_ID_LOGIN are separate entries from CATEGORY_ID and
         * SUB_CATEGORY_ID. Values saved under one pair are not visible under the other.
         */
        public static final String CATEGORY_ID_LOGIN = "category_id_login";
        public static final String SUB_CATEGORY_ID = "sub_category_id";
        public static final String SUB_CATEGORY_ID_LOGIN = "sub_category_id_login";
        public static final String SINGLE_BOX_SEAL_NO = "single_box_seal_no";
        public static final String SINGLE_SHELF_NO_AREA2 = "single_shelf_no_area2";
        public static final String SINGLE_SHELF_NO_AREA3 = "single_shelf_no_area3";
        public static final String REPORT_ID = "report_id";
        public static final String QUESTION_ID = "question_id";

        public static final String CATEGORY_NAME = "category_name";
        public static final String SUB_CATEGORY_NAME = "sub_category_name";
        public static final String SCAN_DATA_LIST = "scan_data";
        public static final String BARCODE_DATA = "barcode_data";
        /**
         * IMAGE_LIST holds image_data, the same string as CLAIMS_IMAGE_LIST below, so both names
         * read and write one stored entry. Changing either value splits them into two separate
         * entries.
         */
        public static final String IMAGE_LIST = "image_data";
        public static final String AREA_LIST = "area_data";
        public static final String CATEGORY_LIST = "category_list";
        public static final String SUB_CATEGORY_LIST = "sub_category_list";
        public static final String QUESTION_LIST = "question_list";
        /**
         * The step keys come in parallel sets of three: IS_STEP_n, IS_STEP_n_COMPLETED and
         * IS_FINAL_COMPLETED_STEPn. The IS_BLACK keys further down repeat the same shape, and the
         * sets are told apart only by their prefixes.
         */
        public static final String IS_STEP_1 = "is_step_1";
        public static final String IS_STEP_2 = "is_step_2";
        public static final String IS_STEP_3 = "is_step_3";

        public static final String IS_STEP_1_COMPLETED = "is_step_1_completed";
        public static final String IS_STEP_2_COMPLETED = "is_step_2_completed";
        public static final String IS_STEP_3_COMPLETED = "is_step_3_completed";

        public static final String IS_FINAL_COMPLETED_STEP1 = "is_final_completed_step1";
        public static final String IS_FINAL_COMPLETED_STEP2 = "is_final_completed_step2";
        public static final String IS_FINAL_COMPLETED_STEP3 = "is_final_completed_step3";
        public static final String IS_FINAL_COMPLETED_PHOTOGRAPH_AREA = "is_final_completed_photograph_area";

        public static final String PRICE = "price";
        public static final String DATE = "date";
        public static final String BRANCH = "branch";
        public static final String BRANCH_NO = "branch_no";
        public static final String SCANNED_BARCODE_DATA = "scanned_barcode_data";
        /*
        claims
         */
        public static final String AREA_NAME = "area_name";
        public static final String AREA_NAME_SERVICE = "area_name_service";
        public static final String USER_ID = "user_id";
        public static final String TIME = "time";
        public static final String TIME_STEP1 = "time_step1";
        public static final String TIME_STEP2 = "time_step2";
        public static final String TIME_STEP3 = "time_step3";
        public static final String DATE_STEP1 = "date_step1";
        public static final String DATE_STEP2 = "date_step2";
        public static final String DATE_STEP3 = "date_step3";
        public static final String SCANNED_BARCODE_DATA_STEP1 = "scanned_barcode_data_step1";
        public static final String SCANNED_BARCODE_DATA_STEP2 = "scanned_barcode_data_step2";
        public static final String SCANNED_BARCODE_DATA_STEP3 = "scanned_barcode_data_step3";
        public static final String STEPS_NAME = "steps_name";
        public static final String EDT_DATA = "edt_data";
        public static final String SHELF_NO_AREA2_DATA = "shelf_no_area2_data";
        public static final String SHELF_NO_AREA3_DATA = "shelf_no_area3_data";
        public static final String QUESTION_IDS = "question_ids";
        /**
         * Holds the same string as IMAGE_LIST, so an entry saved through one of these names is
         * read back through the other.
         */
        public static final String CLAIMS_IMAGE_LIST = "image_data";
        public static final String IMAGE_PATH_STEP3 = "image_path_step3";
        public static final String IS_PHOTOGRAPH_AREA = "is_photograph_area";
        /**
         * These image strings equal their Params counterparts. Only the constant names differ,
         * with an underscore added before the digit here.
         */
        public static final String STOCK_IMAGE_1 = "stock_image1";
        public static final String STOCK_IMAGE_2 = "stock_image2";
        public static final String STOCK_IMAGE_3 = "stock_image3";
        public static final String TRANSIT_IMAGE_1 = "transit_image1";
        public static final String TRANSIT_IMAGE_2 = "transit_image2";
        public static final String TRANSIT_IMAGE_3 = "transit_image3";
        public static final String APPROVED_IMAGE_1 = "approved_image1";
        public static final String APPROVED_IMAGE_2 = "approved_image2";
        public static final String APPROVED_IMAGE_3 = "approved_image3";
        public static final String CLAIMS_CONTROL_ID = "claims_control_id";
        public static final String LATITUDE = "latitude";
        public static final String LONGITUDE = "longitude";
        /**
         * A plain count key plus three per-step variants. Each is a separate entry, so the plain
         * key holds its own value and not the sum of the three.
         */
        public static final String PRICE_CHECKING_COUNT = "price_checking_count";
        public static final String PRICE_CHECKING_COUNT_STEP1 = "price_checking_count_step1";
        public static final String PRICE_CHECKING_COUNT_STEP2 = "price_checking_count_step2";
        public static final String PRICE_CHECKING_COUNT_STEP3 = "price_checking_count_step3";
        public static final String IS_BLACK_STEP1 = "is_black_step1";
        public static final String IS_BLACK_STEP2 = "is_black_step2";
        public static final String IS_BLACK_STEP3 = "is_black_step3";
        public static final String IS_BLACK_STEP1_COMPLETED = "is_black_step1_completed";
        public static final String IS_BLACK_STEP2_COMPLETED = "is_black_step2_completed";
        public static final String IS_BLACK_STEP3_COMPLETED = "is_black_step3_completed";
        /**
         * Named as a path, but it holds seal_image, the same text as Params.SEAL_IMAGE.
         */
        public static final String SEAL_IMAGE_PATH = "seal_image";
        public static final String BOX_SEAL_NO = "box_seal_no";
        /**
         * BOX_SEAL_NO_STEP_2 and BOX_SEAL_NO_STEP2 differ only by an underscore, in both name and
         * string, so they are two separate stored entries. The same holds for the two step 3 keys.
         */
        public static final String BOX_SEAL_NO_STEP_2 = "box_seal_no_step_2";
        public static final String BOX_SEAL_NO_STEP_3 = "box_seal_no_step_3";
        public static final String BOX_SEAL_NO_STEP2 = "box_seal_no_step2";
        public static final String BOX_SEAL_NO_STEP3 = "box_seal_no_step3";
        public static final String CLAIMS_COUNT_STEP1 = "claims_count_step1";
        public static final String CLAIMS_COUNT_STEP2 = "claims_count_step2";
        public static final String CLAIMS_COUNT_STEP3 = "claims_count_step3";
        public static final String CLAIMS_IMAGE_COUNT = "claims_image_count";
        public static final String EDT_QUANTITY_STEP1 = "edt_quantity_step1";
    }

    public class DatabaseKey {

    }

    public class ReportInformation {
        /**
         * All three hold yes, the same text as YES below. An equals test against YES matches each
         * of them, and they cannot be told apart by value.
         */
        public static final String YES_NO_NEEDED = "yes";
        public static final String IMAGE_NEEDED = "yes";
        public static final String ACTION_NOTE_NEEDED = "yes";
    }

    /**
     * YES and NO are lowercase, so a case-sensitive equals against text such as Yes fails. Input
     * compared with these constants must use the same case.
     */
    public static final String YES = "yes";
    public static final String NO = "no";
    /**
     * preference name
     */
    public static String PREFERENCE_NAME = "WBStockManagerV1";
    /**
     * Like PREFERENCE_NAME above, these fields are not final, so any code can reassign them at run
     * time, and every reader then sees the new string. Each starts equal to the matching
     * SharedPreferenceKeys string; for example, CategoryID starts as category_id.
     */
    public static String CategoryID = "category_id";
    public static String SubCategoryID = "sub_category_id";
    public static String CategoryName = "category_name";
    public static String SubCategoryName = "sub_category_name";

    /**
     * A mutable static int shared across the process. It starts at -1, which no zero-based index
     * can equal, and keeps its last assigned value until it is reassigned.
     */
    public static int LastAnswerPos = -1;

}
