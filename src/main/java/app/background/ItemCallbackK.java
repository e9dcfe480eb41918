/*
 * A one-method injector interface taking the fragment to be filled.
 */
package app.background;

/**
 * The fragment component is cast to this in DownloadBaseFragment before injecting
 * CommonSubThemeFragment.
 */
public interface ItemCallbackK {
    void dispatch(CommonSubThemeFragment fragment);
}
