/*
 * Dagger module listed by the card subcomponent; it declares no bindings.
 */
package co.fentetia.atlas.home.sdui.components.growthcashback

import dagger.Module

@Module
interface GrowthCashbackCardDaggerModule
