/*
 * Component contract for bottom navbar injection; inject takes no target.
 */
package app.ui.handlers;

public interface BottomNavbarInjector {
    void inject();
}
