/*
 * Feeds a spinner from a store list, showing each store's name in a freshly inflated row.
 */
package com.pelmezo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.pelmezo.databinding.ItemBranchBinding;
import com.pelmezo.retrofitModel.getStoreResponse.DataItem;

import java.util.List;

/**
 * Spinner rows of the branch list, each showing the store name. The list is read as it is, so the
 * caller's placeholder at index 0 is shown first.
 */
public class BranchAdapter extends BaseAdapter {
    private final Context context;
    /**
     * Held by reference, so the caller's later edits to the list are what the spinner shows once
     * it is notified.
     */
    private final List<DataItem> storeList;

    /*Constructor*/
    public BranchAdapter(Context context, List<DataItem> storeList) {
        this.context = context;
        this.storeList = storeList;
    }

    @Override
    public int getCount() {
        return storeList.size();
    }

    @Override
    public Object getItem(int position) {
        return storeList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position; rows carry no stable store id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call instead of reusing convertView, so no row keeps an
        // earlier name.
        ItemBranchBinding binding = ItemBranchBinding.inflate(LayoutInflater.from(context), parent, false);
        binding.mTvCBranchName.setText(storeList.get(position).getStoreName());
        return binding.getRoot();
    }
}
