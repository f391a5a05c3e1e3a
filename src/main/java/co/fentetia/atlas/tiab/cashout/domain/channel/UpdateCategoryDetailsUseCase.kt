/*
 * Empty contract for the category-details update use case that declares no operations.
 */
package co.fentetia.atlas.tiab.cashout.domain.channel

interface UpdateCategoryDetailsUseCase
