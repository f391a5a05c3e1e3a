/*
 * Declares an empty interface that LoansRepositoryAtlasImpl implements and is bound through.
 */
package co.fentetia.atlas.loans.core.loans.domain

interface LoansRepositoryAtlas
