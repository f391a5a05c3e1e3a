/*
 * Serializable redeem entry with an id, a RedeemType, points and a description that may be null.
 */
package co.fentetia.engagement.engine.domain.models

import co.fentetia.engagement.engine.data.network.model.response.RedeemType

import java.io.Serializable

data class RedeemItemUIModel(
        val id: String,
        val type: RedeemType,
        val points: Int,
        val description: String?
) : Serializable
