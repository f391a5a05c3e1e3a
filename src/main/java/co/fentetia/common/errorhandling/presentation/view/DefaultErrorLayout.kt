package co.fentetia.common.errorhandling.presentation.view

import co.fentetia.common.errorhandling.databinding.LayoutErrorBinding

internal class DefaultErrorLayout(binding: LayoutErrorBinding) {
    /**
     * Each view is read from the binding on first access of its value only, so the binding stays
     * referenced for this object's lifetime.
     */
    val rootView = lazy { binding.root }
    val errorImage = lazy { binding.errorImageView }
    val errorTitle = lazy { binding.errorTitleView }
    val errorDescription = lazy { binding.errorDescriptionView }
    val refreshButton = lazy { binding.refreshButton }
}
