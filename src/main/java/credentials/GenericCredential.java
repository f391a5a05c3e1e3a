/*
 * Credential whose data bundle and type string are passed unchanged to the base class.
 */
package credentials;

import android.os.Bundle;

public final class GenericCredential extends FaceAnalysisInput {
    public static final GenericCredentialCompanion Companion = new GenericCredentialCompanion();

    public GenericCredential(Bundle data, String type) {
        super(data, type);
    }
}
