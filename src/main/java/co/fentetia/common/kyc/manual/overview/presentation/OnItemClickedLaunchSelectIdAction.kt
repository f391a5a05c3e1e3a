/*
 * Forwards each call to the wrapped launchSelectIdScreen function, adding no logic of its own.
 */
package co.fentetia.common.kyc.manual.overview.presentation

internal class OnItemClickedLaunchSelectIdAction(
    private val launchSelectIdScreen: () -> Unit
) : () -> @kotlin.UnsafeVariance Unit {
    override fun invoke(): Unit = launchSelectIdScreen()
}
