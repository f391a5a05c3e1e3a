package co.fentetia.preferences;

import co.fentetia.usersession.SessionInfoStorage;

/**
 * Joins session info storage and person id storage in one type, with the loan repayment source
 * reference id.
 */
public interface SecuritySettings extends SessionInfoStorage, PersonIdStorage {

    /** Stores a new loan repayment source reference id in place of the last one. */
    void generateLoanRepaymentSourceReferenceId();

    /** The user's email as the sign-up survey saved it; null when none was saved. */
    String getEmail();
}
