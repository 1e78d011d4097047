/*
 * Holds one area entry parsed by Gson, which fills the three private fields by the key names in
 * the annotations; the getters only read them back.
 */
package com.pelmezo.retrofitModel.GetAreaResponse;

import com.google.gson.annotations.SerializedName;

public class DataItem{

	@SerializedName("area_name")
	private String areaName;

	@SerializedName("createdAt")
	private String createdAt;

	@SerializedName("area_id")
	private String areaId;

	public String getAreaName(){
		return areaName;
	}

	public String getCreatedAt(){
		return createdAt;
	}

	public String getAreaId(){
		return areaId;
	}
}
