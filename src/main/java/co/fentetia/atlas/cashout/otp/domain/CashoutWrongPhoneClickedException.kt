package co.fentetia.atlas.cashout.otp.domain

import co.fentetia.cashout.domain.ConfirmDetailsData

/**
 * prepare() always fails with this, passing back the confirm-details data it read.
 */
data class CashoutWrongPhoneClickedException(
    val data: ConfirmDetailsData
) : Exception()
