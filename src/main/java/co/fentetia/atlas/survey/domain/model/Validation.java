/*
 * Holds a question's validation settings as plain values. required and serverValidation stay ints,
 * and only isRequired turns required into a boolean. Question.isOptional relies on that boolean.
 */
package co.fentetia.atlas.survey.domain.model;

public class Validation {
    //region Instance Variables
    private final static int VALIDATION_REQUIRED = 1;

    private String validationType;
    private String regex;
    private String errorMessage;
    /**
     * Defaults to 0, so a Validation whose required is never set reports isRequired as false.
     */
    private int required = 0;
    private int serverValidation;
    //endregion

    //region Getters
    public String getErrorMessage() {
        return errorMessage;
    }

    public String getRegex() {
        return regex;
    }

    public int getRequired() {
        return required;
    }

    public int getServerValidation() {
        return serverValidation;
    }

    public String getValidationType() {
        return validationType;
    }

    public boolean isRequired() {
        return required == VALIDATION_REQUIRED;
    }
    //endregion

    //region Setters
    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setRegex(String regex) {
        this.regex = regex;
    }

    public void setRequired(int required) {
        this.required = required;
    }

    public void setServerValidation(int serverValidation) {
        this.serverValidation = serverValidation;
    }

    public void setValidationType(String validationType) {
        this.validationType = validationType;
    }
    //endregion
}
