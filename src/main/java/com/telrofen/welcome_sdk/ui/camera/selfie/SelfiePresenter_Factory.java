/*
 * Creates SelfiePresenter instances from four providers: the repository, the HybridMLManager, the
 * RecogManager and the view. create stores the providers, and get delegates to getPresenter.
 * getPresenter reads each provider on every call and passes the results to newInstance, which
 * calls the SelfiePresenter constructor.
 */
package com.telrofen.welcome_sdk.ui.camera.selfie;

import com.telrofen.welcome_sdk.commons.RecogManager;
import com.telrofen.welcome_sdk.commons.ml.hybrid.HybridMLManager;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import dagger.internal.Provider;

public final class SelfiePresenter_Factory implements ns.d_2 {
    private static int selfiePresenterProvider = 1;
    private static int stateCounter = 0;

    private final Provider recogManagerProvider;

    private final Provider hybridMLManagerProvider;

    private final Provider repositoryProvider;

    private final Provider viewProvider;

    /**
     * Private, so instances come only from create. The parameters arrive as repository,
     * HybridMLManager, RecogManager and view, though the fields are declared in a different order,
     * so assign by name when editing.
     */
    private SelfiePresenter_Factory(Provider repositoryProvider,
                                    Provider hybridMLManagerProvider,
                                    Provider recogManagerProvider,
                                    Provider viewProvider) {
        this.repositoryProvider = repositoryProvider;
        this.hybridMLManagerProvider = hybridMLManagerProvider;
        this.recogManagerProvider = recogManagerProvider;
        this.viewProvider = viewProvider;
    }

    public static SelfiePresenter_Factory create(Provider repositoryProvider,
                                                 Provider hybridMLManagerProvider,
                                                 Provider recogManagerProvider,
                                                 Provider viewProvider) {
        SelfiePresenter_Factory f = new SelfiePresenter_Factory(repositoryProvider, hybridMLManagerProvider, recogManagerProvider, viewProvider);
        selfiePresenterProvider = (stateCounter + 21) % 128;
        return f;
    }

    /**
     * Static, so a presenter can be built from dependencies that are already resolved, without any
     * providers. They go to the constructor in the same order they arrive.
     */
    public static SelfiePresenter newInstance(IncodeWelcomeRepository repository, HybridMLManager hybridMLManager, RecogManager recogManager, SelfieContract.View view) {
        SelfiePresenter a = new SelfiePresenter(repository, hybridMLManager, recogManager, view);
        stateCounter = (selfiePresenterProvider + 87) % 128;
        return a;
    }

    @Override
    public final Object get() {
        stateCounter = (selfiePresenterProvider + 101) % 128;
        SelfiePresenter presenter = getPresenter();
        stateCounter = (selfiePresenterProvider + 59) % 128;
        return presenter;
    }

    public final SelfiePresenter getPresenter() {
        selfiePresenterProvider = (stateCounter + 117) % 128;
        // Every call asks all four providers and builds a new presenter with new; each provider
        // decides whether its own dependency is shared or fresh. The results are cast, so a
        // provider that returns another type throws ClassCastException.
        SelfiePresenter presenter = newInstance((IncodeWelcomeRepository) this.repositoryProvider.get(), (HybridMLManager) this.hybridMLManagerProvider.get(), (RecogManager) this.recogManagerProvider.get(), (SelfieContract.View) this.viewProvider.get());
        int c = stateCounter + 59;
        selfiePresenterProvider = c % 128;
        if (c % 2 == 0) {
            throw null;
        }
        return presenter;
    }
}
