/*
 * Exposes the shared companion instance as Companion.
 */
package credentials;

public interface CredentialManagerHolder {
    public static final CredentialManagerHolderCompanion Companion = CredentialManagerHolderCompanion.instance;
}
