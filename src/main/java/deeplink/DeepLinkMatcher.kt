package deeplink

/** A deep link route: the pattern that a link must match, and the function that makes its deep link. */
interface DeepLinkMatcher {
    val regex: Regex
    val targetCreator: Function1<*, *>
}
