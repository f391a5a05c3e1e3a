/*
 * Records what the KYC overview screen shows each time it updates. First, the keys of ID image
 * upload pages are saved in the map's ascending key order. Then analytics properties are set for
 * every ID front, ID back and selfie question, plus the borrower type. Both steps read the same
 * sorted map and neither changes it.
 */
package co.fentetia.kyc.common.manual.kycnavigator

import co.fentetia.analytics.Analytics
import co.fentetia.atlas.android.core.preferences.getUploadStartTimeKey
import co.fentetia.atlas.kyc.core.models.KycAnswerStatus
import co.fentetia.atlas.kyc.core.models.KycPageOverview
import co.fentetia.atlas.kyc.core.models.KycQuestionTag
import co.fentetia.atlas.kyc.core.models.KycReviewStatus
import co.fentetia.atlas.kyc.core.models.isAnswered
import co.fentetia.atlas.kyc.core.models.isIdImageUploadPage
import co.fentetia.atlas.talakyc.presentation.analytics.storage.IdDocsOrderRegistry
import co.fentetia.atlas.talakyc.presentation.analytics.storage.IdDocsRegistryImpl
import co.fentetia.atlas.talakyc.presentation.overview.analytics.KycOverviewAnalytics
import co.fentetia.atlas.talakyc.presentation.overview.analytics.KycOverviewAnalyticsImpl
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.utilities.preferences.SecurePreferences
import com.squareup.anvil.annotations.ContributesBinding
import java.util.SortedMap
import javax.inject.Inject

@ContributesBinding(ActivityScope::class)
class KycOverviewUpdateImpl @Inject constructor(
    private val idDocsOrderRegistry: IdDocsOrderRegistry,
    private val kycOverviewAnalytics: KycOverviewAnalytics
) : KycOverviewUpdate {

    override fun onKycOverviewUpdated(pagesInfoMap: SortedMap<Int, KycPageOverview>, isRepeatLoan: Boolean) {
        saveIdDocsOrder(pagesInfoMap)
        setAmplitudeProperties(pagesInfoMap, isRepeatLoan)
    }

    /**
     * Save the order in which the ID docs were showed on the overview screen.
     */
    private fun saveIdDocsOrder(pagesInfoMap: SortedMap<Int, KycPageOverview>) {
        // The sorted map yields the ID upload page keys in ascending order: pages 1 (personal
        // data), 3 and 5 (ID uploads) give [3, 5]. With no ID upload page, the list is empty.
        pagesInfoMap.filterValues { it.isIdImageUploadPage() }.map { it.key }.also { idDocsOrder ->
            val preferences = (idDocsOrderRegistry as IdDocsRegistryImpl).preferences
            val editor = SecurePreferences.Editor()
            // Drop the keys of the previously saved order
            for (index in 0 until preferences.getInt("UPLOAD_START_TIME", 0)) {
                // The old count stored under "UPLOAD_START_TIME" (0 when absent) bounds this loop,
                // so every old index is removed. For example, an old count of 3 and a new list [3,
                // 5] clears indexes 0 to 2 before 0 and 1 are rewritten.
                editor.remove(getUploadStartTimeKey(index))
            }
            // The count goes under the key read above, so the next call knows how many indexes to
            // clear; an empty list stores 0.
            editor.putInt("UPLOAD_START_TIME", idDocsOrder.size)
            idDocsOrder.forEachIndexed { index, pageKey ->
                editor.putInt(getUploadStartTimeKey(index), pageKey)
            }
            editor.apply()
        }
    }

    /**
     *  Set Amplitude Properties
     */
    private fun setAmplitudeProperties(pagesInfoMap: SortedMap<Int, KycPageOverview>, isRepeatLoan: Boolean) {
        val analytics: Analytics = kycOverviewAnalytics as KycOverviewAnalyticsImpl
        //  ID -Overview Amplitude analytics
        var idDocument = 1 // ID1, ID2
        // idDocument numbers the ID upload pages met so far in key order. Front and back images on
        // the first such page get ID 1 labels, and those on the second get ID 2 labels.
        pagesInfoMap.values.forEach { page ->
            val isIdUploadPage = page.isIdImageUploadPage()
            page.listQuestionOverview.forEach { question ->
                val propertyLabel: String? = when (question.questionTag) {
                    // A front or back question after two ID upload pages finds idDocument 3 and
                    // throws IllegalStateException out of onKycOverviewUpdated. The ID order is
                    // already saved by then, but the borrower type is never set.
                    KycQuestionTag.IMAGE_FRONT -> when (idDocument) {
                        1 -> "ID 1 (Front Image)"
                        2 -> "ID 2 (Front Image)"
                        else -> throw IllegalStateException("No property for the given Index of ID document.")
                    }
                    KycQuestionTag.IMAGE_BACK -> when (idDocument) {
                        1 -> "ID 1 (Back Image)"
                        2 -> "ID 2 (Back Image)"
                        else -> throw IllegalStateException("No property for the given Index of ID document.")
                    }
                    // Other tags give null and set no property.
                    KycQuestionTag.SELFIE -> "Selfie"
                    else -> null
                }
                propertyLabel?.let {
                    // set AnswerStatus and Review status
                    val statusValueLabel = if (question.answerStatus == KycAnswerStatus.REQUIRED) {
                        "Not Completed"
                    } else {
                        // A REQUIRED answer reads "Not Completed" whatever its review; otherwise
                        // the review status decides. With no else branch, this when must name
                        // every KycReviewStatus value to compile.
                        when (question.reviewStatus) {
                            KycReviewStatus.NOT_REVIEWED -> "Completed"
                            KycReviewStatus.APPROVED -> "Approved"
                            KycReviewStatus.REJECTED -> "Rejected"
                        }
                    }
                    analytics.setProperty("ID Verification: Overview", propertyLabel, statusValueLabel)
                }
            }
            // Raised only after the page's questions are labelled, so the page itself still uses
            // the current number.
            if (isIdUploadPage) idDocument++
        }
        // borrower type amplitude property
        analytics.setProperty(
            "ID Verification: Overview",
            "borrower_type",
            if (isRepeatLoan) "RB" else "FTB",
        )
    }

    /**
     * Return true if all the questions on all the pages are not answered or hidden, else return false
     */
    @Suppress("unused")
    private fun areAllVisibleQuestionsPendingUserInput(pagesInfoMap: Map<Int, KycPageOverview>): Boolean =
            pagesInfoMap.all { pageEntry ->
                pageEntry.value.listQuestionOverview
                    .filter { question -> !question.isHidden }
                    .all { question -> !question.isAnswered() }
            }
}
