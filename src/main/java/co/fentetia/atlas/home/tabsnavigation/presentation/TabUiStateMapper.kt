package co.fentetia.atlas.home.tabsnavigation.presentation

interface TabUiStateMapper {

}
