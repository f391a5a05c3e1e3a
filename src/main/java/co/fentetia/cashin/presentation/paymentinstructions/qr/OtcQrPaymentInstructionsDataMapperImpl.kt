package co.fentetia.cashin.presentation.paymentinstructions.qr

import co.fentetia.cashin.presentation.paymentinstructions.InstructionDataProvider
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(
  scope = ActivityScope::class,
  boundType = OtcQrPaymentInstructionsDataMapper::class
)
/**
 * Holds the injected InstructionDataProvider but defines no members of its own.
 */
class OtcQrPaymentInstructionsDataMapperImpl @Inject constructor(
  private val instructionDataProvider: InstructionDataProvider
) : OtcQrPaymentInstructionsDataMapper
