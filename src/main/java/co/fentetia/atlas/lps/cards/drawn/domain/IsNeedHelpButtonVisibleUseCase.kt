/*
 * Declares a member-less use-case type that an activity-scoped binding fulfils.
 */
package co.fentetia.atlas.lps.cards.drawn.domain

interface IsNeedHelpButtonVisibleUseCase
