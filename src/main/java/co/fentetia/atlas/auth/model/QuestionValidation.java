/*
 * Serializable holder for a question check's outcome: whether it was verified and how many
 * attempts remain, with plain getters and setters.
 */
package co.fentetia.atlas.auth.model;

import java.io.Serializable;

public class QuestionValidation implements Serializable {

    private boolean isVerified;
    /**
     * Starts at 0 until set, and the setter accepts any int, including negatives.
     */
    private int numTriesRemaining;

    //region GETTERS
    public int getNumTriesRemaining() {
        return numTriesRemaining;
    }

    public boolean isVerified() {
        return isVerified;
    }
    //endregion
    //region SETTERS
    public void setIsVerified(boolean verified) {
        isVerified = verified;
    }

    public void setNumTriesRemaining(int numberOfTriesRemaining) {
        this.numTriesRemaining = numberOfTriesRemaining;
    }
    //endregion
}
