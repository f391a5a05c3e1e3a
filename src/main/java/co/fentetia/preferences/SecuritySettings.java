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

    /** Whether the experiment of this name was activated for the user; flags are only ever set. */
    boolean isActivated(String name);

    void setActivated(String name, boolean activated);

    /** Whether the user signed up (rather than signed in) on this installation. */
    boolean isSignedUp();

    /** The app version that the user first entered; null before the first entrance is registered. */
    String getFirstEntranceVersion();

    void setFirstEntranceVersion(String version);

    /** The payout method that the loan card names; no file of the app stores one, so none is known. */
    default String getPaymentMethod() {
        return null;
    }
}
