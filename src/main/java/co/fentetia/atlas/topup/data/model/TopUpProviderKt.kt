/*
 * Declares the id given to the placeholder from TopUpProvider.unknown().
 */
package co.fentetia.atlas.topup.data.model

internal const val TOP_UP_PROVIDER_UNKNOWN_ID = -1
