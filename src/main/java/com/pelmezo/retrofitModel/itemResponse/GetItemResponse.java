/*
 * Gson fills this class from a JSON object, using the keys data, short_desc and store_name. If any
 * of those keys is missing from the input, its field stays null.
 */
package com.pelmezo.retrofitModel.itemResponse;

import com.google.gson.annotations.SerializedName;

public class GetItemResponse{

	@SerializedName("data")
	private Data data;

	@SerializedName("short_desc")
	private String shortDesc;

	@SerializedName("store_name")
	private String storeName;

	public void setData(Data data){
		this.data = data;
	}

	public Data getData(){
		return data;
	}

	public void setShortDesc(String shortDesc){
		this.shortDesc = shortDesc;
	}

	public String getShortDesc(){
		return shortDesc;
	}

	public String getStoreName() {
		return storeName;
	}

	public void setStoreName(String storeName) {
		this.storeName = storeName;
	}
}
