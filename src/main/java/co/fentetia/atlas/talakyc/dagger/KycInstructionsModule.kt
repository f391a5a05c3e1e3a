/*
 * Holds no members, and the header-state flag is supplied by
 * KycInstructionsModule_Companion_ProvideUpdateHeaderStateFactory.
 */
package co.fentetia.atlas.talakyc.dagger

interface KycInstructionsModule {

    companion object
}
