/*
 * Supplies a ConfigHolder on each get call by taking one value from each of seven providers handed
 * in at construction and passing them to the ConfigHolder constructor. The order is app, transport
 * factory, installations, transport, remote config manager, config resolver, session manager. This
 * class keeps no instance, so every get builds a new ConfigHolder from whatever the providers
 * return then.
 */
package app.perf.startup;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

import dc.l_2;

import sb.d_2;
import sb.h_2;

public final class PerfComponentProvider implements yf.a_2 {
    public final yf.a_2<ib.f_2> installationsProvider;

    public final yf.a_2<hb.b_2<l_2>> transportFactoryProvider;

    public final yf.a_2<y9.e_2> appProvider;

    public final yf.a_2<hb.b_2<n5.g_2>> transportProvider;
    public final yf.a_2<rb.a_2> configResolverProvider;
    public final yf.a_2<RemoteConfigManager> remoteConfigManagerProvider;
    public final yf.a_2<SessionManager> sessionManagerProvider;

    /**
     * Each source is stored as the provider for the matching role, so the argument order here must
     * line up with the field each value is later read from.
     */
    public PerfComponentProvider(sb.c_2 appSource, sb.e_2 transportFactorySource, d_2 installationsSource, h_2 transportSource, sb.f_2 remoteConfigSource, sb.b_2 configResolverSource, sb.g_2 sessionManagerSource) {
        this.appProvider = appSource;
        this.transportFactoryProvider = transportFactorySource;
        this.installationsProvider = installationsSource;
        this.transportProvider = transportSource;
        this.remoteConfigManagerProvider = remoteConfigSource;
        this.configResolverProvider = configResolverSource;
        this.sessionManagerProvider = sessionManagerSource;
    }

    @Override
    public final Object get() {
        // The argument order must match the ConfigHolder constructor's parameters. Swapping two
        // providers of compatible types would compile but wire the wrong values.
        return new ConfigHolder(this.appProvider.get(), this.transportFactoryProvider.get(), this.installationsProvider.get(), this.transportProvider.get(), this.remoteConfigManagerProvider.get(), this.configResolverProvider.get(), this.sessionManagerProvider.get());
    }
}
