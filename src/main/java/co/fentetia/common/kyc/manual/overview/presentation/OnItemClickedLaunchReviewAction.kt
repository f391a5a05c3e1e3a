/*
 * Forwards each call to the wrapped launchReviewScreen function and returns Unit.
 */
package co.fentetia.common.kyc.manual.overview.presentation

internal class OnItemClickedLaunchReviewAction(
    private val launchReviewScreen: () -> Unit
) : () -> @kotlin.UnsafeVariance Unit {
    override fun invoke(): Unit = launchReviewScreen()
}
