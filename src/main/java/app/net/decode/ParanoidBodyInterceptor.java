/*
 * An OkHttp interceptor that lets the request proceed and, for a successful response, reads the
 * whole body as a string and passes it to StringDecryptor.decrypt. It then builds a new response
 * whose body is the decrypted text. The media type comes from the Content-Type header, defaults to
 * application/json, and gets a UTF-8 charset added when it declares none. A decryption failure
 * gives an empty body, and any other throwable from the chain or the body handling is rethrown
 * unchanged.
 */
package app.net.decode;

import okio.Buffer;

import okio.BufferedSource;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import okhttp3.Interceptor;

import okhttp3.MediaType;

import okhttp3.Response;
import okhttp3.ResponseBody;


/* Replaces the body of successful responses with its decrypted text. */
public final class ParanoidBodyInterceptor implements Interceptor {

    @Override
    public final Response intercept(Interceptor.Chain chain) {
        try {
            Response response = chain.proceed(chain.request());
            // Only a successful response has its body replaced. Otherwise the response passes
            // through unchanged.
            if (response.isSuccessful()) {
                Response.Builder builder = response.newBuilder();
                String contentType = response.header("Content-Type");
                // A missing or empty header is treated as JSON.
                if (contentType == null || contentType.isEmpty()) {
                    contentType = "application/json";
                }
                ResponseBody body = response.body();
                if (body == null) {
                    throw new IOException("Null Body While Paranoid Parsing");
                }
                BufferedSource source = body.source();
                String encrypted;
                try {
                    // string() reads the whole body into memory. If it fails, the source is closed
                    // before the throwable propagates.
                    encrypted = body.string();
                } catch (Throwable th) {
                    try {
                        throw th;
                    } finally {
                        source.close();
                    }
                }
                MediaType mediaType = null;
                // The source is also closed after a successful read.
                source.close();
                String decrypted;
                try {
                    decrypted = StringDecryptor.decrypt(encrypted);
                } catch (Exception e) {
                    e.printStackTrace();
                    // A decryption failure yields an empty body rather than an error, so callers
                    // see a successful response with no content.
                    decrypted = "";
                }
                MediaType parsedType = null;
                try {
                    // An unparsable header leaves parsedType null. The new body then has no media
                    // type and is encoded as UTF-8.
                    parsedType = MediaType.get(contentType);
                } catch (IllegalArgumentException unused) {
                }
                Charset charset = StandardCharsets.UTF_8;
                if (parsedType != null) {
                    Charset declaredCharset = parsedType.charset(null);
                    if (declaredCharset == null) {
                        // A type without a charset gets one appended, so "application/json"
                        // becomes "application/json; charset=utf-8". The body stays encoded with
                        // UTF-8.
                        String withCharset = parsedType + "; charset=utf-8";
                        try {
                            mediaType = MediaType.get(withCharset);
                        } catch (IllegalArgumentException unused) {
                        }
                    } else {
                        mediaType = parsedType;
                        // A declared charset is kept and used to encode the decrypted text, so
                        // "text/plain; charset=iso-8859-1" writes ISO-8859-1 bytes.
                        charset = declaredCharset;
                    }
                } else {
                    mediaType = parsedType;
                }
                Buffer buffer = new Buffer();
                buffer.writeString(decrypted, 0, decrypted.length(), charset);
                // The buffer's byte count, not the string length, becomes the content length. The
                // two differ once the text has multi-byte characters.
                long size = buffer.size();
                builder.body(ResponseBody.create(mediaType, size, buffer));
                return builder.build();
            }
            return response;
        } catch (Throwable thrown) {
            // Checked exceptions such as IOException leave intercept through the generic rethrow,
            // neither declared nor wrapped.
            throw rethrow(thrown);
        }
    }

    /* Rethrows any throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked throwable pass through a method with no throws clause.
        // The return type exists only so callers can write throw.
        throw (T) thrown;
    }
}
