/*
 * Credential with the fixed public-key type string whose constructor validates the authentication
 * response JSON.
 */
package credentials;

import android.os.Bundle;

import app.json.JsonValidation;
import app.json.JsonValidator;

public final class PublicKeyCredential extends FaceAnalysisInput {
    public static final PublicKeyCredentialCompanion Companion = new PublicKeyCredentialCompanion();

    public PublicKeyCredential(Bundle data, String authenticationResponseJson) {
        super(data, "androidx.credentials.TYPE_PUBLIC_KEY_CREDENTIAL");
        JsonValidation.Companion.getClass();
        // Any string that JsonValidator.isValidJson rejects makes construction fail with
        // IllegalArgumentException after the base constructor has run.
        if (!JsonValidator.isValidJson(authenticationResponseJson)) {
            throw new IllegalArgumentException("authenticationResponseJson must not be empty, and must be a valid JSON");
        }
    }
}
