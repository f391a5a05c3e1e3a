/*
 * One top-up offer; it is Serializable so instances can be written with Java serialization.
 */
package co.fentetia.atlas.topup.data.model

import co.fentetia.common.core.domain.models.Money
import java.io.Serializable

data class TopUpOffer(
    val code: String,
    val description: String,
    val amount: Money
) : Serializable
