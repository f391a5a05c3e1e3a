/*
 * Turns the required-data inputs of a cashout channel into the UI model for the account-input
 * screen. buildUiModel maps each input entry to a UserInput under the same key. Depending on the
 * injected flag, each entry becomes either a generic field described by the backend or a fixed
 * field type chosen by the input's source. Validation errors are matched by field name and shown
 * as error subtext. The submit label is chosen from the category, and suggestUpiIds supplies
 * UPI-id completions to the fields that use them.
 */
package co.fentetia.atlas.tiab.cashout.presentation.validation

import kotlinx.collections.immutable.toImmutableList
import co.fentetia.atlas.tiab.cashout.api.CategoryDetails
import co.fentetia.atlas.tiab.cashout.api.domain.RequiredDataInput
import co.fentetia.atlas.tiab.cico.common.api.domain.section.Channel
import co.fentetia.atlas.tiab.cico.common.domain.CommonCategory
import co.fentetia.atlas.tiab.cico.common.domain.validation.UPI_SUGGESTIONS
import co.fentetia.atlas.tiab.cico.common.presentation.validation.compose.DataType
import co.fentetia.atlas.tiab.cico.common.presentation.validation.compose.InputAccountUiModel
import co.fentetia.atlas.tiab.cico.common.presentation.validation.compose.InputType
import co.fentetia.atlas.tiab.cico.common.presentation.validation.compose.UserInput
import co.fentetia.common.core.domain.models.PhoneNumberFormat
import co.fentetia.components.inputfield.model.InputSubtext
import co.fentetia.components.inputfield.model.TalaInputModel
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.m3.theme.models.EmptyDisplayText
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.m3.theme.models.StringDisplayText
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject
import mx.com.tala.R

/**
 * Implementation class of [InputAccountUiStateMapper].
 */
@ContributesBinding(scope = ActivityScope::class, boundType = InputAccountUiStateMapper::class)
class InputAccountUiStateMapperImpl @Inject constructor(
    private val phoneNumberFormat: PhoneNumberFormat,
    private val isBeDriverInputEnabled: Boolean,
) : InputAccountUiStateMapper {

    /**
     * Keeps no state between calls beyond the two injected values. A null validation map means no
     * field shows an error, and editable is passed unchanged into the model.
     */
    fun buildUiModel(
        channel: Channel,
        categoryDetails: CategoryDetails,
        userInputs: Map<Int, RequiredDataInput>,
        validation: Map<String, String>?,
        editable: Boolean,
        upiSuggestion: Boolean,
    ): InputAccountUiModel {
        // mapValues keeps every key and the map's iteration order, so an empty input map gives no
        // fields. The error is the validation value whose key equals the field's fieldName, e.g.
        // {"accountNo": "Invalid"} marks only the field named accountNo.
        val textFields = userInputs.mapValues { (_, data) ->
            val errorMsg = validation?.get(data.requiredData.fieldName)
            // With the flag on, every field is generic. Its type comes from the backend dataType,
            // and its title, subtitle and hint come from backend text. A missing title becomes
            // empty text, a missing hint becomes EmptyDisplayText, and UPI suggestions are offered
            // on any field.
            if (isBeDriverInputEnabled) {
                UserInput(
                    inputUiType = InputType.Generic(DataType.from(data.requiredData.dataType)),
                    inputModel = TalaInputModel(
                        value = StringDisplayText(data.input),
                        title = StringDisplayText(data.requiredData.title ?: ""),
                        subTitle = data.requiredData.subTitle?.let { StringDisplayText(it) },
                        hint = data.requiredData.hint?.let { StringDisplayText(it) } ?: EmptyDisplayText,
                        subtext = errorMsg?.let { InputSubtext.Error(StringDisplayText(it)) },
                    ),
                    suggestionTextList = suggestUpiIds(
                        text = data.input,
                        upiSuggestion = upiSuggestion,
                    ),
                )
            } else {
                // With the flag off, the source string selects a fixed field type with local
                // string resources, and the backend title, subtitle and hint are not used.
                when (data.requiredData.source) {
                    "frontEndUpiId" -> {
                        // In this branch only the UPI-id field gets suggestions.
                        UserInput(
                            inputUiType = InputType.UpiId,
                            inputModel = TalaInputModel(
                                value = StringDisplayText(data.input),
                                title = ResourceDisplayText(R.string.cash_out_confirm_number_upi_id),
                                hint = ResourceDisplayText(R.string.cash_out_confirm_number_upi_id_hint),
                                subtext = errorMsg?.let { InputSubtext.Error(StringDisplayText(it)) },
                            ),
                            suggestionTextList = suggestUpiIds(
                                text = data.input,
                                upiSuggestion = upiSuggestion,
                            ),
                        )
                    }
                    "frontEndPhoneNo" -> {
                        // Prefixes the country code from PhoneNumberFormat with '+', so a code of
                        // 52 shows "+52", and fills the channel title into the title resource.
                        UserInput(
                            inputUiType = InputType.PhoneNumber(StringDisplayText("+${phoneNumberFormat.countryCode}")),
                            inputModel = TalaInputModel(
                                value = StringDisplayText(data.input),
                                title = ResourceDisplayText(
                                    R.string.cash_out_input_account_phone_number,
                                    StringDisplayText(channel.title),
                                ),
                                hint = ResourceDisplayText(R.string.cash_out_phone_number_hint),
                                subtext = errorMsg?.let { InputSubtext.Error(StringDisplayText(it)) },
                            ),
                        )
                    }
                    "frontEndAccountNo" -> {
                        UserInput(
                            inputUiType = InputType.AccountNumber,
                            inputModel = TalaInputModel(
                                value = StringDisplayText(data.input),
                                title = ResourceDisplayText(R.string.cash_out_input_account_number),
                                hint = ResourceDisplayText(R.string.cash_out_confirm_number_account_number_hint),
                                subtext = errorMsg?.let { InputSubtext.Error(StringDisplayText(it)) },
                            ),
                        )
                    }
                    "frontEndDebitCardNo" -> {
                        // The debit-card and CLABE fields add a resource subtitle, which the other
                        // fixed types lack.
                        UserInput(
                            inputUiType = InputType.DebitCard,
                            inputModel = TalaInputModel(
                                value = StringDisplayText(data.input),
                                title = ResourceDisplayText(R.string.cash_out_input_debit_card_title),
                                subTitle = ResourceDisplayText(R.string.cash_out_input_debit_card_subTitle),
                                hint = ResourceDisplayText(R.string.cash_out_input_debit_card_hint),
                                subtext = errorMsg?.let { InputSubtext.Error(StringDisplayText(it)) },
                            ),
                        )
                    }
                    "frontEndClabeNo" -> {
                        UserInput(
                            inputUiType = InputType.Clabe,
                            inputModel = TalaInputModel(
                                value = StringDisplayText(data.input),
                                title = ResourceDisplayText(R.string.cash_out_input_clabe_number_title),
                                subTitle = ResourceDisplayText(R.string.cash_out_input_clabe_number_subTitle),
                                hint = ResourceDisplayText(R.string.cash_out_input_clabe_number_hint),
                                subtext = errorMsg?.let { InputSubtext.Error(StringDisplayText(it)) },
                            ),
                        )
                    }
                    else -> {
                        // Any unmatched source gives a Skip field with an empty value, and a
                        // validation error for that field is dropped.
                        UserInput(
                            inputUiType = InputType.Skip,
                            inputModel = TalaInputModel(
                                value = EmptyDisplayText,
                            ),
                        )
                    }
                }
            }
        }
        // The arguments are positional: the channel title text, the field map, the submit label
        // and the editable flag.
        return InputAccountUiModel(
            StringDisplayText(channel.title),
            textFields,
            // Submit button label depends on the channel category
            when (CommonCategory.toCommonCategory(categoryDetails.type)) {
                // e-wallet, bank and UPI categories share the generic submit label.
                CommonCategory.EWALLET, CommonCategory.BANK, CommonCategory.UPI ->
                    ResourceDisplayText(R.string.cash_out_input_account_submit_button)
                // Checking and savings accounts, and any other category, get the bank label, so
                // only the first group differs.
                CommonCategory.CHECKING_ACCOUNT, CommonCategory.SAVINGS_ACCOUNT ->
                    ResourceDisplayText(R.string.cash_out_confirm_number_submit_button_bank)
                else -> ResourceDisplayText(R.string.cash_out_confirm_number_submit_button_bank)
            },
            editable,
        )
    }

    /**
     * Returns an empty list unless suggestions are enabled and the text contains '@'. Otherwise it
     * returns the matching UPI_SUGGESTIONS entries in their stored order.
     */
    private fun suggestUpiIds(
        text: String,
        upiSuggestion: Boolean,
    ) =
        when {
            // Either condition alone empties the list, e.g. "name" with suggestions on, or
            // "name@ok" with them off.
            !text.contains("@") || !upiSuggestion -> kotlinx.collections.immutable.persistentListOf()
            else -> {
                // substringAfter splits at the first '@', so "a@b@c" compares against "b@c". Text
                // ending in '@' gives an empty part, which every suggestion starts with, so all of
                // them are returned.
                val alikeEndPart = text.substringAfter("@")
                // A suggestion matches when its part after '@' starts with the typed part,
                // ignoring case. "NAME@OK" and "name@o" both match a suggestion ending in
                // "@ok".
                val result = UPI_SUGGESTIONS
                    .filter { suggestion ->
                        suggestion.substringAfter("@").startsWith(alikeEndPart, true)
                    }
                    .map { StringDisplayText(it) }
                // Made immutable to match the persistent empty list returned by the other branch.
                result.toImmutableList()
            }
        }
}
