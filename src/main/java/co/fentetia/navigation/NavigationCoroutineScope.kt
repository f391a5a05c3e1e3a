package co.fentetia.navigation

import kotlinx.coroutines.CoroutineScope

/** A [CoroutineScope] for navigation coroutines **/
public interface NavigationCoroutineScope : CoroutineScope
