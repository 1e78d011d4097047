/*
 * Middle layer of the chain, holding the item list under the hyphenated key tt-product-enquiry. If
 * that key is absent from the JSON, the getter returns null rather than an empty list.
 */
package com.pelmezo.retrofitModel.itemResponse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TtProductEnquiry{

	@SerializedName("tt-product-enquiry")
	private List<TtProductEnquiryItem> ttProductEnquiry;

	public void setTtProductEnquiry(List<TtProductEnquiryItem> ttProductEnquiry){
		this.ttProductEnquiry = ttProductEnquiry;
	}

	public List<TtProductEnquiryItem> getTtProductEnquiry(){
		return ttProductEnquiry;
	}
}
