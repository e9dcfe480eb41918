/*
 * Single injection entry point that LanguageStartListener calls on an activity's component.
 */
package app.di;

public interface LanguageStartComponent {
    void injectLanguageStart();
}
