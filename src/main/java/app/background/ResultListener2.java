package app.background;

/**
 * Callback interface whose onResult is handed a DismissListener.
 */
public interface  ResultListener2 {

    void onResult(DismissListener op);

}
