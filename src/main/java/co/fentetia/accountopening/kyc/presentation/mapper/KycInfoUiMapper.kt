package co.fentetia.accountopening.kyc.presentation.mapper

import co.fentetia.wallet.apply.domain.model.EmploymentInfo
import co.fentetia.wallet.apply.domain.model.SupplementalUserInfo
import co.fentetia.wallet.apply.domain.model.UserAddressInfo
import co.fentetia.wallet.apply.domain.model.UserPersonalInfo
import co.fentetia.wallet.apply.presentation.model.AdditionalPersonalInfoReviewUI
import co.fentetia.wallet.apply.presentation.model.AddressReviewUI
import co.fentetia.wallet.apply.presentation.model.EmploymentInfoReviewUI
import co.fentetia.wallet.apply.presentation.model.PersonalInfoReviewUI
import co.fentetia.walletcore.apply.presentation.formatting.AddressFormatter
import co.fentetia.walletmodule.apply.presentation.mapper.CivilStatusItemMapper
import co.fentetia.walletmodule.apply.presentation.mapper.EmploymentItemMapper
import co.fentetia.walletmodule.apply.presentation.mapper.SourceFundsItemMapper
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject

/** The KYC review's texts (written for its presenter): each choice in the words its list shows, the address in one line. */
class KycInfoUiMapper @Inject constructor(
    private val civilStatusItemMapper: CivilStatusItemMapper,
    private val sourceFundsItemMapper: SourceFundsItemMapper,
    private val employmentItemMapper: EmploymentItemMapper,
    private val addressFormatter: AddressFormatter,
) {
    fun toPersonalInfoReviewUI(personalInfo: UserPersonalInfo) = PersonalInfoReviewUI(
        personalInfo.firstName,
        personalInfo.middleName,
        personalInfo.lastName,
        personalInfo.maternalLastName,
        SimpleDateFormat("MMM d, yyyy", Locale.US).format(personalInfo.dateOfBirth),
        personalInfo.gender.name.lowercase().replaceFirstChar { it.uppercase() },
        personalInfo.phoneNumber.fullPhoneNumber,
        personalInfo.email,
    )

    fun toAdditionalPersonalInfoReviewUI(info: SupplementalUserInfo) = AdditionalPersonalInfoReviewUI(
        info.birthPlace,
        civilStatusItemMapper.map(info.civilStatus).label,
        info.motherMaidenName,
        sourceFundsItemMapper.map(info.sourceFunds).label,
    )

    fun toAddressReviewUI(address: UserAddressInfo, postalCode: String) = AddressReviewUI(addressFormatter.format(address), postalCode)

    fun toEmploymentInfoReviewUI(info: EmploymentInfo) = EmploymentInfoReviewUI(
        employmentItemMapper.map(info.status).label,
        employmentItemMapper.map(info.natureOfWork).label,
        info.companyName,
    )
}
