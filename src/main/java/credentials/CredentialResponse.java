/*
 * Wraps the single credential returned by a request, which is any FaceAnalysisInput subtype.
 */
package credentials;

public final class CredentialResponse {
    public static final CredentialResponseCompanion Companion = new CredentialResponseCompanion();
    public final FaceAnalysisInput credential;

    public CredentialResponse(FaceAnalysisInput credential) {
        this.credential = credential;
    }
}
