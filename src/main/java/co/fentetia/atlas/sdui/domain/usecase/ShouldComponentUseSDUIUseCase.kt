/*
 * A marker type with no members; ShouldComponentUseSDUIImpl is bound to it.
 */
package co.fentetia.atlas.sdui.domain.usecase

interface ShouldComponentUseSDUIUseCase
