/*
 * An empty Dagger module listed by the subcomponent; it adds no bindings.
 */
package co.fentetia.atlas.lps.presentation.upgraderequired

import dagger.Module

@Module
interface LpsUpgradeRequiredModule
