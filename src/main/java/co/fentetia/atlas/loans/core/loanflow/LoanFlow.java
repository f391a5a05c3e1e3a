package co.fentetia.atlas.loans.core.loanflow;

import co.fentetia.atlas.loans.core.loans.domain.model.Loan;
import co.fentetia.atlas.survey.domain.model.Question;
import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;
import java.util.List;

/**
 * The loan application flow: starting a new application or going on with one, and submitting or checking its surveys.
 */
public interface LoanFlow {
    Single<LoanFlowEvent> startNewLoanApplication();

    Single<LoanFlowEvent> continueApplication(Loan loan);

    Maybe<LoanFlowEvent> submitStoredSurvey(String surveySubmitUri, String sardineKey);

    Completable submitStoredSurveyPartially(String sardineKey);

    Completable validateLoanSurvey(String surveySubmitUri, List<Question> questionList);
}
