/*
 * Credential whose type string is supplied by the caller and passed unchanged to the base class.
 */
package credentials;

import android.os.Bundle;

public final class CustomCredential extends FaceAnalysisInput {
    public static final CustomCredentialCompanion Companion = new CustomCredentialCompanion();

    public CustomCredential(Bundle data, String type) {
        super(data, type);
    }
}
