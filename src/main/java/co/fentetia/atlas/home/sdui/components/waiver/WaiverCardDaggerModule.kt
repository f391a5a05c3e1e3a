/*
 * Declares an empty Dagger module that adds no bindings to the waiver card graph.
 */
package co.fentetia.atlas.home.sdui.components.waiver

import dagger.Module

@Module
interface WaiverCardDaggerModule
