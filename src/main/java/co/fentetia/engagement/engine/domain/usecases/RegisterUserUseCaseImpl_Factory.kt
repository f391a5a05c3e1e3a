/*
 * Builds RegisterUserUseCaseImpl from a datasource factory rather than from a provider of the
 * repository.
 */
package co.fentetia.engagement.engine.domain.usecases

import co.fentetia.engagement.engine.data.EngagementEngineDatasource_Factory
import co.fentetia.engagement.engine.domain.EngagementEngineRepository
import dagger.internal.Factory

class RegisterUserUseCaseImpl_Factory(@JvmField val datasourceFactory: EngagementEngineDatasource_Factory) : Factory<RegisterUserUseCaseImpl> {
    public override fun get(): RegisterUserUseCaseImpl {
        // The cast throws ClassCastException if the object from datasourceFactory.get() does not
        // implement EngagementEngineRepository.
        return RegisterUserUseCaseImpl(datasourceFactory.get() as EngagementEngineRepository)
    }

    companion object
}
