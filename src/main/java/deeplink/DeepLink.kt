package deeplink

/** A deep link that the app can open, carrying the URI that it was made from. */
interface DeepLink {
    val uri: DeepLinkUri
}
