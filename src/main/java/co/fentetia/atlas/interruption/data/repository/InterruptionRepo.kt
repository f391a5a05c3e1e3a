package co.fentetia.atlas.interruption.data.repository

/**
 * Declares no members, so code holding only this type cannot call getInterruptions.
 */
interface InterruptionRepo
