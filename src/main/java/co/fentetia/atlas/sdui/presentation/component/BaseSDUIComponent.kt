package co.fentetia.atlas.sdui.presentation.component

/**
 * Only a common type, so that ComponentFactory can map component types to providers.
 */
interface BaseSDUIComponent
