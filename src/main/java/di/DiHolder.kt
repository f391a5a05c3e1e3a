package di

import androidx.fragment.app.FragmentActivity
import co.fentetia.dagger.findBindings

/** Finds the line-of-credit offer screens' component for a screen, through the app graph. */
object DiHolder {
    fun getComponent(activity: FragmentActivity): LocAcceptanceComponent =
        activity.application.findBindings(LocAcceptanceComponent.Provider::class.java)
            .locAcceptanceComponentFactory().create(activity)
}
