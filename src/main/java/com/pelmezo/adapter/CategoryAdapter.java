/*
 * Lists categories as rows and uses the category IDs stored in preferences at login to decide
 * which rows can be opened. If the stored value is null, empty, a single space or "0", rows pass
 * without a list check. Otherwise a row passes only when its ID appears in the comma-separated
 * list. Binding tints passing rows with the full theme colour and the others with the light one.
 * Tapping a passing row saves the category's ID, name and subcategory list and opens
 * GetSubCategoryActivity, and tapping any other row shows a toast.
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
import com.pelmezo.activity.GetSubCategoryActivity;
import com.pelmezo.databinding.ItemCategoryLayoutBinding;
import com.pelmezo.retrofitModel.GetCategoryResponse.DataItem;
import com.pelmezo.utils.AndyUtils;
import com.pelmezo.utils.PreferenceHelper;

import java.util.Arrays;
import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter {
    private final Activity activity;
    private final PreferenceHelper preferenceHelper;
    /**
     * This is the caller's list object, not a copy.
     */
    private final List<DataItem> arrayListCategory;

    /*Constructor*/
    public CategoryAdapter(Activity activity, List<DataItem> arrayListCategory, PreferenceHelper preferenceHelper) {
        this.activity = activity;
        this.arrayListCategory = arrayListCategory;
        this.preferenceHelper = preferenceHelper;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemCategoryLayoutBinding binding = ItemCategoryLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        // A row with an empty name keeps whatever text the layout or an earlier bind left in it.
        if (!TextUtils.isEmpty(arrayListCategory.get(position).getCategoryName())) {
            itemViewHolder.binding.mTvCategogyName.setText(arrayListCategory.get(position).getCategoryName());
        }
        // Full tint when this category's ID is one of the comma-separated IDs stored at login, so a
        // stored "12,15" matches none of "1", "2" and "5".
        if (!TextUtils.isEmpty(arrayListCategory.get(position).getCategoryId()) && !TextUtils.isEmpty(preferenceHelper.getCategoryIDLogin()) && Arrays.asList(TextUtils.split(preferenceHelper.getCategoryIDLogin(), ",")).contains(arrayListCategory.get(position).getCategoryId())) {
            itemViewHolder.binding.mLLCategoryName.setBackground(activity.getResources().getDrawable(R.drawable.select_theme_effect));
            itemViewHolder.binding.mLLCategoryName.setBackgroundTintList(activity.getResources().getColorStateList(R.color.colorTheme));
        } else if((preferenceHelper.getCategoryIDLogin() != null && preferenceHelper.getCategoryIDLogin().equals("0")) || TextUtils.isEmpty(preferenceHelper.getCategoryIDLogin()) || preferenceHelper.getCategoryIDLogin().equals(" ")){
            itemViewHolder.binding.mLLCategoryName.setBackground(activity.getResources().getDrawable(R.drawable.select_theme_effect));
            itemViewHolder.binding.mLLCategoryName.setBackgroundTintList(activity.getResources().getColorStateList(R.color.colorTheme));
        } else {
            itemViewHolder.binding.mLLCategoryName.setBackground(activity.getResources().getDrawable(R.drawable.select_theme_effect));
            itemViewHolder.binding.mLLCategoryName.setBackgroundTintList(activity.getResources().getColorStateList(R.color.colorThemeLight));
        }
        itemViewHolder.binding.mLLCategoryName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the background drawable is reset here. The tint chosen at bind time stays
                // until a branch below changes it.
                itemViewHolder.binding.mLLCategoryName.setBackground(activity.getResources().getDrawable(R.drawable.select_theme_effect));
                // Same match as the tinting above. Stores the ID, name and subcategory list, then
                // opens the subcategory screen.
                if (!TextUtils.isEmpty(arrayListCategory.get(position).getCategoryId()) && !TextUtils.isEmpty(preferenceHelper.getCategoryIDLogin()) && Arrays.asList(TextUtils.split(preferenceHelper.getCategoryIDLogin(), ",")).contains(arrayListCategory.get(position).getCategoryId())) {
                    preferenceHelper.putCategoryID(arrayListCategory.get(position).getCategoryId());
                    preferenceHelper.putCategoryName(arrayListCategory.get(position).getCategoryName());
                    preferenceHelper.putSubCategoryList(arrayListCategory.get(position).getSubCategory());
                    AndyUtils.openActivity(activity, GetSubCategoryActivity.class);
                } else if (!TextUtils.isEmpty(arrayListCategory.get(position).getCategoryId()) && (preferenceHelper.getCategoryIDLogin() != null && preferenceHelper.getCategoryIDLogin().equals("0")) || TextUtils.isEmpty(preferenceHelper.getCategoryIDLogin()) || preferenceHelper.getCategoryIDLogin().equals(" ")) {
                    preferenceHelper.putCategoryID(arrayListCategory.get(position).getCategoryId());
                    preferenceHelper.putCategoryName(arrayListCategory.get(position).getCategoryName());
                    preferenceHelper.putSubCategoryList(arrayListCategory.get(position).getSubCategory());
                    AndyUtils.openActivity(activity, GetSubCategoryActivity.class);
                } else {
                    // Reapplies the light tint so the tapped row still looks unavailable after the
                    // toast.
                    itemViewHolder.binding.mLLCategoryName.setBackground(activity.getResources().getDrawable(R.drawable.select_theme_effect));
                    itemViewHolder.binding.mLLCategoryName.setBackgroundTintList(activity.getResources().getColorStateList(R.color.colorThemeLight));
                    AndyUtils.showToast("This category is not selected when to register your account", activity);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrayListCategory.size();
    }


    /**
     * Keeps the row binding so onBindViewHolder reaches the row's views without looking them up.
     */
    private class ItemViewHolder extends RecyclerView.ViewHolder {
        ItemCategoryLayoutBinding binding;

        private ItemViewHolder(ItemCategoryLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
