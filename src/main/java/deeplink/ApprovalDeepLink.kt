/*
 * Wraps a DeepLinkUri as an approval deep link; two instances are equal exactly when both are
 * ApprovalDeepLink and their uris are equal.
 */
package deeplink

class ApprovalDeepLink(override val uri: DeepLinkUri) : DeepLink {


    override fun equals(other: Any?): Boolean {

        if (this === other) {
            return true
        }

        if (other !is ApprovalDeepLink) {
            return false
        } else if (this.uri != other.uri) {
            return false
        }

        return true
    }


    override fun hashCode(): Int {
        // Hash comes from the raw URL string, not the uri object.
        return this.uri.rawUrl.hashCode()
    }


    override fun toString(): String {
        return "Approval(uri=${this.uri})"
    }
}
