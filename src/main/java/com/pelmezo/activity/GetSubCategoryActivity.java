/*
 * Shows the sub-category list stored in preferences as a two-column grid, or a no-data message
 * when that list is null or empty. The toolbar back control closes the screen, and the log-out
 * control passes the preference helper and the database to a shared log-out dialog.
 */
package com.pelmezo.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.pelmezo.R;
import com.pelmezo.adapter.SubCategoryAdapter;
import com.pelmezo.database.StoreManagerDatabase.StoreManagerDatabase;
import com.pelmezo.databinding.ActivityGetSubCategoryBinding;
import com.pelmezo.retrofitModel.GetCategoryResponse.SubCategoryItem;
import com.pelmezo.utils.AndyUtils;
import com.pelmezo.utils.PreferenceHelper;

import java.util.List;

public class GetSubCategoryActivity extends AppCompatActivity implements View.OnClickListener {

  private StoreManagerDatabase storeManagerDatabase;
  private ActivityGetSubCategoryBinding binding;
  private PreferenceHelper preferenceHelper;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_get_sub_category);

    binding = DataBindingUtil.setContentView(this, R.layout.activity_get_sub_category);

    initializeWidgets();

    onClickListener();
  }

  private void onClickListener() {

    binding.mToolbar.mLLLogOut.setOnClickListener(this);
    binding.mToolbar.mLLBack.setOnClickListener(this);
  }

  private void initializeWidgets() {

    preferenceHelper = new PreferenceHelper(this);
    storeManagerDatabase = new StoreManagerDatabase(this);

    // The list is read from preferences up to three times. The null check must come first so that
    // size() is never called on null.
    if (preferenceHelper.getSubCategoryList() != null
        && preferenceHelper.getSubCategoryList().size() > 0) {

      setAdapter(preferenceHelper.getSubCategoryList());
    } else {

      binding.mRvSubCategory.setVisibility(View.GONE);
      binding.mTvNoDataAvailable.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Shows the grid and hides the message, which undoes the empty state, then binds a new adapter
   * that also receives the preference helper.
   */
  private void setAdapter(List<SubCategoryItem> subCategoryList) {

    binding.mRvSubCategory.setVisibility(View.VISIBLE);
    binding.mTvNoDataAvailable.setVisibility(View.GONE);
    binding.mRvSubCategory.setLayoutManager(new GridLayoutManager(this, 2));

    SubCategoryAdapter subCategoryAdapter =
        new SubCategoryAdapter(this, subCategoryList, preferenceHelper);
    binding.mRvSubCategory.setAdapter(subCategoryAdapter);
  }

  /**
   * Ids other than back and log-out fall through the switch and do nothing.
   */
  @Override public void onClick(View v) {

    switch (v.getId()) {

      case R.id.mLLBack:

        finish();

        break;

      case R.id.mLLLogOut:

        AndyUtils.showAlertDialogLogOut(this, preferenceHelper, storeManagerDatabase);
        break;
    }
  }
}
