package co.fentetia.atlas.sdui.sections

/**
 * Returns the type of the item as its [KClass] reference, so that items with the
 * same [KClass] reference can reuse each other's compositions.
 *
 * This lambda is used as the content type lambda of
 * [androidx.compose.foundation.lazy.LazyListScope.items]
 */
internal val SectionContentType: (section: Section) -> Any = { section ->
    section::class
}
