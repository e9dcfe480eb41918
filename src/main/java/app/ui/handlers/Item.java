/*
 * Declares one argument-free inject method, so the caller passes nothing to it.
 */
package app.ui.handlers;

/**
 * The activity component is cast to this in CategoryThemeInjectionListener before injecting
 * CategoryThemeActivity, which has no injected members.
 */
public interface Item {
    void inject();
}
