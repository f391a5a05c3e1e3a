/*
 * Dagger factory that builds a RecoveriesToLoanNavigatorImpl around the StartPaymentNavigator that
 * its provider supplies. Each get call builds a new instance.
 */
package co.fentetia.atlas.navigation;

import co.fentetia.atlas.loans.repayment.common.presentation.StartPaymentNavigator;
import co.fentetia.atlas.loans.repayment.common.presentation.StartPaymentNavigatorImpl_Factory;

import ns.d_2;
import dagger.internal.Provider;

public final class RecoveriesToLoanNavigatorImpl_Factory implements d_2 {

    public final Provider startPaymentNavigatorProvider;

    /**
     * The concrete StartPaymentNavigatorImpl_Factory is stored in an Provider field, so it must be
     * assignable to that type.
     */
    public RecoveriesToLoanNavigatorImpl_Factory(
            StartPaymentNavigatorImpl_Factory startPaymentNavigatorImpl_Factory) {
        this.startPaymentNavigatorProvider = startPaymentNavigatorImpl_Factory;
    }

    @Override
    public Object get() {
        // The provider's value must be a StartPaymentNavigator, or the cast throws
        // ClassCastException.
        RecoveriesToLoanNavigatorImpl recoveriesToLoanNavigatorImpl = new RecoveriesToLoanNavigatorImpl((StartPaymentNavigator) this.startPaymentNavigatorProvider.get());
        return recoveriesToLoanNavigatorImpl;
    }
}
