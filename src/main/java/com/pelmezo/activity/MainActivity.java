/*
 * Runs the login screen. It asks for fine location and saves each location update to preferences
 * as latitude and longitude strings. When the record button is pressed, it checks the inputs,
 * geocodes the saved coordinates on a worker thread and then posts the login. A successful login
 * saves the branch, user, store and category ids and calls setColorButton, which enables the
 * module buttons. Each module button sets its own login flag and opens its screen with the back
 * stack cleared. Back asks for confirmation before exiting.
 */
package com.pelmezo.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.common.api.GoogleApiClient;
import com.nabinbhandari.android.permissions.PermissionHandler;
import com.nabinbhandari.android.permissions.Permissions;
import com.pelmezo.R;
import com.pelmezo.databinding.ActivityMainBinding;
import com.pelmezo.retrofit.APIClient;
import com.pelmezo.retrofit.ApiInterface;
import com.pelmezo.retrofitModel.LoginResponse.LoginResponse;
import com.pelmezo.utils.AndyUtils;
import com.pelmezo.utils.EasyLocationProvider;
import com.pelmezo.utils.PreferenceHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {

  /**
   * Request code checked in onActivityResult, where a RESULT_OK result for it starts location
   * updates again.
   */
  private final int REQUEST_LOCATION = 99;
  private EasyLocationProvider easyLocationProvider;
  private ActivityMainBinding binding;
  private PreferenceHelper preferenceHelper;
  /**
   * The single-space defaults are replaced in callLoginService before any request. Latitude and
   * longitude become the saved values or empty strings. Address keeps its previous value when
   * there is no latitude to geocode.
   */
  private String latitude = " ", longitude = " ", address = " ";
  private ApiInterface apiInterface;
  /**
   * Starts true and is written only in onFailure, which clears it and retries once. Any later
   * failure on this screen goes straight to the error toast.
   */
  private boolean isAPIErrorGenerate = true;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = DataBindingUtil.setContentView(this, R.layout.activity_main);

    initializeWidgets();

    onClickListener();

    // Replaces the default back behaviour, so back never closes the screen directly and only shows
    // the exit confirmation.
    getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
      @Override public void handleOnBackPressed() {

        showAlertDialog();
      }
    });
  }

  private void showAlertDialog() {

    AlertDialog.Builder builder = new AlertDialog.Builder(this);
    // The dialog cannot be cancelled, so the user must choose OK, which finishes the activity, or
    // Cancel, which stays.
    builder.setMessage(getString(R.string.are_you_sure_you_want_to_exit))
        .setCancelable(false)
        .setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
          @Override public void onClick(DialogInterface dialog, int id) {

            finish();

            dialog.dismiss();
          }
        })
        .setNegativeButton(getString(R.string.Cancel), new DialogInterface.OnClickListener() {
          @Override public void onClick(DialogInterface dialog, int id) {
            dialog.dismiss();
          }
        });
    AlertDialog alert = builder.create();
    if (alert != null) {

      alert.show();
    }
  }

  @Override protected void onResume() {
    super.onResume();
  }

  private void onClickListener() {

    binding.mBtnRecordLocationAndTime.setOnClickListener(this);
    binding.mBtnStoreInspection.setOnClickListener(this);
    binding.mBtnPriceChecking.setOnClickListener(this);
    binding.mBtnClaimsControl.setOnClickListener(this);
    binding.mBtnApuGPChecker.setOnClickListener(this);
    binding.mBtnDocScanner.setOnClickListener(this);
  }

  private void initializeWidgets() {

    apiInterface = APIClient.getClient().create(ApiInterface.class);

    preferenceHelper = new PreferenceHelper(this);

    askPermission();

    /* Finish this screen if the caller asked for it */
    Bundle bundle = getIntent().getExtras();
    // An isFinishActivity extra set to true closes this screen straight after setup. A missing key
    // reads as false.
    if (bundle != null) {

      final boolean isActivityFinish = bundle.getBoolean("isFinishActivity");
      if (isActivityFinish) {

        finish();
      }
    }
  }

  /**
   * Get Address from location
   */
  private String getAddressFromLocation(String lat, String lng) {
    // Joins every address line of the first match, then sub-locality, locality, admin area, postal
    // code and country, separated by commas. Parts that are absent are appended as the text null.
    // Any exception, such as unparsable coordinates or a geocoder I/O error, is swallowed and
    // gives an empty string, and so does a lookup with no match.
    Geocoder geocoder = new Geocoder(this, Locale.getDefault());
    List<Address> addressList;
    String resultOfAddress = "";
    try {
      addressList = geocoder.getFromLocation(Double.parseDouble(lat), Double.parseDouble(lng), 1);
      if (addressList != null && !addressList.isEmpty()) {
        Address address = addressList.get(0);
        StringBuilder sb = new StringBuilder();

        // The bound is inclusive because getMaxAddressLineIndex returns the last valid index. It
        // returns -1 when there are no lines, and then the loop is skipped.
        for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
          sb.append(address.getAddressLine(i)).append(",");
        }

        sb.append(address.getSubLocality()).append(",");
        sb.append(address.getLocality()).append(",");
        sb.append(address.getAdminArea()).append(",");
        sb.append(address.getPostalCode()).append(",");
        sb.append(address.getCountryName());

        resultOfAddress = sb.toString();

        return resultOfAddress;
      }
    } catch (Exception ignored) {
    }

    return resultOfAddress;
  }

  private void askPermission() {
    String[] requestLocation = new String[] { Manifest.permission.ACCESS_FINE_LOCATION };
    // On grant, location updates start and begin filling the saved coordinates.
    Permissions.check(MainActivity.this, requestLocation, null, null,
        new PermissionHandler() {
          @Override public void onGranted() {
            currentLocationNew();
          }

          // A denial asks again only while the system still shows its prompt, not after a
          // permanent one. The login then goes without coordinates.
          @Override
          public void onDenied(final Context context, final ArrayList<String> deniedPermissions) {
            if (shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
              askPermission();
            }
          }
        });
  }

  /**
   * Store inspection, price checking and claims control open at once. APU GP and the document
   * scanner first need camera permission and do nothing if it is denied. Each path gives the
   * pressed button the selected background and sets its own login flag before leaving.
   */
  @Override public void onClick(View view) {

    int id = view.getId();
    if (id == R.id.mBtnRecordLocationAndTime) {
      callLoginService();
    } else if (id == R.id.mBtnStoreInspection) {
      binding.mBtnStoreInspection.setBackground(
          getResources().getDrawable(R.drawable.select_inspection_effect));
      preferenceHelper.putIsStoreInspectionLogin(true);
      AndyUtils.openActivityAndClearPreviousStack(this, GetCategoryActivity.class);
    } else if (id == R.id.mBtnPriceChecking) {
      binding.mBtnPriceChecking.setBackground(
          getResources().getDrawable(R.drawable.select_inspection_effect));
      preferenceHelper.putIsPriceCheckingLogin(true);
      AndyUtils.openActivityAndClearPreviousStack(this, GetAreaActivity.class);
    } else if (id == R.id.mBtnClaimsControl) {
      binding.mBtnClaimsControl.setBackground(
          getResources().getDrawable(R.drawable.select_inspection_effect));
      preferenceHelper.putIsClaimsControlLogin(true);
      AndyUtils.openActivityAndClearPreviousStack(this, GetClaimsActivity.class);
    } else if (id == R.id.mBtnApuGPChecker) {

      String[] requestCamera = new String[] { Manifest.permission.CAMERA };
      Permissions.check(this/*context*/, requestCamera, null/*rationale*/, null/*options*/,
          new PermissionHandler() {
            @Override public void onGranted() {

              binding.mBtnApuGPChecker.setBackground(
                  getResources().getDrawable(R.drawable.select_inspection_effect));
              preferenceHelper.putIsApuGPLogin(true);
              AndyUtils.openActivityAndClearPreviousStack(MainActivity.this,
                  ApuGpSelectBranchActivity.class);
            }

            @Override
            public void onDenied(Context context, ArrayList<String> deniedPermissions) {

            }
          });
    } else if (id == R.id.mBtnDocScanner) {

      String[] requestCamera = new String[] { Manifest.permission.CAMERA };
      Permissions.check(this/*context*/, requestCamera, null/*rationale*/, null/*options*/,
          new PermissionHandler() {
            @Override public void onGranted() {

              binding.mBtnDocScanner.setBackground(
                  getResources().getDrawable(R.drawable.select_inspection_effect));
              preferenceHelper.putIsDocScannerLogin(true);
              AndyUtils.openActivityAndClearPreviousStack(MainActivity.this,
                  SelectDocITDataBaseActivity.class);
            }

            @Override
            public void onDenied(Context context, ArrayList<String> deniedPermissions) {

            }
          });
    }
  }

  /*---------------------------------------------------------------------------------------------*/
  /*----------------------------Call Login API---------------------------------------------------*/
  /*---------------------------------------------------------------------------------------------*/
  private void callLoginService() {

    // The checks run in order and stop at the first failure, so only one toast shows at a time:
    // empty username, username that is not a valid email, empty password, then empty branch
    // number.
    if (TextUtils.isEmpty(binding.mEdtUsername.getText().toString().trim())) {

      AndyUtils.showToast(getResources().getString(R.string.please_enter_username), this);
    } else if (!AndyUtils.isValidEmail(binding.mEdtUsername.getText().toString().trim())) {

      AndyUtils.showToast(getResources().getString(R.string.please_enter_valid_email), this);
    } else if (TextUtils.isEmpty(binding.mEdtPassword.getText().toString().trim())) {

      AndyUtils.showToast(getResources().getString(R.string.please_enter_password), this);
    } else if (TextUtils.isEmpty(binding.mEdtBranchNo.getText().toString().trim())) {

      AndyUtils.showToast(getResources().getString(R.string.please_enter_branch_number), this);
    } else {

      // Both saved coordinates must be non-empty to be sent. If either is missing, both are sent
      // as empty strings and geocoding is skipped.
      if (!TextUtils.isEmpty(preferenceHelper.getCurrentLatitude())
          && !TextUtils.isEmpty(preferenceHelper.getCurrentLongitude())) {

        latitude = preferenceHelper.getCurrentLatitude();
        longitude = preferenceHelper.getCurrentLongitude();
      } else {

        latitude = "";
        longitude = "";
      }
      AndyUtils.hideKeyboard(this);
      // The geocoder can wait on the network, so the address is looked up on a worker thread
      // behind the progress dialog, and the login call is made back on the UI thread.
      AndyUtils.showSimpleProgressDialog(this);
      new Thread(() -> {
        if (!TextUtils.isEmpty(latitude)) {
          address = getAddressFromLocation(latitude, longitude);
        }
        // The text fields are read again on the UI thread when the call is made, not at the moment
        // the button was pressed.
        runOnUiThread(() -> callLoginAPI(binding.mEdtUsername.getText().toString().trim(),
            binding.mEdtPassword.getText().toString().trim(),
            binding.mEdtBranchNo.getText().toString().trim(), latitude, longitude, address));
      }).start();
    }
  }

  /**
   * With no network it closes the progress dialog and shows the no-connection dialog instead of
   * calling the API.
   */
  private void callLoginAPI(String email, String password, String store_code, String lat,
      String lng, String address) {

    AndyUtils.showSimpleProgressDialog(this);
    if (AndyUtils.isNetworkAvailable(this)) {
      Call<LoginResponse> loginResponseCallAPI =
          apiInterface.callLoginAPI(email, password, store_code, lat, lng, address);

      loginResponseCallAPI.enqueue(new Callback<LoginResponse>() {
        @Override
        public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {

          AndyUtils.removeSimpleProgressDialog();

          LoginResponse loginResponse = response.body();
          // A null body, as Retrofit gives for a non-2xx response, changes nothing on screen apart
          // from closing the progress dialog.
          if (loginResponse != null) {

            if (loginResponse.isStatus()) {

              // Saves the branch number as it was typed, not a value taken from the response.
              preferenceHelper.putBranchNo(store_code);
              setColorButton();

              // The inputs are cleared after setColorButton, so the form is empty while the record
              // button stays disabled.
              binding.mEdtUsername.setText("");
              binding.mEdtPassword.setText("");
              binding.mEdtBranchNo.setText("");
              // getData and getStore are used without checks, so a successful response must carry
              // both.
              preferenceHelper.putUserID(loginResponse.getData().getUserId());
              preferenceHelper.putStoreID(loginResponse.getData().getStore().getStoreId());

              preferenceHelper.putCategoryIDLogin(loginResponse.getData().getCategoryId());
              preferenceHelper.putSubCategoryIDLogin(loginResponse.getData().getSubCategoryId());
            } else {

              AndyUtils.showToast(loginResponse.getMessage(), MainActivity.this);
            }
          }
        }

        @Override public void onFailure(Call<LoginResponse> call, Throwable t) {

          if (isAPIErrorGenerate) {

            // Retry once before reporting the failure
            isAPIErrorGenerate = false;
            // The retry reads the text fields again and reuses the latitude, longitude and address
            // fields instead of this call's parameters.
            callLoginAPI(binding.mEdtUsername.getText().toString().trim(),
                binding.mEdtPassword.getText().toString().trim(),
                binding.mEdtBranchNo.getText().toString().trim(), latitude, longitude, address);
          } else {

            AndyUtils.removeSimpleProgressDialog();
            AndyUtils.showToast(getResources().getString(R.string.please_try_again_msg),
                MainActivity.this);
          }
        }
      });
    } else {

      AndyUtils.removeSimpleProgressDialog();
      AndyUtils.DialogForNoInternetConnection(this);
    }
  }

  /**
   * Disables the record button and relabels it as logged. It enables each of the five module
   * buttons and gives each a black rounded background. No other code shown here enables them.
   */
  private void setColorButton() {

    binding.mBtnRecordLocationAndTime.setBackground(
        getResources().getDrawable(R.drawable.rectangle_green));
    binding.mBtnRecordLocationAndTime.setText(getResources().getString(R.string.location_logged));
    binding.mBtnRecordLocationAndTime.setClickable(false);
    binding.mBtnRecordLocationAndTime.setEnabled(false);

    binding.mBtnStoreInspection.setBackground(
        getResources().getDrawable(R.drawable.rectangle_black_radius));
    binding.mBtnStoreInspection.setEnabled(true);
    binding.mBtnStoreInspection.setClickable(true);

    binding.mBtnPriceChecking.setBackground(
        getResources().getDrawable(R.drawable.rectangle_black_radius));
    binding.mBtnPriceChecking.setEnabled(true);
    binding.mBtnPriceChecking.setClickable(true);

    binding.mBtnClaimsControl.setBackground(
        getResources().getDrawable(R.drawable.rectangle_black_radius));
    binding.mBtnClaimsControl.setEnabled(true);
    binding.mBtnClaimsControl.setClickable(true);

    binding.mBtnApuGPChecker.setBackground(
        getResources().getDrawable(R.drawable.rectangle_black_radius));
    binding.mBtnApuGPChecker.setEnabled(true);
    binding.mBtnApuGPChecker.setClickable(true);

    binding.mBtnDocScanner.setBackground(
        getResources().getDrawable(R.drawable.rectangle_black_radius));
    binding.mBtnDocScanner.setEnabled(true);
    binding.mBtnDocScanner.setClickable(true);
  }

  /**
   * Request codes other than REQUEST_LOCATION, and result codes other than RESULT_OK, are ignored.
   */
  @Override protected void onActivityResult(final int requestCode, final int resultCode,
      final Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    switch (requestCode) {
      case REQUEST_LOCATION:
        switch (resultCode) {
          case Activity.RESULT_OK:
            currentLocationNew();
            break;
          default:
            break;
        }
        break;
    }
  }

  /**
   * Method to current location
   */
  private void currentLocationNew() {
    // Builds a provider that updates every 1.5 seconds and registers it as a lifecycle observer.
    // Each update overwrites the saved coordinates that callLoginService later reads. An exception
    // while building is swallowed, and then no updates arrive.
    try {
      easyLocationProvider =
          new EasyLocationProvider.Builder(this).setInterval(1500L)
              .setFastestInterval(1500)
              .setListener(new EasyLocationProvider.EasyLocationCallback() {

                @Override
                public void onGoogleAPIClient(GoogleApiClient googleApiClient, String message) {

                }

                @Override public void onLocationUpdated(double latitude, double longitude) {

                  preferenceHelper.putCurrentLatitude(String.valueOf(latitude));
                  preferenceHelper.putCurrentLongitude(String.valueOf(longitude));
                }

                @Override public void onLocationUpdateRemoved() {

                }
              })
              .build();

      getLifecycle().addObserver(easyLocationProvider);
    } catch (Exception e) {
    }
  }

  /**
   * Stops updates and detaches the observer before calling the superclass, and both steps run
   * inside the same try.
   */
  @Override protected void onDestroy() {
    try {
      if (easyLocationProvider != null) {
        easyLocationProvider.removeUpdates();
        getLifecycle().removeObserver(easyLocationProvider);
      }

      super.onDestroy();
    } catch (Exception e) {
    }
  }
}
