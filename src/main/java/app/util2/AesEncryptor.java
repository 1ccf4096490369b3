/*
 * Encrypts text with AES in CBC mode with PKCS7 padding and returns the ciphertext as Base64 on
 * one line. The constructor hashes a fixed string with SHA-256 into a 32-byte key and fetches a
 * cipher. encrypt builds its own key from the raw bytes of that same string, its own IV from
 * ivBytes, and a fresh cipher for each call.
 */
package app.util2;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AesEncryptor {
    public final SecretKeySpec key;
    public final IvParameterSpec iv = new IvParameterSpec(new byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0});
    public final Cipher cipher;
    /**
     * Sixteen ASCII characters give 16 bytes, the one-block IV length that AES in CBC mode takes.
     */
    public final byte[] ivBytes = "0123456789123456".getBytes();

    public AesEncryptor() {
        try {
            MessageDigest instance = MessageDigest.getInstance("SHA-256");
            instance.update("U1MjU1M0FDOUZ.Qz".getBytes());
            byte[] bArr = new byte[32];
            // A SHA-256 digest is exactly 32 bytes, so all of it becomes the key, which makes it
            // an AES-256 key.
            System.arraycopy(instance.digest(), 0, bArr, 0, 32);
            this.cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
            this.key = new SecretKeySpec(bArr, "AES");
        } catch (GeneralSecurityException e) {
            // sneakyThrow never returns; this throw lets the constructor end without assigning the
            // final fields, as Java's definite-assignment rule requires.
            throw sneakyThrow(e);
        }
    }

    public final String encrypt(String str) throws InvalidAlgorithmParameterException, InvalidKeyException {
        this.cipher.init(1, this.key, this.iv);
        byte[] bArr = null;
        Cipher cipher = null;
        // This key is the string's raw bytes, not its hash: 16 characters give a 16-byte, AES-128
        // key.
        SecretKeySpec secretKeySpec = new SecretKeySpec("U1MjU1M0FDOUZ.Qz".getBytes(), "AES");
        IvParameterSpec ivParameterSpec = new IvParameterSpec(this.ivBytes);
        byte[] bytes = str.getBytes();
        try {
            cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
            cipher.init(1, secretKeySpec, ivParameterSpec);
            bArr = cipher.doFinal(bytes);
        } catch (Exception e) {}
        // NO_WRAP keeps the Base64 text free of line breaks, so it can be embedded in another
        // string, as generateToken does.
        return android.util.Base64.encodeToString(bArr, android.util.Base64.NO_WRAP);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at run time and the original exception
        // propagates unchanged.
        throw (T) thrown;
    }
}
