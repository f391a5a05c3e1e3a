package co.fentetia.atlas.tiab.cashin.presentation.paymentinstructions

import co.fentetia.atlas.tiab.cashin.presentation.config.PaymentInstructionsConfig
import co.fentetia.atlas.tiab.cico.common.presentation.channel.IconMapper
import co.fentetia.cashin.presentation.paymentinstructions.InstructionDataProvider
import co.fentetia.common.core.PlatformMoneyFormatter
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(
  boundType = PaymentInstructionsUiMapper::class,
  scope = ActivityScope::class
)
/**
 * paymentDetailsNotesProvider is a plain constructor parameter, not a property, so it is not kept
 * after construction. The other dependencies are stored as private fields.
 */
class PaymentInstructionsUiMapperImpl @Inject constructor(
  private val instructionDataProvider: InstructionDataProvider,
  private val iconMapper: IconMapper,
  paymentDetailsNotesProvider: PaymentDetailsNotesProvider,
  private val paymentInfoProvider: PaymentInfoProvider,
  private val moneyFormatter: PlatformMoneyFormatter,
  private val config: PaymentInstructionsConfig,
) : PaymentInstructionsUiMapper {
  companion object
}
