/*
 * Gson model for an area list reply. isStatus is false when status is absent, so callers must
 * check getData for null.
 */
package com.pelmezo.retrofitModel.GetAreaResponse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The list is null when its key is absent from the JSON.
 */
public class GetAreaResponse{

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
