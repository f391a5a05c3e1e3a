/*
 * Credential with the fixed password type string.
 */
package credentials;

import android.os.Bundle;

public final class PasswordCredential extends FaceAnalysisInput {
    public static final PasswordCredentialCompanion Companion = new PasswordCredentialCompanion();

    public PasswordCredential(Bundle data, String password) {
        super(data, "android.credentials.TYPE_PASSWORD_CREDENTIAL");
        // The check runs after the super constructor, so an empty password throws
        // IllegalArgumentException only once the base is built.
        if (password.length() <= 0) {
            throw new IllegalArgumentException("password should not be empty");
        }
    }
}
