// The countdown's compose-resources strings, as the resource generator makes them: each names its
// record in the theme's strings file (src/main/assets/composeResources).
@file:OptIn(InternalResourceApi::class)

package resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

object CountdownStrings {
    val countdownFormat: Lazy<StringResource> = lazy { string("countdown_format", 0, 52) }
    val days: Lazy<StringResource> = lazy { string("days", 53, 20) }
    val hours: Lazy<StringResource> = lazy { string("hours", 74, 21) }
    val minutes: Lazy<StringResource> = lazy { string("minutes", 96, 27) }
    val seconds: Lazy<StringResource> = lazy { string("seconds", 124, 27) }

    private fun string(key: String, offset: Long, size: Long) = StringResource(
        "string:$key",
        key,
        setOf(ResourceItem(emptySet(), "composeResources/galbelio.compose_m3_theme.generated.resources/values/strings.commonMain.cvr", offset, size)),
    )
}
