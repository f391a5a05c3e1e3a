/*
 * Wraps a DeepLinkUri kept as an unknown deep link; equality and hashing both come from the uri.
 */
package deeplink

class UnknownDeepLink(override val uri: DeepLinkUri) : DeepLink {


    override fun equals(other: Any?): Boolean {

        if (this === other) {
            return true
        }

        // Any other DeepLink type, even with the same uri, is unequal.
        if (other !is UnknownDeepLink) {
            return false
        } else if (this.uri != other.uri) {
            return false
        }
        return true
    }


    override fun hashCode(): Int {
        return this.uri.rawUrl.hashCode()
    }


    override fun toString(): String {
        return "UnknownDeepLink(uri=${this.uri})"
    }
}
