/*
 * Supplies a TutorialContract.View from a TutorialPresenterModule. The get method calls
 * provideView, which passes the held module to the static provideTutorialPresenterView. That
 * method asks the module for its view, passes the result through BaseViewModel2.e and returns what
 * e gives back. The static counters shift modulo 128 on each call, and their parity picks the
 * normal or the throwing branch.
 */
package com.telrofen.welcome_sdk.ui.tutorial;

import provision.HelpCenterViewModel;
import provision.BaseViewModel2;

public final class TutorialPresenterModule_ProvideTutorialPresenterViewFactory implements HelpCenterViewModel {
    // Rolling counters; some branches throw depending on their parity.
    private static int guard = 1;
    private static int guardNext;
    /**
     * The same module is asked again on every get call, so whether one view is shared depends on
     * the module.
     */
    private final TutorialPresenterModule module;

    public TutorialPresenterModule_ProvideTutorialPresenterViewFactory(TutorialPresenterModule tutorialPresenterModule) {
        this.module = tutorialPresenterModule;
    }

    public static TutorialPresenterModule_ProvideTutorialPresenterViewFactory create(TutorialPresenterModule tutorialPresenterModule) {
        TutorialPresenterModule_ProvideTutorialPresenterViewFactory tutorialPresenterModule_ProvideTutorialPresenterViewFactory = new TutorialPresenterModule_ProvideTutorialPresenterViewFactory(tutorialPresenterModule);
        guardNext = (guard + 69) % 128;
        return tutorialPresenterModule_ProvideTutorialPresenterViewFactory;
    }

    public static TutorialContract.View provideTutorialPresenterView(TutorialPresenterModule tutorialPresenterModule) {
        int i = guard + 13;
        guardNext = i % 128;
        // The parity is taken before the module is called, so the module runs on both branches;
        // with guard at its initial 1, i is 14, which is even, so the view is returned.
        int i2 = i % 2;
        TutorialContract.View view = BaseViewModel2.e(tutorialPresenterModule.provideTutorialPresenterView());
        if (i2 != 0) {
            int i3 = 83 / 0;
        }
        return view;
    }

    @Override
    public final Object get() {
        // With guardNext at its initial 0, i is 73, which is odd, so get returns provideView's
        // result and leaves guard at 73.
        int i = guardNext + 73;
        guard = i % 128;
        if (i % 2 == 0) {
            provideView();
            throw null;
        }
        return provideView();
    }

    public final TutorialContract.View provideView() {
        // With guard at 73, as a first get call leaves it, i is 174, which is even, so the view is
        // returned.
        int i = guard + 101;
        guardNext = i % 128;
        if (i % 2 != 0) {
            provideTutorialPresenterView(this.module);
            throw null;
        }
        TutorialContract.View provideTutorialPresenterView = provideTutorialPresenterView(this.module);
        guard = (guardNext + 115) % 128;
        return provideTutorialPresenterView;
    }
}
