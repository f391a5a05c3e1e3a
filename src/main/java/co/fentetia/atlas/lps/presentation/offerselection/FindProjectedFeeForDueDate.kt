package co.fentetia.atlas.lps.presentation.offerselection

import co.fentetia.atlas.lps.core.domain.model.ProjectedFee
import co.fentetia.atlas.lps.presentation.config.LpsOfferSelectionUiConfig
import co.fentetia.atlas.lps.presentation.offerselection.mapper.LpsOfferSelectionUiModelMapperImpl
import co.fentetia.atlas.lps.presentation.offerselection.model.LpsOfferSelectionUiModel
import co.fentetia.components.slider.model.TalaSliderModel
import co.fentetia.m3.theme.models.StringDisplayText
import co.fentetia.utilities.formatWith
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.update
import mx.com.tala.R
import java.util.Date

/**
 * Builds the full offer UI model from the fee found for dueDate. On failure it logs the error and
 * emits one with no retry action.
 */
@Suppress("kotlin:S3776")
private suspend fun LpsOfferSelectionViewModelImpl.findProjectedFeedForDueDate(
    projectedFees: List<ProjectedFee>,
    dueDate: Date
) {
    val selectedFee = findProjectedFeeForDateUseCase.findProjectedFee(
        projectedFees = projectedFees,
        dueDate = dueDate
    )

    selectedFee
        .onSuccess { projectedFee ->
            viewStateFlow.update { state ->
                val mapper = lpsOfferSelectionUiModelMapper as LpsOfferSelectionUiModelMapperImpl
                val account = lpsAccount
                // These values come from viewStateFlow.value, not from the state passed into this
                // update.
                val selectedAmount = viewStateFlow.value.selectedAmount
                val selectedDueDate = viewStateFlow.value.selectedDueDate
                val availableAmounts = viewStateFlow.value.availableAmounts
                val availableDueDates = viewStateFlow.value.availableDueDates
                val resourceResolver = mapper.resourceResolver
                val offerSelectionConfig = mapper.offerSelectionConfig

                val productType = account.productType
                val topConfig = offerSelectionConfig.topInformation
                val sliderAmountText = mapper.formatMoney(selectedAmount, productType)
                val formattedDueDate = selectedDueDate?.formatWith(topConfig.dueDateFormat) ?: ""
                // When the available amount equals the minimum draw, the approved-amount title
                // replaces the configured one.
                val title = if (account.availableAmount == account.minimumDrawAmount) {
                    resourceResolver.getString(R.string.lps_offer_selection_top_section_approved_amount)
                } else {
                    resourceResolver.getString(topConfig.title)
                }
                // A slider is only shown when there is more than one value to choose from
                val amountSlider = availableAmounts.takeIf { it.size >= 2 }?.let {
                    TalaSliderModel(it.toImmutableList(), selectedAmount, StringDisplayText(sliderAmountText))
                }
                // Follows the same two-value rule as the amount slider.
                val dueDateSlider = availableDueDates.takeIf { it.size >= 2 }?.let {
                    TalaSliderModel(it.toImmutableList(), selectedDueDate, StringDisplayText(formattedDueDate))
                }
                val topInformation = LpsOfferSelectionUiModel.TopInformation(
                    title,
                    mapper.formatMoney(selectedAmount, productType),
                    resourceResolver.getString(topConfig.dueDateLabel),
                    formattedDueDate,
                    resourceResolver.getString(topConfig.amountSliderLabel),
                    resourceResolver.getString(topConfig.dueDateSliderLabel),
                    resourceResolver.getString(topConfig.infoLabel),
                    amountSlider,
                    dueDateSlider
                )

                // Rows follow the order of the config list. Only ProjectedFeeTax can produce null,
                // and mapNotNull drops it.
                val amountInformationList = offerSelectionConfig.amountInformation.mapNotNull { information ->
                    when (information) {
                        is LpsOfferSelectionUiConfig.AmountInformation.ProjectedFeeInterest -> {
                            val label = information.label
                            // The feature flag chooses between the fixed and the standard interest
                            // rate.
                            val rate = if (mapper.featureFlags.useFixedInterestRate) {
                                projectedFee?.fixedInterestRate
                            } else {
                                projectedFee?.interestRate
                            }
                            // Only a WithInterestRate label gets the formatted rate. Any other
                            // label is formatted with an empty string.
                            val rateText = (label as? LpsOfferSelectionUiConfig.AmountInformation.ProjectedFeeInterest.Label.WithInterestRate)
                                ?.let { mapper.formatRate(rate) } ?: ""
                            LpsOfferSelectionUiModel.AmountInformation(
                                resourceResolver.getFormattedString(label.label, rateText),
                                mapper.formatMoney(projectedFee?.totalInterest, productType)
                            )
                        }

                        is LpsOfferSelectionUiConfig.AmountInformation.ProcessingFee -> {
                            // When showRate is false, the label is formatted with no arguments.
                            val args: Array<out Any?> = if (information.showRate) {
                                arrayOf(mapper.formatRate(projectedFee?.processingFeeRate))
                            } else {
                                arrayOf()
                            }
                            LpsOfferSelectionUiModel.AmountInformation(
                                resourceResolver.getFormattedString(information.label, *args),
                                mapper.formatMoney(projectedFee?.totalProcessingFee, productType)
                            )
                        }

                        is LpsOfferSelectionUiConfig.AmountInformation.SelectedAmount ->
                            LpsOfferSelectionUiModel.AmountInformation(
                                resourceResolver.getString(information.label),
                                mapper.formatMoney(selectedAmount, productType),
                                true
                            )

                        is LpsOfferSelectionUiConfig.AmountInformation.SelectedDueDate ->
                            LpsOfferSelectionUiModel.AmountInformation(
                                resourceResolver.getString(information.label),
                                selectedDueDate?.formatWith(information.dateFormat) ?: "",
                                true
                            )

                        is LpsOfferSelectionUiConfig.AmountInformation.ProjectedFeeTax -> {
                            // The tax row is shown only when the account has tax to apply.
                            if (account.hasTaxToApply) {
                                val label = information.label
                                // Interest tax takes priority. The processing-fee tax rate is used
                                // only when no interest tax applies.
                                val rate = if (account.hasInterestTaxToApply) {
                                    projectedFee?.taxOnInterestRate
                                } else {
                                    projectedFee?.taxOnProcessingFeeRate
                                }
                                val rateText = (label as? LpsOfferSelectionUiConfig.AmountInformation.ProjectedFeeTax.Label.WithRate)
                                    ?.let { mapper.formatRate(rate) } ?: ""
                                LpsOfferSelectionUiModel.AmountInformation(
                                    resourceResolver.getFormattedString(label.label, rateText),
                                    mapper.formatMoney(projectedFee?.totalTax, productType)
                                )
                            } else {
                                null
                            }
                        }
                    }
                }

                val uiModel = LpsOfferSelectionUiModel(
                    topInformation = topInformation,
                    amountInformationList = amountInformationList,
                    totalAmountDescription = resourceResolver.getString(offerSelectionConfig.totalAmountDescription),
                    totalAmount = mapper.formatMoney(projectedFee?.totalBalance, productType),
                    bottomInformation = LpsOfferSelectionUiModel.BottomInformation(
                        paymentDateLabel = resourceResolver.getString(
                            R.string.lps_offer_selection_bottom_sheet_payment_date_label
                        ),
                        paymentAmountLabel = resourceResolver.getString(
                            R.string.lps_offer_selection_bottom_sheet_payment_amount_label
                        ),
                        paymentInfoInlineLabel = resourceResolver.getString(
                            R.string.lps_offer_selection_bottom_sheet_payment_info_inline_label
                        ),
                        buttonLabel = resourceResolver.getString(offerSelectionConfig.bottomInformation.buttonLabel),
                        showPaymentInfoInline = offerSelectionConfig.bottomInformation.showPaymentInfoInline,
                        paymentDateFormat = offerSelectionConfig.bottomInformation.calendarDateFormat,
                    )
                )
                // This clears areAmountsLoading and stores the fee list next to the model built
                // from it.
                state.copy(
                    areAmountsLoading = false,
                    uiModel = uiModel,
                    projectedFees = projectedFees
                )
            }
        }.onFailure {
            analytics.logFailedValidation(
                throwable = it,
                errorCode = "details"
            )
            // Unlike the due-date error, this error carries no action.
            effectFlow.emit(
                LpsOfferSelectionViewModel.Effect.ShowActionableError(
                    throwable = it
                )
            )
        }
}
