/*
 * An empty UxCam.CrashlyticsCallback that Anvil binds in the app scope; it adds no behaviour of
 * its own.
 */
package co.fentetia.usersession.data.uxcam

import co.fentetia.dagger.scopes.AppScope

import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

@ContributesBinding(boundType = UxCam.CrashlyticsCallback::class, scope = AppScope::class)
class UxCamCrashlyticsCallback @Inject constructor() : UxCam.CrashlyticsCallback {
}
