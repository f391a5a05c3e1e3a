/*
 * Reads card-specific data from a main product card, returning null unless the card is the
 * matching subtype; e.g. lpsAccount on a LoanCardModel gives null. JvmName fixes the Java class
 * name.
 */
@file:JvmName("HomeCardModelKt")

package co.fentetia.atlas.home.cardslist.presentation.model

import co.fentetia.atlas.home.presentation.model.AggregatedStatusInfo
import co.fentetia.atlas.lps.core.domain.model.LpsAccount

internal val MainProductCardModel.aggregatedStatusInfo: AggregatedStatusInfo?
    get() = (this as? LoanCardModel)?.aggregatedLoanStatusInfo

internal val MainProductCardModel.lpsAccount: LpsAccount?
    get() = (this as? LpsCardModel)?.data
