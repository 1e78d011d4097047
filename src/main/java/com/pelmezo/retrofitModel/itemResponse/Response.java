/*
 * Outer wrapper in a nesting chain. JSON shaped as {"ttProductEnquiry": {"tt-product-enquiry":
 * [items]}} becomes a Response, then a TtProductEnquiry, then a list of TtProductEnquiryItem.
 */
package com.pelmezo.retrofitModel.itemResponse;

import com.google.gson.annotations.SerializedName;

public class Response{

	@SerializedName("ttProductEnquiry")
	private TtProductEnquiry ttProductEnquiry;

	public void setTtProductEnquiry(TtProductEnquiry ttProductEnquiry){
		this.ttProductEnquiry = ttProductEnquiry;
	}

	public TtProductEnquiry getTtProductEnquiry(){
		return ttProductEnquiry;
	}
}
