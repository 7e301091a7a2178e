package com.calvatro.cms.business.utils;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;

import javax.crypto.Cipher;

/**
 * RSA基础工具类
 */
public class BaseRSAUtils {

    private static final String KEY_ALGORITHM = "RSA";

    private static final String CIPHER_ALGORITHM = "RSA/ECB/PKCS1Padding";

    private BaseRSAUtils() {
    }

    /**
     * 公钥加密
     * <p>
     * The public key is the Base64 text of an X.509 (SubjectPublicKeyInfo) key. The data is encrypted in one block with PKCS#1 v1.5 padding, so it must be
     * shorter than the key size in bytes minus 11 (117 bytes for a 1024-bit key). The result is
     * the cipher text in standard Base64.
     */
    public static String encryptByPublicKey(byte[] data, String publicKey) throws Exception {
        byte[] keyBytes = Base64.getDecoder().decode(publicKey);
        PublicKey key = KeyFactory.getInstance(KEY_ALGORITHM).generatePublic(new X509EncodedKeySpec(keyBytes));
        Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM);
        cipher.init(Cipher.ENCRYPT_MODE, key);
        return Base64.getEncoder().encodeToString(cipher.doFinal(data));
    }
}
