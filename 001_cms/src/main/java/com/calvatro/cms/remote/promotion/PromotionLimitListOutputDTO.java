/*
 * Serializable holder that maps string keys to PromotionLimitOutputDTO entries.
 */
package com.calvatro.cms.remote.promotion;

import com.google.common.collect.Maps;

import java.io.Serializable;
import java.util.Map;

public class PromotionLimitListOutputDTO implements Serializable {

    private static final long serialVersionUID = 8082213871420004835L;

    /**
     * Starts as an empty HashMap, so entries can be put at once. setLimitMap swaps in the caller's
     * map, and a null passed there makes getLimitMap return null.
     */
    private Map<String, PromotionLimitOutputDTO> limitMap = Maps.newHashMap();

    public Map<String, PromotionLimitOutputDTO> getLimitMap() {
        return limitMap;
    }

    public void setLimitMap(Map<String, PromotionLimitOutputDTO> limitMap) {
        this.limitMap = limitMap;
    }
}
