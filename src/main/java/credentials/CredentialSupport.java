/*
 * Holds a shared companion object, with no other state.
 */
package credentials;

public abstract class CredentialSupport {
    public static final CredentialSupportCompanion Companion = new CredentialSupportCompanion();
}
