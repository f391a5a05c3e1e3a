/*
 * Identifies a survey question and its page, and is `Serializable` so it can travel in a `Bundle`
 * or `Intent`.
 */
package co.fentetia.kyconboarding.presentation.models

import co.fentetia.atlas.survey.data.model.QuestionTag

import java.io.Serializable

data class KycOverviewSurveyInfo(
    val questionId: Int,
    val questionTag: QuestionTag,
    val pageId: Int,
    val pageTitle: String
) : Serializable
