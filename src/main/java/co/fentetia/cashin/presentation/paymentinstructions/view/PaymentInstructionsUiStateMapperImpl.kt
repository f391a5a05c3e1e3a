/*
 * Provides the UI state mapper implementation, which holds a money formatter, and binds it as the
 * mapper interface in the activity scope.
 */
package co.fentetia.cashin.presentation.paymentinstructions.view

import co.fentetia.common.core.PlatformMoneyFormatter
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(ActivityScope::class, boundType = PaymentInstructionsUiStateMapper::class)
class PaymentInstructionsUiStateMapperImpl @Inject constructor(
    private val moneyFormatter: PlatformMoneyFormatter
) : PaymentInstructionsUiStateMapper
