package co.fentetia.atlas.talakyc.kycnavigator

import co.fentetia.atlas.kyc.core.manual.PostManualKycNavigator
import co.fentetia.atlas.kyc.core.models.KycPageOverview
import co.fentetia.atlas.kyc.core.models.KycQuestionOverview
import co.fentetia.atlas.kyc.core.models.KycStatusModel
import co.fentetia.atlas.talakyc.domain.models.ImageInfo
import co.fentetia.kyc.domain.KycState
import io.reactivex.Completable
import java.util.SortedMap

/**
 * Navigator in charge of handling navigation to screens related to KYC in Atlas
 *
 * Includes Overview, Instructions and Post KYC navigator
 */
interface KycNavigator {

    /**
     * Model containing all the necessary data to open correctly the instruction details when click on a field
     *
     * @param pageId The pageId of the question to answer in the KYC page
     * @param questionOverview The questionTag and questionId of the question to answer in the KYC page
     * @param selectedIdOptionValue The ID type value of the selected user Id
     */
    data class NavigationData(
        val pageId: Int?,
        val questionOverview: KycQuestionOverview?,
        val selectedIdOptionValue: String?
    )

    /** The first question still to answer, or a NavigationData of nulls when none is left. */
    fun findNavigationData(
        pageOverviewMap: SortedMap<Int, KycPageOverview>,
        imageInfoList: List<ImageInfo>
    ): NavigationData

    /** Opens the next screen that the KYC pages need (see KycNavigatorImpl). */
    fun navigate(
        pageOverviewMap: SortedMap<Int, KycPageOverview>,
        imageInfoList: List<ImageInfo>,
        screen: KycScreen?,
        postManualKycNavigatorFactory: PostManualKycNavigator.Factory,
        accountId: Long,
        useSelfiesScreen: Boolean,
        isRepeatLoan: Boolean
    )

    /** Opens the manual KYC flow (its overview) for the user's KYC documents. */
    fun openKyc(
        kycDocuments: List<KycStatusModel.KycDocument>,
        kycState: KycState,
        isRepeatLoan: Boolean
    ): Completable
}
