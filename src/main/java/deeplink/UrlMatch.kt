/*
 * Matches http or https URLs on the tala.co or tala.ph host, optionally under a path and with a
 * query, and carries the target creator; matchers compare by path, hasQuery and targetCreator.
 */
package deeplink

import app.util.StringUtils2

class UrlMatch(path: String = "", hasQuery: Boolean = false, override val targetCreator: Function1<*, *>) : DeepLinkMatcher {

    val path: String

    val hasQuery: Boolean

    override val regex: Regex

    /**
     * The form that DeepLinkRegistry calls: [defaults] marks the arguments left at their defaults
     * (1: the path, 2: hasQuery).
     */
    constructor(path: String?, targetCreator: Function1<*, *>, defaults: Int) :
        this(if (defaults and 1 != 0) "" else path.orEmpty(), false, targetCreator)

    init {
        this.path = path
        this.hasQuery = hasQuery

        val builder = StringBuilder().append("^https?://tala\\.(co|ph)")


        // A blank path adds nothing, so path "" without query gives ^https?://tala\.(co|ph)/?$,
        // while path repay with query gives ^https?://tala\.(co|ph)/repay(\?.*)$.
        this.regex = Regex(builder.append(if (!StringUtils2.isBlank(path)) "/" + path else "").append(if (hasQuery) "(\\?.*)" else "/?").append('$').toString())
    }


    override fun equals(other: Any?): Boolean {

        if (this === other) {
            return true
        }

        if (other is UrlMatch) {

            // All three must match; targetCreator is compared with its own equals.
            if (this.path == other.path && this.hasQuery == other.hasQuery && this.targetCreator == other.targetCreator) {
                return true
            }

        }
        return false
    }


    override fun hashCode(): Int {
        var result = this.path.hashCode()
        // 1231 and 1237 are the constants Boolean.hashCode uses for true and false.
        result = result * 31 + if (this.hasQuery) 1231 else 1237
        result = result * 31 + this.targetCreator.hashCode()
        return result
    }


    override fun toString(): String {
        return "UrlMatch(path=" + this.path + ", hasQuery=" + this.hasQuery + ", targetCreator=" + this.targetCreator + ')'
    }
}
