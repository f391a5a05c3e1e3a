/*
 * Wraps the DeepLinkUri of a main deep link; a MainDeepLink equals only another MainDeepLink whose
 * uri is equal.
 */
package deeplink

class MainDeepLink(override val uri: DeepLinkUri) : DeepLink {


    override fun equals(other: Any?): Boolean {

        if (this === other) {
            return true
        }

        if (other !is MainDeepLink) {
            return false
        } else if (this.uri != other.uri) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Uses the uri's raw URL string for hashing.
        return this.uri.rawUrl.hashCode()
    }


    override fun toString(): String {
        return "Main(uri=${this.uri})"
    }
}
