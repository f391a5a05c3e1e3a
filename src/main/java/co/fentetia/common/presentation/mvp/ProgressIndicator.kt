package co.fentetia.common.presentation.mvp

/**
 * Something that can show and hide a progress indicator while work runs.
 */
interface ProgressIndicator {

    fun showProgressIndicator()

    fun dismissProgressIndicator()
}

/** The same progress indicator under the name that the screens implement it by. */
typealias KycOverviewView = ProgressIndicator
