/*
 * Sealed type with two cases, so a when over it needs only FixedUrl and DynamicUrl branches.
 */
package co.fentetia.atlas.home.learntab.presentation.config

sealed interface LearnImageUrlType {
    data object FixedUrl : LearnImageUrlType
    data object DynamicUrl : LearnImageUrlType
}
