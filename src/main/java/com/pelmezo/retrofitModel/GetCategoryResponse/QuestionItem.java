/*
 * One question row returned alongside the categories, carrying its category and sub-category names
 * and a set of flag fields as strings. Gson sets each field from the matching JSON key. Nothing
 * here converts the flags, so callers interpret their text values themselves.
 */
package com.pelmezo.retrofitModel.GetCategoryResponse;

import com.google.gson.annotations.SerializedName;

public class QuestionItem{

	@SerializedName("category_name")
	private String categoryName;

	@SerializedName("compulsory_image_needed")
	private String compulsoryImageNeeded;

	@SerializedName("modified")
	private String modified;

	@SerializedName("question")
	private String question;

	/**
	 * Report is a plain string here, while GetQuestionResponse.DataItem maps the same key to a
	 * nested Report object, so the two classes expect different JSON shapes for it.
	 */
	@SerializedName("report")
	private String report;

	@SerializedName("action_note_needed")
	private String actionNoteNeeded;

	@SerializedName("category_id")
	private String categoryId;

	@SerializedName("sub_category_id")
	private String subCategoryId;

	/**
	 * Priority is kept as text, so sorting on it compares strings unless the caller parses them:
	 * "10" sorts before "9".
	 */
	@SerializedName("priority")
	private String priority;

	@SerializedName("question_id")
	private String questionId;

	@SerializedName("compulsory_note_needed")
	private String compulsoryNoteNeeded;

	@SerializedName("image_needed")
	private String imageNeeded;

	@SerializedName("sub_category_name")
	private String subCategoryName;

	@SerializedName("schedule")
	private String schedule;

	/**
	 * The JSON key contains a slash and a hyphen, which are not legal in a Java identifier, so
	 * this annotation is the only way the field gets bound.
	 */
	@SerializedName("yes/no-needed")
	private String yesNoNeeded;

	@SerializedName("createdAt")
	private String createdAt;

	@SerializedName("make_question_compulsory")
	private String makeQuestionCompulsory;

	@SerializedName("compulsory_needed")
	private String compulsoryNeeded;

	public String getMakeQuestionCompulsory(){
		return makeQuestionCompulsory;
	}

	public String getCompulsoryImageNeeded(){
		return compulsoryImageNeeded;
	}

	public String getCategoryName(){
		return categoryName;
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

	public String getSchedule(){
		return schedule;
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

	public String getSubCategoryName(){
		return subCategoryName;
	}

	public String getReport(){
		return report;
	}

	public String getModified(){
		return modified;
	}
}
