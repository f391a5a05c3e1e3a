/*
 * Dagger factory that builds TaskListUseCaseImpl from its repository provider.
 */
package co.fentetia.engagement.engine.domain.usecases

import co.fentetia.engagement.engine.domain.EngagementEngineRepository
import dagger.internal.Factory
import dagger.internal.Provider

class TaskListUseCaseImpl_Factory(@JvmField val provider: Provider<EngagementEngineRepository>) : Factory<TaskListUseCaseImpl> {
    public override fun get(): TaskListUseCaseImpl {
        // Every get() calls the provider and returns a new instance.
        return TaskListUseCaseImpl(provider.get())
    }

    companion object
}
