/*
 * Shows the tutorial activity's progress indicator when a subscription starts, ignoring the
 * Disposable it receives.
 */
package co.fentetia.legacy

import io.reactivex.disposables.Disposable

internal class TutorialActivityStartLoanApplication1(private val tutorialActivity: TutorialActivity) : (Disposable) -> Unit {
    override fun invoke(disposable: Disposable) {
        tutorialActivity.showProgressIndicator()
    }
}
