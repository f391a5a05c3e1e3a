/*
 * Hands out fixed values through the Supplier interface, with one class serving many constant
 * factories chosen by an integer kind set at construction. Depending on the kind, invoke returns
 * serializers for text colors and styles, date-picker defaults, shapes and settings, an object
 * wrapping a new OkHttpClient, Boolean flags, or message strings read around the Braze SDK. Some
 * kinds build a new object on every call, for instance 3, 5, 11, 14, 15, 16, 19 and 20. Others
 * return shared instances, so callers should rely on neither identity nor freshness in general.
 */
package co.fentetia.sdui.dto.props;

import androidx.compose.foundation.gestures.e_2;
import androidx.compose.material3.q_2;

import animation.AnimationHelpers;

import app.lambda2.BrazeInitializer2;

import buttons.ButtonsDatePickerLambda;

import datepicker.DatePickerColors;
import datepicker.DatePickerConfig;
import datepicker.DatePickerDefaults;
import datepicker.DatePickerHolder;
import datepicker.DatePickerSettings;
import datepicker.DatePickerShapeFactory;
import datepicker.DatePickerShapes;
import datepicker.DatePickerTypography;
import datepicker.DefaultDimens;
import datepicker.DefaultTypography;
import datepicker.FloatRange;

import defaultRepaymentFlow.RenderState;
import defaultRepaymentFlow.TypographyLocal;

import events.EmptyBlob;

import functions.Supplier;

import kotlin.a0_2;

import okhttp3.OkHttpClient;

import paymentDetailsNavigator.CipherBootstrap;

import serialization.JsonSerializerConfig;

import app.settings.model.ChannelIntegrationSerializer;

import shapes.ButtonShape;

public final class ConstantSupplier implements Supplier {
    /**
     * Chooses the branch of invoke and stays fixed for the instance's life.
     */
    public final int kind;

    public ConstantSupplier(int i) {
        this.kind = i;
    }

    /**
     * The result type is Object, so each caller casts to what its kind is known to return. A wrong
     * cast fails in the caller, not here.
     */
    @Override // functions.Supplier
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return TextColorDTO.createSerializer();
            case 1:
                return TextStyleDTO.createSerializer();
            case 2:
                float f = e_2.a;
                return Boolean.TRUE;
            case 3:
                return new JsonSerializerConfig(ChannelIntegrationSerializer.INSTANCE);
            case 4:
                return a0_2.a;
            case 5:
                // The first value is -Float.MAX_VALUE, the lowest finite float, followed by two
                // zeros.
                return new FloatRange(-3.4028235E38f, 0.0f, 0.0f);
            case 6:
                RenderState renderState = androidx.compose.material3.a_2.a;
                return DatePickerColors.INSTANCE;
            case 7:
                RenderState renderState2 = androidx.compose.material3.a_2.a;
                return DatePickerTypography.INSTANCE;
            case 8:
                return DatePickerDefaults.create(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                        0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -1, 65535);
            case 9:
                TypographyLocal typographyLocal = DatePickerDefaults.typography;
                return Boolean.TRUE;
            case 10:
                ButtonsDatePickerLambda buttonsDatePickerLambda = q_2.a;
                return Boolean.TRUE;
            case 11:
                // Kinds 11 and 16 both build a new ButtonShape on each call, differing only in the
                // argument, 48 against 0.
                return new ButtonShape(48);
            case 12:
                TypographyLocal typographyLocal2 = DefaultTypography.typography;
                return Boolean.FALSE;
            case 13:
                DatePickerShapeFactory.Companion.getClass();
                return DatePickerShapes.INSTANCE;
            case 14:
                return new DatePickerSettings();
            case 15:
                return new DatePickerHolder();
            case 16:
                return new ButtonShape(0);
            case 17:
                return CipherBootstrap.INSTANCE;
            case 18:
                float f2 = DefaultDimens.value;
                return Boolean.TRUE;
            case 19:
                return new DatePickerConfig(null, 32767);
            case 20:
                // Each call creates a fresh OkHttpClient with its own connection pool and
                // dispatcher threads, so this kind is best invoked once and its result kept.
                return new coil3.network.okhttp.internal.a_2(new OkHttpClient());
            case 21:
                BrazeInitializer2 brazeInitializer2 = com.braze.Braze.Companion;
                // Kinds 21 to 26 and the default return fixed messages about Braze sessions,
                // banners and startup. Reading Braze.Companion first makes the JVM initialize the
                // Braze class if it has not been initialized yet.
                return "Failed to refresh banners.";
            case 22:
                BrazeInitializer2 brazeInitializer22 = com.braze.Braze.Companion;
                return "Failed to close session.";
            case 23:
                BrazeInitializer2 brazeInitializer23 = com.braze.Braze.Companion;
                return "Ephemeral events enabled";
            case 24:
                BrazeInitializer2 brazeInitializer24 = com.braze.Braze.Companion;
                return "Failed to open session.";
            case 25:
                BrazeInitializer2 brazeInitializer25 = com.braze.Braze.Companion;
                return "Failed to subscribe to Banners updates.";
            case 26:
                BrazeInitializer2 brazeInitializer26 = com.braze.Braze.Companion;
                return "Failed to send cached Banners updates upon subscription.";
            case 27:
                // Kind 27 is the only fixed message with no Braze.Companion read before it.
                return "Failed to request geofence refresh with rate limit ignore: false";
            case 28:
                // Unlike the other messages, this one is built on each call by
                // AnimationHelpers.appendClass from a prefix and EmptyBlob.class.
                return AnimationHelpers.appendClass("Failed to add synchronous subscriber for class: ", EmptyBlob.class);
            // Any kind outside 0 to 28 returns the SDK-initializing message.
            default:
                BrazeInitializer2 brazeInitializer27 = com.braze.Braze.Companion;
                return "Braze SDK Initializing";
        }
    }
}
