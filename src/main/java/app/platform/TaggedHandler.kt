/*
 * Implements many callback interfaces in one class whose only per-instance state is the integer
 * kind, which the secondary constructors fix at 20 or 7 and toString reads to pick a label. Many
 * members return fixed defaults, while others do real work: font lookup by weight suffix,
 * language-tag parsing, a WorkSpec SQL update, settings JSON parsing and version comparison. The
 * companion holds substituteType and computeSubstitution, which call each other to walk a type and
 * its arguments depth-first. They read qualifiers through a running index, so each nested type
 * component gets its own slot. The companion also holds helpers for building typefaces and
 * projecting type parameters.
 */
package app.platform

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.util.Log
import android.util.SparseIntArray
import androidx.recyclerview.widget.m_2
import annotations.AnnotationSet
import annotations.FixedAnnotations
import async.Factory
import async.ResultCallback
import attributes.AttributeMapper
import version.ComposeEffectHelper
import app.work.ArrayJoiner
import app.work.IterablesKt
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar
import com.caltenor.ai.mdisdk.SardineEnvironment
import creation.Creator
import descriptors.Classifier
import descriptors.TypeParameter
import enhancement.Enhancements
import enhancement.NotNullType
import enhancement.Qualifiers
import fonts.NamedFamily
import fonts.Renderer
import fonts.Weight
import functional.Consumer2
import functional.Filter2
import helpers.TypeFactory
import helpers.TypefaceStyles
import io.michaelrocks.libphonenumber.android.Phonemetadata.PhoneMetadata
import java.util.ArrayList
import java.util.Locale
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import javatypes.JavaTypeAttrs
import javatypes.RawType
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeFlexibility
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifier
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.TypeComponentPosition
import kotlin.reflect.jvm.internal.impl.types.Variance
import lambdas.Mapper
import lists.ListBuilders
import locale.LocaleHolder
import locales.LocaleResolver
import locales.PlatformLocale
import modules.Processor
import modules.VersionSelection
import modules.VersionSource
import objects.Resolver
import observers.Observer
import org.json.JSONException
import org.json.JSONObject
import projections.Projections
import requests.Request
import app.chat.action.RequestHandler
import resolvers.ReceiverResolver
import results.ValueResult
import session.SessionSettings
import settings.FeatureFlags
import settings.Reporter
import settings.SettingsData
import sqlite.SupportDatabase
import tasks.TimeProvider
import app.phone.MetadataTransform
import types.FlexibleTypeRef
import types.KotlinTypeRef
import types.Projection
import types.ProjectionImpl
import types.SimpleKotlinType
import types.TypeAttrs
import types.TypeCtor
import types.TypeUtilities
import types.UnwrappedTypeRef
import types.UpperBoundEraser
import typeutils.FlexibleBounds
import app.device.ValueProvider
import wrappers.TypeWrapping

/**
 * kind is the only per-instance state. Nothing in this class mutates it after construction, so an
 * instance's toString label is fixed once built.
 */
open class TaggedHandler(@JvmField val kind: Int) : Factory, Resolver, ValueProvider, Creator, RequestHandler, Processor, Renderer, LocaleResolver, MetadataTransform, Observer, Reporter, Consumer2, Filter2 {

    /**
     * Always produces kind 20; the values computed in the body are not stored.
     */
    constructor(environment: SardineEnvironment) : this(20) {
        UUID.randomUUID().toString()
        System.currentTimeMillis()
        environment.name
    }

    /**
     * Always produces kind 7, whatever resolver and iterable are passed.
     */
    constructor(resolver: ReceiverResolver?, samWithReceiverResolvers: Iterable<*>) : this(7) {
        val name = ReceiverResolver.NAME
        ConcurrentHashMap<Any, Any>(3, 1.0f, 2)
    }

    /**
     * Each call allocates a new empty list, so callers never share the returned instance.
     */
    override fun create(): Any {
        return ArrayList<Any>()
    }

    override fun accept(value: Any?) {}

    override fun process(request: Request?, callback: ResultCallback?): Any {
        return ValueResult(Unit)
    }

    open fun getScale(start: Float, end: Float): Float {
        return 1.0f
    }

    open fun isCompact(): Boolean {
        return this is CompactHandler
    }

    /**
     * Only distance is used: the sink gets a straight segment to (distance, 0), and offset and
     * fraction have no effect here.
     */
    open fun applyOffset(distance: Float, offset: Float, fraction: Float, path: PathSink) {
        path.lineTo(distance, 0.0f)
    }

    /**
     * These null-returning getters are open, so subclasses supply real arrays; callers must handle
     * null from this base class.
     */
    open fun getSparseArrays(): Array<SparseIntArray>? {
        return null
    }

    open fun getSparseArraysFor(activity: Activity?): Array<SparseIntArray>? {
        return null
    }

    open fun getSecondarySparseArrays(): Array<SparseIntArray>? {
        return null
    }

    open fun getFallbackSparseArrays(): Array<SparseIntArray>? {
        return null
    }

    open fun onActivityResumed(activity: Activity?) {
    }

    override fun test(value: Any?): Boolean {
        return true
    }

    override fun transform(phoneMetadata: PhoneMetadata): Any {
        return phoneMetadata.d()
    }

    /**
     * Passing a null family makes createTypeface fall back to the system default family with the
     * weight and style applied.
     */
    override fun createFromStyle(fontWeight: Weight, fontStyle: Int): Typeface {
        return createTypeface(null, fontWeight, fontStyle)
    }

    /**
     * The suffix comes from the hundreds digit of the weight. For example, 300 gives 3, which
     * appends "-light", and 950 gives 9, which appends "-black". The 400 and 600 to 799 ranges add
     * nothing, so the plain family name is kept.
     */
    override fun createFamilyTypeface(family: NamedFamily, fontWeight: Weight, fontStyle: Int): Typeface {
        var fontFamilyName: String = family.familyName
        when (fontWeight.value / 100) {
            in 0..1 -> fontFamilyName += "-thin"
            in 2..3 -> fontFamilyName += "-light"
            4 -> null
            5 -> fontFamilyName += "-medium"
            in 6..7 -> null
            in 8..10 -> fontFamilyName += "-black"
        }
        // Stays null unless the suffixed name resolves to a face distinct from both the
        // default-style face and the null-family face; otherwise the plain family name is used
        // below.
        var coreTypeface: Typeface? = null
        // An empty family name with an unsuffixed weight skips the lookup and falls straight
        // through to the fallback.
        if (fontFamilyName.isNotEmpty()) {
            val requestedTypeface = createTypeface(fontFamilyName, fontWeight, fontStyle)
            // Equality with either default means the suffixed family did not resolve to its own
            // face. Accepting it anyway would silently replace the requested family with the
            // system font.
            if (requestedTypeface != Typeface.create(Typeface.DEFAULT, TypefaceStyles.styleFor(fontWeight, fontStyle))
                && requestedTypeface != createTypeface(null, fontWeight, fontStyle)
            ) {
                coreTypeface = requestedTypeface
            }
        }
        return coreTypeface ?: createTypeface(family.familyName, fontWeight, fontStyle)
    }

    /**
     * The holder always contains exactly one entry, the JVM default locale at the time of the
     * call.
     */
    override fun localeList(): LocaleHolder {
        return LocaleHolder(ListBuilders.listOf(PlatformLocale(Locale.getDefault())))
    }

    override fun forLanguageTag(languageTag: String?): Locale {
        val locale = Locale.forLanguageTag(languageTag)
        // A malformed tag still returns the undetermined locale. The error is only logged, so
        // callers get no exception and must check the result themselves.
        if (locale.toLanguageTag() == "und") {
            Log.e(
                "Locale",
                "The language tag $languageTag is not well-formed. Locale is resolved to Undetermined. Note that underscore '_' is not a valid subtags delimiter and must be replaced with '-'."
            )
        }
        return locale
    }

    override fun updateWorkSpecs(db: SupportDatabase) {
        // Rows with a last_enqueue_time of 0 are rewritten to -1, and every other value is left
        // untouched, so running this more than once changes nothing further.
        db.execSQL("UPDATE WorkSpec SET `last_enqueue_time` = -1 WHERE `last_enqueue_time` = 0")
    }

    override fun registerConnector(registrar: com.google.firebase.messaging.w_2?): Any {
        return AnalyticsConnectorRegistrar.zza(registrar)
    }

    @Throws(JSONException::class)
    override fun parseSettings(timeProvider: TimeProvider?, json: JSONObject): SettingsData {
        val settingsVersion: Int = json.optInt("settings_version", 0)
        val cacheDuration: Int = json.optInt("cache_duration", 3600)
        val onDemandUploadRatePerMinute: Double = json.optDouble("on_demand_upload_rate_per_minute", 10.0)
        val onDemandBackoffBase: Double = json.optDouble("on_demand_backoff_base", 1.2)
        val onDemandBackoffStepDuration: Int = json.optInt("on_demand_backoff_step_duration_seconds", 60)
        // Both branches build SessionSettings the same way; without a "session" object, reading
        // the empty JSON yields the default of 8 custom exception events.
        val sessionData: SessionSettings = if (json.has("session")) {
            val sessionJson: JSONObject = json.getJSONObject("session")
            val maxCustomExceptionEvents: Int = sessionJson.optInt("max_custom_exception_events", 8)
            SessionSettings(maxCustomExceptionEvents)
        } else {
            val emptyJson = JSONObject()
            val maxCustomExceptionEvents: Int = emptyJson.optInt("max_custom_exception_events", 8)
            SessionSettings(maxCustomExceptionEvents)
        }
        val featuresJson: JSONObject = json.getJSONObject("features")
        val featuresData: FeatureFlags = FeatureFlags(
            featuresJson.optBoolean("collect_reports", true),
            featuresJson.optBoolean("collect_anrs", false),
            featuresJson.optBoolean("collect_build_ids", false)
        )
        // Without "expires_at", expiry is now plus the cache duration in milliseconds. With the
        // default 3600 seconds, that is now + 3,600,000 ms.
        val expiresAt: Long = if (json.has("expires_at")) json.optLong("expires_at") else System.currentTimeMillis() + (cacheDuration.toLong() * 1000)
        return SettingsData(
            expiresAt, sessionData, featuresData, onDemandUploadRatePerMinute, onDemandBackoffBase, onDemandBackoffStepDuration
        )
    }

    /**
     * The current version is fetched after the cloud version, with the third argument fixed to
     * true.
     */
    override fun compareVersions(context: Context?, versionName: String?, scope: VersionSource): VersionSelection {
        val compatibilityCheckResult = VersionSelection()
        val cloudVersionCode: Int = scope.getCloudVersion(context, versionName)
        compatibilityCheckResult.cloudVersion = cloudVersionCode
        val currentVersionCode: Int = scope.getCurrentVersion(context, versionName, true)
        compatibilityCheckResult.currentVersion = currentVersionCode
        // Selection is 0 only when both codes are 0, -1 when cloud is at least current, and
        // otherwise 1. For example, cloud 5 and current 5 give -1, while cloud 3 and current 4
        // give 1.
        compatibilityCheckResult.selection = if (compatibilityCheckResult.cloudVersion == 0 && currentVersionCode == 0) 0 else if (compatibilityCheckResult.cloudVersion >= compatibilityCheckResult.currentVersion) -1 else 1
        return compatibilityCheckResult
    }

    override fun toString(): String {
        // Only kinds 1 and 26 get fixed labels; every other kind, including the 7, 10 and 20 set
        // here, uses the default Object string.
        return when (kind) {
            1 -> "CompositionErrorContext"
            26 -> "EmptyConsumer"
            else -> super.toString()
        }
    }

    companion object {
        /**
         * Mutable and initially null, so every reader must handle null until something assigns it.
         */
        @JvmField
        var sharedInstance: TaggedHandler? = null
        /**
         * Built once when the companion loads, with kind 10.
         */
        @JvmField
        val defaultInstance = TaggedHandler(10)

        // Rebuilds the type when its classifier, its nullability or any of its arguments changed.
        @JvmStatic
        fun computeSubstitution(
            type: SimpleKotlinType,
            qualifiersAt: Mapper,
            index: Int,
            position: TypeComponentPosition,
            isRaw: Boolean,
            skipRawArguments: Boolean
        ): m_2 {
            val shouldEnhance: Boolean = io.sentry.config.a_2.u0(position)
            // 0: raw arguments are kept as they are
            val argumentMode: Int = if (skipRawArguments && isRaw) 0 else 1
            // With no enhancement for this position and no arguments, nothing can change. The
            // method returns a null type that consumes exactly one qualifier slot.
            if (!shouldEnhance && type.arguments().isEmpty()) {
                return m_2(null, 1, false)
            }
            val classifier: Classifier? = type.typeConstructor().classifier()
            // A type constructor with no classifier also consumes one slot and is left unchanged.
            if (classifier == null) {
                return m_2(null, 1, false)
            }
            // The qualifiers at index belong to this type itself; arguments read from index + 1
            // onward.
            val qualifiers: Qualifiers = qualifiersAt.invoke(index) as Qualifiers
            val enhancedClassifier: Classifier? = Enhancements.enhanceClassifier(classifier, qualifiers, position)
            val enhancedNullability: Boolean? = Enhancements.enhanceNullability(qualifiers, position)
            // When the classifier is replaced, the arguments are matched against the new
            // constructor's parameters rather than the original ones.
            val typeConstructor: TypeCtor = enhancedClassifier?.defaultConstructor() ?: type.typeConstructor()
            // Running slot counter shared across all arguments, so nested arguments consume
            // consecutive qualifier indices depth-first.
            var globalArgIndex: Int = index + 1
            val declaredTypeParameters: Iterable<Projection> = type.arguments()
            val typeParameters: Iterable<TypeParameter> = typeConstructor.parameters
            val argumentIterator: Iterator<Projection> = declaredTypeParameters.iterator()
            val parameterIterator: Iterator<TypeParameter> = typeParameters.iterator()
            // Capacity is the smaller of the two sizes, or 10 when a size is unknown, because the
            // paired walk below stops at the shorter list.
            val result = ArrayList<ProjectionImpl?>(
                minOf(IterablesKt.sizeOrDefault(declaredTypeParameters, 10), IterablesKt.sizeOrDefault(typeParameters, 10))
            )
            while (argumentIterator.hasNext() && parameterIterator.hasNext()) {
                val projection: Projection = argumentIterator.next()
                val parameter: TypeParameter = parameterIterator.next()
                val argumentResult: com.google.android.gms.internal.clearcut.t0
                // In raw mode, each argument contributes a count of 0 and no new type, so raw
                // arguments consume no qualifier slots.
                if (argumentMode == 0) {
                    argumentResult = com.google.android.gms.internal.clearcut.t0(0, null as Any?)
                } else if (!projection.isStarProjection) {
                    argumentResult = substituteType(projection.type.unwrap(), qualifiersAt, globalArgIndex, skipRawArguments)
                } else if ((qualifiersAt.invoke(globalArgIndex) as Qualifiers).nullability() == NullabilityQualifier.FORCE_FLEXIBILITY) {
                    val unwrapped: UnwrappedTypeRef = projection.type.unwrap()
                    argumentResult = com.google.android.gms.internal.clearcut.t0(
                        1,
                        TypeFactory.flexibleType(
                            FlexibleBounds.lowerBoundOf(unwrapped).withNullability(false),
                            FlexibleBounds.upperBoundOf(unwrapped).withNullability(true)
                        )
                    )
                } else {
                    argumentResult = com.google.android.gms.internal.clearcut.t0(1, null as Any?)
                }
                // Advances the counter by argumentResult.d(), so the next sibling argument starts
                // after the slots this argument used.
                globalArgIndex += argumentResult.d()
                // A changed argument type is re-projected with its original kind against the
                // possibly new parameter. An unchanged argument is re-projected only when the
                // classifier changed; null means the original projection is kept.
                val enhancedArgument: ProjectionImpl? = if (argumentResult.e() != null) {
                    Projections.create(argumentResult.e(), projection.projectionKind, parameter)
                } else if (enhancedClassifier != null && !projection.isStarProjection) {
                    Projections.create(projection.type, projection.projectionKind, parameter)
                } else {
                    // A star argument under a replaced classifier becomes a star projection of the
                    // new parameter, since the old one no longer matches.
                    if (enhancedClassifier != null) TypeUtilities.starProjection(parameter) else null
                }
                result.add(enhancedArgument)
            }
            // Covers this type's own slot plus every slot its arguments used. For example, a type
            // with no arguments at index 4 ends at 5, giving 1.
            val numberOfSubstitutions: Int = globalArgIndex - index
            // When neither the classifier, the nullability nor any argument changed, the method
            // returns no type but still reports the slots consumed, so the caller's index stays
            // aligned.
            if (enhancedClassifier == null && enhancedNullability == null) {
                var anyNotNull = false
                for (element in result) {
                    if (element != null) {
                        anyNotNull = true
                        break
                    }
                }
                if (!anyNotNull) {
                    return m_2(null, numberOfSubstitutions, false)
                }
            }
            val annotations: AnnotationSet? = type.getAnnotations()
            val containedNonForwardingAnnotation: FixedAnnotations = Enhancements.mutabilityAnnotations()
            // Mutability annotations are added only when the classifier changed, and nullability
            // annotations only when nullability changed.
            val dynamicAnnotation: FixedAnnotations? = if (enhancedClassifier == null) null else containedNonForwardingAnnotation
            val shouldBeFlexible: FixedAnnotations = Enhancements.nullabilityAnnotations()
            val mutableAnnotations: TypeAttrs = AttributeMapper.toAttributes(
                Enhancements.compositeAnnotations(
                    ArrayJoiner.filterNotNull(
                        arrayOf<AnnotationSet?>(annotations, dynamicAnnotation, if (enhancedNullability != null) shouldBeFlexible else null)
                    )
                )
            )
            val firstProjectionList: Iterable<Projection> = type.arguments()
            val others: Iterator<ProjectionImpl?> = result.iterator()
            val second: Iterator<Projection> = firstProjectionList.iterator()
            val resultList =
                ArrayList<Projection>(minOf(IterablesKt.sizeOrDefault(result, 10), IterablesKt.sizeOrDefault(firstProjectionList, 10)))
            // Zips the enhanced results with the original arguments, keeping the original wherever
            // no enhancement was produced.
            while (others.hasNext() && second.hasNext()) {
                val enhanced = others.next()
                val item = second.next()
                resultList.add(enhanced ?: item)
            }
            // When nullability is unchanged, the original marked nullability is kept.
            val substitutedType: SimpleKotlinType = TypeFactory.simpleType(
                resultList, mutableAnnotations, typeConstructor, enhancedNullability ?: type.isMarkedNullable()
            )
            return m_2(
                if (!qualifiers.makesNotNull()) substitutedType else NotNullType(substitutedType),
                numberOfSubstitutions,
                enhancedNullability != null && qualifiers.appliesNullability()
            )
        }

        @JvmStatic
        fun createTypeface(style: String?, weight: Weight, fontStyle: Int): Typeface {
            // Only style 0, the default weight and no family name at once yield the shared DEFAULT
            // face; any other combination derives an Android style integer.
            val resolvedWeight = if (fontStyle == 0 && weight == Weight.Default && (style == null || style.isEmpty())) {
                Typeface.DEFAULT
            } else {
                val androidTypeface: Int = TypefaceStyles.styleFor(weight, fontStyle)
                if (!style.isNullOrEmpty()) Typeface.create(style, androidTypeface) else Typeface.defaultFromStyle(
                    androidTypeface
                )
            }
            return resolvedWeight
        }

        @JvmStatic
        fun projectType(
            parameter: TypeParameter,
            typeAttr: JavaTypeAttrs,
            typeParameterUpperBoundEraser: UpperBoundEraser,
            erasedUpperBound: KotlinTypeRef
        ): Projection {
            // Non-raw attributes are forced to INFLEXIBLE before the flexibility check, so only
            // raw attributes can reach the other branches with their own flexibility.
            val attributes: JavaTypeAttrs = if (!typeAttr.isRaw()) typeAttr.withFlexibility(JavaTypeFlexibility.INFLEXIBLE) else typeAttr
            return when (attributes.flexibility().ordinal) {
                // Ordinals 0 and 1 share one path; any ordinal other than 0, 1 or 2 throws.
                0, 1 -> {
                    if (!parameter.variance().b) {
                        ProjectionImpl(
                            Variance.INVARIANT,
                            kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a_2.e(parameter).n()
                        )
                    } else {
                        // When the erased bound's constructor declares parameters, an out
                        // projection of the bound is used; otherwise the parameter becomes an
                        // erased star projection.
                        val bounds: Collection<TypeParameter> = erasedUpperBound.typeConstructor().parameters
                        if (!bounds.isEmpty()) {
                            ProjectionImpl(Variance.OUT_VARIANCE, erasedUpperBound)
                        } else {
                            TypeUtilities.erasedStarProjection(parameter, attributes)
                        }
                    }
                }
                2 -> {
                    // Ordinal 2 always projects the erased bound invariantly, without checking the
                    // parameter's variance.
                    ProjectionImpl(Variance.INVARIANT, erasedUpperBound)
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }

        @JvmStatic
        fun substituteType(
            type: UnwrappedTypeRef,
            qualifiersAt: Mapper,
            index: Int,
            skipRawArguments: Boolean
        ): com.google.android.gms.internal.clearcut.t0 {
            // An unenhanceable type consumes one slot and yields no new type, matching the early
            // exits in computeSubstitution.
            if (ComposeEffectHelper.isUnenhanceable(type)) {
                return com.google.android.gms.internal.clearcut.t0(1, null as Any?)
            }
            if (type is FlexibleTypeRef) {
                val isRawType: Boolean = type is RawType
                val flexibleType: FlexibleTypeRef = type
                // Both bounds start at the same index, because a flexible type occupies one set of
                // qualifier slots rather than one per bound.
                val substitutedLowerType: m_2 = computeSubstitution(
                    flexibleType.lowerBound(), qualifiersAt, index, TypeComponentPosition.FLEXIBLE_LOWER, isRawType, skipRawArguments
                )
                val substitutedUpperType: m_2 = computeSubstitution(
                    flexibleType.upperBound(), qualifiersAt, index, TypeComponentPosition.FLEXIBLE_UPPER, isRawType, skipRawArguments
                )
                val newType: UnwrappedTypeRef? = if (substitutedLowerType.d() != null || substitutedUpperType.d() != null) {
                    // When neither bound result sets its flag, the method builds a new flexible
                    // type from the bounds, keeping the raw form for raw types and reusing the
                    // original bound on the side that did not change.
                    if (!substitutedLowerType.b() && !substitutedUpperType.b()) {
                        val newLowerType: SimpleKotlinType = substitutedLowerType.d() ?: flexibleType.lowerBound()
                        val newUpperType: SimpleKotlinType = substitutedUpperType.d() ?: flexibleType.upperBound()
                        if (isRawType) {
                            RawType(newLowerType, newUpperType)
                        } else {
                            TypeFactory.flexibleType(newLowerType, newUpperType)
                        }
                    } else {
                        // Otherwise, the upper result drives the enhancement: it is paired with
                        // the lower result, or with itself, into a flexible type, or the lower
                        // result is used alone. The enhancement is then wrapped around the
                        // original type.
                        val newUpperType: SimpleKotlinType? = substitutedUpperType.d()
                        val enhancement: UnwrappedTypeRef = if (newUpperType != null) {
                            TypeFactory.flexibleType(substitutedLowerType.d() ?: newUpperType, newUpperType)
                        } else {
                            substitutedLowerType.d()!!
                        }
                        TypeWrapping.wrap(type, enhancement)
                    }
                } else {
                    null
                }
                // Only the lower bound's count is returned, relying on both bounds consuming the
                // same slots from the same index.
                val substitutionCount: Int = substitutedLowerType.c()
                return com.google.android.gms.internal.clearcut.t0(substitutionCount, newType)
            }
            // The only other accepted input is a simple type; any other unwrapped type throws.
            if (type !is SimpleKotlinType) {
                throw NoWhenBranchMatchedException()
            }
            val substitutionResult = computeSubstitution(
                type, qualifiersAt, index, TypeComponentPosition.INFLEXIBLE, false, skipRawArguments
            )
            // A set flag wraps the substituted type around the original; otherwise the substituted
            // type, possibly null, is returned directly.
            val newType: UnwrappedTypeRef? = if (substitutionResult.b()) {
                TypeWrapping.wrap(type, substitutionResult.d())
            } else {
                substitutionResult.d()
            }
            return com.google.android.gms.internal.clearcut.t0(substitutionResult.c(), newType)
        }
    }
}
