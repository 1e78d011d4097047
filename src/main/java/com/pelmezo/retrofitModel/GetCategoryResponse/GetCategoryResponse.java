/*
 * Top-level body of the category call: Gson maps it into a list of DataItem categories, a list of
 * QuestionItem questions, a message and a status flag.
 */
package com.pelmezo.retrofitModel.GetCategoryResponse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetCategoryResponse{

	@SerializedName("data")
	private List<DataItem> data;

	@SerializedName("question")
	private List<QuestionItem> question;

	@SerializedName("message")
	private String message;

	/**
	 * A primitive, so a missing key reads as false rather than null.
	 */
	@SerializedName("status")
	private boolean status;

	public List<DataItem> getData(){
		return data;
	}

	public List<QuestionItem> getQuestion(){
		return question;
	}

	public String getMessage(){
		return message;
	}

	public boolean isStatus(){
		return status;
	}
}
