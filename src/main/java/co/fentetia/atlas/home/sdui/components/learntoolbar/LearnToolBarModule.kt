package co.fentetia.atlas.home.sdui.components.learntoolbar

/**
 * Declares no bindings. It is only listed among the subcomponent's modules.
 */
interface LearnToolBarModule
