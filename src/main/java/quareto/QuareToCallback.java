package quareto;

/**
 * Callback for the result of saving a Bitmap.
 */
public interface QuareToCallback {

    /**
     * Invoked when saving the Bitmap succeeded
     */
    void onQuareToSuccess(String imagePath);

    /**
     * Invoked when saving the Bitmap fails
     */
    void onQuareToFailed(String imagePath, String error);
}
