/*
 * Holds nine image values as strings in three groups of three: stock, transit and approved. These
 * groups parallel the nine image slots that callClaimsControlAPI uploads. Each field has its own
 * unchecked getter and setter, so any slot stays null until it is set.
 */
package com.pelmezo.retrofitModel;

public class GetClaimsImageModel {

    /**
     * Each group is told apart only by its prefix and a slot suffix from 1 to 3. A field name, its
     * getter and its setter follow the same spelling, so renaming one means renaming all three.
     */
    private String stock_image1;
    private String stock_image2;
    private String stock_image3;
    private String transit_image1;
    private String transit_image2;
    private String transit_image3;
    private String approved_image1;
    private String approved_image2;
    private String approved_image3;

    public String getStock_image1() {
        return stock_image1;
    }

    public void setStock_image1(String stock_image1) {
        this.stock_image1 = stock_image1;
    }

    public String getStock_image2() {
        return stock_image2;
    }

    public void setStock_image2(String stock_image2) {
        this.stock_image2 = stock_image2;
    }

    public String getStock_image3() {
        return stock_image3;
    }

    public void setStock_image3(String stock_image3) {
        this.stock_image3 = stock_image3;
    }

    public String getTransit_image1() {
        return transit_image1;
    }

    public void setTransit_image1(String transit_image1) {
        this.transit_image1 = transit_image1;
    }

    public String getTransit_image2() {
        return transit_image2;
    }

    public void setTransit_image2(String transit_image2) {
        this.transit_image2 = transit_image2;
    }

    public String getTransit_image3() {
        return transit_image3;
    }

    public void setTransit_image3(String transit_image3) {
        this.transit_image3 = transit_image3;
    }

    public String getApproved_image1() {
        return approved_image1;
    }

    public void setApproved_image1(String approved_image1) {
        this.approved_image1 = approved_image1;
    }

    public String getApproved_image2() {
        return approved_image2;
    }

    public void setApproved_image2(String approved_image2) {
        this.approved_image2 = approved_image2;
    }

    public String getApproved_image3() {
        return approved_image3;
    }

    public void setApproved_image3(String approved_image3) {
        this.approved_image3 = approved_image3;
    }
}
