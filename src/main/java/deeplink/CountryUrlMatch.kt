/*
 * Matches a URL on a country-specific app scheme chosen by kind, followed by a path and optionally
 * a query, and carries the target creator to use on a match.
 */
package deeplink

class CountryUrlMatch private constructor(path: String, hasQuery: Boolean, override var targetCreator: Function1<*, *>, var kind: Int) : DeepLinkMatcher {

    override val regex: Regex

    constructor(path: String, targetCreator: Function1<*, *>, kind: Int) : this(path, false, targetCreator, kind)

    /**
     * This form fixes kind at 3, the tala-app-ph scheme.
     */
    constructor(path: String, hasQuery: Boolean, targetCreator: Function1<*, *>) : this(path, hasQuery, targetCreator, 3)


    init {

        // The kind selects the URL scheme of the app
        val scheme: String

        when (kind) {
            1 -> {
                scheme = "tala-app-ke"
            }

            2 -> {
                scheme = "tala-app-mx"
            }

            3 -> {
                scheme = "tala-app-ph"
            }

            4 -> {
                scheme = "tala-app-vn"
            }

            else -> {
                scheme = "tala"
            }
        }

        this.regex = Regex(StringBuilder().append("^" + scheme + "://" + path).append(if (hasQuery) "(\\?.*)" else "/?").append('$').toString())
    }
}
