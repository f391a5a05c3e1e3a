/*
 * Empty module listed in LpsSyncRetryComponent's modules; it adds no bindings.
 */
package co.fentetia.atlas.lps.presentation.syncretry

import dagger.Module

@Module
interface LpsSyncRetryModule {
}
