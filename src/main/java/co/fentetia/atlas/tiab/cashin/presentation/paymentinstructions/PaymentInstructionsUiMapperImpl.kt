/*
 * Returns Loading while a progress bar is requested, and otherwise a Loaded state wrapping one
 * PaymentInstructions. The fee is formatted with the injected money formatter using the FULL
 * pattern, and the same formatter is handed on to buildPaymentInfo. The icon comes from the icon
 * mapper by channel id, and the disclaimer flag comes from config. The binding is contributed to
 * the activity scope.
 */
package co.fentetia.atlas.tiab.cashin.presentation.paymentinstructions

import co.fentetia.atlas.sdui.domain.component.ComponentType
import co.fentetia.atlas.tiab.cashin.api.domain.channel.PaymentData
import co.fentetia.atlas.tiab.cashin.presentation.config.PaymentInstructionsConfig
import co.fentetia.atlas.tiab.cashin.presentation.paymentinstructions.compose.PaymentInstructionsUiState
import co.fentetia.atlas.tiab.cico.common.api.Action
import co.fentetia.atlas.tiab.cico.common.api.domain.section.Channel
import co.fentetia.atlas.tiab.cico.common.presentation.channel.IconMapper
import co.fentetia.cashin.presentation.paymentinstructions.InstructionDataProvider
import co.fentetia.cashin.domain.usecase.BarcodeInfo
import co.fentetia.common.core.PlatformMoneyFormatter
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import co.fentetia.m3.theme.models.EmptyDisplayText
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.m3.theme.models.StringDisplayText
import javax.inject.Inject
import kotlinx.collections.immutable.persistentListOf
import mx.com.tala.R

@ContributesBinding(
  boundType = PaymentInstructionsUiMapper::class,
  scope = ActivityScope::class
)
/**
 * paymentInfoProvider is declared as the interface, but the mapper casts it to
 * PaymentInfoProviderImpl, so only that implementation can be bound here without a
 * ClassCastException.
 */
class PaymentInstructionsUiMapperImpl @Inject constructor(
  private val instructionDataProvider: InstructionDataProvider,
  private val iconMapper: IconMapper,
  paymentDetailsNotesProvider: PaymentDetailsNotesProvider,
  private val paymentInfoProvider: PaymentInfoProvider,
  private val moneyFormatter: PlatformMoneyFormatter,
  private val config: PaymentInstructionsConfig,
) : PaymentInstructionsUiMapper {

  /**
   * The loading state while the progress bar shows; then the channel, what is owed through it (the
   * payment info rows of [PaymentInfoProviderImpl]), when the credential expires and how the details
   * are drawn: the server's components where the screen has them, else natively.
   */
  override fun getPaymentInstructionsUiState(
    channel: Channel,
    totalAmountToPay: Money,
    paymentData: PaymentData,
    action: Action.NextScreen,
    categoryType: String,
    components: List<ComponentType>?,
    barcodeInfo: BarcodeInfo,
    showProgressBar: Boolean,
  ): PaymentInstructionsUiState = if (showProgressBar) {
    // Loading carries no data, so nothing is formatted or mapped on this path.
    PaymentInstructionsUiState.Loading
  } else {
    // A non-null components list, even an empty one, selects SDUI, and null selects Native:
    // components = emptyList() gives SDUI(emptyList()), while null gives Native with the
    // how-to-pay title. A null expiresAt becomes EmptyDisplayText. billerName falls back to
    // getProviderDisplayName(channel.channelId) when paymentData has none. This mapper always sets
    // thirdPartyAppName to null.
    PaymentInstructionsUiState.Loaded(
      PaymentInstructions(
        title = ResourceDisplayText(R.string.payment_instruction_title),
        channelType = categoryType,
        channelName = StringDisplayText(channel.title),
        feeAmount = StringDisplayText(moneyFormatter.format(paymentData.fee, MoneyAmountFormatPattern.FULL)),
        instructionsDetailsRenderMode = components?.let { PaymentInstructionDetailsRenderMode.SDUI(it) }
          ?: PaymentInstructionDetailsRenderMode.Native(
            instructionsTitle = ResourceDisplayText(R.string.payment_instructions_how_to_pay),
            instructions = persistentListOf(),
            thingsToKnowResIds = persistentListOf(),
          ),
        iconResId = iconMapper.getIcon(channel.channelId),
        expiryDateText = paymentData.expiresAt?.let(::StringDisplayText) ?: EmptyDisplayText,
        feeInfoText = if (paymentData.isFeeDisplayable == true) {
          // Shown only when isFeeDisplayable is exactly true; null and false both fall through to
          // EmptyDisplayText. The channel title is passed as the format argument of the fee info
          // string.
          ResourceDisplayText(R.string.payment_instruction_transfer_fee_info, StringDisplayText(channel.title))
        } else {
          EmptyDisplayText
        },
        paymentInfo = (paymentInfoProvider as PaymentInfoProviderImpl).buildPaymentInfo(
          screen = action,
          paymentChannel = channel,
          paymentData = paymentData,
          outstandingLoanAmount = totalAmountToPay,
          moneyFormatter = moneyFormatter,
          billerName = paymentData.billerName ?: PaymentInfoProviderImpl.getProviderDisplayName(channel.channelId),
        ),
        referenceNumberLabel = ResourceDisplayText(R.string.payment_instruction_reference_number),
        barcodeInfo = barcodeInfo,
        thirdPartyAppName = null,
        isTransferFeesDisclaimerVisible = config.isTransferFeesDisclaimerVisible,
      ),
    )
  }

  companion object
}
