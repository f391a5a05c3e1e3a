/*
 * Empty contract that the approved-card v2 mapper implementation is bound to.
 */
package co.fentetia.atlas.lps.cards.approved.v2.mapper

interface LpsApprovedV2UiModelMapper {
}
