/*
 * Carries a validity flag and an error message. valid starts as true, so a fresh instance reads as
 * passing until setValid(false) is called, and errorMessage stays null until it is set.
 */
package co.fentetia.atlas.survey.domain.model;

public class ServerValidation {
    private String errorMessage;
    private boolean valid = true;

    public String getErrorMessage() {
        return errorMessage;
    }

    public boolean isValid() {
        return valid;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }
}
