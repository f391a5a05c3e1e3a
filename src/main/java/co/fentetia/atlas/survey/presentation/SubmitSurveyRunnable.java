/*
 * A completion action that, when run, first passes Boolean.FALSE to the view model's isSubmitting
 * and then asks the view model to save the stored answers, passing on the force-submit flag it was
 * built with.
 */
package co.fentetia.atlas.survey.presentation;

import java.util.List;

import reactive.CompletionAction;

public final class SubmitSurveyRunnable implements CompletionAction {
    public final SurveyViewModelImpl viewModel;
    public final boolean forceSubmit;
    public final List answers;

    public SubmitSurveyRunnable(SurveyViewModelImpl surveyViewModelImpl, boolean z, List list) {
        this.viewModel = surveyViewModelImpl;
        this.forceSubmit = z;
        this.answers = list;
    }

    @Override
    public final void run() {
        this.viewModel.isSubmitting.l(Boolean.FALSE);
        this.viewModel.saveAnswersAndProceed(this.answers, this.forceSubmit);
    }
}
