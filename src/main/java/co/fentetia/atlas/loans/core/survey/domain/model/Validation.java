package co.fentetia.atlas.loans.core.survey.domain.model;

/**
 * <h1>Validation</h1>
 * <p>
 * The model for validation of survey question
 */

public class Validation {
    /**
     * required is an int flag. Only this exact value means the question is required.
     */
    private static final int VALIDATION_REQUIRED = 1;

    private String errorMessage;
    private String regex;
    /**
     * This defaults to 0, so a Validation is not required unless required is set to 1.
     */
    private int required = 0;
    private int serverValidation;
    private String validationType;

    /**
     * Gets error message.
     *
     * @return the error message
     */
    public String getErrorMessage() {
        return errorMessage;
    }

    /**
     * Gets regex.
     *
     * @return the regex
     */
    public String getRegex() {
        return regex;
    }

    /**
     * Gets required.
     *
     * @return the required
     */
    public int getRequired() {
        return required;
    }

    /**
     * Gets server validation.
     *
     * @return the server validation
     */
    public int getServerValidation() {
        return serverValidation;
    }

    /**
     * Gets validation type.
     *
     * @return the validation type
     */
    public String getValidationType() {
        return validationType;
    }

    /**
     * Is required boolean.
     *
     * @return the boolean
     */
    public boolean isRequired() {
        // Any other value, for example 2 or −1, counts as not required.
        return required == VALIDATION_REQUIRED;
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
     * Sets regex.
     *
     * @param regex the regex
     */
    public void setRegex(String regex) {
        this.regex = regex;
    }

    /**
     * Sets required.
     *
     * @param required the required
     */
    public void setRequired(int required) {
        // Any int is stored as given. It is only interpreted in isRequired.
        this.required = required;
    }

    /**
     * Sets server validation.
     *
     * @param serverValidation the server validation
     */
    public void setServerValidation(int serverValidation) {
        this.serverValidation = serverValidation;
    }

    /**
     * Sets validation type.
     *
     * @param validationType the validation type
     */
    public void setValidationType(String validationType) {
        this.validationType = validationType;
    }


}
