package co.fentetia.common.errorhandling.presentation.view

import co.fentetia.common.errorhandling.databinding.LayoutErrorBinding

internal class DefaultErrorLayout(binding: LayoutErrorBinding) {
    /**
     * Each view is read from the binding on first access only, so the binding stays referenced for
     * this object's lifetime.
     */
    val root by lazy { binding.root }
    val errorImage by lazy { binding.errorImage }
    val errorTitle by lazy { binding.errorTitle }
    val errorDescription by lazy { binding.errorDescription }
    val refreshButton by lazy { binding.refreshButton }
}
