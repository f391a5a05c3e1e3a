/*
 * Binds a mapper that only keeps the injected bank-details UI config and exposes it through
 * uiConfig; it declares nothing else.
 */
package co.fentetia.atlas.cashout.confirmdetails.presentation.mappers

import co.fentetia.atlas.cashout.presentation.config.CashOutBankDetailsUiConfig
import co.fentetia.atlas.cashout.presentation.mappers.CashOutBankDetailsUiStateMapper
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

/**
 * In the ActivityScope component, any request for CashOutBankDetailsUiStateMapper resolves to this
 * class.
 */
@ContributesBinding(scope = ActivityScope::class, boundType = CashOutBankDetailsUiStateMapper::class)
internal class CashOutBankDetailsUiStateMapperImpl(
    override val uiConfig: CashOutBankDetailsUiConfig
) : CashOutBankDetailsUiStateMapper {
}
