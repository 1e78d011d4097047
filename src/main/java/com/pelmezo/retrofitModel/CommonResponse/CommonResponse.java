/*
 * Gson model with only a message and a status; a missing status reads as false and a missing
 * message as null.
 */
package com.pelmezo.retrofitModel.CommonResponse;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of the calls that only report success or failure.
 */
public class CommonResponse{

	@SerializedName("message")
	private String message;

	@SerializedName("status")
	private boolean status;

	public String getMessage(){
		return message;
	}

	public boolean isStatus(){
		return status;
	}
}
