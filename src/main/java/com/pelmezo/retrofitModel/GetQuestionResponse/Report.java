/*
 * Answer record attached to a question. It holds the answer text, a note, four image references,
 * four action-note image references, a location as lat and lng, a date and a time, and the ids
 * tying it to a question, category, store and user. Gson fills each field by key, and all values
 * stay strings.
 */
package com.pelmezo.retrofitModel.GetQuestionResponse;

import com.google.gson.annotations.SerializedName;

public class Report{

	@SerializedName("note")
	private String note;

	@SerializedName("image3")
	private String image3;

	@SerializedName("image4")
	private String image4;

	@SerializedName("address")
	private String address;

	@SerializedName("category_id")
	private String categoryId;

	@SerializedName("action_note_image1")
	private String actionNoteImage1;

	/**
	 * Date and time arrive as separate strings with no format enforced here, so combining or
	 * parsing them is left to the caller.
	 */
	@SerializedName("date")
	private String date;

	@SerializedName("question_id")
	private String questionId;

	@SerializedName("report_id")
	private String reportId;

	@SerializedName("image2")
	private String image2;

	@SerializedName("modified")
	private String modified;

	@SerializedName("answer")
	private String answer;

	@SerializedName("action_note_image3")
	private String actionNoteImage3;

	/**
	 * Coordinates are text; Double.parseDouble is needed before use, and it throws
	 * NumberFormatException on blank or malformed values.
	 */
	@SerializedName("lng")
	private String lng;

	@SerializedName("lat")
	private String lat;

	@SerializedName("action_note_image4")
	private String actionNoteImage4;

	/**
	 * The image slots are numbered 1 to 4 with no list behind them, so a fifth image needs its own
	 * field and getter.
	 */
	@SerializedName("image1")
	private String image1;

	@SerializedName("createdAt")
	private String createdAt;

	@SerializedName("time")
	private String time;

	@SerializedName("action_note_image2")
	private String actionNoteImage2;

	@SerializedName("store_id")
	private String storeId;

	@SerializedName("user_id")
	private String userId;

	public String getStoreId(){
		return storeId;
	}

	public String getDate(){
		return date;
	}

	public String getNote(){
		return note;
	}

	public String getImage3(){
		return image3;
	}

	public String getImage4(){
		return image4;
	}

	public String getAddress(){
		return address;
	}

	public String getLng(){
		return lng;
	}

	public String getActionNoteImage1(){
		return actionNoteImage1;
	}

	public String getActionNoteImage2(){
		return actionNoteImage2;
	}

	public String getImage1(){
		return image1;
	}

	public String getQuestionId(){
		return questionId;
	}

	public String getImage2(){
		return image2;
	}

	public String getActionNoteImage3(){
		return actionNoteImage3;
	}

	public String getActionNoteImage4(){
		return actionNoteImage4;
	}

	public String getCreatedAt(){
		return createdAt;
	}

	public String getCategoryId(){
		return categoryId;
	}

	public String getAnswer(){
		return answer;
	}

	public String getUserId(){
		return userId;
	}

	public String getReportId(){
		return reportId;
	}

	public String getModified(){
		return modified;
	}

	public String getTime(){
		return time;
	}

	public String getLat(){
		return lat;
	}
}
