package co.fentetia.atlas.tiab.cashin.presentation.channel

/**
 * Sealed root of one-shot effects. Effect extends it, and the effects flow emits it.
 */
sealed interface UiEffect
