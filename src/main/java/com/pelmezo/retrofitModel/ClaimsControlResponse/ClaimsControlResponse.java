/*
 * Gson model for the claims control reply. status is false when its key is missing, and message
 * and claimsControlId are then null.
 */
package com.pelmezo.retrofitModel.ClaimsControlResponse;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of claims_control.php. The claim id that the later steps send back arrives as a string.
 */
public class ClaimsControlResponse{

	@SerializedName("claims_control_id")
	private String claimsControlId;

	@SerializedName("message")
	private String message;

	@SerializedName("status")
	private boolean status;

	public String getClaimsControlId(){
		return claimsControlId;
	}

	public String getMessage(){
		return message;
	}

	public boolean isStatus(){
		return status;
	}
}
