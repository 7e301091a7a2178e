/*
 * Carries a list of single-item promotion rules as one serializable object.
 */
package com.calvatro.cms.remote.promotion;

import java.io.Serializable;
import java.util.List;

/**
 * 单品多规则促销信息对象
 */
public class MPSinglePromotionListOutputDTO implements Serializable {

    private static final long serialVersionUID = -3270437829311409154L;

    /**
     * Despite its name, this is a List with no key lookup. It starts null and the setter stores
     * the caller's reference.
     */
    private List<SinglePromotionRuleVO> mpSinglePromotionMapOutput;

    public List<SinglePromotionRuleVO> getMpSinglePromotionMapOutput() {
        return mpSinglePromotionMapOutput;
    }

    public void setMpSinglePromotionMapOutput(List<SinglePromotionRuleVO> mpSinglePromotionMapOutput) {
        this.mpSinglePromotionMapOutput = mpSinglePromotionMapOutput;
    }
}
