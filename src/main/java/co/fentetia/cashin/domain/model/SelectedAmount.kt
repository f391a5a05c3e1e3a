/*
 * Wraps a chosen amount as Serializable so it can pass through Bundles.
 */
package co.fentetia.cashin.domain.model

import java.io.Serializable

data class SelectedAmount(val amount: Double): Serializable
