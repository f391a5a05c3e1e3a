/*
 * Bundles the session info storage and the engine config into one injectable Dependencies class,
 * paired with a SingletonHolder object typed on it.
 */
package co.fentetia.engagement.engine.common

import co.fentetia.session.SessionInfoStorage
import co.fentetia.shared.holder.SingletonHolder

import javax.inject.Inject

internal interface EngagementEngineFeature {

    object DependenciesHolder : SingletonHolder<Dependencies>()

    class Dependencies @Inject constructor(val sessionInfoStorage: SessionInfoStorage,
                                           val engagementEngineConfig: EngagementEngineConfig)

}
