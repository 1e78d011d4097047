/*
 * One question from the question response, paired with a nested Report object for its answer data.
 * Gson fills the fields by key. The flag fields arrive as strings and are only passed through the
 * getters.
 */
package com.pelmezo.retrofitModel.GetQuestionResponse;

import com.google.gson.annotations.SerializedName;

public class DataItem{

	@SerializedName("modified")
	private String modified;

	@SerializedName("question")
	private String question;

	/**
	 * Bound to a Report object, so Gson expects a JSON object at this key; the same key is a plain
	 * string in GetCategoryResponse.QuestionItem.
	 */
	@SerializedName("report")
	private Report report;

	@SerializedName("action_note_needed")
	private String actionNoteNeeded;

	@SerializedName("category_id")
	private String categoryId;

	@SerializedName("sub_category_id")
	private String subCategoryId;

	@SerializedName("priority")
	private String priority;

	@SerializedName("question_id")
	private String questionId;

	@SerializedName("compulsory_note_needed")
	private String compulsoryNoteNeeded;

	@SerializedName("image_needed")
	private String imageNeeded;

	/**
	 * The annotation is needed because the key holds characters that Java names cannot contain.
	 */
	@SerializedName("yes/no-needed")
	private String yesNoNeeded;

	@SerializedName("createdAt")
	private String createdAt;

	@SerializedName("make_question_compulsory")
	private String makeQuestionCompulsory;

	@SerializedName("compulsory_needed")
	private String compulsoryNeeded;
	@SerializedName("compulsory_image_needed")
	private String compulsoryImageNeeded;

	public String getMakeQuestionCompulsory(){
		return makeQuestionCompulsory;
	}
	public String getCompulsoryImageNeeded(){
		return compulsoryImageNeeded;
	}

	public String getQuestion(){
		return question;
	}

	public String getImageNeeded(){
		return imageNeeded;
	}

	public String getYesNoNeeded(){
		return yesNoNeeded;
	}

	public String getPriority(){
		return priority;
	}

	public String getQuestionId(){
		return questionId;
	}

	public String getCreatedAt(){
		return createdAt;
	}

	public String getActionNoteNeeded(){
		return actionNoteNeeded;
	}

	public String getCompulsoryNeeded(){
		return compulsoryNeeded;
	}

	public String getCategoryId(){
		return categoryId;
	}

	public String getSubCategoryId(){
		return subCategoryId;
	}

	public String getCompulsoryNoteNeeded(){
		return compulsoryNoteNeeded;
	}

	/**
	 * Returns null when the response omits the report key, so guard calls made on the result.
	 */
	public Report getReport(){
		return report;
	}

	public String getModified(){
		return modified;
	}
}
