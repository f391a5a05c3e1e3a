package androidx.compose.ui.platform

/**
 * Compose's [ViewCompositionStrategy] under the renamed name that fragments and card views pass to
 * setViewCompositionStrategy: [a] disposes the composition when the view tree's lifecycle is destroyed.
 */
object s_2 {
    @JvmField
    val a: ViewCompositionStrategy = ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
}
