package app.background;

public interface BackgroundListener {
    /**
     * Single callback taking the KeyFragment instance; no value is returned.
     */
    void accept(KeyFragment fragment);
}
