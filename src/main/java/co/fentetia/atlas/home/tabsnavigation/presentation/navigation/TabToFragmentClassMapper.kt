package co.fentetia.atlas.home.tabsnavigation.presentation.navigation

interface TabToFragmentClassMapper
