/*
 * Module class with no provider methods, listed among the subcomponent's modules.
 */
package co.fentetia.engagement.engine.di.module

import dagger.Module

@Module
class EngagementEngineNetworkModule
