/*
 * Dagger factory for LoanOfferTermMapper, whose only dependency is a LoanOfferComposer supplied
 * through a Provider. Each get() reads the provider again and builds a new mapper.
 */
package co.fentetia.legacy.model.mapper;

import co.fentetia.legacy.loanoffer.composer.LoanOfferComposer;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class LoanOfferTermMapper_Factory implements Factory<LoanOfferTermMapper> {
    private final Provider<LoanOfferComposer> loanOfferComposerProvider;

    public LoanOfferTermMapper_Factory(Provider<LoanOfferComposer> loanOfferComposerProvider) {
        this.loanOfferComposerProvider = loanOfferComposerProvider;
    }

    /**
     * A new mapper is created on every call, so any sharing of the composer depends on how its
     * provider is scoped.
     */
    public LoanOfferTermMapper get() {
        return newInstance(this.loanOfferComposerProvider.get());
    }

    /**
     * Makes a new factory on each call, unlike dependency-free factories that share one instance.
     */
    public static LoanOfferTermMapper_Factory create(Provider<LoanOfferComposer> loanOfferComposerProvider) {
        return new LoanOfferTermMapper_Factory(loanOfferComposerProvider);
    }

    public static LoanOfferTermMapper newInstance(LoanOfferComposer loanOfferComposer) {
        return new LoanOfferTermMapper(loanOfferComposer);
    }
}
