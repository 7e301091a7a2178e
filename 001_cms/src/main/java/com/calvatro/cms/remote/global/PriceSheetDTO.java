/*
 * Serializable carrier for one price sheet entry: the sheet's name, id, code and third-party code,
 * the id of a price line, and a price with lower and upper bounds. All fields are nullable values
 * passed through unchanged by their accessors. The class itself enforces no relation between
 * price, lowestPrice and highestPrice, so callers cannot rely on the bounds being ordered or on
 * price lying between them.
 */
package com.calvatro.cms.remote.global;

import java.io.Serializable;
import java.math.BigDecimal;

public class PriceSheetDTO implements Serializable{

    private String priceSheetName;

    private Long priceSheetId;

    private String priceSheetCode;

    private String priceSheetThirdCode;

    private Long priceLineId;

    private BigDecimal price;

    /**
     * Either bound may be null independently of price and of the other bound.
     */
    private BigDecimal lowestPrice;

    private BigDecimal highestPrice;

    public String getPriceSheetName() {
        return priceSheetName;
    }

    public void setPriceSheetName(String priceSheetName) {
        this.priceSheetName = priceSheetName;
    }

    public Long getPriceSheetId() {
        return priceSheetId;
    }

    public void setPriceSheetId(Long priceSheetId) {
        this.priceSheetId = priceSheetId;
    }

    public String getPriceSheetCode() {
        return priceSheetCode;
    }

    public void setPriceSheetCode(String priceSheetCode) {
        this.priceSheetCode = priceSheetCode;
    }

    public String getPriceSheetThirdCode() {
        return priceSheetThirdCode;
    }

    public void setPriceSheetThirdCode(String priceSheetThirdCode) {
        this.priceSheetThirdCode = priceSheetThirdCode;
    }

    public Long getPriceLineId() {
        return priceLineId;
    }

    public void setPriceLineId(Long priceLineId) {
        this.priceLineId = priceLineId;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public BigDecimal getLowestPrice() {
        return lowestPrice;
    }

    public void setLowestPrice(BigDecimal lowestPrice) {
        this.lowestPrice = lowestPrice;
    }

    public BigDecimal getHighestPrice() {
        return highestPrice;
    }

    public void setHighestPrice(BigDecimal highestPrice) {
        this.highestPrice = highestPrice;
    }
}
