/*
 * Builds a component from a dependency container, chosen by the kind given at construction. Kind 0
 * hands the container to FirebasePerfRegistrar.a. Any other kind pairs the set registered for
 * cc.d_2 with one shared, lazily created cc.c_2 instance in a new cc.b_2.
 */
package app.perf.startup;

import cc.d_2;

import com.google.firebase.perf.FirebasePerfRegistrar;

import ha.r_2;
import ha.s_2;

import java.util.Set;

public final class PerfComponentFactory implements ha.e_2 {
    public final int kind;

    public PerfComponentFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object b(s_2 container) {
        return switch (this.kind) {
            case 0 -> FirebasePerfRegistrar.a(container);
            default -> {
                Set set = container.b(r_2.a(d_2.class));
                // lazily create the shared instance
                cc.c_2 instance = cc.c_2.b;
                // This is double-checked locking. The second read inside the lock stops two
                // threads that both saw null from each creating an instance.
                if (instance == null) {
                    synchronized (cc.c_2.class) {
                        instance = cc.c_2.b;
                        if (instance == null) {
                            instance = new cc.c_2();
                            cc.c_2.b = instance;
                        }
                    }
                }
                yield new cc.b_2(set, instance);
            }
        };
    }
}
