/*
 * Declares a Dagger module with no bindings, installed by the banner subcomponent.
 */
package co.fentetia.atlas.home.sdui.components.recoveryoffersbanner

import dagger.Module

@Module
interface RecoveryOffersBannerModule {

}
