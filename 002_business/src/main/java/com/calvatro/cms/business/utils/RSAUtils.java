/*
 * Encrypts a string with a public key: it encodes the string as UTF-8 bytes and hands them to
 * BaseRSAUtils, which returns the string result.
 */
package com.calvatro.cms.business.utils;

import com.calvatro.exception.factory.OdyExceptionFactory;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RSAUtils {

    private static final Logger LOGGER = LoggerFactory.getLogger(RSAUtils.class);

    /**
     * 公钥加密
     */
    public static String encryptByPublicKey(String source, String publicKey) {
        try {
            byte[] data = source.getBytes("UTF-8");
            return BaseRSAUtils.encryptByPublicKey(data, publicKey);
        } catch (Exception e) {
            // Any failure, including a null source, is logged and gives an empty string instead of
            // an exception.
            OdyExceptionFactory.log(e);
            LOGGER.error("CmsRSAUtils.encryptByPublicKey e:", e);
            return "";
        }
    }
}
