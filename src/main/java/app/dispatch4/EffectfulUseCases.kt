/*
 * Bundles use cases and effects through UseCaseBundle; enabled is always true.
 */
package app.dispatch4

class EffectfulUseCases(
    useCases: List<Any?>,
    effects: List<Any?>,
) : UseCaseBundle(useCases, effects) {
    val enabled: Boolean = true
}
