/*
 * Builds the confirm-details screen model for a cash-out from the chosen channel, the category,
 * the loaded user profile and the fields the user entered. The category type picks the label for
 * the account line and whether the entered value gets a phone country-code prefix. A constructor
 * flag decides whether every entered field is also listed as a label/value row. The fee and the
 * received amount are both formatted without decimals.
 */
package co.fentetia.atlas.tiab.cashout.presentation.confirmdetails

import co.fentetia.atlas.tiab.cashout.api.CategoryDetails
import co.fentetia.atlas.tiab.cashout.api.domain.RequiredDataInput
import co.fentetia.atlas.tiab.cashout.domain.confirmdetails.ConfirmDetailsData
import co.fentetia.atlas.tiab.cashout.presentation.confirmdetails.compose.AccountDetail
import co.fentetia.atlas.tiab.cashout.presentation.confirmdetails.compose.ConfirmDetailsUiModel
import co.fentetia.atlas.tiab.cico.common.api.domain.section.Channel
import co.fentetia.atlas.tiab.cico.common.domain.CommonCategory
import co.fentetia.atlas.tiab.cico.common.presentation.channel.IconMapper
import co.fentetia.atlas.utilities.AtlasMoneyFormatter
import co.fentetia.common.core.PlatformMoneyFormatter
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.core.presentation.utils.phonenumberformatter.PhoneNumberDisplayFormat
import co.fentetia.common.core.presentation.utils.phonenumberformatter.PhoneNumberFormatterImpl
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.m3.theme.models.StringDisplayText

import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

import mx.com.tala.R

/**
 * Bound as the ConfirmDetailsUiStateMapper for the activity scope. That interface declares no
 * members, so callers need this concrete type to reach mapToUiModel.
 */
@ContributesBinding(scope = ActivityScope::class, boundType = ConfirmDetailsUiStateMapper::class)
class ConfirmDetailsUiStateMapperImpl @Inject constructor(
    val iconMapper: IconMapper,
    val phoneNumberFormatter: PhoneNumberFormatterImpl,
    val moneyFormatter: PlatformMoneyFormatter,
    val isBeDriverInputEnabled: @JvmSuppressWildcards Boolean
) : ConfirmDetailsUiStateMapper {

    /**
     * Keeps no state between calls. totalFees passes through unchanged as the pre-check notice
     * text, null included, and a null validation error stays null.
     */
    fun mapToUiModel(
        channel: Channel,
        categoryDetails: CategoryDetails,
        confirmDetailsData: ConfirmDetailsData,
        userInputs: Map<Int, RequiredDataInput>,
        showLoader: Boolean,
        totalFees: String?,
    ): ConfirmDetailsUiModel {
        // The fee is formatted after casting moneyFormatter to AtlasMoneyFormatter, so any other
        // PlatformMoneyFormatter fails here with a ClassCastException. The received amount is the
        // loan total minus the channel fee; for example, a total of 1000 and a fee of 50 show as
        // 950.
        return ConfirmDetailsUiModel(
            title = StringDisplayText(categoryDetails.name),
            name = StringDisplayText(confirmDetailsData.userProfile.fullName),
            mobileNumber = StringDisplayText(
                phoneNumberFormatter.formatForDisplay(
                    confirmDetailsData.userProfile.phoneNumber,
                    PhoneNumberDisplayFormat.FULL_NUMBER_WITH_PLUS_FORMAT
                )
            ),
            icon = iconMapper.getIcon(channel.channelId),
            channelName = StringDisplayText(channel.title),
            accountNumberText = when (CommonCategory.toCommonCategory(categoryDetails.type)) {
                // The category type is converted twice, once for the label and once for the value.
                // Types with no branch here fall to the generic account-number label.
                CommonCategory.CLABE -> ResourceDisplayText(
                    R.string.cash_out_confirm_number_clabe
                )

                CommonCategory.DEBIT_CARD -> ResourceDisplayText(
                    R.string.cash_out_confirm_number_debit_card
                )

                // The UPI and e-wallet labels take the category name as a format argument, while
                // CLABE, debit card and payment center use fixed strings.
                CommonCategory.UPI -> ResourceDisplayText(
                    R.string.cash_out_confirm_number_account_upi_id,
                    StringDisplayText(categoryDetails.name)
                )

                CommonCategory.PAYMENT_CENTER -> ResourceDisplayText(
                    R.string.cash_out_confirm_details_address,
                )

                CommonCategory.EWALLET -> ResourceDisplayText(
                    R.string.unified_cash_out_confirm_details_ewallet,
                    StringDisplayText(categoryDetails.name)
                )

                else -> ResourceDisplayText(
                    R.string.cash_out_confirm_number_account_number
                )
            },
            accountNumberValue = when (CommonCategory.toCommonCategory(categoryDetails.type)) {
                // The value reads the entry with key 0, not the first entry of the map, and is
                // empty when that key is absent. For e-wallets it is prefixed with the phone
                // formatter's country code: countryCode 1 and input 5550100 give "+1 5550100", and
                // with no key 0 it still shows "+1 ".
                CommonCategory.EWALLET -> StringDisplayText(
                    "+${phoneNumberFormatter.format.countryCode} ${userInputs[0]?.input ?: ""}"
                )

                else -> StringDisplayText(
                    userInputs[0]?.input ?: ""
                )
            },
            beAccountDetails = when (isBeDriverInputEnabled) {
                // Each entered field becomes one row, in the map's iteration order, labelled by
                // its hint or by an empty label when the hint is null.
                true -> userInputs.map {
                    AccountDetail(
                        StringDisplayText(
                            it.value.requiredData.hint ?: ""
                        ), StringDisplayText(it.value.input)
                    )
                }

                // With the flag off no rows are listed, and only the single account value above is
                // shown.
                false -> emptyList()
            },
            fee = ResourceDisplayText(
                R.string.cash_out_confirm_detail_fee,
                StringDisplayText(
                    (moneyFormatter as AtlasMoneyFormatter).formatWithPattern(
                        channel.fee, MoneyAmountFormatPattern.WITHOUT_DECIMALS
                    )
                )
            ),
            totalReceivedAmount = StringDisplayText(
                moneyFormatter.formatWithPattern(
                    categoryDetails.loanDetails.totalAmount.minus(channel.fee),
                    MoneyAmountFormatPattern.WITHOUT_DECIMALS
                )
            ),
            showLoader = showLoader,
            validationError = confirmDetailsData.validationError?.let { StringDisplayText(it) },
            isFeeDisplayable = channel.isFeeDisplayable,
            precheckNoticeText = totalFees
        )
    }
}
