/*
 * Carries the result of a server-side check. A fresh object reports valid and not duplicated, with
 * no error message, until the setters change it; the two flags are set independently.
 */
package co.fentetia.legacy.model;

public class ServerValidation {
    private boolean valid = true;
    private String errorMessage;
    private boolean isDuplicated = false;

    public String getErrorMessage() {
        return errorMessage;
    }

    public boolean isDuplicated() {
        return isDuplicated;
    }

    public boolean isValid() {
        return valid;
    }

    public void setDuplicated(boolean duplicated) {
        isDuplicated = duplicated;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }
}
