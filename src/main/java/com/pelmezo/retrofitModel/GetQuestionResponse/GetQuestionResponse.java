/*
 * Gson model for a question list reply, with a message beside the list and the status. An absent
 * status reads as false and an absent message as null.
 */
package com.pelmezo.retrofitModel.GetQuestionResponse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The list is null when its key is absent from the JSON.
 */
public class GetQuestionResponse{

	@SerializedName("data")
	private List<DataItem> data;

	@SerializedName("message")
	private String message;

	@SerializedName("status")
	private boolean status;

	public List<DataItem> getData(){
		return data;
	}

	public String getMessage(){
		return message;
	}

	public boolean isStatus(){
		return status;
	}
}
