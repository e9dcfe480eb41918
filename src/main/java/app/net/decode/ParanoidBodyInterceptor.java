package app.net.decode;

import c.o_2;

import app.io.buffer.e_2;
import app.io.buffer.h_2;

import java.io.IOException;
import java.nio.charset.Charset;

import p9.d_2;

import pg.j_2;

import th.a0_2;
import th.s_2;
import th.t_2;
import th.z_2;

import uh.c_2;
import uh.i_2;

import yh.f_2;

/* Replaces the body of successful responses with its decrypted text. */
public final class ParanoidBodyInterceptor implements s_2 {

    @Override
    public final z_2 a(f_2 chain) {
        try {
            z_2 response = chain.c(chain.e);
            // Only when response.K is set is the body replaced. Otherwise the response passes
            // through unchanged.
            if (response.K) {
                z_2.a_2 builder = new z_2.a_2(response);
                String contentType = z_2.c(response, "Content-Type");
                // A missing or empty Content-Type falls back to application/json before parsing.
                if (contentType == null || contentType.isEmpty()) {
                    contentType = "application/json";
                }
                a0_2 body = response.C;
                if (body == null) {
                    throw new IOException("Null Body While Paranoid Parsing");
                }
                h_2 source = body.g();
                String encrypted;
                try {
                    encrypted = source.L(i_2.h(source, o_2.m(body.c())));
                } catch (Throwable th) {
                    try {
                        throw th;
                    } finally {
                        d_2.i(source, th);
                    }
                }
                t_2 mediaType = null;
                d_2.i(source, null);
                String decrypted;
                try {
                    decrypted = StringDecryptor.decrypt(encrypted);
                } catch (Exception e) {
                    e.printStackTrace();
                    // A decryption failure becomes an empty body instead of failing the call.
                    decrypted = "";
                }
                t_2 parsedType = null;
                try {
                    // An unparseable content type leaves parsedType null, and the new body then
                    // carries no media type.
                    parsedType = c_2.a(contentType);
                } catch (IllegalArgumentException unused) {
                }
                Charset charset = xg.a_2.b;
                if (parsedType != null) {
                    Charset declaredCharset = parsedType.a(null);
                    if (declaredCharset == null) {
                        // A type without a charset gets one appended, so "application/json"
                        // becomes "application/json; charset=utf-8". The body stays encoded with
                        // xg.a_2.b.
                        String withCharset = parsedType + "; charset=utf-8";
                        j_2.f("<this>", withCharset);
                        try {
                            mediaType = c_2.a(withCharset);
                        } catch (IllegalArgumentException unused) {
                        }
                    } else {
                        mediaType = parsedType;
                        // A declared charset is used to encode the body, so the header and the
                        // actual encoding agree.
                        charset = declaredCharset;
                    }
                } else {
                    mediaType = parsedType;
                }
                e_2 buffer = new e_2();
                j_2.f("charset", charset);
                buffer.E0(decrypted, 0, decrypted.length(), charset);
                long size = buffer.x;
                builder.g = new uh.f_2(mediaType, size, buffer);
                return builder.a();
            }
            return response;
        } catch (Throwable thrown) {
            // Through rethrow, checked exceptions such as the IOException above leave unchanged
            // instead of being wrapped.
            throw rethrow(thrown);
        }
    }

    /* Rethrows any throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so any throwable is thrown as is.
        throw (T) thrown;
    }
}
