/*
 * Stand-in: product-system SOA response (sale price of a merchant product).
 */
package ody.soa.product.response;

import java.math.BigDecimal;

public class MerchantProductQueryPriceResponse {

    private Long id;

    private BigDecimal salePriceWithTax;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public BigDecimal getSalePriceWithTax() {
        return salePriceWithTax;
    }

    public void setSalePriceWithTax(BigDecimal salePriceWithTax) {
        this.salePriceWithTax = salePriceWithTax;
    }
}
