/*
 * Empty interface that the mapper implementation is bound to for injection.
 */
package co.fentetia.atlas.tiab.cashin.presentation.channel

public interface CashInChannelListUiStateMapper
