/*
 * Implements CycTutorialRepository with no members, built through an injectable no-argument
 * constructor.
 */
package co.fentetia.atlas.cashout.datasource

import co.fentetia.cashout.loansending.domain.CycTutorialRepository

import javax.inject.Inject

class CycTutorialLocalRepositoryImpl @Inject constructor() : CycTutorialRepository {
}
