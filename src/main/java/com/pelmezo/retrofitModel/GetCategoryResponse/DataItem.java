/*
 * Describes one category from the category response, with its sub-categories held as
 * SubCategoryItem objects. Gson fills each field by key, and the class exposes only getters.
 */
package com.pelmezo.retrofitModel.GetCategoryResponse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DataItem{

	@SerializedName("createdAt")
	private String createdAt;

	@SerializedName("category_name")
	private String categoryName;

	@SerializedName("category_id")
	private String categoryId;

	/**
	 * Gson builds one SubCategoryItem per array element; if the key is absent the list stays null,
	 * so check it before iterating.
	 */
	@SerializedName("sub_category")
	private List<SubCategoryItem> subCategory;

	@SerializedName("parent_id")
	private String parentId;

	/**
	 * This status is text, unlike the boolean status on the response wrapper.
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

	public List<SubCategoryItem> getSubCategory(){
		return subCategory;
	}

	public String getParentId(){
		return parentId;
	}

	public String getStatus(){
		return status;
	}
}
