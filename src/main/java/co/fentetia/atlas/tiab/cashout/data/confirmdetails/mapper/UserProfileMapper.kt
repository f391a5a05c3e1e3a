/*
 * Builds a domain UserProfile from the user-profile response. It reads the required fields,
 * normalises the phone number through the injected formatter, and picks a display name. The
 * payload, firstName and phoneNumber must be present, or requireNotNull throws
 * IllegalArgumentException with the given message.
 */
package co.fentetia.atlas.tiab.cashout.data.confirmdetails.mapper

import co.fentetia.atlas.tiab.cashout.api.domain.confirmdetails.UserProfile
import co.fentetia.atlas.tiab.cashout.data.confirmdetails.responses.UserProfileData
import co.fentetia.atlas.tiab.cashout.data.confirmdetails.responses.UserProfileResponseDto
import co.fentetia.common.core.data.mappers.DataToDomainMapper
import co.fentetia.common.core.domain.models.PhoneNumber
import co.fentetia.common.core.presentation.utils.phonenumberformatter.PhoneNumberFormatterImpl

import javax.inject.Inject

class UserProfileMapper @Inject constructor(
    private val phoneNumberFormatter: PhoneNumberFormatterImpl,
) : DataToDomainMapper<UserProfileResponseDto, UserProfile> {
    override fun mapDataToDomain(input: UserProfileResponseDto): UserProfile {
        val data: UserProfileData =
            requireNotNull(input.data) { "UserProfileResponseDto data cannot be null" }
        // firstName is required even when fullName is present and is the one used for the name.
        val firstName = requireNotNull(data.firstName) { "firstName cannot be null" }
        val rawPhoneNumber =
            requireNotNull(data.phoneNumber) { "phoneNumber cannot be null" }
        val formattedPhoneNumber = phoneNumberFormatter.normalizeNumber(rawPhoneNumber)
        // An empty fullName counts as missing. The fallback joins the non-empty parts with single
        // spaces. For example, fullName "" with first "Ana", middle "" and paternal "Ruiz" gives
        // "Ana Ruiz".
        val name =
            data.fullName?.takeIf { it.isNotEmpty() } ?: listOfNotNull(
                firstName,
                data.middleName?.takeIf { it.isNotEmpty() },
                data.paternalLastName?.takeIf { it.isNotEmpty() },
            ).joinToString(" ")

        // The already-normalised number is passed together with the formatter's format, so
        // PhoneNumber.create receives the output of normalizeNumber rather than the raw value.
        return UserProfile(
            fullName = name,
            phoneNumber =
            PhoneNumber.create(
                phoneNumberFormatter.format,
                formattedPhoneNumber,
            ),
        )
    }
}
