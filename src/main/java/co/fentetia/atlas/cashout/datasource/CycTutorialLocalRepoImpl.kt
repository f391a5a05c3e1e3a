/*
 * Implements CycTutorialRepo with no body, so it overrides nothing.
 */
package co.fentetia.atlas.cashout.datasource

import co.fentetia.cashout.loansending.domain.CycTutorialRepo

class CycTutorialLocalRepoImpl : CycTutorialRepo
