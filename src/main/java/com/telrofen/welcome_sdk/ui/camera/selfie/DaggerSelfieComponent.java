/*
 * Builds a SelfieComponent through a static builder. Callers get a Builder from builder(), give it
 * the repository component and call build() to receive a new SelfieComponentImpl. The setter
 * stores the repository component, and build() reads it, passing it with its class to ls.b_2.j
 * before it creates the implementation.
 */
package com.telrofen.welcome_sdk.ui.camera.selfie;

import com.telrofen.welcome_sdk.commons.components.IncodeWelcomeRepositoryComponent;

import java.util.Objects;

public final class DaggerSelfieComponent {
    private static int selfiePresenterProvider = 1;
    private static int stateCounter = 0;

    public static final class Builder {
        private static int state = 0;
        private static int seed = 1;
        private IncodeWelcomeRepositoryComponent repositoryComponent;

        /**
         * Each call creates a separate SelfieComponentImpl; nothing is cached between builds.
         */
        public final SelfieComponent build() {
            ls.b_2.j(IncodeWelcomeRepositoryComponent.class, this.repositoryComponent);
            SelfieComponent b2 = new SelfieComponentImpl();
            state = (seed + 67) % 128;
            return b2;
        }

        public final Builder incodeWelcomeRepositoryComponent(IncodeWelcomeRepositoryComponent component) {
            int i = seed + 111;
            state = i % 128;
            if (i % 2 != 0) {
                Objects.requireNonNull(component);
                this.repositoryComponent = component;
                int i2 = 2 / 0;
                return this;
            }
            // requireNonNull throws NullPointerException for a null component before the field is
            // written, so this setter never stores null. It returns the same builder for chaining.
            Objects.requireNonNull(component);
            this.repositoryComponent = component;
            return this;
        }

        @Deprecated
        public final Builder selfiePresenterModule(SelfiePresenterModule selfiePresenterModule) {
            seed = (state + 101) % 128;
            // Rejects a null module with NullPointerException and returns this builder so calls
            // can be chained.
            Objects.requireNonNull(selfiePresenterModule);
            int i = seed + 107;
            state = i % 128;
            if (i % 2 != 0) {
                int i2 = 20 / 0;
            }
            return this;
        }
    }

    public static final class SelfieComponentImpl implements SelfieComponent {
        private static int seed = 1;
        private static int selfiePresenterProvider = 0;
        private final SelfieComponentImpl self = this;

        @Override
        public final void inject(SelfieActivity selfieActivity) {
            selfiePresenterProvider = (seed + 93) % 128;
        }
    }

    /**
     * Private, so the only way in is the static builder() method.
     */
    private DaggerSelfieComponent() {
    }

    public static Builder builder() {
        Builder builder = new Builder();
        stateCounter = (selfiePresenterProvider + 25) % 128;
        return builder;
    }
}
