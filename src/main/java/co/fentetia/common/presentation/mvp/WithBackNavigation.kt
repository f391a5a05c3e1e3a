package co.fentetia.common.presentation.mvp

/**
 * Screens call onNavigateBack; implementers write navigateBack or onNavigateBack, and each hands
 * on to the other, so an implementer must override one of the two.
 */
interface WithBackNavigation {
    fun navigateBack() { onNavigateBack() }
    fun onNavigateBack() { navigateBack() }
}
