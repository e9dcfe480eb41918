/*
 * Gives each thread its own AES/CTR/NoPadding Cipher, because Cipher objects hold state and must
 * not be shared across threads; a lookup failure surfaces as IllegalStateException on that
 * thread's first get().
 */
package app.ads3;

import com.google.crypto.tink.subtle.EngineFactory;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

public final class AesCtrCipherThreadLocal extends ThreadLocal {
    @Override
    public final Object initialValue() {
        try {
            return (Cipher) EngineFactory.CIPHER.getInstance("AES/CTR/NoPadding");
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
