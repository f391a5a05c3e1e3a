package co.fentetia.atlas.home.learntab.community.presentation

/**
 * Invoked as a plain function to obtain the community screen's presenter.
 */
internal class CommunityFragmentPresenterProvider(
    private val fragment: CommunityFragment
) : () -> CommunityContract.Presenter {

    override fun invoke(): CommunityContract.Presenter {
        // No presenter is available for the fragment.
        throw NullPointerException()
    }
}
