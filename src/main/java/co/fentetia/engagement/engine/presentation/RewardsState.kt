package co.fentetia.engagement.engine.presentation

/**
 * How the engine's main screen lists the rewards: one sliding row (Single) or all of them in a grid (ViewAll).
 */
enum class RewardsState {
    Single,
    ViewAll,
}
