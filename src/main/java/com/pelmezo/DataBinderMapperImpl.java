/*
 * Turns Android layout resource ids into data-binding objects for the 36 layouts this package
 * knows. INTERNAL_LAYOUT_ID_LOOKUP converts an R.layout id into a small local id from 1 to 36.
 * getDataBinder then switches on that local id and checks the root view's tag before it constructs
 * the matching *BindingImpl. The reverse direction uses two holder classes: InnerLayoutIdLookup
 * turns a "layout/<name>_0" tag string back into an R.layout id, and InnerBrLookup turns a
 * binding-variable id into its name. collectDependencies hands back the library's base-adapter
 * mapper alongside this one.
 */
package com.pelmezo;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelmezo.databinding.ActivityAddDeliveryVehicalDetailsBindingImpl;
import com.pelmezo.databinding.ActivityAddDocNumberDocItBindingImpl;
import com.pelmezo.databinding.ActivityApprovedClaimsDetailBindingImpl;
import com.pelmezo.databinding.ActivityApuGpProductDetailBindingImpl;
import com.pelmezo.databinding.ActivityApuGpScanBarcodeBindingImpl;
import com.pelmezo.databinding.ActivityApuGpSelectBranceBindingImpl;
import com.pelmezo.databinding.ActivityAreaTwoManuallyBindingImpl;
import com.pelmezo.databinding.ActivityBarcodeResultOfStepsBindingImpl;
import com.pelmezo.databinding.ActivityCameraXactivityBindingImpl;
import com.pelmezo.databinding.ActivityGenerateReportBindingImpl;
import com.pelmezo.databinding.ActivityGetAreaBindingImpl;
import com.pelmezo.databinding.ActivityGetCategoryBindingImpl;
import com.pelmezo.databinding.ActivityGetClaimsBindingImpl;
import com.pelmezo.databinding.ActivityGetSubCategoryBindingImpl;
import com.pelmezo.databinding.ActivityMainBindingImpl;
import com.pelmezo.databinding.ActivityPdfViewBindingImpl;
import com.pelmezo.databinding.ActivityPhotographAreaBindingImpl;
import com.pelmezo.databinding.ActivityProductBarcodeBindingImpl;
import com.pelmezo.databinding.ActivityQuestionListBindingImpl;
import com.pelmezo.databinding.ActivityScanBarcodeClaimsControlBindingImpl;
import com.pelmezo.databinding.ActivityScanDataBindingImpl;
import com.pelmezo.databinding.ActivityScanProductBarcodeClaimsControlBindingImpl;
import com.pelmezo.databinding.ActivityScanProductBarcodePriceCheckingBindingImpl;
import com.pelmezo.databinding.ActivityScanningAllDocPagesBindingImpl;
import com.pelmezo.databinding.ActivityScanningDrivingLicenceBindingImpl;
import com.pelmezo.databinding.ActivitySelectDocItDatabaseBindingImpl;
import com.pelmezo.databinding.ActivitySplashBindingImpl;
import com.pelmezo.databinding.EnterBarcodeErrorDialogBindingImpl;
import com.pelmezo.databinding.EnterCodeManuallyDialogBindingImpl;
import com.pelmezo.databinding.HeaderLayoutBindingImpl;
import com.pelmezo.databinding.ItemBranchBindingImpl;
import com.pelmezo.databinding.ItemCategoryLayoutBindingImpl;
import com.pelmezo.databinding.ItemQuestionLayoutBindingImpl;
import com.pelmezo.databinding.KeyboardLayoutBindingImpl;
import com.pelmezo.databinding.ToolbarBindingImpl;
import com.pelmezo.databinding.UpdateApuDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state; all lookup tables are static and filled once during class
 * initialization, so any number of instances share them and every method reads the tables without
 * changing them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key;
   * getDataBinder relies on 0 meaning "not one of our layouts", so no constant here may ever be 0.
   */
  private static final int LAYOUT_ACTIVITYADDDELIVERYVEHICALDETAILS = 1;

  private static final int LAYOUT_ACTIVITYADDDOCNUMBERDOCIT = 2;

  private static final int LAYOUT_ACTIVITYAPPROVEDCLAIMSDETAIL = 3;

  private static final int LAYOUT_ACTIVITYAPUGPPRODUCTDETAIL = 4;

  private static final int LAYOUT_ACTIVITYAPUGPSCANBARCODE = 5;

  private static final int LAYOUT_ACTIVITYAPUGPSELECTBRANCE = 6;

  private static final int LAYOUT_ACTIVITYAREATWOMANUALLY = 7;

  private static final int LAYOUT_ACTIVITYBARCODERESULTOFSTEPS = 8;

  private static final int LAYOUT_ACTIVITYCAMERAXACTIVITY = 9;

  private static final int LAYOUT_ACTIVITYGENERATEREPORT = 10;

  private static final int LAYOUT_ACTIVITYGETAREA = 11;

  private static final int LAYOUT_ACTIVITYGETCATEGORY = 12;

  private static final int LAYOUT_ACTIVITYGETCLAIMS = 13;

  private static final int LAYOUT_ACTIVITYGETSUBCATEGORY = 14;

  private static final int LAYOUT_ACTIVITYMAIN = 15;

  private static final int LAYOUT_ACTIVITYPDFVIEW = 16;

  private static final int LAYOUT_ACTIVITYPHOTOGRAPHAREA = 17;

  private static final int LAYOUT_ACTIVITYPRODUCTBARCODE = 18;

  private static final int LAYOUT_ACTIVITYQUESTIONLIST = 19;

  private static final int LAYOUT_ACTIVITYSCANBARCODECLAIMSCONTROL = 20;

  private static final int LAYOUT_ACTIVITYSCANDATA = 21;

  /**
   * The values jump from 21 to 24 here because 22 and 23 are assigned further down; declaration
   * order is irrelevant, but all 36 values must stay distinct, or two switch cases would collide
   * and fail to compile.
   */
  private static final int LAYOUT_ACTIVITYSCANNINGALLDOCPAGES = 24;

  private static final int LAYOUT_ACTIVITYSCANNINGDRIVINGLICENCE = 25;

  private static final int LAYOUT_ACTIVITYSELECTDOCITDATABASE = 26;

  private static final int LAYOUT_ACTIVITYSPLASH = 27;

  private static final int LAYOUT_ENTERBARCODEERRORDIALOG = 28;

  private static final int LAYOUT_ENTERCODEMANUALLYDIALOG = 29;

  private static final int LAYOUT_HEADERLAYOUT = 30;

  private static final int LAYOUT_ITEMBRANCH = 31;

  private static final int LAYOUT_ITEMCATEGORYLAYOUT = 32;

  private static final int LAYOUT_ITEMQUESTIONLAYOUT = 33;

  private static final int LAYOUT_KEYBOARDLAYOUT = 34;

  private static final int LAYOUT_TOOLBAR = 35;

  private static final int LAYOUT_UPDATEAPUDIALOG = 36;

  /**
   * Fills the 22 and 23 gap left above; together with its neighbour it completes the range 1..36
   * used by the switch in getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYSCANPRODUCTBARCODECLAIMSCONTROL = 22;

  private static final int LAYOUT_ACTIVITYSCANPRODUCTBARCODEPRICECHECKING = 23;

  /**
   * Keys are the R.layout ids and values are the LAYOUT_* constants; the initial capacity of 36
   * equals the number of put calls below, so the array should not need to grow while it is filled.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(36);

  static {
    // Runs once when the class is first initialized, before any method can read the table, so
    // lookups never see a partly filled array.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_delivery_vehical_details, LAYOUT_ACTIVITYADDDELIVERYVEHICALDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_doc_number_doc_it, LAYOUT_ACTIVITYADDDOCNUMBERDOCIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_approved_claims_detail, LAYOUT_ACTIVITYAPPROVEDCLAIMSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apu_gp_product_detail, LAYOUT_ACTIVITYAPUGPPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apu_gp_scan_barcode, LAYOUT_ACTIVITYAPUGPSCANBARCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apu_gp_select_brance, LAYOUT_ACTIVITYAPUGPSELECTBRANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_area_two_manually, LAYOUT_ACTIVITYAREATWOMANUALLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_barcode_result_of_steps, LAYOUT_ACTIVITYBARCODERESULTOFSTEPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_camera_xactivity, LAYOUT_ACTIVITYCAMERAXACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_generate_report, LAYOUT_ACTIVITYGENERATEREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_get_area, LAYOUT_ACTIVITYGETAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_get_category, LAYOUT_ACTIVITYGETCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_get_claims, LAYOUT_ACTIVITYGETCLAIMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_get_sub_category, LAYOUT_ACTIVITYGETSUBCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pdf_view, LAYOUT_ACTIVITYPDFVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photograph_area, LAYOUT_ACTIVITYPHOTOGRAPHAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_barcode, LAYOUT_ACTIVITYPRODUCTBARCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_question_list, LAYOUT_ACTIVITYQUESTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan_barcode_claims_control, LAYOUT_ACTIVITYSCANBARCODECLAIMSCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan_data, LAYOUT_ACTIVITYSCANDATA);
    // These two rows carry the out-of-order constants 22 and 23; each row's R.layout id must match
    // the layout named by its constant, because the switch builds the binding class chosen by that
    // constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan_product_barcode_claims_control, LAYOUT_ACTIVITYSCANPRODUCTBARCODECLAIMSCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan_product_barcode_price_checking, LAYOUT_ACTIVITYSCANPRODUCTBARCODEPRICECHECKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scanning_all_doc_pages, LAYOUT_ACTIVITYSCANNINGALLDOCPAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scanning_driving_licence, LAYOUT_ACTIVITYSCANNINGDRIVINGLICENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_doc_it_database, LAYOUT_ACTIVITYSELECTDOCITDATABASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.enter_barcode_error_dialog, LAYOUT_ENTERBARCODEERRORDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.enter_code_manually_dialog, LAYOUT_ENTERCODEMANUALLYDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_layout, LAYOUT_HEADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_branch, LAYOUT_ITEMBRANCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category_layout, LAYOUT_ITEMCATEGORYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_question_layout, LAYOUT_ITEMQUESTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.keyboard_layout, LAYOUT_KEYBOARDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar, LAYOUT_TOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.update_apu_dialog, LAYOUT_UPDATEAPUDIALOG);
  }

  /**
   * Builds the binding for a single root view: R.layout id to local id, local id to switch case,
   * then a tag check, then the matching *BindingImpl constructor receives the component and view.
   * Unknown layout ids produce null, not an exception.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layoutId not in the table, SparseIntArray.get yields 0. For example, R.layout.toolbar
    // maps to 35 and lands in the LAYOUT_TOOLBAR case, while an unrelated id gives 0 and skips
    // straight to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to be ours, so an untagged view of a foreign
      // layout still returns null quietly instead of throwing.
      final Object tag = view.getTag();
      // A missing tag on one of these layouts fails hard with RuntimeException, before any case
      // runs; a tag that is present but wrong is reported separately inside each case.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every local id that the table can produce (1 through 36) has a case here, and each case
      // either returns or throws, so control does not fall through between cases.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDDELIVERYVEHICALDETAILS: {
          // The tag is compared with equals against a fixed string, so a tag that is not a String,
          // or a String with any other suffix such as "_1", fails the check and reaches the throw
          // below.
          if ("layout/activity_add_delivery_vehical_details_0".equals(tag)) {
            return new ActivityAddDeliveryVehicalDetailsBindingImpl(component, view);
          }
          // The message names the layout and echoes the received tag, which is the quickest way to
          // see which view was inflated with a mismatched layout.
          throw new IllegalArgumentException("The tag for activity_add_delivery_vehical_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDDOCNUMBERDOCIT: {
          if ("layout/activity_add_doc_number_doc_it_0".equals(tag)) {
            return new ActivityAddDocNumberDocItBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_doc_number_doc_it is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPROVEDCLAIMSDETAIL: {
          if ("layout/activity_approved_claims_detail_0".equals(tag)) {
            return new ActivityApprovedClaimsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_approved_claims_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPUGPPRODUCTDETAIL: {
          if ("layout/activity_apu_gp_product_detail_0".equals(tag)) {
            return new ActivityApuGpProductDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_apu_gp_product_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPUGPSCANBARCODE: {
          if ("layout/activity_apu_gp_scan_barcode_0".equals(tag)) {
            return new ActivityApuGpScanBarcodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_apu_gp_scan_barcode is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPUGPSELECTBRANCE: {
          if ("layout/activity_apu_gp_select_brance_0".equals(tag)) {
            return new ActivityApuGpSelectBranceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_apu_gp_select_brance is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAREATWOMANUALLY: {
          if ("layout/activity_area_two_manually_0".equals(tag)) {
            return new ActivityAreaTwoManuallyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_area_two_manually is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBARCODERESULTOFSTEPS: {
          if ("layout/activity_barcode_result_of_steps_0".equals(tag)) {
            return new ActivityBarcodeResultOfStepsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_barcode_result_of_steps is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCAMERAXACTIVITY: {
          if ("layout/activity_camera_xactivity_0".equals(tag)) {
            return new ActivityCameraXactivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_camera_xactivity is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGENERATEREPORT: {
          if ("layout/activity_generate_report_0".equals(tag)) {
            return new ActivityGenerateReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_generate_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGETAREA: {
          if ("layout/activity_get_area_0".equals(tag)) {
            return new ActivityGetAreaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_get_area is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGETCATEGORY: {
          if ("layout/activity_get_category_0".equals(tag)) {
            return new ActivityGetCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_get_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGETCLAIMS: {
          if ("layout/activity_get_claims_0".equals(tag)) {
            return new ActivityGetClaimsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_get_claims is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGETSUBCATEGORY: {
          if ("layout/activity_get_sub_category_0".equals(tag)) {
            return new ActivityGetSubCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_get_sub_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPDFVIEW: {
          if ("layout/activity_pdf_view_0".equals(tag)) {
            return new ActivityPdfViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pdf_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHOTOGRAPHAREA: {
          if ("layout/activity_photograph_area_0".equals(tag)) {
            return new ActivityPhotographAreaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_photograph_area is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRODUCTBARCODE: {
          if ("layout/activity_product_barcode_0".equals(tag)) {
            return new ActivityProductBarcodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_barcode is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUESTIONLIST: {
          if ("layout/activity_question_list_0".equals(tag)) {
            return new ActivityQuestionListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_question_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCANBARCODECLAIMSCONTROL: {
          if ("layout/activity_scan_barcode_claims_control_0".equals(tag)) {
            return new ActivityScanBarcodeClaimsControlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scan_barcode_claims_control is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCANDATA: {
          if ("layout/activity_scan_data_0".equals(tag)) {
            return new ActivityScanDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scan_data is invalid. Received: " + tag);
        }
        // Case order in the switch follows the table, not the numeric values; this case is local
        // id 22 even though it appears after id 21's case and before 24's.
        case  LAYOUT_ACTIVITYSCANPRODUCTBARCODECLAIMSCONTROL: {
          if ("layout/activity_scan_product_barcode_claims_control_0".equals(tag)) {
            return new ActivityScanProductBarcodeClaimsControlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scan_product_barcode_claims_control is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCANPRODUCTBARCODEPRICECHECKING: {
          if ("layout/activity_scan_product_barcode_price_checking_0".equals(tag)) {
            return new ActivityScanProductBarcodePriceCheckingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scan_product_barcode_price_checking is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCANNINGALLDOCPAGES: {
          if ("layout/activity_scanning_all_doc_pages_0".equals(tag)) {
            return new ActivityScanningAllDocPagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scanning_all_doc_pages is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCANNINGDRIVINGLICENCE: {
          if ("layout/activity_scanning_driving_licence_0".equals(tag)) {
            return new ActivityScanningDrivingLicenceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scanning_driving_licence is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTDOCITDATABASE: {
          if ("layout/activity_select_doc_it_database_0".equals(tag)) {
            return new ActivitySelectDocItDatabaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_doc_it_database is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ENTERBARCODEERRORDIALOG: {
          if ("layout/enter_barcode_error_dialog_0".equals(tag)) {
            return new EnterBarcodeErrorDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for enter_barcode_error_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ENTERCODEMANUALLYDIALOG: {
          if ("layout/enter_code_manually_dialog_0".equals(tag)) {
            return new EnterCodeManuallyDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for enter_code_manually_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERLAYOUT: {
          if ("layout/header_layout_0".equals(tag)) {
            return new HeaderLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBRANCH: {
          if ("layout/item_branch_0".equals(tag)) {
            return new ItemBranchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_branch is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATEGORYLAYOUT: {
          if ("layout/item_category_layout_0".equals(tag)) {
            return new ItemCategoryLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_category_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQUESTIONLAYOUT: {
          if ("layout/item_question_layout_0".equals(tag)) {
            return new ItemQuestionLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_question_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_KEYBOARDLAYOUT: {
          if ("layout/keyboard_layout_0".equals(tag)) {
            return new KeyboardLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for keyboard_layout is invalid. Received: " + tag);
        }
        // The toolbar layout gets its own binding class like any activity layout, so a toolbar
        // root view must carry exactly "layout/toolbar_0" or this case throws.
        case  LAYOUT_TOOLBAR: {
          if ("layout/toolbar_0".equals(tag)) {
            return new ToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
        }
        // Last case, local id 36, which is also the highest value in the table; a new layout would
        // need a new constant, a new put in both lookups and a new case here.
        case  LAYOUT_UPDATEAPUDIALOG: {
          if ("layout/update_apu_dialog_0".equals(tag)) {
            return new UpdateApuDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for update_apu_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup returned 0, meaning the layout id belongs to none of the 36
    // layouts above; the caller receives null to signal "not handled by this mapper".
    return null;
  }

  /**
   * Variant for a layout whose root is several views. None of the 36 layouts has a multi-root case
   * here, so every path of this method returns null; it only validates input along the way.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null at once, which also protects the views[0] access below
    // from an index error.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same lookup as the single-view method; a result of 0 means the layout is not ours
    // and the tag is never read.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; the remaining views in the array are never read.
      final Object tag = views[0].getTag();
      // For a known layout an untagged first view still throws, matching the single-view overload,
      // even though no binding would be returned either way.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned both for unknown layouts and for known layouts whose first view carries a tag,
    // since no case builds a binding from a view array.
    return null;
  }

  /**
   * Inverse of the tag check in getDataBinder: given a tag such as "layout/activity_main_0" it
   * returns R.layout.activity_main, using 0 as the "unknown" result.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked first because HashMap.get on a null key would look for a null entry; here null is
    // answered with 0 directly.
    if (tag == null) {
      return 0;
    }
    // Touching InnerLayoutIdLookup here is what triggers that holder class to initialize, so its
    // 36-entry map is built only on the first call to this method.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes the Integer only when a match exists; an unknown tag, for instance
    // "layout/unknown_0", has no entry and yields 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding-variable id back to its name; only id 0 is registered, so 0 returns "_all" and
   * any other id returns null, which is SparseArray.get's result for an absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Builds a new list on every call rather than caching one, so callers can modify the returned
   * list without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Each call creates a fresh instance of the library's base-adapter mapper rather than sharing
    // one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the binding-variable name table; as a nested static class it is initialized only
   * when convertBrIdToString first reads sKeys.
   */
  private static class InnerBrLookup {
    /**
     * Sized for its single entry; the key is a variable id and the value is the name returned by
     * convertBrIdToString.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only entry, named "_all"; no other variable ids are listed for this package.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-layout table; it stays uninitialized until getLayoutId first reads
   * sKeys, keeping the 36 string keys out of memory until needed.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 36 equals the number of put calls; every key here must match, character for
     * character, the literal that the corresponding case in getDataBinder compares against.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(36);

    static {
      // Each key has the form "layout/" + layout name + "_0", and each value is the same R.layout
      // id that INTERNAL_LAYOUT_ID_LOOKUP uses as its key, so a tag can be turned into a layout id
      // and back again.
      sKeys.put("layout/activity_add_delivery_vehical_details_0", R.layout.activity_add_delivery_vehical_details);
      sKeys.put("layout/activity_add_doc_number_doc_it_0", R.layout.activity_add_doc_number_doc_it);
      sKeys.put("layout/activity_approved_claims_detail_0", R.layout.activity_approved_claims_detail);
      sKeys.put("layout/activity_apu_gp_product_detail_0", R.layout.activity_apu_gp_product_detail);
      sKeys.put("layout/activity_apu_gp_scan_barcode_0", R.layout.activity_apu_gp_scan_barcode);
      sKeys.put("layout/activity_apu_gp_select_brance_0", R.layout.activity_apu_gp_select_brance);
      sKeys.put("layout/activity_area_two_manually_0", R.layout.activity_area_two_manually);
      sKeys.put("layout/activity_barcode_result_of_steps_0", R.layout.activity_barcode_result_of_steps);
      sKeys.put("layout/activity_camera_xactivity_0", R.layout.activity_camera_xactivity);
      sKeys.put("layout/activity_generate_report_0", R.layout.activity_generate_report);
      sKeys.put("layout/activity_get_area_0", R.layout.activity_get_area);
      sKeys.put("layout/activity_get_category_0", R.layout.activity_get_category);
      sKeys.put("layout/activity_get_claims_0", R.layout.activity_get_claims);
      sKeys.put("layout/activity_get_sub_category_0", R.layout.activity_get_sub_category);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_pdf_view_0", R.layout.activity_pdf_view);
      sKeys.put("layout/activity_photograph_area_0", R.layout.activity_photograph_area);
      sKeys.put("layout/activity_product_barcode_0", R.layout.activity_product_barcode);
      sKeys.put("layout/activity_question_list_0", R.layout.activity_question_list);
      sKeys.put("layout/activity_scan_barcode_claims_control_0", R.layout.activity_scan_barcode_claims_control);
      sKeys.put("layout/activity_scan_data_0", R.layout.activity_scan_data);
      sKeys.put("layout/activity_scan_product_barcode_claims_control_0", R.layout.activity_scan_product_barcode_claims_control);
      sKeys.put("layout/activity_scan_product_barcode_price_checking_0", R.layout.activity_scan_product_barcode_price_checking);
      sKeys.put("layout/activity_scanning_all_doc_pages_0", R.layout.activity_scanning_all_doc_pages);
      sKeys.put("layout/activity_scanning_driving_licence_0", R.layout.activity_scanning_driving_licence);
      sKeys.put("layout/activity_select_doc_it_database_0", R.layout.activity_select_doc_it_database);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/enter_barcode_error_dialog_0", R.layout.enter_barcode_error_dialog);
      sKeys.put("layout/enter_code_manually_dialog_0", R.layout.enter_code_manually_dialog);
      sKeys.put("layout/header_layout_0", R.layout.header_layout);
      sKeys.put("layout/item_branch_0", R.layout.item_branch);
      sKeys.put("layout/item_category_layout_0", R.layout.item_category_layout);
      sKeys.put("layout/item_question_layout_0", R.layout.item_question_layout);
      sKeys.put("layout/keyboard_layout_0", R.layout.keyboard_layout);
      sKeys.put("layout/toolbar_0", R.layout.toolbar);
      // Last of the 36 entries; a layout added to INTERNAL_LAYOUT_ID_LOOKUP and to the switch
      // without a matching line here would bind correctly but would make getLayoutId return 0 for
      // its tag.
      sKeys.put("layout/update_apu_dialog_0", R.layout.update_apu_dialog);
    }
  }
}
