/*
 * Holds one question record: its category and sub-category, its text, and flags kept as strings
 * that say which parts of an answer are needed or compulsory. A shared comparator orders questions
 * by their id read as a number. Nothing here parses or checks the flags, so callers compare their
 * string values themselves.
 */
package com.pelmezo.retrofitModel;

import java.util.Comparator;

public class QuestionModel {

    /**
     * Every field is a string, including the ids and the yes/no, image, action, note and
     * compulsory flags. Values are stored exactly as given and are never converted.
     */
    private String user_id,category_id,categoryName,sub_category_id,subCategoryName,question_id,question,
            QuestionYesNONeeded,QuestionImageNeeded,QuestionActionNeeded,report,compulsoryYesNoNeeded,
            compulsoryImageNeeded,compulsoryNoteNeeded,makeQuestionCompulsory;

    /**
     * Static and shared by all callers. Pass it to Collections.sort or List.sort to put questions
     * in ascending numeric id order.
     */
    public static Comparator<QuestionModel> SortNumberComparator = new Comparator<QuestionModel>() {

        @Override
        public int compare(QuestionModel s1, QuestionModel s2) {
            // Parsing the ids as int avoids string order. Ids "7" and "12" compare as 7 - 12 = -5,
            // so 7 comes first, whereas as strings "12" would sort before "7". A null or
            // non-numeric id makes parseInt throw NumberFormatException, which aborts the whole
            // sort.
            int questionId1 = Integer.parseInt(s1.getQuestion_id());
            int questionId2 = Integer.parseInt(s2.getQuestion_id());

            /*For ascending order*/
            return  questionId1-questionId2;
        }};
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

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getSub_category_id() {
        return sub_category_id;
    }

    public void setSub_category_id(String sub_category_id) {
        this.sub_category_id = sub_category_id;
    }

    public String getSubCategoryName() {
        return subCategoryName;
    }

    public void setSubCategoryName(String subCategoryName) {
        this.subCategoryName = subCategoryName;
    }

    public String getQuestion_id() {
        return question_id;
    }

    public void setQuestion_id(String question_id) {
        this.question_id = question_id;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getQuestionYesNONeeded() {
        return QuestionYesNONeeded;
    }

    /**
     * The field starts with a capital letter and the parameter with a lowercase one, so they don't
     * clash and the assignment needs no this prefix. The same holds for the next two setters.
     */
    public void setQuestionYesNONeeded(String questionYesNONeeded) {
        QuestionYesNONeeded = questionYesNONeeded;
    }

    public String getQuestionImageNeeded() {
        return QuestionImageNeeded;
    }

    public void setQuestionImageNeeded(String questionImageNeeded) {
        QuestionImageNeeded = questionImageNeeded;
    }

    public String getQuestionActionNeeded() {
        return QuestionActionNeeded;
    }

    public void setQuestionActionNeeded(String questionActionNeeded) {
        QuestionActionNeeded = questionActionNeeded;
    }

    public String getReport() {
        return report;
    }

    public void setReport(String report) {
        this.report = report;
    }

    public String getCompulsoryYesNoNeeded() {
        return compulsoryYesNoNeeded;
    }

    public void setCompulsoryYesNoNeeded(String compulsoryYesNoNeeded) {
        this.compulsoryYesNoNeeded = compulsoryYesNoNeeded;
    }

    public String getCompulsoryImageNeeded() {
        return compulsoryImageNeeded;
    }

    public void setCompulsoryImageNeeded(String compulsoryImageNeeded) {
        this.compulsoryImageNeeded = compulsoryImageNeeded;
    }

    public String getCompulsoryNoteNeeded() {
        return compulsoryNoteNeeded;
    }

    public void setCompulsoryNoteNeeded(String compulsoryNoteNeeded) {
        this.compulsoryNoteNeeded = compulsoryNoteNeeded;
    }

    public String getMakeQuestionCompulsory() {
        return makeQuestionCompulsory;
    }

    public void setMakeQuestionCompulsory(String makeQuestionCompulsory) {
        this.makeQuestionCompulsory = makeQuestionCompulsory;
    }
}
