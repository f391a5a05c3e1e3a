/*
 * Shared empty channel list, used where no channel is preselected.
 */
package co.fentetia.atlas.loans.repayment.common.presentation

import co.fentetia.common.payments.domain.model.PaymentChannel

val NO_CHANNELS: List<PaymentChannel> = listOf()
