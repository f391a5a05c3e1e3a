/*
 * Declares six nested one-argument function objects, each holding a reference to a
 * CashoutPopularBanksInteractor. They take a CashoutSavedInput, a RecipientInfo, a List<Bank>, or
 * a Throwable. Every invoke throws NullPointerException whatever argument it receives.
 */
package co.fentetia.cashoutoptions.cashout.domain

import co.fentetia.cashout.domain.Bank
import co.fentetia.cashout.domain.CashoutSavedInput
import co.fentetia.cashout.domain.RecipientInfo

public abstract class CashoutPopularBanksInteractor {
    /**
     * If this is passed as a callback for a saved-input value, the caller gets a
     * NullPointerException instead of a stored result.
     */
    internal class RequestSavedInput1(
        internal var interactor: CashoutPopularBanksInteractor,
    ) : Function1<CashoutSavedInput, Unit> {

        public override fun invoke(input: CashoutSavedInput): Unit = throw NullPointerException()
    }

    /**
     * The Throwable variants throw as well, so the error handed to them is replaced by a
     * NullPointerException.
     */
    internal class RequestSavedInput2(
        internal var interactor: CashoutPopularBanksInteractor,
    ) : Function1<Throwable, Unit> {

        public override fun invoke(error: Throwable): Unit = throw NullPointerException()
    }

    internal class RequestUserData2(
        internal var interactor: CashoutPopularBanksInteractor,
    ) : Function1<Throwable, Unit> {

        public override fun invoke(error: Throwable): Unit = throw NullPointerException()
    }

    internal class RequestUserData1(
        internal var interactor: CashoutPopularBanksInteractor,
    ) : Function1<RecipientInfo, Unit> {

        public override fun invoke(info: RecipientInfo): Unit = throw NullPointerException()
    }

    internal class GetBanks2(
        internal var interactor: CashoutPopularBanksInteractor,
    ) : Function1<Throwable, Unit> {

        public override fun invoke(error: Throwable): Unit = throw NullPointerException()
    }

    /**
     * Any list, including an empty one, ends in the same NullPointerException.
     */
    internal class GetBanks1(
        internal var interactor: CashoutPopularBanksInteractor,
    ) : Function1<List<Bank>, Unit> {

        public override fun invoke(banks: List<Bank>): Unit = throw NullPointerException()
    }


}
