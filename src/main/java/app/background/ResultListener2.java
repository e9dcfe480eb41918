package app.background;

/**
 * The fragment component is cast to this in DownloadedThemesFragmentBase before injecting DownloadedThemesFragment.
 */
public interface  ResultListener2 {

    void onResult(DownloadedThemesFragment op);

}
