package co.fentetia.atlas.talakyc.presentation.rejected.dagger

/**
 * It declares no bindings and only fills the component's module list.
 */
interface KycRejectedWithoutRetryModule
