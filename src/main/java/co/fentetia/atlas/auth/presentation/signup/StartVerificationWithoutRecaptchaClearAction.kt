/*
 * Supplier that, when invoked, disables submit through the view model's content updater and
 * changes nothing else.
 */
package co.fentetia.atlas.auth.presentation.signup

import functions.Supplier2

class StartVerificationWithoutRecaptchaClearAction(
    private val impl: SignUpViewModelImpl,
) : Supplier2 {
    override fun invoke() {
        impl.updateContent {
            copy(
                isSubmitEnabled = false,
            )
        }
    }
}
