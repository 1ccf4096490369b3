package app.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import app.util2.AppUtils;

/**
 * Signs request parameters for the server. sign gives the "sign" of a request from its time
 * (AvatarUploader, the nickname change), sent next to that time; encode gives the "nonce" of a
 * free-VIP claim (TaskViewModel), encrypted with the app's request cipher like its tokens.
 */
public final class Signer {

    private Signer() {
    }

    /** The lower-case hex MD5 of value, e.g. of the time "123" sent as "time". */
    public static String sign(String value) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(value.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                hex.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** value encrypted with AppUtils' cipher (Base64); "" when it can't be encrypted. */
    public static String encode(String value) {
        try {
            String encrypted = AppUtils.encryptor.encrypt(value);
            return encrypted == null ? "" : encrypted;
        } catch (Exception e) {
            return "";
        }
    }
}
