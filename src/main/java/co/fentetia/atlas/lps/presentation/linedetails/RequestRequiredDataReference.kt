/*
 * Wraps the view model's requestRequiredData call as a plain () -> Unit function object.
 */
package co.fentetia.atlas.lps.presentation.linedetails

class RequestRequiredDataReference(
    private val viewModel: LpsLineDetailsViewModelImpl,
) : () -> Unit {
    override fun invoke() {
        viewModel.requestRequiredData()
    }
}
