/*
 * Gson model for a store list reply, holding the data list of DataItem and a status that is false
 * when absent.
 */
package com.pelmezo.retrofitModel.getStoreResponse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The list is the one Gson built, so callers may add to it. It is null when the key is absent.
 */
public class GetStoreResponse{

	@SerializedName("data")
	private List<DataItem> data;

	@SerializedName("status")
	private boolean status;

	public List<DataItem> getData(){
		return data;
	}

	public boolean isStatus(){
		return status;
	}
}
