/*
 * Holds a shared companion object, with no other state.
 */
package credentials;

public abstract class CredentialConstants {
    public static final CredentialConstantsCompanion Companion = new CredentialConstantsCompanion();
}
