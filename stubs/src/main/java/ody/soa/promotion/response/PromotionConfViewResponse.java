/*
 * Stand-in: promotion-system SOA response (promotion settings of a company).
 */
package ody.soa.promotion.response;

import ody.soa.util.IBaseModel;

public class PromotionConfViewResponse implements IBaseModel<PromotionConfViewResponse> {

    private static final long serialVersionUID = 1L;

    /** 0: the prescription filter is on */
    private Integer flag;

    public Integer getFlag() {
        return flag;
    }

    public void setFlag(Integer flag) {
        this.flag = flag;
    }
}
