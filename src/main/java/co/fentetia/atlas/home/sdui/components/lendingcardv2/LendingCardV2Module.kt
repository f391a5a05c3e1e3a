/*
 * Declares an empty Dagger module, so it adds no bindings to the subcomponent.
 */
package co.fentetia.atlas.home.sdui.components.lendingcardv2

import dagger.Module

@Module
interface LendingCardV2Module
