/*
 * Builds the category list screen state by formatting the loan amount once, then handing the
 * category options, the account input form and the confirmation details to three injected mappers.
 * A null sectionOptions short-circuits to Loading. Otherwise a Loaded state is assembled, in which
 * the input form and the confirmation panel are each null unless their required selections are
 * present. Subtitle wording and disclaimer visibility come from the injected
 * CashoutCategoryListUiConfig.
 */
package co.fentetia.atlas.tiab.cashout.presentation.category

import co.fentetia.atlas.tiab.cashout.api.domain.RequiredDataInput
import co.fentetia.atlas.tiab.cashout.api.CategoryDetails
import co.fentetia.atlas.tiab.cashout.domain.confirmdetails.ConfirmDetailsData
import co.fentetia.atlas.tiab.cashout.presentation.category.compose.CashOutCategoryListUiState
import co.fentetia.atlas.tiab.cashout.presentation.config.CashoutCategoryListUiConfig
import co.fentetia.atlas.tiab.cashout.presentation.confirmdetails.ConfirmDetailsUiStateMapper
import co.fentetia.atlas.tiab.cashout.presentation.confirmdetails.ConfirmDetailsUiStateMapperImpl
import co.fentetia.atlas.tiab.cashout.presentation.confirmdetails.compose.ConfirmDetailsUiModel
import co.fentetia.atlas.tiab.cashout.presentation.validation.InputAccountUiStateMapper
import co.fentetia.atlas.tiab.cashout.presentation.validation.InputAccountUiStateMapperImpl
import co.fentetia.atlas.tiab.cico.common.api.domain.section.Channel
import co.fentetia.atlas.tiab.cico.common.api.domain.section.SectionOptions
import co.fentetia.atlas.tiab.cico.common.presentation.category.CategoryOptionsUiMapper
import co.fentetia.atlas.tiab.cico.common.presentation.category.CategoryOptionsUiModel
import co.fentetia.atlas.tiab.cico.common.presentation.validation.compose.InputAccountUiModel
import co.fentetia.atlas.utilities.AtlasMoneyFormatter
import co.fentetia.cashout.domain.LoanDetails
import co.fentetia.common.core.PlatformMoneyFormatter
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.m3.theme.models.StringDisplayText
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject
import mx.com.tala.R

/**
 * Anvil binds this class as the CashOutCategoryListUiStateMapper within ActivityScope, so
 * injection sites asking for the interface receive this implementation.
 */
@ContributesBinding(boundType = CashOutCategoryListUiStateMapper::class, scope = ActivityScope::class)
class CashOutCategoryListUiStateMapperImpl @Inject constructor(
    private val categoryOptionsMapper: CategoryOptionsUiMapper,
    private val confirmDetailsMapper: ConfirmDetailsUiStateMapper,
    private val inputAccountMapper: InputAccountUiStateMapper,
    private val moneyFormatter: PlatformMoneyFormatter,
    private val uiConfig: CashoutCategoryListUiConfig
) : CashOutCategoryListUiStateMapper {

    /**
     * Maps domain models to UI state including confirmation screen.
     */
    @Suppress("LongParameterList")
    override fun toUiState(
        sectionOptions: SectionOptions?,
        loanDetails: LoanDetails,
        selectedChannelCategory: CategoryDetails?,
        selectedInputDetails: Map<Int, RequiredDataInput>?,
        selectedChannel: Channel?,
        confirmationCode: String?,
        fieldErrors: Map<String, String?>?,
        confirmData: ConfirmDetailsData?,
        isConfirmationState: Boolean,
        showUPIHelperText: Boolean,
        isValidationInProgress: Boolean,
        isLoading: Boolean,
        isInitiateDisbursementInProgress: Boolean,
        cicoTxDriversSavedAddress: String?
    ): CashOutCategoryListUiState {
        // formatWithPattern is reached through the AtlasMoneyFormatter type, so the injected
        // PlatformMoneyFormatter is cast to it here.
        val formatter = moneyFormatter as AtlasMoneyFormatter
        // The total is formatted without decimals, and the same text feeds the toolbar title and,
        // when configured, the subtitle.
        val bnplInputAmount = formatter.formatWithPattern(
            loanDetails.totalAmount,
            MoneyAmountFormatPattern.WITHOUT_DECIMALS
        )
        val amount = StringDisplayText(bnplInputAmount)

        return if (sectionOptions != null) {
            val title =
                ResourceDisplayText(R.string.cash_out_category_list_toolbar_title, amount)
            // subtitleIncludesAmount decides whether the formatted amount is passed as a format
            // argument to subtitleResId or the resource is used alone.
            val subtitle = if (uiConfig.subtitleIncludesAmount) {
                ResourceDisplayText(uiConfig.subtitleResId, amount)
            } else {
                ResourceDisplayText(uiConfig.subtitleResId)
            }
            val categories: CategoryOptionsUiModel = categoryOptionsMapper.map(sectionOptions)

            // Account input is only shown outside the confirmation and loading states
            val inputDetailsState: InputAccountUiModel? = try {
                // Each requireNotNull throws IllegalArgumentException when its selection is
                // missing. The catch below turns that into a null form, so the form exists only
                // once channel, category and input details are all set.
                val channel = requireNotNull(selectedChannel)

                val categoryDetails = requireNotNull(selectedChannelCategory)

                val inputDetails = requireNotNull(selectedInputDetails)

                // Before building, fieldErrors is narrowed to entries with non-null messages. For
                // example, {a: "x", b: null} becomes {a: "x"}, and a null map is passed on as
                // null.
                if (!isConfirmationState && !isLoading) {
                    (inputAccountMapper as InputAccountUiStateMapperImpl).buildUiModel(
                        channel,
                        categoryDetails,
                        inputDetails,
                        fieldErrors?.filterValues { it != null }?.mapValues { it.value!! },
                        isValidationInProgress,
                        showUPIHelperText
                    )
                } else {
                    null
                }
            } catch (e: IllegalArgumentException) {
                // Only IllegalArgumentException is caught, so a missing selection yields null
                // while other exception types still propagate.
                null
            }

            // The confirmation panel needs the same three selections plus confirmData. If
            // isConfirmationState is true but any of them is null, the panel is null rather than
            // an error, and the input form is null too.
            val confirmDetails: ConfirmDetailsUiModel? = if (isConfirmationState) {
                try {
                    val channel = requireNotNull(selectedChannel)

                    val categoryDetails = requireNotNull(selectedChannelCategory)

                    val inputDetails = requireNotNull(selectedInputDetails)

                    // confirmData is only required in the confirmation state, so earlier steps may
                    // leave it null without effect.
                    val data = requireNotNull(confirmData)

                    (confirmDetailsMapper as ConfirmDetailsUiStateMapperImpl).mapToUiModel(
                        channel,
                        categoryDetails,
                        data,
                        inputDetails,
                        isInitiateDisbursementInProgress,
                        cicoTxDriversSavedAddress
                    )
                } catch (e: IllegalArgumentException) {
                    // Missing data in the confirmation state collapses silently to no panel.
                    null
                }
            } else {
                null
            }

            // Disclaimer visibility comes from configuration alone and does not depend on any
            // argument.
            val isTransferFeesDisclaimerVisible = uiConfig.isTransferFeesDisclaimerVisible

            // showProgressBar mirrors isLoading, and the form is suppressed while loading. A
            // loading Loaded state therefore shows title, subtitle and categories with the
            // progress bar but no input form.
            CashOutCategoryListUiState.Loaded(
                title = title,
                categoryOptionsUiModel = categories,
                amountToClaimText = subtitle,
                showProgressBar = isLoading,
                inputAccountUiModel = inputDetailsState,
                confirmDetailsUiModel = confirmDetails,
                isDisclaimerNoteVisible = isTransferFeesDisclaimerVisible
            )
        } else {
            // Returned whenever sectionOptions is null, regardless of every other argument.
            CashOutCategoryListUiState.Loading
        }
    }
}
