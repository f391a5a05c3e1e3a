/*
 * Collects static helpers in the companion of an abstract base whose subclasses implement
 * describe. The helpers cover merging camera state callbacks, type parameter substitution, lock
 * screen checks, decoding routes from saved state and reporting missing saved state, blend mode
 * conversion, a Compose store provider, serializer lookup and two-way SizeInfo conversion.
 * isDeviceSecure obtains its KeyguardManager through getKeyguardManager. toPorterDuffMode also
 * serves AvatarComponents.applyBlendMode on devices before API 29; the other helpers stand alone.
 */
package compat

import activitylambdas.ActivityLambda
import activitylocals.LocalHostActivity
import android.app.KeyguardManager
import android.content.Context
import android.graphics.PorterDuff
import android.hardware.camera2.CameraDevice
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.core.graphics.BlendModeCompat
import androidx.lifecycle.b1_2
import app.core3.CompositeStateCallback
import app.core3.NoOpStateCallback
import app.plugin.PluginRegistry
import contentlambdas.StoreContentLambda
import descriptors.ClassDescriptor
import jsonformat.JsonFormat
import lookup.ClassSerializers
import navdecode.SavedStateDecoder
import reflection.KotlinClass
import serialization.ValueSerializer
import serializers.Serializers
import size.SizeInfo
import sizejava.SizeInfoJava
import storelambdas.StoreFactoryLambda
import supplier.Supplier2
import typeutil.TypeUtils
import types.TypeConstructorSubstitution
import types.TypeSubstitution
import viewmodelcompose.StoreOwnerLocal

/**
 * Provides shared, reusable utilities.
 */
abstract class CompatUtils internal constructor() {

    abstract fun describe(): String

    companion object {

        /**
         * Passes its three arguments straight into a new PluginRegistry; nothing is checked or
         * cached here.
         */
        fun createProvider(s: String, createConfiguration: Supplier2<*>, function: Function1<*, *>): PluginRegistry {
            return PluginRegistry(s, createConfiguration, function)
        }

        fun combineStateCallbacks(callbacks: ArrayList<CameraDevice.StateCallback>): CameraDevice.StateCallback {
            // An empty list yields a NoOpStateCallback and a single callback is returned as is,
            // unwrapped. Only two or more callbacks are handed to CompositeStateCallback.
            when {
                callbacks.isEmpty() -> {
                    return NoOpStateCallback()
                }
                callbacks.size == 1 -> {
                    return callbacks.first()
                }
                else -> {
                    return CompositeStateCallback(callbacks)
                }
            }
        }

        fun typeParameterSubstitution(from: ClassDescriptor, to: ClassDescriptor): TypeSubstitution {
            from.declaredTypeParameters.size
            to.declaredTypeParameters.size
            // Parameters are paired by position, and zip stops at the shorter list. For from <A,
            // B> and to <X>, the map holds only A mapped to X's default type, and B stays
            // unmapped.
            val constructors = from.declaredTypeParameters.map { it.typeConstructor }
            val projections = to.declaredTypeParameters.map { TypeUtils.asTypeProjection(it.defaultType) }
            return TypeConstructorSubstitution.fromConstructorMap(constructors.zip(projections).toMap())
        }

        /**
         * Verify a device has a secure lock screen, like a pin code or fingerprint
         *
         * @return `true` if the device has a secure lock screen.
         * `false` if it is `null` or doesn't have a secure lock screen.
         */
        fun isDeviceSecure(context: Context): Boolean {
            // A missing KeyguardManager is reported as not secure.
            val keyguardManager = getKeyguardManager(context) ?: return false

            return keyguardManager.isDeviceSecure
        }

        fun getKeyguardManager(context: Context): KeyguardManager? {
            // getSystemService returns null when the service is unavailable, which callers must
            // handle.
            return context.getSystemService(KeyguardManager::class.java)
        }

        fun deserializeRoute(
            savedState: b1_2,
            route: KotlinClass,
            typeMap: Map<*, *>
        ): Any? {
            // The LinkedHashMap keeps arguments in the order they are listed; a repeated name
            // keeps the type of its last occurrence.
            val safeArgsMap = LinkedHashMap<String, Any?>()
            val serializer = Serializers.serializerFor(route)
            for (argument in androidx.navigation.serialization.a_2.c(serializer, typeMap)) {
                safeArgsMap[argument.name] = argument.argument.type
            }
            // The decoder reads values from savedState using the name-to-type map, and the route's
            // serializer rebuilds the object from them.
            val decoder = SavedStateDecoder(savedState, safeArgsMap)
            return serializer.deserialize(decoder)
        }

        fun toPorterDuffMode(blendModeCompat: BlendModeCompat?): PorterDuff.Mode? {
            // Most modes have a same-named PorterDuff mode, but PLUS becomes ADD and MODULATE
            // becomes MULTIPLY. BlendModeCompat.MULTIPLY and the other advanced modes have no
            // counterpart and, like null, give null.
            return when (blendModeCompat) {
                BlendModeCompat.CLEAR -> PorterDuff.Mode.CLEAR
                BlendModeCompat.SRC -> PorterDuff.Mode.SRC
                BlendModeCompat.DST -> PorterDuff.Mode.DST
                BlendModeCompat.SRC_OVER -> PorterDuff.Mode.SRC_OVER
                BlendModeCompat.DST_OVER -> PorterDuff.Mode.DST_OVER
                BlendModeCompat.SRC_IN -> PorterDuff.Mode.SRC_IN
                BlendModeCompat.DST_IN -> PorterDuff.Mode.DST_IN
                BlendModeCompat.SRC_OUT -> PorterDuff.Mode.SRC_OUT
                BlendModeCompat.DST_OUT -> PorterDuff.Mode.DST_OUT
                BlendModeCompat.SRC_ATOP -> PorterDuff.Mode.SRC_ATOP
                BlendModeCompat.DST_ATOP -> PorterDuff.Mode.DST_ATOP
                BlendModeCompat.XOR -> PorterDuff.Mode.XOR
                BlendModeCompat.PLUS -> PorterDuff.Mode.ADD
                BlendModeCompat.MODULATE -> PorterDuff.Mode.MULTIPLY
                BlendModeCompat.SCREEN -> PorterDuff.Mode.SCREEN
                BlendModeCompat.OVERLAY -> PorterDuff.Mode.OVERLAY
                BlendModeCompat.DARKEN -> PorterDuff.Mode.DARKEN
                BlendModeCompat.LIGHTEN -> PorterDuff.Mode.LIGHTEN
                BlendModeCompat.MULTIPLY, BlendModeCompat.COLOR_BURN, BlendModeCompat.HUE, BlendModeCompat.SATURATION, BlendModeCompat.COLOR, BlendModeCompat.LUMINOSITY, BlendModeCompat.COLOR_DODGE, BlendModeCompat.HARD_LIGHT, BlendModeCompat.SOFT_LIGHT, BlendModeCompat.DIFFERENCE, BlendModeCompat.EXCLUSION, null ->
                    null
            }
        }

        fun throwMissingSavedState(
            key: String
        ) {
            // Never returns normally; the message names the key so the failing lookup can be
            // traced.
            throw IllegalArgumentException(
                "No valid saved state was found for the key '$key'. It may be missing, null, or not of the expected type. " +
                    "This can occur if the value was saved with a different type or if the saved state was modified unexpectedly."
            )
        }

        /**
         * Fails fast when no store owner is in the composition. A new owner or a new factory
         * rebuilds the provider.
         */
        @Composable
        fun rememberStoreProvider(): StoreProvider {
            // The owner is read before anything else, so a missing one fails at once, before any
            // remembered state is created.
            val owner = StoreOwnerLocal.current
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val activity = LocalHostActivity.current
            // The activity factory is kept across recompositions and rebuilt only when the host
            // activity changes.
            val factory = remember(activity) { ActivityLambda(1, activity) }
            val currentFactory = rememberUpdatedState(factory)
            // viewModelStore is read inside the remembered block, so the provider stays bound to
            // the store of the owner it was built for until a key changes.
            return remember(owner, factory) {
                val viewModelStore = owner.viewModelStore
                StoreProvider(
                    StoreFactoryLambda(1, factory, viewModelStore),
                    androidx.compose.runtime.internal.a_2(-1481256515, StoreContentLambda(8, viewModelStore), true)
                )
            }
        }

        fun Class<*>.resolveSerializer(json: JsonFormat): ValueSerializer {
            // The lookup goes through the format's own serializersModule, so the serializer
            // returned depends on that module's registrations.
            return ClassSerializers.serializerFor(json.serializersModule, this)
        }

        fun toSizeInfo(sizeInfo: SizeInfoJava?): SizeInfo? {
            // A null input gives null. Otherwise the fifteen values are copied in order, which
            // must match the parameter order of the SizeInfo constructor.
            return if (sizeInfo != null) {
                SizeInfo(
                    sizeInfo.value1,
                    sizeInfo.value2,
                    sizeInfo.value3,
                    sizeInfo.value4,
                    sizeInfo.value5,
                    sizeInfo.value6,
                    sizeInfo.value7,
                    sizeInfo.value8,
                    sizeInfo.value9,
                    sizeInfo.value10,
                    sizeInfo.value11,
                    sizeInfo.value12,
                    sizeInfo.value13,
                    sizeInfo.value14,
                    sizeInfo.value15
                )
            } else {
                null
            }
        }

        fun fromSizeInfo(sizeInfo: SizeInfo?): SizeInfoJava? {
            // This is the inverse of toSizeInfo: a null input gives null, and the fifteen values
            // go in the same positions, so converting to SizeInfo and back keeps every value.
            return if (sizeInfo != null) {
                SizeInfoJava(
                    sizeInfo.value1,
                    sizeInfo.value2,
                    sizeInfo.value3,
                    sizeInfo.value4,
                    sizeInfo.value5,
                    sizeInfo.value6,
                    sizeInfo.value7,
                    sizeInfo.value8,
                    sizeInfo.value9,
                    sizeInfo.value10,
                    sizeInfo.value11,
                    sizeInfo.value12,
                    sizeInfo.value13,
                    sizeInfo.value14,
                    sizeInfo.value15
                )
            } else {
                null
            }
        }
    }
}
