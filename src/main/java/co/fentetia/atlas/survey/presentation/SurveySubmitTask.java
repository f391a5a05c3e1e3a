/*
 * A completion action bound to a view model and a force-submit flag. Its two constructors take the
 * same arguments in a different order, and that order alone fixes which submit helper run calls
 * with the pair.
 */
package co.fentetia.atlas.survey.presentation;

import reactive.CompletionAction;

public final class SurveySubmitTask implements CompletionAction {
    // Selects which submit callback runs; set by the chosen constructor.
    public final int mode;
    public final SurveyViewModelImpl viewModel;
    public final boolean forceSubmit;

    /**
     * View model first, then flag, gives mode 0, so run calls handleSubmitResult.
     */
    public SurveySubmitTask(SurveyViewModelImpl surveyViewModelImpl, boolean z) {
        this.mode = 0;
        this.viewModel = surveyViewModelImpl;
        this.forceSubmit = z;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                SurveyViewModelImpl$submitSurveyInternal$1.handleSubmitResult(this.viewModel, this.forceSubmit);
                return;
            default:
                SurveyViewModelImpl$submitSurveyInternal$1.finishLoading(this.viewModel, this.forceSubmit);
                return;
        }
    }

    /**
     * Flag first, then view model, gives mode 1, so run takes the default branch and calls
     * finishLoading.
     */
    public SurveySubmitTask(boolean z, SurveyViewModelImpl surveyViewModelImpl) {
        this.mode = 1;
        this.forceSubmit = z;
        this.viewModel = surveyViewModelImpl;
    }
}
