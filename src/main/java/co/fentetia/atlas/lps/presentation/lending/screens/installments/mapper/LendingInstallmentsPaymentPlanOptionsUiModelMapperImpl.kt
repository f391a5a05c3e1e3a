package co.fentetia.atlas.lps.presentation.lending.screens.installments.mapper

import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.atlas.lps.core.presentation.format.LpsMoneyFormatter
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

/**
 * Anvil binds this class as the interface within ActivityScope.
 */
@ContributesBinding(scope = ActivityScope::class, boundType = LendingInstallmentsPaymentPlanOptionsUiModelMapper::class)
public class LendingInstallmentsPaymentPlanOptionsUiModelMapperImpl
    constructor(
        private val moneyFormatter: LpsMoneyFormatter,
    ) : LendingInstallmentsPaymentPlanOptionsUiModelMapper {
        // Always INSTALLMENTS for every instance; it is not taken from any input.
        private val productType = ProductType.INSTALLMENTS
    }
