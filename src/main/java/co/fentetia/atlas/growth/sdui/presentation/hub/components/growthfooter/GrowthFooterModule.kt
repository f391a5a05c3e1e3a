package co.fentetia.atlas.growth.sdui.presentation.hub.components.growthfooter

/**
 * Declares no bindings, so listing it in GrowthFooterDaggerComponent adds nothing to the graph.
 */
interface GrowthFooterModule
