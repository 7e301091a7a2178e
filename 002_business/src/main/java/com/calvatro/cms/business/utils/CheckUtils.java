/*
 * Static checks: yes compares an Integer flag to CmsConstants.YES without failing on null.
 * invalidExcel is true unless the extension is xls or xlsx in any case, so a name without an
 * extension counts as invalid.
 */
package com.calvatro.cms.business.utils;

import com.calvatro.cms.constants.CmsConstants;

import java.util.Objects;

import org.apache.commons.io.FilenameUtils;

public class CheckUtils {

    public static boolean yes(Integer flag){
        return Objects.equals(flag, CmsConstants.YES);
    }

    public static boolean invalidExcel(String fullFileName){
        String fileType = FilenameUtils.getExtension(fullFileName);
        return !"xls".equalsIgnoreCase(fileType) && !"xlsx".equalsIgnoreCase(fileType);
    }
}
