/*
 * Decides the next KYC screen from the pages' questions and the local image records, then starts
 * it from the injected activity. findNavigationData walks the pages in ascending page id and
 * returns the first question that still needs work, together with the page's chosen ID type.
 * navigate calls it and branches on that result and on the screen that asked for navigation. When
 * nothing is left, navigate logs a submit event and hands off to the post-KYC screen. openKyc
 * needs neither of the other two methods and just opens the overview.
 */
package co.fentetia.atlas.talakyc.kycnavigator

import android.app.Activity
import android.content.Intent
import co.fentetia.atlas.kyc.core.manual.PostManualKycNavigator
import co.fentetia.atlas.kyc.core.models.KycAnswerStatus
import co.fentetia.atlas.kyc.core.models.KycPageOverview
import co.fentetia.atlas.kyc.core.models.KycQuestionTag
import co.fentetia.atlas.kyc.core.models.KycReviewStatus
import co.fentetia.atlas.kyc.core.models.KycStatusModel
import co.fentetia.atlas.talakyc.domain.models.ImageInfo
import co.fentetia.atlas.talakyc.domain.models.ImageStatus
import co.fentetia.atlas.talakyc.presentation.analytics.KycOverviewBrazeAnalytics
import co.fentetia.atlas.talakyc.presentation.analytics.KycOverviewBrazeAnalyticsImpl
import co.fentetia.atlas.talakyc.presentation.mvp.instructions.KycInstructionsActivity
import co.fentetia.atlas.talakyc.presentation.mvp.instructions.KycSelfieInstructionsActivity
import co.fentetia.atlas.talakyc.presentation.overview.KycOverviewActivity
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.kyc.common.manual.kycnavigator.HomePostKycNavigatorFactory
import co.fentetia.kyc.domain.KycState
import com.squareup.anvil.annotations.ContributesBinding
import io.reactivex.Completable
import java.util.SortedMap
import javax.inject.Inject

/**
 * The class is bound in activity scope because it keeps the Activity it starts screens from.
 */
@ContributesBinding(scope = ActivityScope::class)
class KycNavigatorImpl @Inject constructor(
    internal val activity: Activity,
    internal val analytics: KycOverviewBrazeAnalytics
) : KycNavigator {

    //region NAVIGATION DATA

    /**
     * Finds the first page containing a field for redirection and related data
     *
     * @param pageOverviewMap Sorted map with respectively the pageId and a list of all the questions concerned on this page
     * @param imageInfoList List of ImageInfo related to the user Id images pictures
     *
     * @return [KycNavigator.NavigationData] of the first question to answer, or one holding only nulls if none is left
     */
    override fun findNavigationData(
        pageOverviewMap: SortedMap<Int, KycPageOverview>,
        imageInfoList: List<ImageInfo>
    ): KycNavigator.NavigationData {

        // A SortedMap iterates in ascending key order, so the lowest page id wins. For example, if
        // pages 3 and 1 both have open questions, page 1 is returned. The return inside this
        // inline forEach leaves the whole function at the first match.
        pageOverviewMap.forEach { (pageIdessed, pageOverview) ->

            val pageQuestionsList = pageOverview.listQuestionOverview
            // Keeps the page's questions in their list order, and only NOT_REVIEWED or REJECTED
            // ones can pass.
            val filteredForQuestionFields = pageQuestionsList.filter {
                // This when is used as a boolean expression, so it must cover every
                // KycReviewStatus value. Adding a status means adding a branch here.
                when (it.reviewStatus) {
                    KycReviewStatus.NOT_REVIEWED, KycReviewStatus.REJECTED -> {

                        // Only these five tags can ever be picked. Questions with any other tag
                        // are never offered for navigation.
                        when (it.questionTag) {
                            KycQuestionTag.IMAGE_FRONT,
                            KycQuestionTag.IMAGE_BACK,
                            KycQuestionTag.SELFIE -> {
                                // An image question that is not REQUIRED is skipped, even when no
                                // local image record exists for it.
                                if (it.answerStatus == KycAnswerStatus.REQUIRED) {
                                    // Images not uploaded yet or failed to upload still need an answer
                                    val imageInfo = imageInfoList.find { info -> info.kycQuestionId == it.questionId }
                                    // Records are matched by kycQuestionId against questionId. A
                                    // PENDING or UPLOADED record counts as answered, so a front
                                    // image that is still uploading is not offered again, while a
                                    // missing or UPLOADING_ERROR one is.
                                    imageInfo == null || imageInfo.status == ImageStatus.UPLOADING_ERROR
                                } else {
                                    false
                                }
                            }

                            // Text questions only need to be REQUIRED; local image records play no
                            // part in them.
                            KycQuestionTag.DOCUMENT_TYPE,
                            KycQuestionTag.DOCUMENT_NUMBER -> {
                                it.answerStatus == KycAnswerStatus.REQUIRED
                            }

                            else -> false
                        }
                    }

                    // An approved question is never chosen, whatever its answer status.
                    KycReviewStatus.APPROVED -> {
                        false
                    }
                }
            }

            // Only the first match on a page matters. The selected ID type comes from the same
            // page's DOCUMENT_TYPE answer, which is null when the page has no such question or it
            // is unanswered.
            filteredForQuestionFields.firstOrNull()?.let {
                val selectedId = pageQuestionsList.find { it.questionTag == KycQuestionTag.DOCUMENT_TYPE }?.answer
                return KycNavigator.NavigationData(
                    pageIdessed,
                    it,
                    selectedId
                )
            }
        }

        // Reached when no page has a match, and also when the map is empty. navigate reads the
        // null pageId as nothing left to do.
        return KycNavigator.NavigationData(null, null, null)
    }

    //endregion

    //region NAVIGATION

    /**
     * Starts the next needed screen
     *
     * After finding which questions need to be completed will redirect to
     * - Overview activity when coming from the instructions screen
     * - Instructions activity if a field to complete is found
     * - Post KYC screen if no field is to be completed anymore
     */
    override fun navigate(
        pageOverviewMap: SortedMap<Int, KycPageOverview>,
        imageInfoList: List<ImageInfo>,
        screen: KycScreen?,
        postManualKycNavigatorFactory: PostManualKycNavigator.Factory,
        accountId: Long,
        useSelfiesScreen: Boolean,
        isRepeatLoan: Boolean
    ) {
        // The lookup runs before screen is checked, so even a caller on the instructions screen
        // reaches the overview only while some question remains open.
        val navigationData = findNavigationData(pageOverviewMap, imageInfoList)

        // A null pageId skips this whole block and goes to the run branch below, which is the
        // submit path.
        navigationData.pageId?.let { pageId ->
            when (screen) {
                is KycInstructionsActivityScreen -> {
                    // FLAG_ACTIVITY_CLEAR_TOP brings back an overview already in the task, closing
                    // the activities above it, instead of stacking a new one. The state passed
                    // here is always Intro.
                    activity.startActivity(
                        KycOverviewActivity.createIntent(
                            activity,
                            postManualKycNavigatorFactory,
                            accountId,
                            KycState.Intro,
                            isRepeatLoan
                        ).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    )
                }

                else -> {
                    // Both assertions hold whenever pageId is non-null. findNavigationData fills
                    // pageId and questionOverview from the same match, and it only matches
                    // questions whose tag is one of the five handled tags, so a null tag cannot
                    // reach this line.
                    val questionOverview = navigationData.questionOverview!!
                    when (questionOverview.questionTag!!) {
                        KycQuestionTag.IMAGE_FRONT,
                        KycQuestionTag.IMAGE_BACK -> {
                            // selectedIdOptionValue is asserted non-null, so when a front or back
                            // image is next, its page must already hold an answered DOCUMENT_TYPE
                            // question.
                            activity.startActivity(
                                KycInstructionsActivity.createIntent(
                                    activity,
                                    pageId = pageId,
                                    queryInfo = questionOverview.questionId,
                                    selectedIdOptionValue = navigationData.selectedIdOptionValue!!,
                                    headerText = questionOverview.title,
                                    descriptionText = questionOverview.subText,
                                    postKycNavigatorFactory = postManualKycNavigatorFactory,
                                    accountId = accountId,
                                    isRepeatLoan = isRepeatLoan,
                                )
                            )
                        }

                        // findNavigationData can return these tags, but this method opens no
                        // screen for them. It only logs a warning, and the user stays where they
                        // are.
                        KycQuestionTag.DOCUMENT_TYPE,
                        KycQuestionTag.DOCUMENT_NUMBER -> {
                            Logger.warning(
                                this,
                                "Requested navigation for unsupported question: ${questionOverview.questionTag}",
                            )
                        }

                        // Selfies go to the dedicated selfie screen only when useSelfiesScreen is
                        // true. Otherwise they use the general instructions screen, with "SELFIE"
                        // as the fixed option in place of an ID type.
                        KycQuestionTag.SELFIE -> {
                            if (useSelfiesScreen) {
                                // These literal string keys are the only link to the receiving
                                // activity. Renaming a key here without changing the reader
                                // silently drops that value.
                                activity.startActivity(
                                    Intent(activity, KycSelfieInstructionsActivity::class.java).apply {
                                        putExtra("extra_page_id", pageId)
                                        putExtra("extra_query_info", questionOverview.questionId)
                                        putExtra("extra_option", "SELFIE")
                                        putExtra("extra_header_text", questionOverview.title)
                                        putExtra("extra_description_text", questionOverview.subText)
                                        // This putExtra overload compiles only because the factory
                                        // type is Serializable or Parcelable. It travels inside
                                        // the Intent rather than by reference.
                                        putExtra("post_kyc_navigator_factory", postManualKycNavigatorFactory)
                                        putExtra("accountId", accountId)
                                        putExtra("is_repeat_loan", isRepeatLoan)
                                    }
                                )
                            } else {
                                activity.startActivity(
                                    KycInstructionsActivity.createIntent(
                                        activity,
                                        pageId = pageId,
                                        queryInfo = questionOverview.questionId,
                                        selectedIdOptionValue = "SELFIE",
                                        headerText = questionOverview.title,
                                        descriptionText = questionOverview.subText,
                                        postKycNavigatorFactory = postManualKycNavigatorFactory,
                                        accountId = accountId,
                                        isRepeatLoan = isRepeatLoan
                                    )
                                )
                            }
                        }

                        else -> {}
                    }
                }
            }
        } ?: run {
            (analytics as KycOverviewBrazeAnalyticsImpl).logEvent("View KYC: Submit")
            // Runs after the submit event is logged. The post-KYC navigator is created for this
            // activity and launched at once.
            postManualKycNavigatorFactory.create(activity).launchPostKycScreen()
        }
    }

    //endregion

    /**
     * Opens the overview, which goes on from the KYC survey stored on the device and opens home after the
     * flow. No flow (account) id is given: the overview's -1.
     */
    override fun openKyc(
        kycDocuments: List<KycStatusModel.KycDocument>,
        kycState: KycState,
        isRepeatLoan: Boolean
    ): Completable = Completable.fromAction {
        // Nothing starts until the Completable is subscribed, and each subscription starts the
        // overview again.
        activity.startActivity(
            KycOverviewActivity.createIntent(activity, HomePostKycNavigatorFactory(), -1L, kycState, isRepeatLoan)
        )
    }
}
