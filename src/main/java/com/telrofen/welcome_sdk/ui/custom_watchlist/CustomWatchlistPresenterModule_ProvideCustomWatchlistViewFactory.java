/*
 * Supplies the CustomWatchlistContract.View that a CustomWatchlistPresenterModule produces. The
 * factory stores the module. get delegates to createView, which calls the static
 * provideCustomWatchlistView, and that method asks the module for its view and passes it through
 * BaseViewModel2.checkNotNull before returning it. Because the static method takes the module as
 * an argument, code that holds a module can get the view without building a factory.
 */
package com.telrofen.welcome_sdk.ui.custom_watchlist;

import factory.HelpCenterViewModel;
import factory.BaseViewModel2;

public final class CustomWatchlistPresenterModule_ProvideCustomWatchlistViewFactory implements HelpCenterViewModel {
    private static int nextSlot;
    private static int currentSlot = 1;
    /**
     * Kept for the factory's lifetime; every get call asks this module again, since the factory
     * caches no view of its own.
     */
    private final CustomWatchlistPresenterModule module;

    public CustomWatchlistPresenterModule_ProvideCustomWatchlistViewFactory(CustomWatchlistPresenterModule customWatchlistPresenterModule) {
        this.module = customWatchlistPresenterModule;
    }

    /**
     * Builds a factory around the module without consulting it; the module's
     * provideCustomWatchlistView runs only when get or createView is called.
     */
    public static CustomWatchlistPresenterModule_ProvideCustomWatchlistViewFactory create(CustomWatchlistPresenterModule customWatchlistPresenterModule) {
        CustomWatchlistPresenterModule_ProvideCustomWatchlistViewFactory customWatchlistPresenterModule_ProvideCustomWatchlistViewFactory;
        customWatchlistPresenterModule_ProvideCustomWatchlistViewFactory = new CustomWatchlistPresenterModule_ProvideCustomWatchlistViewFactory(customWatchlistPresenterModule);
        nextSlot = (currentSlot + 69) % 128;
        return customWatchlistPresenterModule_ProvideCustomWatchlistViewFactory;
    }

    public static CustomWatchlistContract.View provideCustomWatchlistView(CustomWatchlistPresenterModule customWatchlistPresenterModule) {
        int i = nextSlot + 89;
        currentSlot = i % 128;
        // Callers receive whatever checkNotNull returns for the module's view, not the raw module
        // result.
        CustomWatchlistContract.View customWatchlistView = BaseViewModel2.checkNotNull(customWatchlistPresenterModule.provideCustomWatchlistView());
        int i2 = currentSlot + 101;
        nextSlot = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return customWatchlistView;
    }

    /**
     * Untyped provider entry point; it returns the same object createView builds, typed as Object
     * for the interface.
     */
    @Override
    public final Object get() {
        int i = currentSlot + 51;
        nextSlot = i % 128;
        boolean z = i % 2 != 0;
        CustomWatchlistContract.View viewCreateView = createView();
        if (z) {
            int i2 = 53 / 0;
        }
        return viewCreateView;
    }

    public final CustomWatchlistContract.View createView() {
        currentSlot = (nextSlot + 9) % 128;
        CustomWatchlistContract.View customWatchlistViewProvideCustomWatchlistView = provideCustomWatchlistView(this.module);
        int i = currentSlot + 43;
        nextSlot = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return customWatchlistViewProvideCustomWatchlistView;
    }
}
