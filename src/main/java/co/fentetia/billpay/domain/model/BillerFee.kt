package co.fentetia.billpay.domain.model

import co.fentetia.common.core.domain.models.Money
import java.io.Serializable

/**
 * Representation of Money value that will be paid/returned to User
 *
 */
data class BillerFee(
    val amount: Money
) : Serializable
