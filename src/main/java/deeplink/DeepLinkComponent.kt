package deeplink

import com.fentetia.deeplinking.CommonDeepLinkActivity

/** Injects one CommonDeepLinkActivity. */
interface DeepLinkComponent {
    fun inject(activity: CommonDeepLinkActivity)
}
