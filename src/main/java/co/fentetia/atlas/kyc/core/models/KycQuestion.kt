/*
 * Ties a page and question ID to its tag and an optional review result.
 */
package co.fentetia.atlas.kyc.core.models

data class KycQuestion(val pageId: Int, val questionId: Int, val questionTag: KycQuestionTag, val review: KycQuestionReview?)
