/*
 * Declares an empty interface that RailsRepositoryImpl implements and is bound through.
 */
package co.fentetia.atlas.loans.core.rails.domain

interface RailsRepository
