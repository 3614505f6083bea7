package com.norvetec.baodian.utils.answer_sheet;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * Decrypts question text that the server sends encoded ("encoded": 1): Base64 of the UTF-8 text
 * encrypted with DES (ECB, PKCS5 padding). The key is the JVM system property baodian.deskey
 * (8 characters), the one setting the app and the server share.
 */
public class DesCipher {
    private static final String DEFAULT_KEY = "bdTk2019";

    public String decrypt(String encoded) throws Exception {
        String key = System.getProperty("baodian.deskey", DEFAULT_KEY);
        SecretKeyFactory factory = SecretKeyFactory.getInstance("DES");
        Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, factory.generateSecret(new DESKeySpec(key.getBytes(StandardCharsets.UTF_8))));
        byte[] plain = cipher.doFinal(Base64.decode(encoded, Base64.DEFAULT));
        return new String(plain, StandardCharsets.UTF_8);
    }
}
