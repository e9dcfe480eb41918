/*
 * Looks up a Mac implementation for the given algorithm name and records its output length. An
 * unknown algorithm surfaces as an unchecked RuntimeException.
 */
package crypto.hmac;

import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;

public final class HmacCalculator{
    public final Mac _mac;
    public final int macLength;
    public HmacCalculator(String algorithm) {
        try {

            _mac = Mac.getInstance(algorithm);
            // The length is in bytes, for example 32 for HmacSHA256.
            macLength = _mac.getMacLength();
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }
}
