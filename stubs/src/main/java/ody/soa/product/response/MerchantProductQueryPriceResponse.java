/*
 * Stand-in: product-system SOA response (prices of a merchant product).
 */
package ody.soa.product.response;

import ody.soa.util.IBaseModel;

import java.math.BigDecimal;

public class MerchantProductQueryPriceResponse implements IBaseModel<MerchantProductQueryPriceResponse> {

    private static final long serialVersionUID = 1L;

    private Long id;

    private BigDecimal marketPrice;

    private BigDecimal salePriceWithTax;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public BigDecimal getMarketPrice() {
        return marketPrice;
    }

    public void setMarketPrice(BigDecimal marketPrice) {
        this.marketPrice = marketPrice;
    }

    public BigDecimal getSalePriceWithTax() {
        return salePriceWithTax;
    }

    public void setSalePriceWithTax(BigDecimal salePriceWithTax) {
        this.salePriceWithTax = salePriceWithTax;
    }
}
