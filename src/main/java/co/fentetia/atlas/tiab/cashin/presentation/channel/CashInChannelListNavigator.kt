/*
 * Merges cash-in navigation and actionable-error navigation into one type for the channel list
 * screen.
 */
package co.fentetia.atlas.tiab.cashin.presentation.channel

import co.fentetia.atlas.tiab.cashin.api.navigation.CashInNavigator
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator

public interface CashInChannelListNavigator : CashInNavigator, ActionableErrorNavigator
