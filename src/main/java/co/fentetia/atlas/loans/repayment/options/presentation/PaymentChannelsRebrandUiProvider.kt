/*
 * Supplies an injectable, no-argument PaymentChannelsUiProvider implementation that has no
 * members.
 */
package co.fentetia.atlas.loans.repayment.options.presentation

import javax.inject.Inject

class PaymentChannelsRebrandUiProvider @Inject constructor() : PaymentChannelsUiProvider
