/*
 * Declares the memberless type that InterruptionRepositoryImpl is bound to in AppScope.
 */
package co.fentetia.atlas.interruption.data.repository

interface InterruptionRepository
