/*
 * Carries promotion details keyed by a Long id, as one serializable object.
 */
package com.calvatro.cms.remote.promotion;

import java.io.Serializable;
import java.util.Map;

public class MPPromotionListOutputDTO implements Serializable {

    private static final long serialVersionUID = -3225711886911470758L;

    /**
     * No default, so this is null until set. The getter returns the map itself, so changes through
     * it alter this object.
     */
    private Map<Long, MPPromotionOutputDTO> mpPromotionMapOutput;

    public Map<Long, MPPromotionOutputDTO> getMpPromotionMapOutput() {
        return mpPromotionMapOutput;
    }

    public void setMpPromotionMapOutput(Map<Long, MPPromotionOutputDTO> mpPromotionMapOutput) {
        this.mpPromotionMapOutput = mpPromotionMapOutput;
    }
}
