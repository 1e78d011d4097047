/*
 * User record from the login response, with a name, an email, category and sub-category ids and a
 * nested Store object. Gson fills the fields by key, and the getters return them unchanged.
 */
package com.pelmezo.retrofitModel.LoginResponse;

import com.google.gson.annotations.SerializedName;

public class Data{

	/**
	 * Holds whatever the server sends under this key as a plain string, and getPassword returns it
	 * as is.
	 */
	@SerializedName("password")
	private String password;

	@SerializedName("category_id")
	private String categoryId;

	@SerializedName("user_id")
	private String userId;

	@SerializedName("sub_category_id")
	private String subCategoryId;

	@SerializedName("last_name")
	private String lastName;

	@SerializedName("createdAt")
	private String createdAt;

	@SerializedName("first_name")
	private String firstName;

	/**
	 * A nested object mapped to Store; it is null if the response omits it, so guard chained calls
	 * such as getStore().getStoreId().
	 */
	@SerializedName("store")
	private Store store;

	@SerializedName("modified")
	private String modified;

	@SerializedName("email")
	private String email;

	public String getCreatedAt(){
		return createdAt;
	}

	public String getPassword(){
		return password;
	}

	public String getCategoryId(){
		return categoryId;
	}

	public String getUserId(){
		return userId;
	}

	public String getSubCategoryId(){
		return subCategoryId;
	}

	public String getLastName(){
		return lastName;
	}

	public String getModified(){
		return modified;
	}

	public Store getStore(){
		return store;
	}

	public String getFirstName(){
		return firstName;
	}

	public String getEmail(){
		return email;
	}
}
