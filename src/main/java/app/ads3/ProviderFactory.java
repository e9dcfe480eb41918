/*
 * Creates a new RevenueRecorder on each get() from a Clock and RevenueSettings pulled fresh from
 * the two providers; a value of the wrong type fails the casts.
 */
package app.ads3;

import app.time.Clock;

public final class ProviderFactory implements Factory {
    public final Provider firstProvider;
    public final Provider secondProvider;

    public ProviderFactory(InstanceProvider first, Provider second) {
        this.firstProvider = first;
        this.secondProvider = second;
    }

    @Override
    public final Object get() {
        Clock clock = (Clock) this.firstProvider.get();
        Object settings = this.secondProvider.get();
        return new RevenueRecorder(clock, (RevenueSettings) settings);
    }
}
