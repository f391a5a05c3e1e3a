/*
 * Builds ProcessIdPresenter objects from a repository provider and a view provider. get() goes
 * through createPresenter(), which pulls one value from each provider and passes both to
 * newInstance, the only place the constructor is called. Because newInstance is static, callers
 * that already hold both values can build a presenter without a factory. The static counters phase
 * and sequence are shared across instances, and every write is reduced mod 128.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation;

import Vj.e_2;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import javax.inject.Provider;

public final class ProcessIdPresenter_Factory implements e_2 {
    private static int phase = 1;
    private static int sequence;
    private final Provider<IncodeWelcomeRepository> repoProvider;
    /**
     * Read once per createPresenter call, and nothing is cached here, so two get() calls construct
     * two separate presenters.
     */
    private final Provider<ProcessIdContract.View> viewProvider;

    public ProcessIdPresenter_Factory(Provider<IncodeWelcomeRepository> provider, Provider<ProcessIdContract.View> provider2) {
        this.repoProvider = provider;
        this.viewProvider = provider2;
    }

    public static ProcessIdPresenter_Factory create(Provider<IncodeWelcomeRepository> provider, Provider<ProcessIdContract.View> provider2) {
        ProcessIdPresenter_Factory processIdPresenter_Factory = new ProcessIdPresenter_Factory(provider, provider2);
        // On a first call, with phase still at its initial 1, i is 108, so sequence becomes 108
        // and the even branch returns the factory.
        int i = phase + 107;
        sequence = i % 128;
        if (i % 2 == 0) {
            return processIdPresenter_Factory;
        }
        throw null;
    }

    public static ProcessIdPresenter newInstance(IncodeWelcomeRepository incodeWelcomeRepository, ProcessIdContract.View view) {
        ProcessIdPresenter processIdPresenter = new ProcessIdPresenter(incodeWelcomeRepository, view);
        phase = (sequence + 121) % 128;
        return processIdPresenter;
    }

    @Override
    public final Object get() {
        int i = sequence + 111;
        phase = i % 128;
        ProcessIdPresenter createPresenter;
        if (i % 2 == 0) {
            createPresenter = createPresenter();
            int i2 = 82 / 0;
        } else {
            createPresenter = createPresenter();
        }
        return createPresenter;
    }

    public final ProcessIdPresenter createPresenter() {
        int i = sequence + 5;
        phase = i % 128;
        if (i % 2 == 0) {
            newInstance(this.repoProvider.get(), this.viewProvider.get());
            throw null;
        }
        // Java evaluates the arguments left to right, so the repository is fetched before the
        // view, in the constructor's parameter order.
        return newInstance(this.repoProvider.get(), this.viewProvider.get());
    }
}
