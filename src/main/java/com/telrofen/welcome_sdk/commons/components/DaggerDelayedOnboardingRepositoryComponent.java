/*
 * Builds a component that hands out the local onboarding repositories (selfie scan, ID scan,
 * process ID, document scan, face match and the general delayed-onboarding repository). A caller
 * gets a Builder from builder(), must supply a BaseComponent, may supply a
 * DelayedOnboardingRepositoryModule, and calls build(). The component then wires javax.inject
 * providers in which every module factory draws the database from one shared provider backed by
 * the BaseComponent. Each getter reads its wrapped provider, except the face-match getter, which
 * builds a new repository straight from the base component on every call. Each class keeps static
 * int counters that all instances update modulo 128.
 */
package com.telrofen.welcome_sdk.commons.components;

import di.AppIsReadyViewModel;
import di.BaseViewModel2;

import android.app.Application;

import com.telrofen.welcome_sdk.commons.modules.DelayedOnboardingRepositoryModule;
import com.telrofen.welcome_sdk.commons.modules.DelayedOnboardingRepositoryModule_ProvidesDelayedOnboardingRepositoryFactory;
import com.telrofen.welcome_sdk.commons.modules.DelayedOnboardingRepositoryModule_ProvidesDocumentScanModuleRepositoryFactory;
import com.telrofen.welcome_sdk.commons.modules.DelayedOnboardingRepositoryModule_ProvidesIdScanModuleRepositoryFactory;
import com.telrofen.welcome_sdk.commons.modules.DelayedOnboardingRepositoryModule_ProvidesProcessIdModuleRepositoryFactory;
import com.telrofen.welcome_sdk.commons.modules.DelayedOnboardingRepositoryModule_ProvidesSelfieScanModuleRepositoryFactory;
import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase;
import com.telrofen.welcome_sdk.data.local.repository.DelayedOnboardingRepository;
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.document_scan.DocumentScanModuleRepository;
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.face_match.FaceMatchModuleRepository;
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.id_scan.IdScanModuleRepository;
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.process_id.ProcessIdModuleRepository;
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.selfie_scan.SelfieScanModuleRepository;

import javax.inject.Provider;

/**
 * Entry point only: the private constructor below keeps it from being instantiated, so callers go
 * through the static builder().
 */
public final class DaggerDelayedOnboardingRepositoryComponent {
    /**
     * Both counters are static and private; currentIndex is only ever read, and lastIndex is only
     * ever written.
     */
    private static int lastIndex;
    private static int currentIndex = 1;

    private DaggerDelayedOnboardingRepositoryComponent() {
    }

    /**
     * Returns a new, empty Builder on each call, so nothing is shared between components built
     * from separate builders.
     */
    public static Builder builder() {
        Builder builder = new Builder();
        // Because currentIndex stays at 1, i is 1 + 119 = 120 and lastIndex becomes 120 % 128 =
        // 120 on every call.
        int i = currentIndex + 119;
        lastIndex = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return builder;
    }

    /**
     * Holds one provider per repository type, all created once in the constructor; stateCounter
     * and lastState are static, so every instance and every getter reads and writes the same pair.
     */
    static final class DelayedOnboardingRepositoryComponentImpl implements DelayedOnboardingRepositoryComponent {
        private static int stateCounter = 1;
        private static int lastState;
        /**
         * These provider fields are set only in initProviders, so any getter relies on the
         * constructor having finished.
         */
        private Provider<DelayedOnboardingRepository> repositoryProvider;
        private Provider<Application> applicationProvider;
        private Provider<DelayedOnboardingDatabase> databaseProvider;
        private Provider<SelfieScanModuleRepository> selfieScanRepositoryProvider;
        private Provider<DocumentScanModuleRepository> documentScanRepositoryProvider;
        private Provider<IdScanModuleRepository> idScanRepositoryProvider;
        private Provider<ProcessIdModuleRepository> processIdRepositoryProvider;
        private final DelayedOnboardingRepositoryComponentImpl self = this;
        /**
         * Kept after construction because getFaceMatchModuleRepository reads the database from the
         * base component at call time, not through a provider.
         */
        private final BaseComponent baseComponent;

        /**
         * Stores the component first and then wires providers; initProviders works from its
         * parameters, not from this field.
         */
        DelayedOnboardingRepositoryComponentImpl(DelayedOnboardingRepositoryModule module, BaseComponent component) {
            baseComponent = component;
            initProviders(module, component);
        }

        /**
         * The database and application providers are assigned first because each factory's create
         * call receives the current field value, and a field read before assignment would pass
         * null. Only the general repository factory also takes the application provider; the four
         * module factories take just the database provider, and each factory is stored as the
         * AppIsReadyViewModel.memoize wrapper rather than the raw factory.
         */
        private void initProviders(DelayedOnboardingRepositoryModule module, BaseComponent component) {
            // Initialize the database provider
            databaseProvider = new GetDelayedOnboardingDatabaseProvider(component);

            // Initialize the application provider
            applicationProvider = new GetApplicationProvider(component);

            // Initialize the Delayed Onboarding Repository provider
            repositoryProvider = AppIsReadyViewModel.memoize(
                    DelayedOnboardingRepositoryModule_ProvidesDelayedOnboardingRepositoryFactory.create(module, databaseProvider, applicationProvider));

            // Initialize the Selfie Scan Module Repository provider
            selfieScanRepositoryProvider = AppIsReadyViewModel.memoize(
                    DelayedOnboardingRepositoryModule_ProvidesSelfieScanModuleRepositoryFactory.create(module, databaseProvider));

            // Initialize the ID Scan Module Repository provider
            idScanRepositoryProvider = AppIsReadyViewModel.memoize(
                    DelayedOnboardingRepositoryModule_ProvidesIdScanModuleRepositoryFactory.create(module, databaseProvider));

            // Initialize the Process ID Module Repository provider
            processIdRepositoryProvider = AppIsReadyViewModel.memoize(
                    DelayedOnboardingRepositoryModule_ProvidesProcessIdModuleRepositoryFactory.create(module, databaseProvider));

            // Initialize the Document Scan Module Repository provider
            documentScanRepositoryProvider = AppIsReadyViewModel.memoize(
                    DelayedOnboardingRepositoryModule_ProvidesDocumentScanModuleRepositoryFactory.create(module, databaseProvider));

            // With stateCounter at its initial 1, n is 78 and lastState becomes 78.
            int n = stateCounter + 77;
            lastState = n % 128;
            if (n % 2 != 0) {
                throw null;
            }
        }


        /**
         * Both arms of the ternary call repositoryProvider.get(), so the returned repository does
         * not depend on n. Right after construction lastState is 78, giving n = 175 and
         * stateCounter = 47.
         */
        @Override
        public final DelayedOnboardingRepository getDelayedOnboardingRepository() {
            int n = lastState + 97;
            stateCounter = n % 128;
            DelayedOnboardingRepository delayedOnboardingRepository = (n % 2 == 0) ? repositoryProvider.get() : repositoryProvider.get();

            if (n % 2 == 0) {
                int n2 = 29 / 0;
            }

            return delayedOnboardingRepository;
        }


        /**
         * Reads the document scan provider; with lastState at 78, n is 187 and stateCounter
         * becomes 59.
         */
        @Override
        public final DocumentScanModuleRepository getDocumentScanModuleRepository() {
            int n = lastState + 109;
            stateCounter = n % 128;
            if (n % 2 == 0) {
                DocumentScanModuleRepository documentScanModuleRepository = documentScanRepositoryProvider.get();
                throw null;
            }

            // Retrieve and return the document scan module repository.
            return documentScanRepositoryProvider.get();
        }


        /**
         * Unlike the other getters, this one uses no provider: it creates a new
         * FaceMatchModuleRepository each time from the base component's database, passed through
         * checkNotNullFromComponent, so two calls return two distinct objects.
         */
        @Override
        public final FaceMatchModuleRepository getFaceMatchModuleRepository() {
            FaceMatchModuleRepository faceMatchModuleRepository = new FaceMatchModuleRepository(
                    BaseViewModel2.checkNotNullFromComponent(baseComponent.getDelayedOnboardingDatabase()));
            int n = stateCounter;
            lastState = (n + 57) % 128;
            return faceMatchModuleRepository;
        }

        /**
         * The fetch sits between two counter updates, and the second one reads the lastState just
         * written. From stateCounter 1: n = 126, lastState = 126, n2 = 217, stateCounter = 89.
         */
        @Override
        public final IdScanModuleRepository getIdScanModuleRepository() {
            int n = stateCounter + 125;
            lastState = n % 128;

            // Retrieve and return the ID Scan Module Repository.
            IdScanModuleRepository idScanModuleRepository = idScanRepositoryProvider.get();

            int n2 = lastState + 91;
            stateCounter = n2 % 128;
            if (n2 % 2 == 0) {
                throw null;
            }

            return idScanModuleRepository;
        }


        /**
         * Same pattern as the ID scan getter without a branch. From stateCounter 1: n = 80,
         * lastState = 80, n3 = 135, stateCounter = 7.
         */
        @Override
        public final ProcessIdModuleRepository getProcessIdModuleRepository() {
            int n = stateCounter + 79;
            lastState = n % 128;

            // Retrieve the Process ID Module Repository.
            ProcessIdModuleRepository processIdModuleRepository = processIdRepositoryProvider.get();

            int n3 = lastState + 55;
            stateCounter = n3 % 128;

            return processIdModuleRepository;
        }


        /**
         * Wraps this in a one-element array and routes through the static dispatch, which hands it
         * to getSelfieScanRepository.
         */
        @Override
        public final SelfieScanModuleRepository getSelfieScanModuleRepository() {
            return (SelfieScanModuleRepository) dispatch(new Object[]{this}, -1618178868, 1618178868,
                    System.identityHashCode(this));
        }

        /**
         * Static, so it reaches the provider through the instance in args[0]. A null or empty
         * array fails at the index, and a first element of another type fails at the cast.
         */
        private static Object getSelfieScanRepository(Object[] args) {
            DelayedOnboardingRepositoryComponentImpl delayedOnboardingRepositoryComponentImpl =
                    (DelayedOnboardingRepositoryComponentImpl) args[0];
            // From stateCounter 1 this sets lastState to 84; n below is then 107 and stateCounter
            // becomes 107.
            lastState = (stateCounter + 83) % 128;
            SelfieScanModuleRepository selfieScanModuleRepository =
                    delayedOnboardingRepositoryComponentImpl.selfieScanRepositoryProvider.get();
            int n = lastState + 23;
            stateCounter = n % 128;
            if (n % 2 == 0) {
                throw null;
            }
            return selfieScanModuleRepository;
        }


        // Routes to the selfie scan repository lookup; the int arguments are not used.
        public static Object dispatch(Object[] args, int selector, int complement, int identityHash) {

            return getSelfieScanRepository(args);
        }


        // Providers
        static final class GetDelayedOnboardingDatabaseProvider implements Provider<DelayedOnboardingDatabase> {
            /**
             * The base component this provider reads from on each get(); the provider keeps no
             * copy of the database itself.
             */
            private final BaseComponent component;
            /**
             * Static counters, shared by every instance of this provider.
             */
            private static int databaseIndex;
            private static int databaseState = 1;

            GetDelayedOnboardingDatabaseProvider(BaseComponent component) {
                this.component = component;
            }

            /**
             * Delegates to getDatabase, so each call asks the base component for the database
             * again.
             */
            @Override
            public final DelayedOnboardingDatabase get() {
                int i = databaseIndex + 11;
                databaseState = i % 128;
                if (i % 2 == 0) {
                    getDatabase();
                    throw null;
                }
                return getDatabase();
            }


            private DelayedOnboardingDatabase getDatabase() {
                int i = databaseState + 93;
                databaseIndex = i % 128;
                if ((i % 2 != 0)){
                    DelayedOnboardingDatabase delayedOnboardingDatabase =
                            BaseViewModel2.checkNotNullFromComponent(component.getDelayedOnboardingDatabase());
                    throw null;
                }
                DelayedOnboardingDatabase delayedOnboardingDatabase =
                        BaseViewModel2.checkNotNullFromComponent(component.getDelayedOnboardingDatabase());
                databaseIndex = (databaseState + 47) % 128;
                return delayedOnboardingDatabase;
            }
        }

        /**
         * Same shape as the database provider, but it returns the base component's Application,
         * passed through checkNotNullFromComponent on each call.
         */
        static final class GetApplicationProvider implements Provider<Application> {
            private static int providerIndex = 1;
            private static int providerState;
            private final BaseComponent component;

            GetApplicationProvider(BaseComponent component) {
                this.component = component;
            }

            @Override
            public final Application get() {
                // providerState is never assigned in this class and stays 0, so i is 81,
                // getApplication computes 85, and providerIndex ends at 65 after i2.
                int i = providerState + 81;
                providerIndex = i % 128;

                Application application = getApplication();

                int i2 = providerState + 65;
                providerIndex = i2 % 128;

                if (i2 % 2 == 0) {
                    int unusedVar = 51 / 0;
                }

                return application;
            }

            private Application getApplication() {
                int i = providerState + 85;
                providerIndex = i % 128;

                if (i % 2 == 0) {
                    Application application = BaseViewModel2.checkNotNullFromComponent(component.getApplication());
                    throw null;
                }

                return BaseViewModel2.checkNotNullFromComponent(component.getApplication());
            }
        }

    }

    /**
     * Collects the module and base component on instance fields; the counters are static and
     * shared by every Builder.
     */
    public static final class Builder {
        private BaseComponent baseComponent;
        private DelayedOnboardingRepositoryModule repositoryModule;
        private static int builderState = 1;
        private static int builderIndex;

        Builder() {
        }

        /**
         * Optional: if this is never called, build() installs a default module. The argument
         * passes through BaseViewModel2.checkNotNull before it is stored, and the same Builder is
         * returned for chaining.
         */
        public final Builder repositoryModule(DelayedOnboardingRepositoryModule repositoryModule) {
            int i = builderIndex + 51;
            builderState = i % 128;

            if (i % 2 == 0) {
                this.repositoryModule = BaseViewModel2.checkNotNull(repositoryModule);
                throw null;
            } else {
                this.repositoryModule = BaseViewModel2.checkNotNull(repositoryModule);
            }

            builderIndex = (builderState + 1) % 128;

            return this;
        }


        /**
         * Required: build() checks this field with checkBuilderRequirement before creating the
         * component.
         */
        public final Builder baseComponent(BaseComponent baseComponent) {
            int i = builderIndex + 109;
            builderState = i % 128;
            if (i % 2 == 0) {
                this.baseComponent = BaseViewModel2.checkNotNull(baseComponent);
                throw null;
            } else {
                this.baseComponent = BaseViewModel2.checkNotNull(baseComponent);
            }
            builderIndex = (builderState + 57) % 128;
            return this;
        }


        public final DelayedOnboardingRepositoryComponent build() {
            DelayedOnboardingRepositoryModule delayedOnboardingRepositoryModule;
            DelayedOnboardingRepositoryComponentImpl delayedOnboardingRepositoryComponentImpl;
            int builderState2 = builderIndex + 83;
            builderState = builderState2 % 128;

            // Check and initialize repositoryModule if it's null
            if (builderState2 % 2 == 0) {
                delayedOnboardingRepositoryModule = repositoryModule;
                int n = 63 / 0;
            } else {
                delayedOnboardingRepositoryModule = repositoryModule;
            }
            // The default module is written to the field, not the local, and the constructor call
            // below reads the field, so a later build() on this Builder reuses that same module.
            if (delayedOnboardingRepositoryModule == null) {
                this.repositoryModule = new DelayedOnboardingRepositoryModule();
            }

            // Assert that baseComponent is set
            BaseViewModel2.checkBuilderRequirement(baseComponent, BaseComponent.class);

            // Create and return the DelayedOnboardingRepositoryComponentImpl
            delayedOnboardingRepositoryComponentImpl = new DelayedOnboardingRepositoryComponentImpl(repositoryModule,
                    baseComponent);
            builderIndex = (builderState + 107) % 128;

            return delayedOnboardingRepositoryComponentImpl;
        }

    }
}
