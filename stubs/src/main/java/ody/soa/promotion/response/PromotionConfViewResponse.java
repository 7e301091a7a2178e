/*
 * Stand-in: promotion-system SOA response (promotion settings of a company).
 */
package ody.soa.promotion.response;

public class PromotionConfViewResponse {

    /** 0: the prescription filter is on */
    private Integer flag;

    public Integer getFlag() {
        return flag;
    }

    public void setFlag(Integer flag) {
        this.flag = flag;
    }
}
