/*
 * Empty Dagger module listed among the subcomponent's modules; it declares no bindings.
 */
package co.fentetia.engagement.engine.di.module

import dagger.Module

@Module
interface EngagementActionableNavigatorModule
