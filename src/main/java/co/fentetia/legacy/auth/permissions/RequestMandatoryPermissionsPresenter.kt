/*
 * Presenter for a mandatory-permissions screen. When the view is ready, it records privacy policy
 * consent in the background and shows the required permissions. The first non-empty request goes
 * to the system, later ones show a rationale, and an empty list finishes the view. view is
 * lateinit, so it must be assigned before any method that uses it runs.
 */
package co.fentetia.legacy.auth.permissions

import co.fentetia.common.utilities.logger.Logger
import co.fentetia.atlas.auth.data.datasource.AuthDataSource
import co.fentetia.legacy.markup.TalaMarkupLinksProcessor
import co.fentetia.legacy.utilities.TalaBuildConfig
import co.fentetia.utilities.permissions.PermissionType
import permissionsoverview.PermissionsOverviewProvider
import resources.PermissionStrings
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

internal class RequestMandatoryPermissionsPresenter @Inject constructor(
        private val authDataSource: AuthDataSource,
        private val permissionsOverviewProvider: PermissionsOverviewProvider
): PermissionsPresenter {
    override lateinit var view: PermissionsView

    /**
     * Set after the first request and never reset, so every later non-empty list gets the
     * rationale instead.
     */
    private var permissionsRequested = false

    private var disposables = CompositeDisposable()
    private fun addDisposable(disposable: Disposable): Boolean {
        return disposables.add(disposable)
    }

    private fun showPermissions(permissions: List<PermissionType>) {
        // Example: [A, B] requests both and sets the flag; a later [B] shows the rationale; []
        // finishes the view whatever the flag holds.
        when {
            permissions.isEmpty() -> {
                view.finish()
            }
            permissionsRequested -> view.showRationale(permissions, false)
            else -> {
                view.showPermissionsRequest(permissions)
                permissionsRequested = true
            }
        }
    }

    private fun logConsentError(e: Throwable) {
        Logger.error(this, e, "Failed to save privacy policy document consent")
    }

    private fun savePrivacyPolicyConsent() {
        val disposable = authDataSource.saveDocumentConsent("accept", "PRIVACY")
                .subscribeOn(Schedulers.io())
                .subscribe({
                    // Any result other than 1, including null, is only logged. The callback runs
                    // off the main thread and never touches the view.
                    if (it == null || it != 1) {
                        logConsentError(Throwable("saveDocumentConsent ok response"))
                    }
                }) {
                    logConsentError(it)
                }
        addDisposable(disposable)
    }

    override fun onStart(view: PermissionsView) {
        super.onStart(view)
        view.setTitle(PermissionStrings.TITLE)
        view.setDescription(PermissionStrings.DESCRIPTION)
    }


    fun onViewReady() {
        // Consent is sent on every call, and the permissions are shown without waiting for its
        // result.
        savePrivacyPolicyConsent()

        view.showDeniedPermissions(ConfirmDetailsState.getRequiredPermissions())
    }

    fun requestPermissions() {
        showPermissions(ConfirmDetailsState.getRequiredPermissions())
    }

    fun onCountryChanged(country: TalaBuildConfig.Country) {
        // The link shows only when the overview is required and the country is KE.
        val linkVisible = permissionsOverviewProvider.isRequired &&
                country == TalaBuildConfig.Country.KE
        view.setLinkVisible(linkVisible)
    }

    fun onLinkClicked(linkTarget: String, type: TalaMarkupLinksProcessor.SpanType) {
        view.openPrivacyPolicy()
    }

    fun onPermissionsDenied(deniedPermissions: List<PermissionType>) {
        showPermissions(deniedPermissions)
    }

    fun showDeniedPermissions(deniedPermission: List<PermissionType>) {
        view.showDeniedPermissions(deniedPermission)
    }

    fun showRationale(deniedPermissions: List<PermissionType>) {
        view.showRationale(deniedPermissions, false)
    }
}
