package com.fentetia.deeplinking

import deeplink.ContactChannel2
import deeplink.DeepLink
import deeplink.DeepLinkUri
import deeplink.HomeDeepLink
import deeplink.MainDeepLink
import deeplink.Repayment
import deeplink.Savings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The registry's routes: the scheme that each market's route takes, web links, and links that no route takes. */
class DeepLinkRegistryTest {

    /** The deep link of the first route that takes [url], as DeepLinkHandler picks it. */
    @Suppress("UNCHECKED_CAST")
    private fun route(url: String): DeepLink? =
        (DeepLinkRegistry.routes.firstOrNull { it.regex.containsMatchIn(url) }?.targetCreator as ((DeepLinkUri) -> DeepLink)?)
            ?.invoke(DeepLinkUri(url))

    @Test
    fun `links are routed by their market's scheme and path`() {
        assertEquals(HomeDeepLink(DeepLinkUri("tala://home/")), route("tala://home/"))
        assertEquals(Repayment(DeepLinkUri("tala-app-mx://pago")), route("tala-app-mx://pago"))
        assertEquals(Savings(DeepLinkUri("https://tala.co/app/aprenderahorros")), route("https://tala.co/app/aprenderahorros"))
        // The bare web host is the dynamic routing trigger.
        assertEquals(MainDeepLink::class.java, route("https://tala.ph")!!::class.java)
        // The Kenyan market's scheme takes its own routes only.
        assertEquals(ContactChannel2(DeepLinkUri("tala-app-ke://contact")), route("tala-app-ke://contact"))
    }

    @Test
    fun `a query param without a value is read as empty`() {
        assertEquals(mapOf("source" to "push", "welcome" to ""), DeepLinkUri("tala://home/?source=push&welcome").queryParams)
    }

    @Test
    fun `a link with another scheme, path or an unexpected query is taken by no route`() {
        assertNull(route("tala-app-mx://home"))
        assertNull(route("tala://nowhere"))
        assertNull(route("https://tala.co/app/pago?amount=1"))
        assertNull(route("https://example.com/app/pago"))
    }
}
