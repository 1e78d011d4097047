/*
 * Plain holder for one offline report row: user, category, store and question ids, the answer, the
 * action note, eight image values, and a time and a date. It has no logic, and each getter returns
 * exactly what its setter last stored, which is null until set.
 */
package com.pelmezo.retrofitModel;

/**
 * One inspection report saved offline, as StoreManagerDatabase reads it back. image1 to image4
 * hold the action note images and image5 to image8 the question images, in the order addData
 * takes them. The id is the row id as text.
 */
public class ReportDBModel {

    /**
     * Every value is a String, ids included, so nothing is parsed or checked here and each value
     * keeps the form it was set in.
     */
    private String id,user_id,category_id,store_id,question_id,questionAnswer,actionNote,image1,image2,image3,
            image4,image5,image6,image7,image8,time,date;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getCategory_id() {
        return category_id;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public String getStore_id() {
        return store_id;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    public String getQuestion_id() {
        return question_id;
    }

    public void setQuestion_id(String question_id) {
        this.question_id = question_id;
    }

    public String getQuestionAnswer() {
        return questionAnswer;
    }

    public void setQuestionAnswer(String questionAnswer) {
        this.questionAnswer = questionAnswer;
    }

    public String getActionNote() {
        return actionNote;
    }

    public void setActionNote(String actionNote) {
        this.actionNote = actionNote;
    }

    /**
     * The image getters do not mark which images are missing; a null or empty value comes back
     * exactly as it was stored.
     */
    public String getImage1() {
        return image1;
    }

    public void setImage1(String image1) {
        this.image1 = image1;
    }

    public String getImage2() {
        return image2;
    }

    public void setImage2(String image2) {
        this.image2 = image2;
    }

    public String getImage3() {
        return image3;
    }

    public void setImage3(String image3) {
        this.image3 = image3;
    }

    public String getImage4() {
        return image4;
    }

    public void setImage4(String image4) {
        this.image4 = image4;
    }

    public String getImage5() {
        return image5;
    }

    public void setImage5(String image5) {
        this.image5 = image5;
    }

    public String getImage6() {
        return image6;
    }

    public void setImage6(String image6) {
        this.image6 = image6;
    }

    public String getImage7() {
        return image7;
    }

    public void setImage7(String image7) {
        this.image7 = image7;
    }

    public String getImage8() {
        return image8;
    }

    public void setImage8(String image8) {
        this.image8 = image8;
    }

    /**
     * time and date are separate strings; nothing here joins or validates them.
     */
    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
