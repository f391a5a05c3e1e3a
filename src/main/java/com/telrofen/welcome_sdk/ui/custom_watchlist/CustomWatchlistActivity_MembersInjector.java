/*
 * Injects a CustomWatchlistPresenter into the presenter field of a CustomWatchlistActivity. An
 * injector made by create holds a presenter provider. Either injectMembers method asks that
 * provider for a presenter and passes it to the static injectPresenter, which assigns the field.
 * Code that already has a presenter can call injectPresenter directly, without an injector.
 */
package com.telrofen.welcome_sdk.ui.custom_watchlist;

import injector.BaseConfirmDetailsViewModel;

import javax.inject.Provider;

public final class CustomWatchlistActivity_MembersInjector implements BaseConfirmDetailsViewModel<CustomWatchlistActivity> {
    private static int nextSlot;
    private static int currentSlot = 1;
    /**
     * Each typed injectMembers call invokes get here exactly once, so this field decides whether
     * several activities end up sharing one presenter.
     */
    private final Provider<CustomWatchlistPresenter> presenterProvider;


    public CustomWatchlistActivity_MembersInjector(Provider<CustomWatchlistPresenter> customWatchlistPresenterProvider) {
        this.presenterProvider = customWatchlistPresenterProvider;
    }

    /**
     * Only wraps the provider in a new injector; no presenter is requested until injectMembers
     * runs.
     */
    public static BaseConfirmDetailsViewModel<CustomWatchlistActivity> create(Provider<CustomWatchlistPresenter> customWatchlistPresenterProvider) {
        BaseConfirmDetailsViewModel<CustomWatchlistActivity> baseConfirmDetailsViewModelCreate;
        baseConfirmDetailsViewModelCreate = new CustomWatchlistActivity_MembersInjector(customWatchlistPresenterProvider);
        nextSlot = (currentSlot + 41) % 128;
        return baseConfirmDetailsViewModelCreate;
    }

    public static void injectPresenter(CustomWatchlistActivity customWatchlistActivity, CustomWatchlistPresenter customWatchlistPresenter) {
        int i = nextSlot + 115;
        currentSlot = i % 128;
        if (i % 2 == 0) {
            customWatchlistActivity.presenter = customWatchlistPresenter;
            throw null;
        }
        customWatchlistActivity.presenter = customWatchlistPresenter;
    }

    /**
     * Untyped entry point required by the injector interface. The cast means an argument that is
     * not a CustomWatchlistActivity fails with ClassCastException before any field is set.
     */
    @Override // injector.BaseConfirmDetailsViewModel
    public final void injectMembers(Object obj) {
        int i = currentSlot + 111;
        nextSlot = i % 128;
        boolean z = i % 2 != 0;
        injectMembers((CustomWatchlistActivity) obj);
        if (z) {
            throw null;
        }
    }

    public final void injectMembers(CustomWatchlistActivity customWatchlistActivity) {
        nextSlot = (currentSlot + 103) % 128;
        // The presenter is fetched at injection time rather than at construction, so a provider
        // change made before injectMembers still takes effect.
        CustomWatchlistActivity_MembersInjector.injectPresenter(customWatchlistActivity, this.presenterProvider.get());
        int i = nextSlot + 107;
        currentSlot = i % 128;
        if (i % 2 == 0) {
            int i2 = 12 / 0;
        }
    }
}
