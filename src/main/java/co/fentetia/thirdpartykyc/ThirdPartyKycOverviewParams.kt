/*
 * Holds the parcelable input for the KYC overview: partner info, a borrower category that defaults
 * to FTB, and a skip URL that stays null unless given.
 */
package co.fentetia.thirdpartykyc

import android.os.Parcelable
import co.fentetia.kyc.domain.KycBorrowerCategory
import co.fentetia.kyc.domain.KycExternalPartnerInfoModel
import kotlinx.parcelize.Parcelize

@Parcelize
public data class ThirdPartyKycOverviewParams(
    val data: KycExternalPartnerInfoModel,
    val kycBorrowerCategory: KycBorrowerCategory = KycBorrowerCategory.FTB,
    val skipUrl: String? = null,
) : Parcelable
