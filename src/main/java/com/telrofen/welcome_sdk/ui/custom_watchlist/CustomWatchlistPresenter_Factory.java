/*
 * Builds CustomWatchlistPresenter objects from two providers, one for an IncodeWelcomeRepository
 * and one for a CustomWatchlistContract.View. get delegates to createPresenter, which takes one
 * value from each provider and passes both to the static newInstance, where the presenter
 * constructor runs. newInstance can also be called directly with values obtained some other way.
 */
package com.telrofen.welcome_sdk.ui.custom_watchlist;

import factory.HelpCenterViewModel;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import javax.inject.Provider;

public final class CustomWatchlistPresenter_Factory implements HelpCenterViewModel {
    private static int currentSlot;
    private static int previousSlot = 1;
    /**
     * Queried once per createPresenter call, before the view provider, because Java evaluates call
     * arguments left to right.
     */
    private final Provider<IncodeWelcomeRepository> repositoryProvider;
    /**
     * Queried once per createPresenter call, after the repository provider.
     */
    private final Provider<CustomWatchlistContract.View> viewProvider;

    public CustomWatchlistPresenter_Factory(Provider<IncodeWelcomeRepository> provider, Provider<CustomWatchlistContract.View> provider2) {
        this.repositoryProvider = provider;
        this.viewProvider = provider2;
    }

    /**
     * Only stores the two providers; neither is asked for a value until get or createPresenter
     * runs.
     */
    public static CustomWatchlistPresenter_Factory create(Provider<IncodeWelcomeRepository> provider, Provider<CustomWatchlistContract.View> provider2) {
        CustomWatchlistPresenter_Factory customWatchlistPresenter_Factory;
        customWatchlistPresenter_Factory = new CustomWatchlistPresenter_Factory(provider, provider2);
        int i = currentSlot + 101;
        previousSlot = i % 128;
        if (i % 2 == 0) {
            int i2 = 78 / 0;
        }
        return customWatchlistPresenter_Factory;
    }

    /**
     * Passes its arguments straight to the constructor in the same order, repository first, then
     * view.
     */
    public static CustomWatchlistPresenter newInstance(IncodeWelcomeRepository incodeWelcomeRepository, CustomWatchlistContract.View view) {
        CustomWatchlistPresenter customWatchlistPresenter;
        customWatchlistPresenter = new CustomWatchlistPresenter(incodeWelcomeRepository, view);
        previousSlot = (currentSlot + 57) % 128;
        return customWatchlistPresenter;
    }

    /**
     * Each call builds a new presenter through createPresenter; the factory keeps no instance
     * between calls.
     */
    @Override
    public final Object get() {
        currentSlot = (previousSlot + 73) % 128;
        CustomWatchlistPresenter customWatchlistPresenterCreatePresenter = createPresenter();
        previousSlot = (currentSlot + 123) % 128;
        return customWatchlistPresenterCreatePresenter;
    }

    public final CustomWatchlistPresenter createPresenter() {
        previousSlot = (currentSlot + 47) % 128;
        // Both dependencies are resolved here at creation time, so each presenter gets whatever
        // the providers return at that moment.
        CustomWatchlistPresenter customWatchlistPresenterNewInstance = newInstance(this.repositoryProvider.get(), this.viewProvider.get());
        int i = currentSlot + 69;
        previousSlot = i % 128;
        boolean z = i % 2 == 0;
        if (z) {
            throw null;
        }
        return customWatchlistPresenterNewInstance;
    }
}
