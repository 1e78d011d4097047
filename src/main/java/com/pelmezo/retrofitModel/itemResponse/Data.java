/*
 * Holds a single nested Response, and setResponse lets code build or replace it without Gson.
 */
package com.pelmezo.retrofitModel.itemResponse;

import com.google.gson.annotations.SerializedName;

/**
 * Wrapper for the response key; null when that key is missing.
 */
public class Data{

	@SerializedName("response")
	private Response response;

	public void setResponse(Response response){
		this.response = response;
	}

	public Response getResponse(){
		return response;
	}
}
