package co.fentetia.atlas.talakyc.domain

import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.kyc.core.domain.KycRepo
import co.fentetia.atlas.kyc.core.models.KycAnswerStatus
import co.fentetia.atlas.kyc.core.models.KycOption
import co.fentetia.atlas.kyc.core.models.KycPageOverview
import co.fentetia.atlas.kyc.core.models.KycQuestionOverview
import co.fentetia.atlas.kyc.core.models.KycQuestionTag
import co.fentetia.atlas.kyc.core.models.KycReviewStatus
import co.fentetia.atlas.kyc.core.models.KycStatusModel
import co.fentetia.atlas.resourcemanager.AndroidResourceManagerImpl
import co.fentetia.atlas.talakyc.presentation.overview.model.IdentityProofApproved
import co.fentetia.atlas.talakyc.presentation.overview.model.IdentityProofPartiallyFilled
import co.fentetia.atlas.talakyc.presentation.overview.model.IdentityProofToBeFilled
import co.fentetia.atlas.talakyc.presentation.overview.model.PageToIdentityProofStatusMapper
import co.fentetia.kyc.domain.KycExternalPartnerInfoModel
import io.reactivex.Maybe
import io.reactivex.Single
import mx.com.tala.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.SortedMap

/**
 * The KYC overview: one status per identity proof page that the survey stored on the device.
 */
@RunWith(RobolectricTestRunner::class)
class KycInteractorTest {

    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()

    /** The survey's stored pages; the server's KYC data is not read by the overview. */
    private class StoredPages(private val pages: SortedMap<Int, KycPageOverview>?) : KycRepo {
        override fun getKycPageOverviewMap(): Maybe<SortedMap<Int, KycPageOverview>> =
            pages?.let { Maybe.just(it) } ?: Maybe.empty()
        override fun getExternalPartnerInfo(partnerSlug: String?, externalId: String?): Single<KycExternalPartnerInfoModel> =
            Single.error(UnsupportedOperationException())
        override fun getKycData(): Single<KycStatusModel> = Single.error(UnsupportedOperationException())
    }

    private fun interactor(pages: SortedMap<Int, KycPageOverview>?) =
        KycInteractor(PageToIdentityProofStatusMapper(AndroidResourceManagerImpl(context)), StoredPages(pages))

    private fun question(id: Int, tag: KycQuestionTag?, status: KycAnswerStatus, options: List<KycOption> = emptyList()) =
        KycQuestionOverview(id, tag, "question $id", "", false, options, null, status, KycReviewStatus.NOT_REVIEWED)

    @Test
    fun `pages give approved, to be filled and partly filled statuses in page order`() {
        val pages = sortedMapOf(
            3 to KycPageOverview(3, "Proof of address", listOf(
                question(31, null, KycAnswerStatus.SUBMITTED),
                question(32, null, KycAnswerStatus.REQUIRED),
            ), KycReviewStatus.NOT_REVIEWED),
            1 to KycPageOverview(1, "Selfie", listOf(question(11, KycQuestionTag.SELFIE, KycAnswerStatus.SUBMITTED)), KycReviewStatus.APPROVED),
            2 to KycPageOverview(2, "", listOf(
                question(21, KycQuestionTag.DOCUMENT_TYPE, KycAnswerStatus.REQUIRED, listOf(KycOption("ine", "INE"), KycOption("passport", "Passport"))),
            ), KycReviewStatus.NOT_REVIEWED),
        )

        val statuses = interactor(pages).getKycOverviewWithImageInfo().blockingGet()

        assertEquals(listOf(1, 2, 3), statuses.map { it.pageId })
        val approved = statuses[0] as IdentityProofApproved
        assertEquals("question 11", approved.title)
        assertEquals(context.getString(R.string.kyc_identity_proof_uploaded), approved.submissionStateDescription)
        val toBeFilled = statuses[1] as IdentityProofToBeFilled
        val connector = context.getString(R.string.kyc_identity_proof_required_connector)
        val prefix = context.getString(R.string.kyc_identity_proof_required_prefix)
        assertEquals("$prefix INE $connector Passport", toBeFilled.submissionStateDescription)
        assertTrue(statuses[2] is IdentityProofPartiallyFilled)
    }

    @Test
    fun `no stored pages give an empty overview`() {
        assertEquals(emptyList<Any>(), interactor(null).getKycOverviewWithImageInfo().blockingGet())
    }
}
