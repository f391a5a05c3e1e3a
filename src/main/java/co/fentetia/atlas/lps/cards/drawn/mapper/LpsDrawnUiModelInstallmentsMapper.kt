/*
 * Declares a member-less mapper type that an activity-scoped implementation fulfils.
 */
package co.fentetia.atlas.lps.cards.drawn.mapper

interface LpsDrawnUiModelInstallmentsMapper
