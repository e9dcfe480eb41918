/*
 * No-argument hook that DownloadedStuffFragmentBase calls once when first attached.
 */
package app.background;

public interface Injectable {
    void inject();
}
