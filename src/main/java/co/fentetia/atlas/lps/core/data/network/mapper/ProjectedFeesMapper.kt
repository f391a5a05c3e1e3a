package co.fentetia.atlas.lps.core.data.network.mapper

import javax.inject.Inject

/**
 * Holds a DateStringMapper and the one-draw fixed-interest-rate flag, both supplied by injection.
 */
class ProjectedFeesMapper @Inject constructor(
    val dateStringMapper: DateStringMapper,
    val requiredOneDrawFixedInterestRate: Boolean
)
