/*
 * Gson model for the login reply. status defaults to false and message to null when absent, so
 * check status before using getData.
 */
package com.pelmezo.retrofitModel.LoginResponse;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of login.php. Data is null when the key is absent, as on a failed login.
 */
public class LoginResponse{

	@SerializedName("data")
	private Data data;

	@SerializedName("message")
	private String message;

	@SerializedName("status")
	private boolean status;

	public Data getData(){
		return data;
	}

	public String getMessage(){
		return message;
	}

	public boolean isStatus(){
		return status;
	}
}
