/*
 * Binds this class to PaymentAmountUiStateMapper in the activity scope through Anvil and exposes
 * the injected PaymentAmountUiConfig as its config.
 */
package co.fentetia.atlas.loans.repayment.paymentamount.presentation

import co.fentetia.atlas.loans.repayment.ui.config.PaymentAmountUiConfig
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(ActivityScope::class)
class PaymentAmountUiStateMapperImpl @Inject constructor(override val config: PaymentAmountUiConfig) : PaymentAmountUiStateMapper
