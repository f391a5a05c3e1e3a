package co.fentetia.atlas.loans.core.survey.domain.model;

/**
 * <h1>Server Validation</h1>
 * <p>
 * The model for validation of survey question from server
 */

public class ServerValidation {
    private String errorMessage;
    /**
     * This defaults to true, so a new instance reports valid with a null error message until
     * setValid(false) is called.
     */
    private boolean valid = true;

    /**
     * Gets error message.
     *
     * @return the error message
     */
    public String getErrorMessage() {
        return errorMessage;
    }

    /**
     * Is valid boolean.
     *
     * @return the boolean
     */
    public boolean isValid() {
        return valid;
    }

    /**
     * Sets error message.
     *
     * @param errorMessage the error message
     */
    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    /**
     * Sets valid.
     *
     * @param valid the valid
     */
    public void setValid(boolean valid) {
        this.valid = valid;
    }
}
