package co.fentetia.firebase

import co.fentetia.dagger.scopes.AndroidServiceScope
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo

/**
 * Injection component for [TalaFirebaseMessagingService].
 */
@AndroidServiceScope
@ContributesSubcomponent(
    AndroidServiceScope::class,
    parentScope = AppScope::class,
)
/**
 * A child of the AppScope graph. Bindings inside it live for one service under
 * AndroidServiceScope.
 */
public interface FirebaseMessagingServiceComponent {

    /** Inject the given [service] instance. */
    public fun inject(service: TalaFirebaseMessagingService)

    public companion object

    /**
     * Define the parent bindings for this component, which provides the
     * [Factory] for instantiating
     * [FirebaseMessagingServiceComponent] instances.
     */
    @ContributesTo(AppScope::class)
    public interface ParentBindings {
        public fun firebaseMessagingServiceComponent(): Factory
    }

    /**
     * Factory that can return a root
     * [FirebaseMessagingServiceComponent] component.
     */
    @ContributesSubcomponent.Factory
    public interface Factory {
        /**
         * Takes no arguments, so the component gets all its inputs from the parent graph.
         */
        public fun createComponent(): FirebaseMessagingServiceComponent
    }
}
