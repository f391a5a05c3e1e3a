/*
 * Supplies IDTypeChooserActivity with its presenter. Each injector holds a Provider of
 * IDTypeChooserPresenter, and injectMembers asks it for a presenter and passes that to
 * injectMPresenter, which stores it in the activity's mPresenter field. The static counters
 * flowCounter and flowState are shared by every instance. Each method derives one counter from the
 * other modulo 128 and tests the parity of the sum to pick a branch, so the path a call takes
 * depends on earlier calls.
 */
package com.telrofen.welcome_sdk.ui.tutorial;

import Uj.b_2;

import javax.inject.Provider;

public final class IDTypeChooserActivity_MembersInjector implements b_2<IDTypeChooserActivity> {
    // Counters updated on each call; their parity selects the branch taken
    private static int flowCounter = 1;
    private static int flowState;
    /**
     * Asked once per injectMembers call; whether it hands back a new or a shared presenter is up
     * to the provider.
     */
    private final Provider<IDTypeChooserPresenter> mPresenterProvider;

    public IDTypeChooserActivity_MembersInjector(Provider<IDTypeChooserPresenter> iDTypeChooserPresenterProvider) {
        this.mPresenterProvider = iDTypeChooserPresenterProvider;
    }

    public static b_2<IDTypeChooserActivity> create(Provider<IDTypeChooserPresenter> iDTypeChooserPresenterProvider) {
        IDTypeChooserActivity_MembersInjector iDTypeChooserActivity_MembersInjector = new IDTypeChooserActivity_MembersInjector(iDTypeChooserPresenterProvider);
        // With flowState still at its initial 0, i is 21, which is stored in flowCounter and,
        // being odd, takes the early return.
        int i = flowState + 21;
        flowCounter = i % 128;
        if (i % 2 != 0) {
            return iDTypeChooserActivity_MembersInjector;
        }
        int i2 = 54 / 0;
        return iDTypeChooserActivity_MembersInjector;
    }

    /**
     * Writes straight into the activity's field, so a null activity fails here; both branches set
     * the field before anything else happens.
     */
    public static void injectMPresenter(IDTypeChooserActivity iDTypeChooserActivity, IDTypeChooserPresenter iDTypeChooserPresenter) {
        int i = flowCounter;
        int i2 = i + 1;
        flowState = i2 % 128;
        if (i2 % 2 != 0) {
            iDTypeChooserActivity.mPresenter = iDTypeChooserPresenter;
            throw null;
        }
        iDTypeChooserActivity.mPresenter = iDTypeChooserPresenter;
    }

    public final void injectMembers(IDTypeChooserActivity iDTypeChooserActivity) {
        // The presenter is fetched and stored before the second parity check, so the field is set
        // whichever way that later check goes.
        int i = flowCounter + 3;
        flowState = i % 128;
        if (i % 2 != 0) {
            injectMPresenter(iDTypeChooserActivity, this.mPresenterProvider.get());
            throw null;
        }
        injectMPresenter(iDTypeChooserActivity, this.mPresenterProvider.get());
        int i2 = flowCounter + 17;
        flowState = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
    }
}
