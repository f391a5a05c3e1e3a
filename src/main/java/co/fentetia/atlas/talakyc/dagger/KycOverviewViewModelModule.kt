/*
 * Holds no members, and only KycActivityComponent lists it as a module.
 */
package co.fentetia.atlas.talakyc.dagger

interface KycOverviewViewModelModule {

    companion object
}
