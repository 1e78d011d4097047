/*
 * One element of a category's sub_category array, with the same keys as the parent DataItem except
 * the nested list, so it cannot hold a further level of categories.
 */
package com.pelmezo.retrofitModel.GetCategoryResponse;

import com.google.gson.annotations.SerializedName;

public class SubCategoryItem{

	@SerializedName("createdAt")
	private String createdAt;

	@SerializedName("category_name")
	private String categoryName;

	@SerializedName("category_id")
	private String categoryId;

	@SerializedName("parent_id")
	private String parentId;

	/**
	 * Kept as the raw text from the JSON; no meaning is applied here.
	 */
	@SerializedName("status")
	private String status;

	public String getCreatedAt(){
		return createdAt;
	}

	public String getCategoryName(){
		return categoryName;
	}

	public String getCategoryId(){
		return categoryId;
	}

	public String getParentId(){
		return parentId;
	}

	public String getStatus(){
		return status;
	}
}
