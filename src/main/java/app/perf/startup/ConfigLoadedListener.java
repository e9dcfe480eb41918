package app.perf.startup;

/**
 * Added to the lifecycle monitor's C list by PerfStartupInitializer.
 */
public final class ConfigLoadedListener implements qb.a_2.a_3 {
    @Override
    public final void a() {
        tb.a_2 logger = ConfigHolder.logger;
        // resolves the ConfigHolder component of the default app
        ConfigHolder holder = y9.e_2.c().b(ConfigHolder.class);
    }
}
