/*
 * One store from the store list response, with the same keys as LoginResponse.Store but also with
 * public setters, so the app can build or change instances after Gson fills them.
 */
package com.pelmezo.retrofitModel.getStoreResponse;

import com.google.gson.annotations.SerializedName;

public class DataItem{

	@SerializedName("store_id")
	private String storeId;

	@SerializedName("store_code")
	private String storeCode;

	@SerializedName("createdAt")
	private String createdAt;

	@SerializedName("store_name")
	private String storeName;

	@SerializedName("modified")
	private String modified;

	/**
	 * Gson writes the fields directly and does not call these setters, so logic added here would
	 * not run during parsing.
	 */
	public void setStoreId(String storeId){
		this.storeId = storeId;
	}

	public String getStoreId(){
		return storeId;
	}

	public void setStoreCode(String storeCode){
		this.storeCode = storeCode;
	}

	public String getStoreCode(){
		return storeCode;
	}

	public void setCreatedAt(String createdAt){
		this.createdAt = createdAt;
	}

	public String getCreatedAt(){
		return createdAt;
	}

	public void setStoreName(String storeName){
		this.storeName = storeName;
	}

	public String getStoreName(){
		return storeName;
	}

	public void setModified(String modified){
		this.modified = modified;
	}

	public String getModified(){
		return modified;
	}
}
