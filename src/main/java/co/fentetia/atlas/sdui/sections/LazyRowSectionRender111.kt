package co.fentetia.atlas.sdui.sections

/**
 * Returns a stable key for each section shown in the lazy row.
 *
 * This lambda is used as the key lambda of
 * [androidx.compose.foundation.lazy.LazyListScope.items]
 */
internal val SectionID: (section: Section) -> Any = { section ->
    section.sectionId()
}
