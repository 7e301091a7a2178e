/*
 * Wraps a list of per-activity product id queries for transport as one serializable object.
 */
package com.calvatro.cms.remote.promotion;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CutPriceMpListDTO implements Serializable {
    private static final long serialVersionUID = -3105912171556600309L;

    /**
     * Starts as an empty list, so the getter returns non-null unless the setter has been passed
     * null.
     */
    private List<CutPriceMpQueryDTO> cutPriceMpQueryList = new ArrayList<>();

    public List<CutPriceMpQueryDTO> getCutPriceMpQueryList() {
        return cutPriceMpQueryList;
    }

    public void setCutPriceMpQueryList(List<CutPriceMpQueryDTO> cutPriceMpQueryList) {
        this.cutPriceMpQueryList = cutPriceMpQueryList;
    }
}
