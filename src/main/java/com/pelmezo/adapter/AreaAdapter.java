/*
 * Lists areas as tappable rows, reusing the category row layout. Each bind writes the area name
 * into the row and attaches a click listener. A tap highlights the row, saves that area's name in
 * preferences, and opens ScanProductBarcodePriceCheckingActivity.
 */
package com.pelmezo.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmezo.R;
import com.pelmezo.activity.ScanProductBarcodePriceCheckingActivity;
import com.pelmezo.databinding.ItemCategoryLayoutBinding;
import com.pelmezo.retrofitModel.GetAreaResponse.DataItem;
import com.pelmezo.utils.AndyUtils;
import com.pelmezo.utils.PreferenceHelper;

import java.util.List;

public class AreaAdapter extends RecyclerView.Adapter {
    private final Activity activity;
    private final PreferenceHelper preferenceHelper;
    /**
     * This is the same list object the caller passed in, not a copy, so the adapter shows whatever
     * that list holds when it binds.
     */
    private final List<DataItem> areaList;

    /*Constructor*/
    public AreaAdapter(Activity activity, List<DataItem> areaList, PreferenceHelper preferenceHelper) {
        this.activity = activity;
        this.areaList = areaList;
        this.preferenceHelper = preferenceHelper;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemCategoryLayoutBinding binding = ItemCategoryLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        // A null or empty area name shows an empty row, so a recycled holder does not keep a name
        // bound earlier.
        if (!TextUtils.isEmpty(areaList.get(position).getAreaName())) {
            itemViewHolder.binding.mTvCategogyName.setText(areaList.get(position).getAreaName());
        } else {
            itemViewHolder.binding.mTvCategogyName.setText("");
        }
        itemViewHolder.binding.mLLCategoryName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Highlights the tapped row with select_effect_square before the next screen
                // opens.
                itemViewHolder.binding.mLLCategoryName.setBackground(activity.getResources().getDrawable(R.drawable.select_effect_square));
                // The saved name can be null or empty, because binding lets such rows through and
                // shows them blank.
                preferenceHelper.putAreaName(areaList.get(position).getAreaName());
                AndyUtils.openActivity(activity, ScanProductBarcodePriceCheckingActivity.class);
            }
        });
    }

    @Override
    public int getItemCount() {
        return areaList.size();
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
