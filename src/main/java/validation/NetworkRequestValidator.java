/*
 * Decides whether the held request may pass. It returns true only when every check succeeds, and
 * false at the first check that fails, calling logger.f() before each false. The checks run in
 * order: the URL string from d0() must be non-blank and parse as a URI, and its host must match
 * the domain list from resources when that list exists. Then the host, scheme, user info and port
 * are checked, and last the method and several numeric values read from request.
 */
package validation;

import android.content.Context;
import android.content.res.Resources;

import bc.h_2;

import tb.a_2;

import validation.e_2;

import java.net.URI;

public final class NetworkRequestValidator extends e_2 {
    public static final a_2 logger = a_2.d();
    public final Context context;
    public final h_2 request;

    public NetworkRequestValidator(h_2 networkRequest, Context context2) {
        this.context = context2;
        this.request = networkRequest;
    }

    @Override
    public final boolean a() {
        h_2 networkRequest = this.request;
        String url = networkRequest.d0();
        // A null or whitespace-only URL fails before any parsing.
        boolean isUrlEmpty = url == null || url.trim().isEmpty();
        if (isUrlEmpty) {
            logger.f();
            return false;
        } else {
            String url2 = networkRequest.d0();
            URI resultUrl = null;
            if (url2 != null) {
                try {
                    // URI.create throws IllegalArgumentException for a malformed string; it is
                    // caught, resultUrl stays null, and the request fails below.
                    resultUrl = URI.create(url2);
                } catch (IllegalArgumentException | IllegalStateException e) {
                    logger.g("getResultUrl throws exception %s", e.getMessage());
                }
            }

            URI resultUrl2 = resultUrl;
            if (resultUrl2 == null) {
                logger.f();
                return false;
            } else {
                Context context2 = this.context;
                Resources resources = context2.getResources();
                // Looks up a string-array resource by name. getIdentifier returns 0 when the app
                // defines none; isWhitelisted then stays true and the domain check is skipped.
                int resourceId = resources.getIdentifier("firebase_performance_whitelisted_domains", "array", context2.getPackageName());
                boolean isWhitelisted = true;
                if (resourceId != 0) {
                    a_2.d().a();
                    String[] domains = b3.a_2.E;
                    // The array is read from resources once and kept in the static field b3.a_2.E,
                    // so later calls reuse it without reloading.
                    if (domains == null) {
                        b3.a_2.E = resources.getStringArray(resourceId);
                    }
                    String host = resultUrl2.getHost();
                    // With a null host, this check is skipped and isWhitelisted stays true; the
                    // host check below then rejects the request.
                    if (host != null) {
                        String[] domains2 = b3.a_2.E;
                        int length = domains2.length;
                        int i = 0;
                        isWhitelisted = false;
                        while (true) {
                            if (i < length) {
                                // Matching is by substring, so an entry b.com accepts the host
                                // api.b.com; the first match ends the loop.
                                if (host.contains(domains2[i])) {
                                    isWhitelisted = true;
                                    break;
                                }
                                i++;
                            } else {
                                break;
                            }
                        }
                    }
                }

                if (isWhitelisted) {
                    String host2 = resultUrl2.getHost();
                    // The host must be non-blank and at most 255 characters long.
                    if (host2 == null || host2.trim().isEmpty() || host2.length() > 255) {
                        logger.f();
                        return false;
                    } else {
                        String scheme = resultUrl2.getScheme();
                        // Only http and https are accepted, in any letter case: HTTPS passes and
                        // ftp fails.
                        if (scheme == null || (!"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme))) {
                            logger.f();
                            return false;
                        } else if (resultUrl2.getUserInfo() != null) {
                            logger.f();
                            return false;
                        } else {
                            int port = resultUrl2.getPort();
                            if (port != -1 && port <= 0) {
                                logger.f();
                                return false;
                            } else {
                                // V() is read only when f0() is true; a missing or unknown method
                                // fails.
                                h_2.c_2 method = networkRequest.f0() ? networkRequest.V() : null;
                                boolean invalidMethod = method == null || method == h_2.c_2.HTTP_METHOD_UNKNOWN;
                                if (invalidMethod) {
                                    networkRequest.V().toString();
                                    logger.f();
                                    return false;
                                } else if (!networkRequest.g0() || ((networkRequest.W() > 0))) {
                                    if (!networkRequest.h0() || ((networkRequest.Y() >= 0L))) {
                                        if (!networkRequest.i0() || ((networkRequest.Z() >= 0L))) {
                                            if (networkRequest.e0() && ((networkRequest.T() > 0L))) {
                                                if (!networkRequest.j0() || ((networkRequest.a0() >= 0L))) {
                                                    if (!networkRequest.l0() || ((networkRequest.c0() >= 0L))) {
                                                        if (networkRequest.k0() && ((networkRequest.b0() > 0L))) {
                                                            // The earlier check let g0() be false; this step
                                                            // makes g0() required, so together with that check,
                                                            // W() must be above 0 for a true result.
                                                            if (!networkRequest.g0()) {
                                                                logger.f();
                                                                return false;
                                                            } else {
                                                                return true;
                                                            }
                                                        } else {
                                                            logger.f();
                                                            return false;
                                                        }
                                                    } else {
                                                        logger.f();
                                                        return false;
                                                    }
                                                } else {
                                                    logger.f();
                                                    return false;
                                                }
                                            } else {
                                                logger.f();
                                                return false;
                                            }
                                        } else {
                                            logger.f();
                                            return false;
                                        }
                                    } else {
                                        logger.f();
                                        return false;
                                    }
                                } else {
                                    logger.f();
                                    return false;
                                }
                            }
                        }
                    }
                } else {
                    resultUrl2.toString();
                    logger.f();
                    return false;
                }
            }
        }
    }
}
