/*
 * Serializable model with one flag that Gson reads from the JSON key first_loan_application.
 */
package co.fentetia.legacy.config.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FacebookConfig implements Serializable {
    /**
     * Gson matches this key rather than the field name, so renaming the field leaves parsing
     * unchanged.
     */
    @SerializedName("first_loan_application")
    private final boolean firstLoanApplication;

    public FacebookConfig(boolean firstLoanApplication) {
        this.firstLoanApplication = firstLoanApplication;
    }

    public boolean isFirstLoanApplication() {
        return this.firstLoanApplication;
    }
}
