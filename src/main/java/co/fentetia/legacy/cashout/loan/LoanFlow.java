/*
 * Declares how a loan flow is started from an Activity, returning a Completable, and how the next
 * step, cash-out or general, is chosen for a requested amount, optionally with a term in months.
 */
package co.fentetia.legacy.cashout.loan;

import android.app.Activity;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

import co.fentetia.common.core.domain.models.Money;

import io.reactivex.Completable;

public interface LoanFlow {

    enum NextStep {
        CASHOUT,
        GENERAL
    }

    enum UserFlow {
        NON_UO,
        UO
    }

    Completable startUserFlow(Activity activity, boolean fromProduct, UserFlow userFlow);

    boolean isEligible();

    Completable startFlow(Activity activity);

    /**
     * Must be called on the main thread and must never return null.
     */
    @MainThread
    @NonNull
    NextStep resolveNextStep(@NonNull Activity activity, int loanRequestCode, @NonNull Money amount);

    @MainThread
    @NonNull
    NextStep resolveNextStepForTerm(@NonNull Activity activity, int loanRequestCode, @NonNull Money amount, int termOfLoanInMonths);
}
