package co.fentetia.atlas.auth.activities

/**
 * The host of the auth screens: it hands its fragments the activity's AuthComponent.
 */
interface AuthComponentOwner {
    fun getAuthComponent(): AuthComponent
}

/**
 * The owner's component, under the property name that the auth fragments read.
 */
val AuthComponentOwner.authComponent: AuthComponent
    get() = getAuthComponent()
