/*
 * Holds the wallet's point count and its text form, and implements java.io.Serializable.
 */
package co.fentetia.engagement.engine.domain.models

import java.io.Serializable

data class UserWalletUIModel(
    val points: Int,
    val pointsText: String,
) : Serializable {
}
