/*
 * Provides an object cached in the instances map of the HelpCenterViewModel held by the owner,
 * calling the factory only when no entry exists, so the object lives as long as that view model.
 */
package co.fentetia.dagger

import android.app.Application
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

class ComponentLambda(
    private val owner: ViewModelStoreOwner,
    private val factory: (coroutineScope: CoroutineScope, application: Application) -> Any
) :
    () -> Any {
    override operator fun invoke(): Any {
        val realFactory =
            ViewModelProvider(owner)

        val viewModel = realFactory.get(HelpCenterViewModel::class.java)
        val instances = viewModel.instances
        // The key is the factory's runtime class, so factories of the same class share one
        // instance and only the first is ever called.
        val clazz = factory::class.java
        val tag = clazz
        // One instance per type, created on first request and kept by the holder view model
        val instance =
            instances.getOrPut(tag) {
                factory(
                    viewModel.viewModelScope,
                    viewModel.application
                )
            }
        return instance
    }
}
