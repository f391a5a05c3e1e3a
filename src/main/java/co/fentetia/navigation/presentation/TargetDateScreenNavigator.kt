package co.fentetia.navigation.presentation

/**
 * F is unconstrained, so implementations may choose any type, including nullable ones.
 */
interface TargetDateScreenNavigator<F>{

    /** Opens the target date screen for [model]. */
    fun navigate(model: F)
}
