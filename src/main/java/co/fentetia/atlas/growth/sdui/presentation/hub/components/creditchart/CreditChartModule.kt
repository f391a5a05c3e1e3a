package co.fentetia.atlas.growth.sdui.presentation.hub.components.creditchart

/**
 * Declares no bindings, yet it is listed among CreditChartDaggerComponent's modules.
 */
interface CreditChartModule {}
