/*
 * Provides a WorkManager Configuration through Dagger. get takes a worker factory from the
 * TalaWorkerFactory_Factory provider and builds a Configuration whose only customized setting is
 * that worker factory.
 */
package co.fentetia.common.mvvm.di

import androidx.work.Configuration
import androidx.work.WorkerFactory
import co.fentetia.common.core.worker.TalaWorkerFactory_Factory
import dagger.internal.Factory

/**
 * Provides [Configuration] for [WorkManager] with custom [WorkerFactory].
 */

class WorkManagerConfigModule_ProvideWorkManagerConfigurationFactory(

    private val workersProvider: TalaWorkerFactory_Factory
) : Factory<Configuration> {
    override fun get(): Configuration {
        // Builds a new Configuration on every call; nothing is cached.
        return provideWorkManagerConfiguration(workersProvider.get())
    }

    companion object {
        @JvmStatic
        fun provideWorkManagerConfiguration(workerFactory: WorkerFactory): Configuration {
            return Configuration.Builder()
                    .setWorkerFactory(workerFactory)
                    .build()
        }
    }
}
