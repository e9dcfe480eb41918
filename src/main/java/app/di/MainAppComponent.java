/*
 * Injection entry point that InjectableApplication.onCreate calls on the root component.
 */
package app.di;

public interface MainAppComponent {
    void injectMainApp();
}
