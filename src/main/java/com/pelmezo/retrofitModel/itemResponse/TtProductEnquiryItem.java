/*
 * Maps one element of the tt-product-enquiry array onto fields, matched by each @SerializedName
 * key. Numbers are held as Double rather than double, so a key absent from the JSON leaves the
 * field null. Unboxing that null into a double throws NullPointerException. The values for
 * lastGrn, lastSold and manualApuDate are kept as raw strings, and nothing here parses or checks
 * them.
 */
package com.pelmezo.retrofitModel.itemResponse;

import com.google.gson.annotations.SerializedName;

public class TtProductEnquiryItem{

	/**
	 * Each of these keys, from apu through itemNo, equals a string constant in
	 * AndyConstants.Params. Renaming a key here means changing that constant's string as well, or
	 * the two stop naming the same field.
	 */
	@SerializedName("apu")
	private Double apu;

	@SerializedName("areaCode")
	private String areaCode;

	@SerializedName("costCode")
	private String costCode;

	@SerializedName("gpPerc")
	private Double gpPerc;

	/**
	 * itemNo, storeCode, costCode, areaCode and vendorNo are strings, so leading zeros such as 007
	 * are kept where a numeric type would drop them.
	 */
	@SerializedName("itemNo")
	private String itemNo;

	@SerializedName("lastGrn")
	private String lastGrn;

	@SerializedName("lastSold")
	private String lastSold;

	@SerializedName("manualApuDate")
	private String manualApuDate;

	@SerializedName("onHand")
	private Double onHand;

	@SerializedName("purchPrice")
	private Double purchPrice;

	@SerializedName("sellPrc")
	private Double sellPrc;

	@SerializedName("storeCode")
	private String storeCode;

	@SerializedName("vendorNo")
	private String vendorNo;

	public void setVendorNo(String vendorNo){
		this.vendorNo = vendorNo;
	}

	public String getVendorNo(){
		return vendorNo;
	}

	public void setSellPrc(Double sellPrc){
		this.sellPrc = sellPrc;
	}

	public Double getSellPrc(){
		return sellPrc;
	}

	public void setApu(Double apu){
		this.apu = apu;
	}

	public Double getApu(){
		return apu;
	}

	public void setLastSold(String lastSold){
		this.lastSold = lastSold;
	}

	public String getLastSold(){
		return lastSold;
	}

	public void setItemNo(String itemNo){
		this.itemNo = itemNo;
	}

	public String getItemNo(){
		return itemNo;
	}

	public void setManualApuDate(String manualApuDate){
		this.manualApuDate = manualApuDate;
	}

	public String getManualApuDate(){
		return manualApuDate;
	}

	public void setCostCode(String costCode){
		this.costCode = costCode;
	}

	public String getCostCode(){
		return costCode;
	}

	public void setAreaCode(String areaCode){
		this.areaCode = areaCode;
	}

	public String getAreaCode(){
		return areaCode;
	}

	public void setOnHand(Double onHand){
		this.onHand = onHand;
	}

	public Double getOnHand(){
		return onHand;
	}

	public void setGpPerc(Double gpPerc){
		this.gpPerc = gpPerc;
	}

	public Double getGpPerc(){
		return gpPerc;
	}

	public void setLastGrn(String lastGrn){
		this.lastGrn = lastGrn;
	}

	public String getLastGrn(){
		return lastGrn;
	}

	public void setPurchPrice(Double purchPrice){
		this.purchPrice = purchPrice;
	}

	public Double getPurchPrice(){
		return purchPrice;
	}

	public void setStoreCode(String storeCode){
		this.storeCode = storeCode;
	}

	public String getStoreCode(){
		return storeCode;
	}
}
