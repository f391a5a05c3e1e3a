/*
 * True when any question on the page is an ID image question; an empty page gives false.
 */
@file:JvmName("KycPageOverviewKt")

package co.fentetia.atlas.kyc.core.models

internal fun KycPageOverview.isIdImageUploadPage(): Boolean {
    listQuestionOverview.forEach {
        if (it.isIdImageQuestion()) {
            return true
        }
    }
    return false
}
