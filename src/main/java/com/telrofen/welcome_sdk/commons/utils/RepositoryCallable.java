package com.telrofen.welcome_sdk.commons.utils;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import java.util.concurrent.Callable;

/**
 * A {@link Callable} abstractions that runs callable object on repository
 */
public final class RepositoryCallable implements Callable {

    public final int mode;
    public final IncodeWelcomeRepository repository;

    /**
     * A {@link Callable} abstractions that runs callable object on repository
     */
    public RepositoryCallable(IncodeWelcomeRepository repository, int mode) {
        this.mode = mode;
        this.repository = repository;
    }

    @Override
    public final Object call() {
        // Mode 0 runs WelcomeDataLoader.runTask on the repository; every other mode value falls
        // through to runDefaultTask.
        switch (mode) {
            case 0:
                return WelcomeDataLoader.runTask(repository);
            default:
                return IncodeWelcomeRepository.runDefaultTask(repository);
        }
    }

}
