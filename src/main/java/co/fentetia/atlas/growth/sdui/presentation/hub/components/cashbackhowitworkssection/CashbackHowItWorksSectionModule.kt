/*
 * Empty marker listed among the subcomponent's modules; it contributes no bindings of its own.
 */
package co.fentetia.atlas.growth.sdui.presentation.hub.components.cashbackhowitworkssection

interface CashbackHowItWorksSectionModule
