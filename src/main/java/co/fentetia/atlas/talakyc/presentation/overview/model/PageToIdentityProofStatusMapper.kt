/*
 * Turns KYC page overviews plus image upload records into one IdentityProofStatus per page, each
 * holding the page id, a display title and a localized status text. getStatus walks the pages in
 * key order and narrows the images to those whose question id belongs to the page.
 * getIdentityProofStatusForPage then picks a status by checking review state, answer states and
 * image states in a fixed order. Titles come from the selfie question, the page title or the
 * chosen document option. All texts are read through the injected ResourceManager, and no other
 * state is kept between calls.
 */
package co.fentetia.atlas.talakyc.presentation.overview.model

import co.fentetia.atlas.kyc.core.models.KycAnswerStatus
import co.fentetia.atlas.kyc.core.models.KycOption
import co.fentetia.atlas.kyc.core.models.KycPageOverview
import co.fentetia.atlas.kyc.core.models.KycQuestionOverview
import co.fentetia.atlas.kyc.core.models.KycQuestionTag
import co.fentetia.atlas.kyc.core.models.KycReviewStatus
import co.fentetia.atlas.resourcemanager.ResourceManager
import co.fentetia.atlas.talakyc.domain.models.ImageInfo
import co.fentetia.atlas.talakyc.domain.models.ImageStatus

import java.util.SortedMap

import javax.inject.Inject

import mx.com.tala.R

class PageToIdentityProofStatusMapper @Inject constructor(
  val resourceManager: ResourceManager
) {

  /**
   * Builds the status text for a page not yet started. The selfie question's title wins if there
   * is one; otherwise the document option labels are joined with the connector string, e.g. labels
   * A and B give "prefix A connector B".
   */
  private fun getDisplaySubstringForIdentityProofYetToBeFilled(
    questionsOverviewList: List<KycQuestionOverview>,
    resourceManager: ResourceManager
  ): String {
    val selfieQuestion: KycQuestionOverview? =
      questionsOverviewList.find { it.questionTag == KycQuestionTag.SELFIE }
    if (selfieQuestion != null) {
      return selfieQuestion.title
    } else {
      val documentListQuestion = questionsOverviewList.find {
        it.questionTag == KycQuestionTag.DOCUMENT_TYPE
      }
      // Joins all document type labels with the connector text
      val docTypeOptionList = documentListQuestion?.optionsList?.map {
        it.label
      }?.joinToString(
        " ${resourceManager.getString(R.string.kyc_identity_proof_required_connector)} "
      ).orEmpty()
      return "${resourceManager.getString(R.string.kyc_identity_proof_required_prefix)} $docTypeOptionList"
    }
  }

  /**
   * Order sets precedence: approval beats everything, a fully submitted page beats image errors,
   * and an upload error beats the unfilled and partial checks. Example: one SUBMITTED and one
   * REQUIRED question plus one PENDING image falls through to the partial branch and becomes
   * IdentityProofUploading.
   */
  private fun getIdentityProofStatusForPage(
    imageInfoList: List<ImageInfo>,
    pageOverview: KycPageOverview
  ): IdentityProofStatus {
    return when {
      isPageApproved(pageOverview) -> pageOverview.run {
        IdentityProofApproved(
          pageId,
          getPageTitle(this),
          resourceManager.getString(R.string.kyc_identity_proof_uploaded)
        )
      }
      isPageCompletelyUploaded(pageOverview) -> pageOverview.run {
        IdentityProofUploaded(
          pageId,
          getPageTitle(this),
          resourceManager.getString(R.string.kyc_identity_proof_uploaded)
        )
      }
      isPageHasUploadError(imageInfoList) -> pageOverview.run {
        IdentityProofUploadError(
          pageId,
          getPageTitle(this),
          resourceManager.getString(R.string.kyc_identity_proof_rejected)
        )
      }
      // Needs both no images for the page and every question REQUIRED.
      isPageUnfilled(imageInfoList, pageOverview) -> mapUnFilledPageToIdentityProof(
        pageOverview
      )
      isPagePartiallyFilled(pageOverview) -> mapPartiallyFilledPageToIdentityProof(
        imageInfoList, pageOverview
      )
      else -> throw IllegalStateException("IdentityProof is in Unknown State.")
    }
  }

  /**
   * Keeps only images whose kycQuestionId matches a question on this page, so image checks never
   * see other pages' uploads.
   */
  private fun getImagesForAPage(
    imageInfoList: List<ImageInfo>,
    pageOverview: KycPageOverview
  ): List<ImageInfo> {
    val questionIdForPage =
      pageOverview.listQuestionOverview.map { it.questionId }
    return imageInfoList.filter {
      questionIdForPage.contains(it.kycQuestionId)
    }
  }

  /**
   * A selfie question's title takes priority over any document-based title.
   */
  private fun getPageTitle(pageOverview: KycPageOverview): String {
    val selfieQuestion: KycQuestionOverview? =
      pageOverview.listQuestionOverview.find { it.questionTag == KycQuestionTag.SELFIE }
    return selfieQuestion?.title ?: getTitleFromDocument(pageOverview)
  }

  /**
   * Uses a non-empty pageTitle first, then the document question. A missing or empty answer gives
   * the question's title; otherwise the label of the option whose value equals the answer is used,
   * or "" when no option matches or there is no document question.
   */
  private fun getTitleFromDocument(pageOverview: KycPageOverview): String {
    return if (pageOverview.pageTitle.isNotEmpty()) {
      pageOverview.pageTitle
    } else {
      val documentQuestion: KycQuestionOverview? =
        pageOverview.listQuestionOverview.find { it.questionTag == KycQuestionTag.DOCUMENT_TYPE }
      if (documentQuestion != null) {
        // True when answer is null or empty.
        if (documentQuestion.answer?.isEmpty() != false) {
          documentQuestion.title
        } else {
          val selectedOptionForCountry: KycOption? =
            documentQuestion.optionsList.firstOrNull {
              it.value == documentQuestion.answer
            }

          if (selectedOptionForCountry?.label == null) {
            ""
          } else {
            selectedOptionForCountry?.label ?: ""
          }
        }
      } else {
        ""
      }
    }
  }

  private fun isPageApproved(pageOverView: KycPageOverview): Boolean {
    return pageOverView.reviewStatus == KycReviewStatus.APPROVED
  }

  private fun isPageCompletelyUploaded(pageOverView: KycPageOverview): Boolean {
    // Holds for an empty question list too, so a page with no questions maps to
    // IdentityProofUploaded.
    return pageOverView.listQuestionOverview.all { it.answerStatus == KycAnswerStatus.SUBMITTED }
  }

  private fun isPageHasUploadError(imageInfoList: List<ImageInfo>): Boolean {
    return imageInfoList.any { it.status == ImageStatus.UPLOADING_ERROR }
  }

  private fun isPagePartiallyFilled(pageOverView: KycPageOverview): Boolean {
    return pageOverView.listQuestionOverview.any { it.answerStatus != KycAnswerStatus.SUBMITTED }
  }

  private fun isPageRejected(pageOverView: KycPageOverview): Boolean {
    return pageOverView.listQuestionOverview.any { it.reviewStatus == KycReviewStatus.REJECTED }
  }

  private fun isPageUnfilled(imageInfoList: List<ImageInfo>, pageOverView: KycPageOverview) =
    imageInfoList.isEmpty() && pageOverView.listQuestionOverview.all { it.answerStatus == KycAnswerStatus.REQUIRED }

  private fun isPageUploading(imageInfoList: List<ImageInfo>): Boolean {
    return imageInfoList.any { it.status == ImageStatus.PENDING }
  }

  /**
   * Reached when at least one answer is not SUBMITTED. A PENDING image is checked before
   * rejection, so an ongoing upload hides a rejected answer; with neither, the page is partially
   * filled.
   */
  private fun mapPartiallyFilledPageToIdentityProof(
    imageInfoList: List<ImageInfo>,
    pageOverview: KycPageOverview
  ): IdentityProofStatus {
    return when {
      isPageUploading(imageInfoList) -> pageOverview.run {
        IdentityProofUploading(
          pageId,
          getPageTitle(this),
          resourceManager.getString(R.string.kyc_identity_proof_uploading)
        )
      }
      isPageRejected(pageOverview) -> pageOverview.run {
        IdentityProofRejected(
          pageId,
          getPageTitle(this),
          resourceManager.getString(R.string.kyc_identity_proof_rejected),
          R.drawable.ic_global_cross
        )
      }
      else -> pageOverview.run {
        IdentityProofPartiallyFilled(
          pageId,
          getPageTitle(this),
          resourceManager.getString(R.string.kyc_identity_proof_partially_filled),
          R.drawable.ic_global_alert
        )
      }
    }
  }

  /**
   * A rejected answer on an otherwise unfilled page shows as rejected rather than as still to be
   * filled.
   */
  private fun mapUnFilledPageToIdentityProof(pageOverview: KycPageOverview): IdentityProofStatus {
    return when {
      isPageRejected(pageOverview) -> pageOverview.run {
        IdentityProofRejected(
          pageId,
          getPageTitle(this),
          resourceManager.getString(R.string.kyc_identity_proof_rejected),
          R.drawable.ic_global_cross
        )
      }
      else -> pageOverview.run {
        IdentityProofToBeFilled(
          pageId,
          getPageTitle(this),
          getDisplaySubstringForIdentityProofYetToBeFilled(
            this.listQuestionOverview, resourceManager
          )
        )
      }
    }
  }

  /**
   * Produces exactly one status per map entry, in ascending key order, and returns an empty list
   * for an empty map. Each page is matched against the full image list, so an image can count for
   * more than one page only if their question ids overlap.
   */
  fun getStatus(
    imageInfoList: List<ImageInfo>,
    pageOverViewmap: SortedMap<Int, KycPageOverview>
  ): List<IdentityProofStatus> {
    val identityProofs = mutableListOf<IdentityProofStatus>()
    for ((_, pageOverView) in pageOverViewmap) {
      val imagesForAPage = getImagesForAPage(imageInfoList, pageOverView)
      identityProofs.add(getIdentityProofStatusForPage(imagesForAPage, pageOverView))
    }
    return identityProofs
  }
}
