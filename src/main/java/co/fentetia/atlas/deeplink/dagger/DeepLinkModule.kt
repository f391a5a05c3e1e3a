/*
 * Empty module with no bindings, shared by both deep-link subcomponents.
 */
package co.fentetia.atlas.deeplink.dagger

import dagger.Module

@Module
interface DeepLinkModule
