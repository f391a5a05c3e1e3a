/*
 * Binds an activity-scoped implementation of the empty QR instructions navigator interface. The
 * implementation only keeps the FragmentActivity it was injected with and adds no behaviour.
 */
package co.fentetia.atlas.cashout.qrcode.navigation

import androidx.fragment.app.FragmentActivity

import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

@ContributesBinding(ActivityScope::class, boundType = QrCodeInstructionsNavigator::class)
class QrCodeInstructionsNavigatorImpl @Inject constructor(val activity: FragmentActivity) :
    QrCodeInstructionsNavigator
