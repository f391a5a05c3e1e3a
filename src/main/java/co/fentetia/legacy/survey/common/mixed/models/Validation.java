/*
 * Holds the rules an answer is checked against: a required flag kept as an int, an optional regex,
 * a validation type, a server validation flag and an error message. The only derived value is
 * isRequired.
 */
package co.fentetia.legacy.survey.common.mixed.models;

import androidx.annotation.Nullable;

public class Validation {

    /**
     * Only this exact value counts as required.
     */
    private static final int VALIDATION_REQUIRED = 1;
    @Nullable
    private String errorMessage;
    @Nullable
    private String regex;
    /**
     * Defaults to 0, so a Validation is not required until setRequired(1) is called. Values such
     * as 2 or -1 also read as not required.
     */
    private int required = 0;
    private int serverValidation;
    @Nullable
    private String validationType;

    @Nullable
    public String getErrorMessage() {
        return errorMessage;
    }

    @Nullable
    public String getRegex() {
        return regex;
    }

    public int getRequired() {
        return required;
    }

    public int getServerValidation() {
        return serverValidation;
    }

    /**
     * Question.isMoneyField compares this value with "amount_of_money".
     */
    @Nullable
    public String getValidationType() {
        return validationType;
    }

    public boolean isRequired() {
        return required == VALIDATION_REQUIRED;
    }

    public void setErrorMessage(@Nullable String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setRegex(@Nullable String regex) {
        this.regex = regex;
    }

    public void setRequired(int required) {
        this.required = required;
    }

    public void setServerValidation(int serverValidation) {
        this.serverValidation = serverValidation;
    }

    public void setValidationType(@Nullable String validationType) {
        this.validationType = validationType;
    }

}
