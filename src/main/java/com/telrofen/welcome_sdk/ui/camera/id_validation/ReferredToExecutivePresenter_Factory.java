/*
 * Creates ReferredToExecutivePresenter objects from a repository provider and a view provider.
 * get() defers to createPresenter(), which takes one value from each provider and passes them to
 * the static newInstance, where the constructor runs. Unlike ProcessIdPresenter_Factory.create,
 * create here has no branch: it builds the factory, updates one counter and returns. The static
 * counters phase and sequence are shared across instances and reduced mod 128 on every write.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation;

import Vj.e_2;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import javax.inject.Provider;

public final class ReferredToExecutivePresenter_Factory implements e_2 {
    private static int phase = 1;
    private static int sequence;
    private final Provider<IncodeWelcomeRepository> mIncodeWelcomeRepositoryProvider;
    private final Provider<ReferredToExecutiveContract.View> mViewProvider;

    public ReferredToExecutivePresenter_Factory(Provider<IncodeWelcomeRepository> provider, Provider<ReferredToExecutiveContract.View> provider2) {
        this.mIncodeWelcomeRepositoryProvider = provider;
        this.mViewProvider = provider2;
    }

    public static ReferredToExecutivePresenter_Factory create(Provider<IncodeWelcomeRepository> provider, Provider<ReferredToExecutiveContract.View> provider2) {
        ReferredToExecutivePresenter_Factory referredToExecutivePresenter_Factory = new ReferredToExecutivePresenter_Factory(provider, provider2);
        // With sequence at its initial 0, this sets phase to 23.
        phase = (sequence + 23) % 128;
        return referredToExecutivePresenter_Factory;
    }

    public static ReferredToExecutivePresenter newInstance(IncodeWelcomeRepository incodeWelcomeRepository, ReferredToExecutiveContract.View view) {
        ReferredToExecutivePresenter referredToExecutivePresenter = new ReferredToExecutivePresenter(incodeWelcomeRepository, view);
        sequence = (phase + 5) % 128;
        return referredToExecutivePresenter;
    }

    @Override
    public final Object get() {
        sequence = (phase + 65) % 128;
        ReferredToExecutivePresenter createPresenter = createPresenter();
        int i = sequence + 61;
        phase = i % 128;
        if (i % 2 == 0) {
            int i2 = 72 / 0;
        }
        return createPresenter;
    }

    public final ReferredToExecutivePresenter createPresenter() {
        sequence = (phase + 43) % 128;
        // The repository is drawn before the view, matching the constructor's parameter order.
        // Each call draws both again, so no presenter is shared between calls.
        ReferredToExecutivePresenter newInstance = newInstance(this.mIncodeWelcomeRepositoryProvider.get(), this.mViewProvider.get());
        phase = (sequence + 123) % 128;
        return newInstance;
    }
}
