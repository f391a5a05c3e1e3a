/*
 * Turns a payment channel and the amount a user picked into screen-ready payment instructions.
 * execute asks FetchPaymentChannelDetailsV1 for the channel's details and passes a fetch error
 * through in a new Error. For a success it picks the PaymentInstructions variant that matches the
 * concrete PaymentDetails.Ph subtype. Every variant gets the same channel fields, a total equal to
 * the picked amount plus the fee, and an icon from PaymentChannelsTypeToIconMapper; most also get
 * reminder notes from PaymentDetailsResourcesFactory and steps from InstructionDataProvider or
 * from inline string resources. Unsupported details are thrown as exceptions rather than returned
 * as an Error.
 */
package co.fentetia.cashin.domain.usecase

import co.fentetia.cashin.data.mapper.PaymentChannelsTypeToIconMapper
import co.fentetia.cashin.domain.model.PaymentInstructions
import co.fentetia.cashin.domain.model.SelectedAmount
import co.fentetia.cashin.presentation.paymentinstructions.InstructionData
import co.fentetia.cashin.presentation.paymentinstructions.InstructionDataProvider
import co.fentetia.cashin.presentation.paymentinstructions.InstructionProviderImpl
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.payments.domain.model.ExpirationDate
import co.fentetia.common.payments.domain.model.PaymentChannel
import co.fentetia.common.payments.instruction.domain.models.PaymentDetails
import co.fentetia.common.payments.instruction.domain.models.WithBarCode
import co.fentetia.common.payments.instruction.domain.models.WithReferenceNumber
import co.fentetia.common.payments.instruction.presentation.provider.PaymentDetailsResourcesFactory
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import mx.com.tala.R

/**
 * Anvil contributes this class as the binding for GetPaymentInstructionsUseCase in the
 * ActivityScope graph, so code that injects the interface within an activity's component receives
 * this implementation.
 */
@ContributesBinding(
    scope = ActivityScope::class,
    boundType = GetPaymentInstructionsUseCase::class
)
/**
 * Keeps no mutable state between calls; each execute works only from its arguments and the
 * injected collaborators, so repeated calls with the same input fetch again rather than reuse an
 * earlier result.
 */
class GetPaymentInstructionsUseCaseImpl @Inject constructor(
    private val instructionDataProvider: InstructionDataProvider,
    private val fetchPaymentChannelDetails: FetchPaymentChannelDetailsV1,
    resourcesFactory: PaymentDetailsResourcesFactory,
    private val paymentChannelsTypeToIconMapper: PaymentChannelsTypeToIconMapper,
) : GetPaymentInstructionsUseCase {

    /**
     * Suspends while the channel details are fetched; recentCashInId is only handed on to the
     * fetch and may be null. The result is either the fetch's error or a Success holding one
     * PaymentInstructions variant. Unsupported detail types and an unreadable QR expiry make this
     * method throw instead, so callers that only inspect RequestResult.Error will not see those
     * failures.
     */
    override suspend fun execute(selectedAmount: Money, paymentChannel: PaymentChannel, recentCashInId: Long?): RequestResult<PaymentInstructions> {
        // Only majorUnitAmount of the Money goes into the request, while the full Money is kept
        // for the total below. The error is rewrapped because the success type changes from the
        // fetched details to PaymentInstructions; the throwable itself is reused as is.
        return when (val result = fetchPaymentChannelDetails(SelectedAmount(selectedAmount.majorUnitAmount), paymentChannel, recentCashInId)) {
            is RequestResult.Error -> RequestResult.Error(result.throwable)
            is RequestResult.Success -> {
                // Only details under PaymentDetails.Ph are handled; any other PaymentDetails
                // subtype reaches the final else and throws UnsupportedOperationException naming
                // its own class.
                when (val paymentDetails = result.data) {
                    is PaymentDetails.Ph -> {
                        // The fee comes from the fetched details and is added to the amount the
                        // user picked, so the total includes it: a picked amount of 500 with a fee
                        // of 15 gives 515 to pay, while feeAmount is also passed on unchanged to
                        // each variant.
                        val paymentAmount = selectedAmount + paymentDetails.feeAmount

                        // Kotlin's when takes the first matching branch, so the specific subtypes
                        // must stay above the WithReferenceNumber branch; a subtype that also
                        // implements that interface would otherwise be captured by the generic
                        // e-wallet branch. Assigning to a typed val forces every branch to yield a
                        // PaymentInstructions or throw.
                        val paymentInstructions: PaymentInstructions = when (paymentDetails) {
                            is PaymentDetails.Ph.CebuanaLhuiller -> {
                                // The step list depends on the form returned with the details, and
                                // expiry is always Unlimited here whatever the details contain.
                                // Company name, sender and transaction type are copied straight
                                // from the details.
                                PaymentInstructions.CebuhanaLhuiller(
                                    channelType = paymentChannel.type,
                                    channelName = paymentChannel.name,
                                    totalAmountToPay = paymentAmount,
                                    feeAmount = paymentDetails.feeAmount,
                                    companyName = paymentDetails.companyName,
                                    form = paymentDetails.form,
                                    referenceNumber = paymentDetails.referenceNumber,
                                    sender = paymentDetails.sender,
                                    transactionType = paymentDetails.transactionType,
                                    instructions = instructionDataProvider.buildCebuanaInstructions(paymentDetails.form),
                                    thingsToKnowResIds = PaymentDetailsResourcesFactory.resolveRememberNotes(paymentChannel.type, paymentDetails),
                                    iconResId = paymentChannelsTypeToIconMapper.getIconResource(paymentChannel.type),
                                    expiry = ExpirationDate.Unlimited()
                                )
                            }

                            is PaymentDetails.Ph.Cliqq.SevenEleven -> {
                                // Unlike the Cebuana branch, expiry and barcodeId come from the
                                // fetched details, and the step builder takes no argument, so the
                                // steps are the same for every 7-Eleven payment.
                                PaymentInstructions.SevenEleven(
                                    channelType = paymentChannel.type,
                                    channelName = paymentChannel.name,
                                    totalAmountToPay = paymentAmount,
                                    feeAmount = paymentDetails.feeAmount,
                                    referenceNumber = paymentDetails.referenceNumber,
                                    instructions = instructionDataProvider.buildSevenElevenInstructions(),
                                    thingsToKnowResIds = PaymentDetailsResourcesFactory.resolveRememberNotes(
                                        paymentChannel.type,
                                        paymentDetails
                                    ),
                                    iconResId = paymentChannelsTypeToIconMapper.getIconResource(paymentChannel.type),
                                    expiry = paymentDetails.expiryDate,
                                    barcodeId = paymentDetails.barcodeId,
                                )
                            }

                            is PaymentDetails.Ph.EcPay.BpiQuickPay -> {
                                // The provider is cast to InstructionProviderImpl to reach its
                                // Android Context, which this branch uses to resolve its own step
                                // strings instead of calling a builder on InstructionDataProvider.
                                val context = (instructionDataProvider as InstructionProviderImpl).context
                                // Three fixed steps labelled "1" to "3", each a title and
                                // description string resource resolved now in the Context's
                                // current locale, with the last argument false for every step.
                                // Expiry and hasBarCode come from the details.
                                PaymentInstructions.BpiQuickPay(
                                    channelType = paymentChannel.type,
                                    channelName = paymentChannel.name,
                                    totalAmountToPay = paymentAmount,
                                    feeAmount = paymentDetails.feeAmount,
                                    referenceNumber = paymentDetails.referenceNumber,
                                    instructions = listOf(
                                        InstructionData(
                                            "1",
                                            context.getString(R.string.payment_instructions_ph_bpi_quick_pay_step_1_title),
                                            context.getString(R.string.payment_instructions_ph_bpi_quick_pay_step_1_description),
                                            false
                                        ),
                                        InstructionData(
                                            "2",
                                            context.getString(R.string.payment_instructions_ph_bpi_quick_pay_step_2_title),
                                            context.getString(R.string.payment_instructions_ph_bpi_quick_pay_step_2_description),
                                            false
                                        ),
                                        InstructionData(
                                            "3",
                                            context.getString(R.string.payment_instructions_ph_bpi_quick_pay_step_3_title),
                                            context.getString(R.string.payment_instructions_ph_bpi_quick_pay_step_3_description),
                                            false
                                        ),
                                    ),
                                    thingsToKnowResIds = PaymentDetailsResourcesFactory.resolveRememberNotes(
                                        paymentChannel.type,
                                        paymentDetails
                                    ),
                                    iconResId = paymentChannelsTypeToIconMapper.getIconResource(paymentChannel.type),
                                    expiry = paymentDetails.expiryDate,
                                    hasBarCode = paymentDetails.hasBarcode,
                                )
                            }

                            is PaymentDetails.Ph.EcPay.ShopeePay -> {
                                val context = (instructionDataProvider as InstructionProviderImpl).context
                                // Follows the BPI QuickPay pattern: Context from the provider,
                                // three inline steps from the shopee_pay string resources, and
                                // expiry and barcode flag taken from the details.
                                PaymentInstructions.ShopeePay(
                                    channelType = paymentChannel.type,
                                    channelName = paymentChannel.name,
                                    totalAmountToPay = paymentAmount,
                                    feeAmount = paymentDetails.feeAmount,
                                    referenceNumber = paymentDetails.referenceNumber,
                                    instructions = listOf(
                                        InstructionData(
                                            "1",
                                            context.getString(R.string.payment_instructions_ph_shopee_pay_step_1_title),
                                            context.getString(R.string.payment_instructions_ph_shopee_pay_step_1_description),
                                            false
                                        ),
                                        InstructionData(
                                            "2",
                                            context.getString(R.string.payment_instructions_ph_shopee_pay_step_2_title),
                                            context.getString(R.string.payment_instructions_ph_shopee_pay_step_2_description),
                                            false
                                        ),
                                        InstructionData(
                                            "3",
                                            context.getString(R.string.payment_instructions_ph_shopee_pay_step_3_title),
                                            context.getString(R.string.payment_instructions_ph_shopee_pay_step_3_description),
                                            false
                                        ),
                                    ),
                                    thingsToKnowResIds = PaymentDetailsResourcesFactory.resolveRememberNotes(
                                        paymentChannel.type,
                                        paymentDetails
                                    ),
                                    iconResId = paymentChannelsTypeToIconMapper.getIconResource(paymentChannel.type),
                                    expiry = paymentDetails.expiryDate,
                                    hasBarCode = paymentDetails.hasBarcode,
                                )
                            }

                            is PaymentDetails.Ph.EcPay.PalawanPay -> {
                                val context = (instructionDataProvider as InstructionProviderImpl).context
                                // Palawan Pay reuses the same three-step inline pattern with its
                                // own string resources; expiry and hasBarCode come from the
                                // details.
                                PaymentInstructions.PalawanPay(
                                    channelType = paymentChannel.type,
                                    channelName = paymentChannel.name,
                                    totalAmountToPay = paymentAmount,
                                    feeAmount = paymentDetails.feeAmount,
                                    referenceNumber = paymentDetails.referenceNumber,
                                    instructions = listOf(
                                        InstructionData(
                                            "1",
                                            context.getString(R.string.payment_instructions_ph_palawan_pay_step_1_title),
                                            context.getString(R.string.payment_instructions_ph_palawan_pay_step_1_description),
                                            false
                                        ),
                                        InstructionData(
                                            "2",
                                            context.getString(R.string.payment_instructions_ph_palawan_pay_step_2_title),
                                            context.getString(R.string.payment_instructions_ph_palawan_pay_step_2_description),
                                            false
                                        ),
                                        InstructionData(
                                            "3",
                                            context.getString(R.string.payment_instructions_ph_palawan_pay_step_3_title),
                                            context.getString(R.string.payment_instructions_ph_palawan_pay_step_3_description),
                                            false
                                        ),
                                    ),
                                    thingsToKnowResIds = PaymentDetailsResourcesFactory.resolveRememberNotes(
                                        paymentChannel.type,
                                        paymentDetails
                                    ),
                                    iconResId = paymentChannelsTypeToIconMapper.getIconResource(paymentChannel.type),
                                    expiry = paymentDetails.expiryDate,
                                    hasBarCode = paymentDetails.hasBarcode,
                                )
                            }

                            is PaymentDetails.Ph.EcPay.PalawanPawnshop -> {
                                val context = (instructionDataProvider as InstructionProviderImpl).context
                                // Palawan Pawnshop uses the same three-step pattern with resources
                                // under the palawan_pawnshop prefix, and takes expiry and the
                                // barcode flag from the details.
                                PaymentInstructions.PalawanPawnshop(
                                    channelType = paymentChannel.type,
                                    channelName = paymentChannel.name,
                                    totalAmountToPay = paymentAmount,
                                    feeAmount = paymentDetails.feeAmount,
                                    referenceNumber = paymentDetails.referenceNumber,
                                    instructions = listOf(
                                        InstructionData(
                                            "1",
                                            context.getString(R.string.payment_instructions_ph_palawan_pawnshop_step_1_title),
                                            context.getString(R.string.payment_instructions_ph_palawan_pawnshop_step_1_description),
                                            false
                                        ),
                                        InstructionData(
                                            "2",
                                            context.getString(R.string.payment_instructions_ph_palawan_pawnshop_step_2_title),
                                            context.getString(R.string.payment_instructions_ph_palawan_pawnshop_step_2_description),
                                            false
                                        ),
                                        InstructionData(
                                            "3",
                                            context.getString(R.string.payment_instructions_ph_palawan_pawnshop_step_3_title),
                                            context.getString(R.string.payment_instructions_ph_palawan_pawnshop_step_3_description),
                                            false
                                        ),
                                    ),
                                    thingsToKnowResIds = PaymentDetailsResourcesFactory.resolveRememberNotes(
                                        paymentChannel.type,
                                        paymentDetails
                                    ),
                                    iconResId = paymentChannelsTypeToIconMapper.getIconResource(paymentChannel.type),
                                    expiry = paymentDetails.expiryDate,
                                    hasBarCode = paymentDetails.hasBarcode,
                                )
                            }

                            is PaymentDetails.Ph.QrCode -> {
                                // QR payments use the QR step builder with a null argument, and
                                // their reference is read from the details' reference field rather
                                // than referenceNumber. Expiry is carried twice, as a Date parsed
                                // from expiresAt and as expiryTimeMillis copied as given; the two
                                // come from separate fields and neither is derived from the other.
                                // expiresAt must match yyyy-MM-dd HH:mm:ss, read in the device's
                                // default locale and time zone; SimpleDateFormat.parse throws
                                // ParseException for text it cannot read from the start, and that
                                // exception propagates out of execute.
                                PaymentInstructions.QrCode(
                                    channelType = paymentChannel.type,
                                    channelName = paymentChannel.name,
                                    totalAmountToPay = paymentAmount,
                                    feeAmount = paymentDetails.feeAmount,
                                    qrInstructions = instructionDataProvider.buildQrInstructions(null),
                                    iconResId = paymentChannelsTypeToIconMapper.getIconResource(paymentChannel.type),
                                    expiry = ExpirationDate.Limited(
                                        expiryDate = requireNotNull(
                                            value = SimpleDateFormat(
                                                "yyyy-MM-dd HH:mm:ss",
                                                Locale.getDefault()
                                            ).parse(paymentDetails.expiresAt)
                                        ) { "ExpirationDate cannot be null" }
                                    ),
                                    referenceNumber = paymentDetails.reference,
                                    displayImage = paymentDetails.displayImage,
                                    downloadImage = paymentDetails.downloadImage,
                                    expiryTimeMillis = paymentDetails.expiryTimeMillis
                                )
                            }

                            is PaymentDetails.Ph.InAppPayment -> {
                                // In-app payments carry a redirect URL and a reference number but
                                // get no step list, reminder notes or expiry.
                                PaymentInstructions.InAppPayment(
                                    channelType = paymentChannel.type,
                                    channelName = paymentChannel.name,
                                    totalAmountToPay = paymentAmount,
                                    feeAmount = paymentDetails.feeAmount,
                                    iconResId = paymentChannelsTypeToIconMapper.getIconResource(paymentChannel.type),
                                    referenceNumber = paymentDetails.referenceNumber,
                                    redirectUrl = paymentDetails.redirectUrl,
                                )
                            }

                            is WithReferenceNumber -> {
                                // The safe cast yields null for details without barcode support.
                                // hasBarCode then falls back to false and expiry to Unlimited, so
                                // a plain reference-number wallet shows no barcode and never
                                // expires.
                                val paymentWithBarcode = paymentDetails as? WithBarCode
                                // Catch-all for any Ph subtype with a reference number that no
                                // branch above matched; its step list is built from the channel's
                                // name, so e-wallet channels share one builder.
                                PaymentInstructions.EWallet(
                                    channelType = paymentChannel.type,
                                    channelName = paymentChannel.name,
                                    totalAmountToPay = paymentAmount,
                                    feeAmount = paymentDetails.feeAmount,
                                    referenceNumber = paymentDetails.referenceNumber,
                                    instructions = instructionDataProvider.buildEWalletInstructions(paymentChannel.name),
                                    thingsToKnowResIds = PaymentDetailsResourcesFactory.resolveRememberNotes(
                                        paymentChannel.type,
                                        paymentDetails
                                    ),
                                    iconResId = paymentChannelsTypeToIconMapper.getIconResource(paymentChannel.type),
                                    hasBarCode = paymentWithBarcode?.hasBarcode ?: false,
                                    expiry = paymentWithBarcode?.expiryDate ?: ExpirationDate.Unlimited()
                                )
                            }

                            else -> {
                                // Any Ph subtype without its own branch and without a reference
                                // number throws here; the message names the class of
                                // paymentChannel.type.
                                throw UnsupportedOperationException("Instructions for ${paymentChannel.type::class.simpleName} not supported")
                            }
                        }
                        // Reached only after a variant was built; every failure above throws
                        // instead of producing an Error result.
                        RequestResult.Success(paymentInstructions)
                    }

                    else -> throw UnsupportedOperationException("Payment detail ${paymentDetails::class.simpleName} not supported")
                }
            }
        }
    }
}
