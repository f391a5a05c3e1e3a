/*
 * Interface with no members, bound to ReviewUiStateMapperImpl in activity scope.
 */
package co.fentetia.atlas.survey.review.presentation

interface ReviewUiStateMapper
