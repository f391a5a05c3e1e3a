package co.fentetia.firebase.analytics

/**
 * Has no members. Holders of this type cannot call the tracking methods without a cast.
 */
interface BrazeFcmTokenSenderAnalytics
