/*
 * Wraps a terms-and-consent section and an event callback as a composable function of a composer
 * and change flags. Calling it ignores every argument and throws NullPointerException naming the
 * section parameter.
 */
package co.fentetia.atlas.lps.presentation.lending.screens.installments.sections

import androidx.compose.runtime.Composer
import co.fentetia.atlas.lps.presentation.lending.screens.installments.LendingInstallmentsSection

internal class LendingInstallmentsTermsAndConsentSectionLambda(
    section: LendingInstallmentsSection.TermsAndConsent,
    private val onEvent: Function1<*, *>,
    private val changed: Int
) : Function2<Composer?, Int, Unit> {
    override fun invoke(
        composer: Composer?,
        changedFlags: Int
    ) {
        // The section is never kept, so its null check always fails.
        throw NullPointerException("Parameter specified as non-null is null: parameter section")
    }
}
