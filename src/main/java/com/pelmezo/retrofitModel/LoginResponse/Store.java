/*
 * Store attached to a logged-in user inside the login Data object, with name, code and id strings
 * filled in by Gson.
 */
package com.pelmezo.retrofitModel.LoginResponse;

import com.google.gson.annotations.SerializedName;

public class Store{

	@SerializedName("modified")
	private String modified;

	@SerializedName("store_name")
	private String storeName;

	@SerializedName("store_id")
	private String storeId;

	@SerializedName("createdAt")
	private String createdAt;

	/**
	 * The code and the id are separate strings; nothing here ties one to the other.
	 */
	@SerializedName("store_code")
	private String storeCode;

	public String getStoreId(){
		return storeId;
	}

	public String getStoreCode(){
		return storeCode;
	}

	public String getCreatedAt(){
		return createdAt;
	}

	public String getStoreName(){
		return storeName;
	}

	public String getModified(){
		return modified;
	}
}
