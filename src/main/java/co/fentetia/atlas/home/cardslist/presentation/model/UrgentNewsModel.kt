/*
 * Wraps one UrgentNews item so it can appear in the home cards list.
 */
package co.fentetia.atlas.home.cardslist.presentation.model

import co.fentetia.news.domain.UrgentNews

data class UrgentNewsModel(val urgentNew: UrgentNews) : HomeCardModel
