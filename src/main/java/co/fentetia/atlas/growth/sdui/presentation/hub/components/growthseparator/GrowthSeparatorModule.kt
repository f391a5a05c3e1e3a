/*
 * Empty module interface listed among the separator subcomponent's modules.
 */
package co.fentetia.atlas.growth.sdui.presentation.hub.components.growthseparator

interface GrowthSeparatorModule
