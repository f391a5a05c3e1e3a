package co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.paymentdate.mapper

import co.fentetia.atlas.lps.presentation.config.di.PaymentDateUiConfig
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

/**
 * Binds this class as PaymentDateUiModelMapper in ActivityScope; a second binding there would
 * clash.
 */
@ContributesBinding(
    scope = ActivityScope::class,
    boundType = PaymentDateUiModelMapper::class,
)
class PaymentDateUiModelMapperImpl @Inject constructor(
    private val config: PaymentDateUiConfig,
) : PaymentDateUiModelMapper
