/*
 * Holds the state of one report entry for a question: its text and id, four report image values
 * and four action image values as strings, and string flags for whether a yes/no answer, an image
 * or an action note is needed or compulsory. It is a plain holder with no logic, so the flags are
 * never checked here and any field may be null.
 */
package com.pelmezo.retrofitModel;

public class ReportModel {

    /**
     * The compulsory flags share their names with those in QuestionModel. The plain needed flags,
     * however, are yesNoNeeded and imageNeeded here instead of QuestionYesNONeeded and
     * QuestionImageNeeded. Code that moves values between the two classes must pair them by
     * meaning, not by name.
     */
    private String question,reportImage1,reportImage2,reportImage3,reportImage4,actionImage1,actionImage2,actionImage3,
                    actionImage4,questionID,yesNoNeeded,imageNeeded,compulsoryYesNoNeeded,compulsoryImageNeeded,compulsoryNoteNeeded,actionNoteNeeded;

    public String getYesNoNeeded() {
        return yesNoNeeded;
    }

    public void setYesNoNeeded(String yesNoNeeded) {
        this.yesNoNeeded = yesNoNeeded;
    }

    public String getImageNeeded() {
        return imageNeeded;
    }

    public void setImageNeeded(String imageNeeded) {
        this.imageNeeded = imageNeeded;
    }

    public String getActionNoteNeeded() {
        return actionNoteNeeded;
    }

    public void setActionNoteNeeded(String actionNoteNeeded) {
        this.actionNoteNeeded = actionNoteNeeded;
    }

    /**
     * Action images 1 to 4 and report images 1 to 4 are separate slots. Together they make eight,
     * the same count as the image parts callGenerateReportWithImageAPI accepts.
     */
    public String getActionImage1() {
        return actionImage1;
    }

    public void setActionImage1(String actionImage1) {
        this.actionImage1 = actionImage1;
    }

    public String getActionImage2() {
        return actionImage2;
    }

    public void setActionImage2(String actionImage2) {
        this.actionImage2 = actionImage2;
    }

    public String getActionImage3() {
        return actionImage3;
    }

    public void setActionImage3(String actionImage3) {
        this.actionImage3 = actionImage3;
    }

    public String getActionImage4() {
        return actionImage4;
    }

    public void setActionImage4(String actionImage4) {
        this.actionImage4 = actionImage4;
    }

    public String getReportImage1() {
        return reportImage1;
    }

    public void setReportImage1(String reportImage1) {
        this.reportImage1 = reportImage1;
    }

    public String getReportImage2() {
        return reportImage2;
    }

    public void setReportImage2(String reportImage2) {
        this.reportImage2 = reportImage2;
    }

    public String getReportImage3() {
        return reportImage3;
    }

    public void setReportImage3(String reportImage3) {
        this.reportImage3 = reportImage3;
    }

    public String getReportImage4() {
        return reportImage4;
    }

    public void setReportImage4(String reportImage4) {
        this.reportImage4 = reportImage4;
    }

    public String getQuestionID() {
        return questionID;
    }

    public void setQuestionID(String questionID) {
        this.questionID = questionID;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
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
}
