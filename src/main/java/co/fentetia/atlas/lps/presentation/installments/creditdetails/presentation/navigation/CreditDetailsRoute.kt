/*
 * Argument-free destination key, @Serializable so Navigation Compose can encode it.
 */
package co.fentetia.atlas.lps.presentation.installments.creditdetails.presentation.navigation

import kotlinx.serialization.Serializable

@Serializable
data object CreditDetailsRoute
