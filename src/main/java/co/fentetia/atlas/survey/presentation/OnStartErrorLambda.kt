/*
 * Turns a non-null start error into a ShowError UI effect and ignores null errors.
 */
package co.fentetia.atlas.survey.presentation

class OnStartErrorLambda(
    private val impl: SurveyViewModelImpl
) : (Throwable?) -> Unit {
    override fun invoke(error: Throwable?) {
        error?.let {
            impl.emitEffect(SurveyViewModel.UiEffect.ShowError(it))
        }
    }
}
