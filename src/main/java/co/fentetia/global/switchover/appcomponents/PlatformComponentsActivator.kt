/*
 * Enables the app's components that belong to one platform and disables those of the other. It
 * fetches the app's package info, including disabled components, gathers activities, services,
 * providers and receivers into one list, then picks a state for each component by matching its
 * class name against each platform's package prefix. The create factory takes both the package
 * manager and the package name from the context.
 */
package co.fentetia.global.switchover.appcomponents

import android.content.ComponentName
import android.content.Context
import android.content.pm.ComponentInfo
import android.content.pm.PackageManager
import co.fentetia.platform.Platform
import co.fentetia.platform.opposite

/**
 * this class is intended to enable components of the selected platform and disable components of the
 * opposite platform
 */
class PlatformComponentsActivator(
    private val packageManager: PackageManager,
    private val fetcher: CurrentAppPackageInfoFetcherImpl
) {
    fun enableComponents(platform: Platform) {
        // GET_DISABLED_COMPONENTS is needed so components disabled by an earlier switch are listed
        // and can be enabled again.
        val info = fetcher.packageManager
            .getPackageInfo(
                fetcher.packageName,
                (PackageManager.GET_ACTIVITIES or
                        PackageManager.GET_SERVICES or
                        PackageManager.GET_PROVIDERS or
                        PackageManager.GET_RECEIVERS or
                        PackageManager.GET_DISABLED_COMPONENTS)
            )

        val allComponents =
            ArrayList<ComponentInfo>().apply {
                // Any of these arrays can be null when the app declares none of that kind, hence
                // addAllIfPresent.
                addAllIfPresent(info.activities)
                addAllIfPresent(info.services)
                addAllIfPresent(info.providers)
                addAllIfPresent(info.receivers)
            }
        val myPlatformComponent = when(platform){
            Platform.ATLAS ->"co.fentetia.atlas"
            Platform.LEGACY ->"co.fentetia.legacy"
        }
        val oppoPlatform = when(platform.opposite()){
            Platform.ATLAS ->"co.fentetia.atlas"
            Platform.LEGACY ->"co.fentetia.legacy"
        }
        allComponents.forEach { item: ComponentInfo ->
            val shouldEnable = item.name.contains(myPlatformComponent)
            val shouldDisable = item.name.contains(oppoPlatform)
            // enabling wins when a name matches both platforms; no match leaves the component untouched
            val state = when {
                shouldEnable -> PackageManager.COMPONENT_ENABLED_STATE_ENABLED
                shouldDisable -> PackageManager.COMPONENT_ENABLED_STATE_DISABLED
                else -> null
            }
            state?.let {
                val componentName = ComponentName(item.packageName, item.name)
                // DONT_KILL_APP applies the change without stopping the running process.
                packageManager.setComponentEnabledSetting(componentName, it, PackageManager.DONT_KILL_APP)
            }
        }
    }

    companion object {
        fun create(context: Context): PlatformComponentsActivator {
            return PlatformComponentsActivator(
                packageManager = context.packageManager,
                fetcher =
                CurrentAppPackageInfoFetcherImpl(
                    packageManager = context.packageManager,
                    packageName = context.packageName
                )
            )
        }
    }
}

/**
 * Adds the array's items only when it is non-null; a null array leaves the list unchanged.
 */
fun <T> ArrayList<T>.addAllIfPresent(items: Array<out T>?) {
    if (items != null) {
        this.addAll(items)
    }
}
