/*
 * Gson body identifying a promotion for a digital id, built only through the nested builder
 * because the outer constructor is private. The builder collects the two variable values, and
 * build copies them into a new request, adding fixed version and platform values.
 */
package com.bit.obtano.model.request;

import com.google.gson.annotations.SerializedName;

public class PromotionRequest {
  @SerializedName("digital_id")
  private String digitalId;
  
  @SerializedName("promotion_id")
  private int promotionId;
  
  @SerializedName("version")
  private int version;
  
  @SerializedName("platform")
  private int platform;
  
  
  /**
   * promotionId stays 0 if setPromotionId is never called before build.
   */
  public static class PromotionRequestBuilder {
     private int promotionId;
     private String digitalId;

     /**
      * Static accessors the private constructor uses to copy the builder's values.
      */
     public static int getPromotionId(PromotionRequest.PromotionRequestBuilder promotionRequestBuilder) {
	return promotionRequestBuilder.promotionId;
    }
     public static String getDigitalId(PromotionRequest.PromotionRequestBuilder promotionRequestBuilder) {
   	return promotionRequestBuilder.digitalId;
       }


    public PromotionRequestBuilder(String digitalId) {

    	this.digitalId = digitalId;
    }
    
    
    /**
     * Returns the same builder for chaining, for example new
     * PromotionRequestBuilder(id).setPromotionId(5).build() yields promotion_id 5.
     */
    public PromotionRequestBuilder setPromotionId(int promotionId) {
	this.promotionId = promotionId;
	return this;
    }
    /**
     * Each call makes a new request from the builder's current values, so one builder can produce
     * several requests.
     */
    public PromotionRequest build() {
	return new PromotionRequest(this);
    }

}
    private PromotionRequest(PromotionRequestBuilder promotionRequestBuilder ) {
    	this.digitalId = PromotionRequest.PromotionRequestBuilder.getDigitalId(promotionRequestBuilder);
    	this.promotionId = PromotionRequest.PromotionRequestBuilder.getPromotionId(promotionRequestBuilder);
    	this.version=544;
    	this.platform =2;
    }
    

}
