/*
 * Defines a watchlist module with no settings and no configuration override.
 */
package com.telrofen.welcome_sdk.modules

import androidx.annotation.Keep

@Keep
class GlobalWatchlist : BaseModule(Modules.WATCHLIST)
