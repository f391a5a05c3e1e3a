/*
 * Builds the profile tab's display model from its domain model: a formatted name, the email,
 * formatted phones, a status badge, and one card per entry in model.cards, in the same order. Text
 * comes from string resources through the injected context. The injected ProfileTabUiConfig steers
 * the choices: which invite and help titles to use, whether money uses the alternate profile
 * format, which phone display format applies, and whether the last name is shown in full or as an
 * initial.
 */
package co.fentetia.atlas.userprofile.presentation.mappers

import android.content.Context
import androidx.annotation.StringRes
import co.fentetia.atlas.userprofile.domain.models.UserProfileCardType
import co.fentetia.atlas.userprofile.domain.models.UserProfileTabModel
import co.fentetia.atlas.userprofile.presentation.config.ProfileTabUiConfig
import co.fentetia.atlas.userprofile.presentation.models.HelpCard
import co.fentetia.atlas.userprofile.presentation.models.InviteCard
import co.fentetia.atlas.userprofile.presentation.models.StatusCard
import co.fentetia.atlas.userprofile.presentation.models.UserProfileTabCard
import co.fentetia.atlas.userprofile.presentation.models.UserProfileTabUi
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.domain.models.PhoneNumber
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatter
import co.fentetia.common.core.presentation.utils.phonenumberformatter.PhoneNumberDisplayFormat
import co.fentetia.common.core.presentation.utils.phonenumberformatter.PhoneNumberFormatterImpl
import co.fentetia.common.utilities.extensions.string.StringUtils
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.status.domain.models.CreditLevel
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject
import mx.com.tala.R

/**
 * Contributed as the binding for the mapper interface in the activity scope, so injection sites
 * asking for the interface receive this class.
 */
@ContributesBinding(ActivityScope::class)
class UserProfileTabDomainToPresentationMapperImpl @Inject constructor(
    private val context: Context,
    private val phoneNumberFormatter: PhoneNumberFormatterImpl,
    private val config: ProfileTabUiConfig
) : UserProfileTabDomainToPresentationMapper {

    override fun toUserProfileTabUi(model: UserProfileTabModel): UserProfileTabUi {
        val fullName = fullName(model.firstName, model.lastName)
        // Duplicate entries in model.cards yield duplicate cards, and an empty list yields no
        // cards.
        val cards = model.cards.map {
            when (it) {
                // Example: BRONZE fills the status template with the bronze label; NEW uses its
                // own default string with no argument; GOLD and TOP share the gold label.
                UserProfileCardType.STATUS_CARD -> StatusCard(
                    title = when (model.status) {
                        CreditLevel.NEW -> context.getString(
                            R.string.profile_my_tala_status_default
                        )

                        CreditLevel.BRONZE -> context.getString(
                            R.string.profile_my_tala_status,
                            context.getString(R.string.profile_status_bronze)
                        )

                        CreditLevel.SILVER -> context.getString(
                            R.string.profile_my_tala_status,
                            context.getString(R.string.profile_status_silver)
                        )

                        CreditLevel.GOLD,
                        CreditLevel.TOP -> context.getString(
                            R.string.profile_my_tala_status,
                            context.getString(R.string.profile_status_gold)
                        )
                    },
                    iconAttrRes = R.attr.Common_ProfileGiftIcon
                )

                UserProfileCardType.INVITE_CARD -> InviteCard(
                    title = if (model.inviteData.isPromoterIncentiveTest) {
                        formatMoneyString(
                            R.string.profile_invite_friends_pit,
                            model.inviteData.earnOnInvite
                        )
                    } else {
                        formatMoneyString(
                            config.inviteCardTitleResId,
                            model.inviteData.earnOnInvite
                        )
                    },
                    iconAttrRes = R.attr.Common_ProfileGiftIcon
                )

                UserProfileCardType.HELP_CARD -> HelpCard(
                    title = context.getString(config.helpCardTitleResId),
                    iconAttrRes = R.attr.Common_ProfileHelpIcon
                )
            }
        }
        // The separator flag uses isNotEmpty on the raw values, so an email or alternate phone of
        // only spaces still shows it.
        return UserProfileTabUi(
            formattedName = fullName,
            email = model.email,
            formattedPhone = formatPhoneNumber(model.phone),
            formattedAlternatePhone = formatPhoneNumber(model.alternatePhone),
            // Drawable resource ids of the status level badges
            statusImage = when (model.status) {
                CreditLevel.NEW -> 2131232080
                CreditLevel.BRONZE -> 2131232078
                CreditLevel.SILVER -> 2131232081
                CreditLevel.GOLD,
                CreditLevel.TOP -> 2131232079
            },
            shouldShowPhoneEmailSeparator = model.email.isNotEmpty() || model.alternatePhone.isNotEmpty(),
            cards = cards
        )
    }

    /**
     * The string resource must take one format argument, the amount without decimals; the
     * alternate profile formats that amount with its own formatter.
     */
    private fun formatMoneyString(@StringRes id: Int, money: Money): String =
        context.getString(
            id,
            (if (config.isAlternateUserProfile) {
                MoneyAmountFormatter.formatForAlternateProfile(money, MoneyAmountFormatPattern.WITHOUT_DECIMALS)
            } else {
                MoneyAmountFormatter.format(
                    money,
                    MoneyAmountFormatPattern.WITHOUT_DECIMALS
                )
            })
        )

    private fun formatPhoneNumber(number: String): String {
        // The two branches differ only in display format: the alternate profile uses the full
        // number format and the other the variant with a plus sign. Spaces in the result become
        // hyphens, so a result of "55 1234 5678" becomes "55-1234-5678".
        return if (config.isAlternateUserProfile) {
            // A blank number, including one of only whitespace, is returned as is and never
            // reaches PhoneNumber.create; otherwise the number is paired with the formatter's
            // country code.
            if (number.isBlank()) return number
            phoneNumberFormatter.formatForDisplay(
                phoneNumber = PhoneNumber.create(
                    nationalNumber = number,
                    countryCode = phoneNumberFormatter.countryCode
                ),
                displayFormat = PhoneNumberDisplayFormat.FULL_NUMBER_FORMAT
            ).replace(" ", "-")
        } else {
            if (number.isBlank()) return number
            phoneNumberFormatter.formatForDisplay(
                phoneNumber = PhoneNumber.create(
                    nationalNumber = number,
                    countryCode = phoneNumberFormatter.countryCode
                ),
                displayFormat = PhoneNumberDisplayFormat.FULL_NUMBER_WITH_PLUS_FORMAT
            ).replace(" ", "-")
        }
    }

    /**
     * A blank first name falls back to the toolbar label even when a last name exists; a blank
     * last name leaves just the first name.
     */
    private fun fullName(firstName: String?, lastName: String?): String =
        if (firstName.isNullOrBlank() || lastName.isNullOrBlank()) {
            if (firstName.isNullOrBlank()) {
                context.getString(R.string.profile_toolbar_label)
            } else {
                StringUtils.capitalize(firstName)
            }
        } else {
            // Example with "ana" and "lopez": the alternate profile appends the capitalized last
            // name, otherwise only "L." is appended.
            val formattedLastName = if (config.isAlternateUserProfile) {
                StringUtils.capitalize(lastName)
            } else {
                lastName.first().uppercaseChar().toString() + "."
            }
            StringUtils.capitalize(firstName) + " " + formattedLastName
        }
}
