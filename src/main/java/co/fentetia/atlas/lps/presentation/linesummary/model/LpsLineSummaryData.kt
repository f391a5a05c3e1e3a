/*
 * Bundles an LpsAccount with its ProjectedFee into one immutable value for the line summary
 * presentation layer.
 */
package co.fentetia.atlas.lps.presentation.linesummary.model

import co.fentetia.atlas.lps.core.domain.model.LpsAccount
import co.fentetia.atlas.lps.core.domain.model.ProjectedFee

data class LpsLineSummaryData(
    val lpsAccount: LpsAccount,
    val projectedFee: ProjectedFee,
)
