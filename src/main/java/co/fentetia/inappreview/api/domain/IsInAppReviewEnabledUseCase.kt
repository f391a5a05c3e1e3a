package co.fentetia.inappreview.api.domain

/** Use case for determining whether the in app review feature is enabled or not */
interface IsInAppReviewEnabledUseCase {
    val enabled: Boolean
}
