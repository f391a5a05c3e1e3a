package co.fentetia.atlas.tiab.cashin.presentation.channel

/**
 * Root of one-shot effects. The effects of the channel list and of the category list (another
 * package, so it cannot be sealed) extend it, and the effects flow emits it.
 */
interface UiEffect
