/*
 * True when any question asks for an ID image; false when there are no questions.
 */
@file:JvmName("KycPageOverviewKt")

package co.fentetia.atlas.kyc.api.models

fun KycPageOverview.isIdImageUploadPage(): Boolean =
    listQuestionOverview.any { questionOverview -> questionOverview.isIdImageQuestion }
