/*
 * Turns a Base64 string into UTF-8 text by decrypting it with javax.crypto. The key, algorithm
 * name, transformation and IV are each strings returned by ViewFinder.get for a numeric id. Cipher
 * errors are printed rather than thrown, and a padding or block-size failure gives an empty
 * string.
 */
package app.net.decode;

import app.util.ViewFinder;

import android.util.Base64;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Static helper that ParanoidBodyInterceptor calls to decrypt response bodies.
 */
public final class StringDecryptor {

    static {
        // Runs four lookups once, when the class loads. Their results are discarded.
        ViewFinder.get(8857164257596900277L);
        ViewFinder.get(8857164115862979509L);
        ViewFinder.get(8857164042848535477L);
        ViewFinder.get(8857164025668666293L);
    }

    /* Base64-decodes the input and decrypts it with the stored key and IV. */
    public static String decrypt(String input) {
        // Flag 0 is Base64.DEFAULT. Malformed input throws IllegalArgumentException here, before
        // any cipher work.
        byte[] data = Base64.decode(input, 0);
        // The key bytes are the UTF-8 encoding of a looked-up string, so that string's byte length
        // must suit the named algorithm.
        byte[] bytes = ViewFinder.get(8857164652733891509L).getBytes(StandardCharsets.UTF_8);
        String algorithm = ViewFinder.get(8857164510999970741L);
        SecretKeySpec secretKeySpec = new SecretKeySpec(bytes, algorithm);
        Cipher cipher = null;
        try {
            cipher = Cipher.getInstance(ViewFinder.get(8857164493820101557L));
            try {
                byte[] iv = ViewFinder.get(8857164403625788341L).getBytes(StandardCharsets.UTF_8);
                // Mode 2 is Cipher.DECRYPT_MODE. The IV is the UTF-8 bytes of another looked-up
                // string.
                cipher.init(2, secretKeySpec, new IvParameterSpec(iv));
            } catch (InvalidKeyException | InvalidAlgorithmParameterException e) {
                e.printStackTrace();
            }
            byte[] empty = new byte[0];
            try {
                data = cipher.doFinal(data);
            } catch (BadPaddingException | IllegalBlockSizeException e2) {
                e2.printStackTrace();
                // A padding or block-size failure leaves an empty byte array, which becomes an
                // empty string.
                data = empty;
            }
        } catch (NoSuchAlgorithmException | NoSuchPaddingException e3) {
            e3.printStackTrace();
            try {
                byte[] iv = ViewFinder.get(8857164330611344309L).getBytes(StandardCharsets.UTF_8);
                cipher.init(2, secretKeySpec, new IvParameterSpec(iv));
            } catch (InvalidKeyException | InvalidAlgorithmParameterException e4) {
                e4.printStackTrace();
            }
            try {
                data = cipher.doFinal(data);
            } catch (BadPaddingException | IllegalBlockSizeException e5) {
                e5.printStackTrace();
            }
        }
        Charset charset = StandardCharsets.UTF_8;
        // The plaintext bytes are read as UTF-8.
        return new String(data, charset);
    }
}
