/*
 * Identifies the client systems by Long ids 1 to 7 and turns a comma-separated list of system
 * names into those ids. Names are matched against each constant's name() without regard to case.
 */
package com.calvatro.cms.enums;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public enum SystemEnum {

    FRONTIER_GUIDE(1L),
    FRONTIER_TRADE(2L),
    CMS(3L),
    H5M(4L),
    APP(5L),
    PROMOTION(6L),
    SAAS(7L);

    private Long systemId;

    private SystemEnum(Long systemId) {
        this.systemId = systemId;
    }

    /**
     * Accepts only values 1 through 5 inclusive, so the ids 6 and 7 of PROMOTION and SAAS give
     * false; a null argument throws NullPointerException when it is unboxed.
     */
    public static boolean isValidSystem(Integer system){
        return system >= 1 && system <= 5;
    }

    public static boolean isValidSystem(Long system){
        return system >= 1 && system <= 5;
    }

    public Long getSystemId() {
        return systemId;
    }

    /**
     * Changes the id on the shared constant for the whole JVM.
     */
    public void setSystemId(Long systemId) {
        this.systemId = systemId;
    }

    /**
     * Returns an empty list for null or blank input. Parts are not trimmed, so "cms,app" gives [3,
     * 5] but "cms, app" gives [3], because " app" matches no name. Unknown names are skipped and
     * repeated names are kept.
     */
    public static List<Long> convertFromString(String system) {
        List<Long> result = new ArrayList<>();
        if(StringUtils.isNotBlank(system)) {
            String[]  systemNames = system.split(",");
            for (String sys :systemNames){
                if(sys.equalsIgnoreCase(FRONTIER_GUIDE.name())) {
                    result.add(FRONTIER_GUIDE.getSystemId());
                } else if(sys.equalsIgnoreCase(FRONTIER_TRADE.name())) {
                    result.add(FRONTIER_TRADE.getSystemId());
                } else if(sys.equalsIgnoreCase(CMS.name())) {
                    result.add(CMS.getSystemId());
                } else if(sys.equalsIgnoreCase(H5M.name())) {
                    result.add(H5M.getSystemId());
                } else if(sys.equalsIgnoreCase(APP.name())) {
                    result.add(APP.getSystemId());
                } else if(sys.equalsIgnoreCase(PROMOTION.name())) {
                    result.add(PROMOTION.getSystemId());
                } else if (sys.equalsIgnoreCase(SAAS.name())) {
                    result.add(SAAS.getSystemId());
                }
            }
        }
        return result;
    }
}
