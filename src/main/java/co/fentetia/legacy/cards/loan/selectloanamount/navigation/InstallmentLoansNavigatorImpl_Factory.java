/*
 * Supplies InstallmentLoansNavigatorImpl objects to Dagger: get reads the Activity from the stored
 * Provider and hands it to newInstance, which calls the constructor, while create and newInstance
 * let callers build the factory or a navigator directly.
 */
package co.fentetia.legacy.cards.loan.selectloanamount.navigation;

import android.app.Activity;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class InstallmentLoansNavigatorImpl_Factory implements Factory<InstallmentLoansNavigatorImpl> {
    private final Provider<Activity> activityProvider;

    public InstallmentLoansNavigatorImpl_Factory(Provider<Activity> provider) {
        this.activityProvider = provider;
    }

    public static InstallmentLoansNavigatorImpl_Factory create(Provider<Activity> provider) {
        return new InstallmentLoansNavigatorImpl_Factory(provider);
    }

    public static InstallmentLoansNavigatorImpl newInstance(Activity activity) {
        return new InstallmentLoansNavigatorImpl(activity);
    }

    @Override // javax.inject.Provider
    public InstallmentLoansNavigatorImpl get() {
        // The Activity is read and a new navigator constructed on every get call; this factory
        // keeps no instance of its own.
        return newInstance(this.activityProvider.get());
    }
}
