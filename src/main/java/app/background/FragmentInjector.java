/*
 * No-argument inject hook that ColorBaseFragment casts its Hilt component to and calls once.
 */
package app.background;

public interface FragmentInjector {
    void inject();
}
