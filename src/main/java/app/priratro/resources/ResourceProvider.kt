package app.priratro.resources

import app.rest.model.AttachmentDtoSerializer
import app.rest.model.BrandDtoSerializer
import co.fentetia.sdui.dto.ActionDTO
import java.util.Date
import logging.Logger
import resources.DrawableResource
import resources.FontResource
import resources.LanguageQualifier
import resources.ResourceItem
import resources.StringResource
import serialization.ArrayListSerializer
import serialization.ContextualSerializer
import serialization.ItemSerializer

/**
 * Every call builds a new resource or serializer for kind. Any kind above 28 yields the
 * ReloadComponent serializer.
 */
class ResourceProvider(@JvmField val kind: Int) : Function0<Any?> {

    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                // Drawable and font entries carry an empty qualifier set, so one file serves every
                // language.
                val set = setOf(ResourceItem(emptySet(), "composeResources/galbelio.compose_m3_theme.generated.resources/drawable/ic_bookmark.xml", -1L, -1L))
                DrawableResource("drawable:ic_bookmark", set)
            }
            1 -> {
                val set = setOf(ResourceItem(emptySet(), "composeResources/galbelio.compose_m3_theme.generated.resources/drawable/ic_contacts.xml", -1L, -1L))
                DrawableResource("drawable:ic_contacts", set)
            }
            2 -> {
                val set = setOf(ResourceItem(emptySet(), "composeResources/galbelio.compose_m3_theme.generated.resources/font/lexend_light.ttf", -1L, -1L))
                FontResource("font:lexend_light", set)
            }
            3 -> {
                val set = setOf(ResourceItem(emptySet(), "composeResources/galbelio.compose_m3_theme.generated.resources/font/lexend_medium.ttf", -1L, -1L))
                FontResource("font:lexend_medium", set)
            }
            4 -> {
                val set = setOf(ResourceItem(emptySet(), "composeResources/galbelio.compose_m3_theme.generated.resources/font/lexend_regular.ttf", -1L, -1L))
                FontResource("font:lexend_regular", set)
            }
            5 -> {
                val set = setOf(ResourceItem(emptySet(), "composeResources/galbelio.compose_m3_theme.generated.resources/font/lexend_semibold.ttf", -1L, -1L))
                FontResource("font:lexend_semibold", set)
            }
            6 -> {
                // Each string key has an es entry, a vi entry and an unqualified entry. The
                // unqualified one serves any other language.
                val spanish = ResourceItem(setOf(LanguageQualifier("es")), "composeResources/galbelio.compose_m3_theme.generated.resources/values-es/strings.commonMain.cvr", 10L, 21L)
                val vietnamese = ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/galbelio.compose_m3_theme.generated.resources/values-vi/strings.commonMain.cvr", 10L, 21L)
                val items = setOf(spanish, vietnamese, ResourceItem(emptySet(), "composeResources/galbelio.compose_m3_theme.generated.resources/values/strings.commonMain.cvr", 10L, 21L))
                StringResource("string:close", "close", items)
            }
            7 -> {
                // Each file carries its own number pair. Here vi uses 32, 69 while es and the
                // default use 32, 65, so edits to one language file must update only that file's
                // pair.
                val spanish = ResourceItem(setOf(LanguageQualifier("es")), "composeResources/galbelio.compose_m3_theme.generated.resources/values-es/strings.commonMain.cvr", 32L, 65L)
                val vietnamese = ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/galbelio.compose_m3_theme.generated.resources/values-vi/strings.commonMain.cvr", 32L, 69L)
                val items = setOf(spanish, vietnamese, ResourceItem(emptySet(), "composeResources/galbelio.compose_m3_theme.generated.resources/values/strings.commonMain.cvr", 32L, 65L))
                StringResource("string:tala_countdown_compact_format", "tala_countdown_compact_format", items)
            }
            8 -> {
                // Within each file, an entry's first number is the previous entry's first plus its
                // second plus one. Default: 32 + 65 + 1 = 98. vi: 32 + 69 + 1 = 102. Resizing one
                // entry shifts every later first number in that same file.
                val spanish = ResourceItem(setOf(LanguageQualifier("es")), "composeResources/galbelio.compose_m3_theme.generated.resources/values-es/strings.commonMain.cvr", 98L, 35L)
                val vietnamese = ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/galbelio.compose_m3_theme.generated.resources/values-vi/strings.commonMain.cvr", 102L, 35L)
                val items = setOf(spanish, vietnamese, ResourceItem(emptySet(), "composeResources/galbelio.compose_m3_theme.generated.resources/values/strings.commonMain.cvr", 98L, 35L))
                StringResource("string:tala_countdown_days", "tala_countdown_days", items)
            }
            9 -> {
                val spanish = ResourceItem(setOf(LanguageQualifier("es")), "composeResources/galbelio.compose_m3_theme.generated.resources/values-es/strings.commonMain.cvr", 134L, 36L)
                val vietnamese = ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/galbelio.compose_m3_theme.generated.resources/values-vi/strings.commonMain.cvr", 138L, 36L)
                val items = setOf(spanish, vietnamese, ResourceItem(emptySet(), "composeResources/galbelio.compose_m3_theme.generated.resources/values/strings.commonMain.cvr", 134L, 36L))
                StringResource("string:tala_countdown_hours", "tala_countdown_hours", items)
            }
            10 -> {
                val spanish = ResourceItem(setOf(LanguageQualifier("es")), "composeResources/galbelio.compose_m3_theme.generated.resources/values-es/strings.commonMain.cvr", 171L, 42L)
                val vietnamese = ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/galbelio.compose_m3_theme.generated.resources/values-vi/strings.commonMain.cvr", 175L, 38L)
                val items = setOf(spanish, vietnamese, ResourceItem(emptySet(), "composeResources/galbelio.compose_m3_theme.generated.resources/values/strings.commonMain.cvr", 171L, 42L))
                StringResource("string:tala_countdown_minutes", "tala_countdown_minutes", items)
            }
            11 -> {
                // The vi entry realigns with the others at 214 because 175 + 38 + 1 = 214.
                val spanish = ResourceItem(setOf(LanguageQualifier("es")), "composeResources/galbelio.compose_m3_theme.generated.resources/values-es/strings.commonMain.cvr", 214L, 42L)
                val vietnamese = ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/galbelio.compose_m3_theme.generated.resources/values-vi/strings.commonMain.cvr", 214L, 38L)
                val items = setOf(spanish, vietnamese, ResourceItem(emptySet(), "composeResources/galbelio.compose_m3_theme.generated.resources/values/strings.commonMain.cvr", 214L, 42L))
                StringResource("string:tala_countdown_seconds", "tala_countdown_seconds", items)
            }
            // Kinds 12, 14, 15 and 16 build identical Date contextual serializers with no fallback
            // and no type arguments. Each call still returns a separate instance.
            12 -> ContextualSerializer(Date::class, null, emptyArray())
            13 -> ArrayListSerializer(ItemSerializer)
            14 -> ContextualSerializer(Date::class, null, emptyArray())
            15 -> ContextualSerializer(Date::class, null, emptyArray())
            16 -> ContextualSerializer(Date::class, null, emptyArray())
            17 -> ArrayListSerializer(AttachmentDtoSerializer)
            18 -> ArrayListSerializer(BrandDtoSerializer)
            19 -> {
                // Kind 19 only logs and returns Unit. It produces no resource.
                Logger.logMessage("RetryErrorRendering", "RetryErrorRendering#onButtonClicked == null")
                Unit
            }
            20 -> ActionDTO.BannerDismiss.buildSerializer()
            21 -> ActionDTO.BiometricSetup.buildSerializer()
            22 -> ActionDTO.LaunchCreditDetailsFlow.createSerializer()
            23 -> ActionDTO.LogLpsCardClickedEvent.LpsCardAnalyticsState.createSerializer()
            24 -> ActionDTO.OpenHowCashbackWorks.createSerializer()
            25 -> ActionDTO.OpenHowWalletWorks.createSerializer()
            26 -> ActionDTO.OpenRecommendedOffers.createSerializer()
            27 -> ActionDTO.OpenRecoveryOffers.createSerializer()
            28 -> ActionDTO.OpenWalletConsent.createSerializer()
            else -> ActionDTO.ReloadComponent.createSerializer()
        }
    }
}
