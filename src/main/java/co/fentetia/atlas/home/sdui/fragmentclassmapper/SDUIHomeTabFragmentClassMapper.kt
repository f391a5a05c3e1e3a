package co.fentetia.atlas.home.sdui.fragmentclassmapper

import co.fentetia.atlas.home.tabsnavigation.presentation.navigation.TabToFragmentClassMapper
import javax.inject.Inject

/**
 * Mapper that directs to the SDUI home tab screen.
 */
internal class SDUIHomeTabFragmentClassMapper @Inject constructor() : TabToFragmentClassMapper {}
