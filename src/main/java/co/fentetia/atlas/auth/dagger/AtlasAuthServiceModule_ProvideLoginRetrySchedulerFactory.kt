/*
 * Supplies a Scheduler through a Dagger Factory: get() delegates to the static
 * computationScheduler, which returns the RxJava computation scheduler.
 */
package co.fentetia.atlas.auth.dagger

import dagger.internal.Factory
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

class AtlasAuthServiceModule_ProvideLoginRetrySchedulerFactory(
    val module: AtlasAuthServiceModule
) : Factory<Scheduler> {

    override fun get(): Scheduler = computationScheduler(module)

    companion object {
        @JvmStatic
        fun create(module: AtlasAuthServiceModule): AtlasAuthServiceModule_ProvideLoginRetrySchedulerFactory =
            AtlasAuthServiceModule_ProvideLoginRetrySchedulerFactory(module)

        // The module parameter is never read, so every call returns the shared
        // Schedulers.computation() pool.
        @JvmStatic
        fun computationScheduler(module: AtlasAuthServiceModule): Scheduler = Schedulers.computation()
    }
}
