/*
 * Fetches a unique Long id from SEQUtil. Any exception is logged and rethrown as a business
 * exception with code "110005".
 */
package com.calvatro.cms.business.utils;

import com.calvatro.architecture.oseq.client.SEQUtil;
import com.calvatro.exception.factory.OdyExceptionFactory;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class UuidUtils {

    private final static Logger LOGGER = LoggerFactory.getLogger(UuidUtils.class);

    /**
     * Private constructor, so the class is used only through its static method.
     */
    private UuidUtils() {
    }

    /**
     * 获取唯一ID值，通过sequence服务获取ID
     * @return
     */
    public static Long getUuid() {
        try {
            return SEQUtil.getUUID();
        } catch (Exception e) {
            LOGGER.error("get UUID error", e);
            throw OdyExceptionFactory.businessException(e, "110005");
        }
    }
}
