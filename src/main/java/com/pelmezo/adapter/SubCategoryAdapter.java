/*
 * Lists sub categories and highlights the ones the account may open, based on a comma-separated id
 * string that PreferenceHelper holds from login. Binding and tapping use the same test: a row is
 * allowed when its id is in that string, or when the string is "0", a single space or empty, in
 * which case every row is allowed. Binding an allowed row writes it to preferences as the current
 * sub category. Every tap resets AndyConstants.LastAnswerPos to -1, so QuestionAdapter's order
 * check restarts. Tapping an allowed row also stores it, replaces the question ids with a single
 * space and opens QuestionListActivity.
 */
package com.pelmezo.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmezo.R;
import com.pelmezo.activity.QuestionListActivity;
import com.pelmezo.databinding.ItemCategoryLayoutBinding;
import com.pelmezo.retrofitModel.GetCategoryResponse.SubCategoryItem;
import com.pelmezo.utils.AndyConstants;
import com.pelmezo.utils.AndyUtils;
import com.pelmezo.utils.PreferenceHelper;

import java.util.Arrays;
import java.util.List;

public class SubCategoryAdapter extends RecyclerView.Adapter {
    /**
     * Rows to show; getItemCount reads its size directly.
     */
    private final List<SubCategoryItem> subCategoryList;
    private final Activity activity;
    private final PreferenceHelper preferenceHelper;

    public SubCategoryAdapter(Activity activity, List<SubCategoryItem> subCategoryList, PreferenceHelper preferenceHelper) {
        this.activity = activity;
        this.subCategoryList = subCategoryList;
        this.preferenceHelper = preferenceHelper;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final ItemCategoryLayoutBinding binding = ItemCategoryLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        if (subCategoryList != null && !TextUtils.isEmpty(subCategoryList.get(position).getCategoryName())) {
            itemViewHolder.binding.mTvCategogyName.setText(subCategoryList.get(position).getCategoryName());
        }

        // A row is allowed when its id is one of the comma-separated ids stored at login: with
        // "12,15" stored, id "1" is not. Binding a matching row also stores it as the current sub
        // category, so the last matching row bound wins.
        if (!TextUtils.isEmpty(subCategoryList.get(position).getCategoryId()) && !TextUtils.isEmpty(preferenceHelper.getSubCategoryIDLogin()) && Arrays.asList(TextUtils.split(preferenceHelper.getSubCategoryIDLogin(), ",")).contains(subCategoryList.get(position).getCategoryId())) {
            preferenceHelper.putSubCategoryID(subCategoryList.get(position).getCategoryId());
            preferenceHelper.putSubCategoryName(subCategoryList.get(position).getCategoryName());
            // Allowed rows get the full theme tint; others get the lighter one below.
            itemViewHolder.binding.mLLCategoryName.setBackground(activity.getResources().getDrawable(R.drawable.select_theme_effect));
            itemViewHolder.binding.mLLCategoryName.setBackgroundTintList(activity.getResources().getColorStateList(R.color.colorTheme));
        } else if (preferenceHelper.getSubCategoryIDLogin() != null && preferenceHelper.getSubCategoryIDLogin().equals("0") || " ".equals(preferenceHelper.getSubCategoryIDLogin()) || TextUtils.isEmpty(preferenceHelper.getSubCategoryIDLogin())) {
            preferenceHelper.putSubCategoryID(subCategoryList.get(position).getCategoryId());
            preferenceHelper.putSubCategoryName(subCategoryList.get(position).getCategoryName());
            itemViewHolder.binding.mLLCategoryName.setBackground(activity.getResources().getDrawable(R.drawable.select_theme_effect));
            itemViewHolder.binding.mLLCategoryName.setBackgroundTintList(activity.getResources().getColorStateList(R.color.colorTheme));
        } else {
            // Rows outside the allowed ids keep the same drawable but get the lighter tint.
            itemViewHolder.binding.mLLCategoryName.setBackground(activity.getResources().getDrawable(R.drawable.select_theme_effect));
            itemViewHolder.binding.mLLCategoryName.setBackgroundTintList(activity.getResources().getColorStateList(R.color.colorThemeLight));
        }

        itemViewHolder.binding.mLLCategoryName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every tap, allowed or not, restarts the answer order used by QuestionAdapter.
                AndyConstants.LastAnswerPos = -1;
                itemViewHolder.binding.mLLCategoryName.setBackground(activity.getResources().getDrawable(R.drawable.select_theme_effect));
                // The tap repeats the bind test; TextUtils.split does not trim entries, so a
                // stored "12, 15" allows "12" but not "15".
                if (!TextUtils.isEmpty(subCategoryList.get(position).getCategoryId()) && !TextUtils.isEmpty(preferenceHelper.getSubCategoryIDLogin()) && Arrays.asList(TextUtils.split(preferenceHelper.getSubCategoryIDLogin(), ",")).contains(subCategoryList.get(position).getCategoryId())) {
                    preferenceHelper.putSubCategoryID(subCategoryList.get(position).getCategoryId());
                    preferenceHelper.putSubCategoryName(subCategoryList.get(position).getCategoryName());
                    preferenceHelper.putQuestionIDs(" ");
                    AndyUtils.openActivity(activity, QuestionListActivity.class);

                } else if (!TextUtils.isEmpty(subCategoryList.get(position).getCategoryId()) && preferenceHelper.getSubCategoryIDLogin() != null && preferenceHelper.getSubCategoryIDLogin().equals("0") || " ".equals(preferenceHelper.getSubCategoryIDLogin()) || TextUtils.isEmpty(preferenceHelper.getSubCategoryIDLogin())) {
                    preferenceHelper.putSubCategoryID(subCategoryList.get(position).getCategoryId());
                    preferenceHelper.putSubCategoryName(subCategoryList.get(position).getCategoryName());
                    preferenceHelper.putQuestionIDs(" ");
                    AndyUtils.openActivity(activity, QuestionListActivity.class);
                } else {
                    // A refused tap re-tints the row light and explains why with a toast.
                    itemViewHolder.binding.mLLCategoryName.setBackground(activity.getResources().getDrawable(R.drawable.select_theme_effect));
                    itemViewHolder.binding.mLLCategoryName.setBackgroundTintList(activity.getResources().getColorStateList(R.color.colorThemeLight));
                    AndyUtils.showToast("This sub category is not selected when to register your account", activity);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return subCategoryList.size();
    }

    /**
     * Keeps the row's view binding so onBindViewHolder and the click listener reach the views
     * directly.
     */
    private class ItemViewHolder extends RecyclerView.ViewHolder {
        ItemCategoryLayoutBinding binding;

        private ItemViewHolder(ItemCategoryLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
