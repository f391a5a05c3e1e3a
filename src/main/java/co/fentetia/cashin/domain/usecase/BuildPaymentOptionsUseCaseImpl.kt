/*
 * Builds the ordered payment-option list for an amount from the entries returned by
 * GetPaymentChannelCategoriesUseCase. A QR_CODE entry, if present, is rebuilt as a QrCode item
 * with a parsed fee. The other entries are copied, except TALA_CARD and QR_CODE. The items are
 * then regrouped: enabled items first, then a TalaWallet item built from the TALA_CARD entry, then
 * disabled items. An unavailable header marks where the disabled group starts.
 */
package co.fentetia.cashin.domain.usecase

import co.fentetia.cashin.data.mapper.PaymentOptionsIconProvider
import co.fentetia.cashin.domain.CashInResourceProvider
import co.fentetia.cashout.domain.ChannelOptionId
import co.fentetia.cashout.model.domain.CiCoOutletsItem
import co.fentetia.common.core.domain.models.Currency
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatter
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import io.reactivex.Single
import javax.inject.Inject
import mx.com.tala.R

@ContributesBinding(ActivityScope::class, boundType = BuildPaymentOptionsUseCase::class)
class BuildPaymentOptionsUseCaseImpl @Inject constructor(
    private val getPaymentChannelCategoriesUseCase: GetPaymentChannelCategoriesUseCase,
    private val resourceProvider: CashInResourceProvider,
    paymentOptionsIconProvider: PaymentOptionsIconProvider,
    private val currency: Currency
) : BuildPaymentOptionsUseCase {

    override fun buildPaymentOptions(amountToPay: Money): Single<List<CiCoOutletsItem>> {
        // The amount is passed in minor units, e.g. 150.00 in a two-decimal currency is passed as
        // 15000.
        return getPaymentChannelCategoriesUseCase(amountToPay.minorUnitAmount)
            .map { paymentOptions ->
                val unavailableListDisclaimer = R.string.unavailable_list_disclaimer
                val sortedPaymentOptions = mutableListOf<CiCoOutletsItem>()

                // Only the first QR_CODE entry is used. Any further QR_CODE entries are also
                // dropped by the filter below.
                val qrCode = paymentOptions.find {
                    it.channelOptionId == ChannelOptionId.QR_CODE
                }
                // Put QR-Code on first position
                qrCode?.let {
                    sortedPaymentOptions.add(
                        CiCoOutletsItem.QrCode(
                            channelOptionId = qrCode.channelOptionId,
                            type = qrCode.type,
                            qrCodeFees = try {
                                Money.fromMajorUnit(
                                    MoneyAmountFormatter.stripCurrencySymbols(qrCode.fee, currency).toDouble(),
                                    currency
                                )
                            } catch (e: Exception) {
                                Money.fromMajorUnit(0.0, currency)
                            },
                            name = qrCode.name,
                            icon = R.drawable.ic_qr_code,
                            fee = qrCode.fee,
                            isFeeFree = qrCode.isFeeFree,
                            enabled = qrCode.enabled
                        )
                    )
                }
                // QR_CODE is excluded because it was already added above as a QrCode item, and
                // TALA_CARD is placed separately later. The remaining entries keep their input
                // order.
                sortedPaymentOptions.addAll(paymentOptions.filter {
                    it.channelOptionId != ChannelOptionId.TALA_CARD &&
                            it.channelOptionId != ChannelOptionId.QR_CODE
                })

                // Update category options. The enabled ones always first.
                val enabledOptions = sortedPaymentOptions.filter {
                    // Only CiCoOutlets and QrCode items carry an enabled flag. Any other item type
                    // matches neither filter, so the clear below drops it.
                    when (it) {
                        is CiCoOutletsItem.CiCoOutlets -> it.enabled
                        is CiCoOutletsItem.QrCode -> (it).enabled
                        else -> false
                    }
                }
                val disabledOptions = sortedPaymentOptions.filter {
                    when (it) {
                        is CiCoOutletsItem.CiCoOutlets -> !it.enabled
                        is CiCoOutletsItem.QrCode -> !(it).enabled
                        else -> false
                    }
                }
                // Clearing and refilling reorders the list in place. Enabled items keep their
                // relative order, with the QR item still first if it is enabled.
                sortedPaymentOptions.clear()
                sortedPaymentOptions.addAll(enabledOptions)

                // Put tala wallet option right after the enabled options
                val talaCard = paymentOptions.find {
                    it.channelOptionId == ChannelOptionId.TALA_CARD
                }
                // With a TALA_CARD entry, the order is: a header if the card is disabled, then the
                // card, then a header if the card is enabled and disabled items exist, then the
                // disabled items. Example: enabled [A], disabled [B], card disabled gives [A,
                // header, card, B].
                talaCard?.let {
                    sortedPaymentOptions.addAll(
                        listOf(
                            if (!talaCard.enabled) {
                                CiCoOutletsItem.Header(
                                    title = R.string.unavailable_list_header,
                                    description = unavailableListDisclaimer
                                )
                            } else null,
                            CiCoOutletsItem.TalaWallet(
                                null,
                                null,
                                true,
                                talaCard.type,
                                talaCard.name,
                                R.drawable.ic_cashout_tala,
                                talaCard.fee,
                                talaCard.isFeeFree,
                                talaCard.enabled
                            ),
                            if (disabledOptions.isNotEmpty()) {
                                if (talaCard.enabled) {
                                    CiCoOutletsItem.Header(
                                        title = R.string.unavailable_list_header,
                                        description = unavailableListDisclaimer
                                    )
                                } else null
                            } else null
                        ).filterNotNull()
                    )

                    // Add the disabled entries
                    if (disabledOptions.isNotEmpty()) {
                        sortedPaymentOptions.addAll(disabledOptions)
                    }
                } ?: run {
                    // Without a TALA_CARD entry, a header is added whenever any item is disabled,
                    // even if every item is, so the list can start with the header.
                    if (disabledOptions.isNotEmpty()) {
                        sortedPaymentOptions.add(
                            CiCoOutletsItem.Header(
                                title = R.string.unavailable_list_header,
                                description = unavailableListDisclaimer
                            )
                        )
                        sortedPaymentOptions.addAll(disabledOptions)
                    }
                }
                sortedPaymentOptions
            }
    }
}
