/*
 * Empty Dagger module listed in NetworkErrorMessageComponent's modules.
 */
package co.fentetia.atlas.android.core.dagger

import dagger.Module

@Module()
interface NetworkErrorMessageActivityModule
