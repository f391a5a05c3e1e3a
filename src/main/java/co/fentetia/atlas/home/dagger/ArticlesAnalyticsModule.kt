package co.fentetia.atlas.home.dagger

import dagger.Module

/**
 * Dagger module for the article analytics.
 */
@Module
abstract class ArticlesAnalyticsModule
