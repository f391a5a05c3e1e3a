/*
 * Builds IDTypeChooserPresenter objects from two providers, one for IncodeWelcomeRepository and
 * one for the IDTypeChooser view. get goes to getPresenter, which asks each provider for a value
 * and hands both to newInstance, where the presenter is constructed. A new presenter is made on
 * each call. The static counters flowCounter and flowState are shared across instances and
 * rewritten modulo 128 by every method but the constructor, and create tests their parity to
 * choose its branch.
 */
package com.telrofen.welcome_sdk.ui.tutorial;

import Vj.e_2;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import javax.inject.Provider;

public final class IDTypeChooserPresenter_Factory implements e_2 {
    // Counters updated on each call; their parity selects the branch taken
    private static int flowCounter;
    private static int flowState = 1;
    private final Provider<IncodeWelcomeRepository> mIncodeWelcomeRepositoryProvider;
    /**
     * Its value becomes the presenter's second constructor argument, after the repository.
     */
    private final Provider<IDTypeChooserContract.View> viewProvider;

    public IDTypeChooserPresenter_Factory(Provider<IncodeWelcomeRepository> provider, Provider<IDTypeChooserContract.View> provider2) {
        this.mIncodeWelcomeRepositoryProvider = provider;
        this.viewProvider = provider2;
    }

    public static IDTypeChooserPresenter_Factory create(Provider<IncodeWelcomeRepository> provider, Provider<IDTypeChooserContract.View> provider2) {
        // flowState begins at 1, so a first call gives i = 110, which is even, and returns the new
        // factory at once.
        int i = flowState + 109;
        flowCounter = i % 128;
        if (i % 2 == 0) {
            return new IDTypeChooserPresenter_Factory(provider, provider2);
        }
        int i2 = 42 / 0;
        return new IDTypeChooserPresenter_Factory(provider, provider2);
    }

    public static IDTypeChooserPresenter newInstance(IncodeWelcomeRepository incodeWelcomeRepository, IDTypeChooserContract.View view) {
        IDTypeChooserPresenter iDTypeChooserPresenter = new IDTypeChooserPresenter(incodeWelcomeRepository, view);
        flowState = (flowCounter + 11) % 128;
        return iDTypeChooserPresenter;
    }

    @Override
    public final Object get() {
        flowCounter = (flowState + 19) % 128;
        IDTypeChooserPresenter presenter = getPresenter();
        flowCounter = (flowState + 47) % 128;
        return presenter;
    }

    public final IDTypeChooserPresenter getPresenter() {
        flowState = (flowCounter + 59) % 128;
        // Java evaluates arguments left to right, so the repository provider is asked before the
        // view provider, and its side effects happen first.
        IDTypeChooserPresenter newInstance = newInstance(this.mIncodeWelcomeRepositoryProvider.get(), this.viewProvider.get());
        flowState = (flowCounter + 93) % 128;
        return newInstance;
    }
}
