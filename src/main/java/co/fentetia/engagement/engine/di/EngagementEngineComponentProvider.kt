package co.fentetia.engagement.engine.di

/**
 * The host of the engine's screens: it holds their component, which the fragment and sheets inject
 * themselves from.
 */
interface EngagementEngineComponentProvider {
    val engagementEngineComponent: Lazy<EngagementEngineComponent>

    fun provideEngagementEngineComponent(): EngagementEngineComponent = engagementEngineComponent.value
}
