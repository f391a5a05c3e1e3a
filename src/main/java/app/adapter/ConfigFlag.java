/*
 * Shared constant instances that differ only by an index. getValue switches on that index to read
 * one configuration key through a static accessor and returns it as a String, Integer, Long or
 * Boolean. The same objects also act as a file encoder: encodeToFile copies a GIF resource's
 * decoder bytes into a file and reports success as a boolean, and getEncodeStrategy picks the
 * encoding strategy. No field changes after construction, so the methods need no particular call
 * order.
 */
package app.adapter;

import android.util.Log;

import app.bytes.ByteBufferFiles;
import app.encode.EncodeOptions;
import app.encode.FileEncoder;
import app.flags.FlagSource;
import app.gif.GifFrameData;
import app.gif.GifResource;
import app.resource.ResourceHolder;
import app.service.ManagedService;

import com.bumptech.glide.load.EncodeStrategy;
import com.google.android.gms.internal.measurement.b5_2;
import com.google.android.gms.internal.measurement.c5_2;
import com.google.android.gms.internal.measurement.d5;
import com.google.android.gms.internal.measurement.f4_2;
import com.google.android.gms.internal.measurement.h4_2;
import com.google.android.gms.internal.measurement.j3_2;
import com.google.android.gms.internal.measurement.k3_2;
import com.google.android.gms.internal.measurement.l3_2;
import com.google.android.gms.internal.measurement.l4_2;
import com.google.android.gms.internal.measurement.m3_2;
import com.google.android.gms.internal.measurement.m4_2;
import com.google.android.gms.internal.measurement.n3_2;
import com.google.android.gms.internal.measurement.n4;
import com.google.android.gms.internal.measurement.o3_2;
import com.google.android.gms.internal.measurement.o4_2;
import com.google.android.gms.internal.measurement.p4_2;
import com.google.android.gms.internal.measurement.q2_2;
import com.google.android.gms.internal.measurement.q4_2;
import com.google.android.gms.internal.measurement.s2_2;
import com.google.android.gms.internal.measurement.s3_2;
import com.google.android.gms.internal.measurement.t2_2;
import com.google.android.gms.internal.measurement.t3_2;
import com.google.android.gms.internal.measurement.u2_2;
import com.google.android.gms.internal.measurement.u3;
import com.google.android.gms.internal.measurement.v2_2;

import java.io.File;
import java.io.IOException;
import java.util.List;

/**
 * Shared instances whose index selects the config value returned by getValue;
 * the same instances also write GIF data to a file.
 */
public final class ConfigFlag implements ConfigSource, ManagedService, FileEncoder, FlagSource,
        io.sentry.android.core.k0_2, io.sentry.hints.g_2 {
    /**
     * Each constant's index matches its name. getValue gives indexes 0 to 22 their own case. Index
     * 23, like any other value the public constructor receives, falls to the default branch.
     */
    public static final ConfigFlag CASE_0 = new ConfigFlag(0);
    public static final ConfigFlag CASE_1 = new ConfigFlag(1);
    public static final ConfigFlag CASE_2 = new ConfigFlag(2);
    public static final ConfigFlag CASE_3 = new ConfigFlag(3);
    public static final ConfigFlag CASE_4 = new ConfigFlag(4);
    public static final ConfigFlag CASE_5 = new ConfigFlag(5);
    public static final ConfigFlag CASE_6 = new ConfigFlag(6);
    public static final ConfigFlag CASE_7 = new ConfigFlag(7);
    public static final ConfigFlag CASE_8 = new ConfigFlag(8);
    public static final ConfigFlag CASE_9 = new ConfigFlag(9);
    public static final ConfigFlag CASE_10 = new ConfigFlag(10);
    public static final ConfigFlag CASE_11 = new ConfigFlag(11);
    public static final ConfigFlag CASE_12 = new ConfigFlag(12);
    public static final ConfigFlag CASE_13 = new ConfigFlag(13);
    public static final ConfigFlag CASE_14 = new ConfigFlag(14);
    public static final ConfigFlag CASE_15 = new ConfigFlag(15);
    public static final ConfigFlag CASE_16 = new ConfigFlag(16);
    public static final ConfigFlag CASE_17 = new ConfigFlag(17);
    public static final ConfigFlag CASE_18 = new ConfigFlag(18);
    public static final ConfigFlag CASE_19 = new ConfigFlag(19);
    public static final ConfigFlag CASE_20 = new ConfigFlag(20);
    public static final ConfigFlag CASE_21 = new ConfigFlag(21);
    public static final ConfigFlag CASE_22 = new ConfigFlag(22);
    public static final ConfigFlag CASE_23 = new ConfigFlag(23);

    /**
     * Set once in the constructor and the only per-instance state; it alone decides which branch
     * getValue takes.
     */
    public final int index;

    public ConfigFlag(int index) {
        this.index = index;
    }

    /**
     * Returns true for every instance, whatever its index.
     */
    @Override
    public final boolean b() {
        return true;
    }

    /**
     * Ignores both options and index, so every instance reports SOURCE.
     */
    @Override
    public final EncodeStrategy getEncodeStrategy(EncodeOptions options) {
        return EncodeStrategy.SOURCE;
    }

    /**
     * obj must be a ResourceHolder whose get() yields a GifResource, and that resource's frame
     * source must be GifFrameData. Any other type throws a ClassCastException, which is not caught
     * here. Only an IOException from the write becomes a false result.
     */
    @Override
    public final boolean encodeToFile(Object obj, File file, EncodeOptions options) {
        GifResource gif = (GifResource) ((ResourceHolder) obj).get();
        try {
            // asReadOnlyBuffer gives a view with its own position and limit. Writing that view out
            // leaves the decoder buffer's position unchanged and cannot alter its bytes.
            ByteBufferFiles.writeToFile(((GifFrameData) gif.state.frameSource).decoder.buffer.asReadOnlyBuffer(), file);
            return true;
        } catch (IOException e) {
            // Priority 5 is Log.WARN, so the warning appears only when the GifEncoder tag is
            // loggable at warning level. The method returns false either way.
            if (Log.isLoggable("GifEncoder", 5)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", e);
            }
            return false;
        }
    }

    /**
     * The runtime type depends on the index. Indexes 0 to 3 give String; 4, 5, 6, 8, 13 and 15
     * give Integer; 9 and 21 give Long; all the rest give Boolean. Callers must cast to the type
     * that matches the instance they hold.
     */
    @Override
    public final Object getValue() {
        switch (index) {
            case 0:
                List list = ConfigEntries.entries;
                ((s2_2) q2_2.b.get()).getClass();
                return (String) s2_2.a.i(60, "measurement.rb.attribution.uri_scheme", "https").get();
            case 1:
                List list3 = ConfigEntries.entries;
                ((s2_2) q2_2.b.get()).getClass();
                return (String) s2_2.a.i(58, "measurement.rb.attribution.uri_path", "privacy-sandbox/register-app-conversion").get();
            case 2:
                List list5 = ConfigEntries.entries;
                ((s2_2) q2_2.b.get()).getClass();
                return (String) s2_2.a.i(32, "measurement.rb.attribution.app_allowlist", "").get();
            case 3:
                List list7 = ConfigEntries.entries;
                ((s2_2) q2_2.b.get()).getClass();
                return (String) s2_2.a.i(13, "measurement.rb.attribution.event_params", "value|currency").get();
            case 4:
                List list9 = ConfigEntries.entries;
                ((s2_2) q2_2.b.get()).getClass();
                // The Long is narrowed with an int cast, which keeps only the low 32 bits. 65536
                // stays 65536, but a stored 4294967296 would come back as 0. The same narrowing
                // applies in every case that returns an Integer.
                return (int) ((Long) s2_2.a.f(75, "measurement.upload.max_batch_size", 65536L).get()).longValue();
            case 5:
                List list11 = ConfigEntries.entries;
                ((s2_2) q2_2.b.get()).getClass();
                return (int) ((Long) s2_2.a.f(54, "measurement.rb.attribution.max_retry_delay_seconds", 16L).get()).longValue();
            case 6:
                List list13 = ConfigEntries.entries;
                ((s2_2) q2_2.b.get()).getClass();
                return (int) ((Long) s2_2.a.f(25, "measurement.rb.attribution.max_trigger_uris_queried_at_once", 0L).get()).longValue();
            case 7:
                List list15 = ConfigEntries.entries;
                ((s2_2) q2_2.b.get()).getClass();
                return (Boolean) s2_2.a.b(2, true, "measurement.config.bundle_for_all_apps_on_backgrounded").get();
            case 8:
                List list17 = ConfigEntries.entries;
                ((s2_2) q2_2.b.get()).getClass();
                return (int) ((Long) s2_2.a.f(30, "measurement.rb.attribution.notify_app_delay_millis", 3000L).get()).longValue();
            case 9:
                List list19 = ConfigEntries.entries;
                ((s2_2) q2_2.b.get()).getClass();
                // Unlike the narrowed cases, this one returns the boxed Long from the lookup
                // unchanged, so it keeps its full range. Case 21 does the same.
                return (Long) s2_2.a.f(11, "45769094", 3600000L).get();
            case 10:
                List list21 = ConfigEntries.entries;
                ((o3_2) ((n3_2) m3_2.b.a.get())).getClass();
                return (Boolean) o3_2.b.get();
            case 11:
                List list23 = ConfigEntries.entries;
                ((o3_2) ((n3_2) m3_2.b.a.get())).getClass();
                return (Boolean) o3_2.c.get();
            case 12:
                List list25 = ConfigEntries.entries;
                ((d5) ((c5_2) b5_2.b.a.get())).getClass();
                return (Boolean) d5.a.get();
            case 13:
                List list27 = ConfigEntries.entries;
                ((v2_2) ((u2_2) t2_2.b.a.get())).getClass();
                return (int) ((Long) v2_2.a.get()).longValue();
            case 14:
                List list29 = ConfigEntries.entries;
                ((l3_2) ((k3_2) j3_2.b.a.get())).getClass();
                return (Boolean) l3_2.b.get();
            case 15:
                List list31 = ConfigEntries.entries;
                ((s2_2) q2_2.b.get()).getClass();
                return (int) ((Long) s2_2.a.f(70, "measurement.upload.max_events_per_bundle", 1000L).get()).longValue();
            case 16:
                List list33 = ConfigEntries.entries;
                ((h4_2) f4_2.b.get()).getClass();
                return (Boolean) h4_2.a.b(6, true, "measurement.rb.attribution.service").get();
            case 17:
                List list35 = ConfigEntries.entries;
                ((h4_2) f4_2.b.get()).getClass();
                return (Boolean) h4_2.a.b(8, true, "measurement.rb.attribution.uuid_generation").get();
            case 18:
                List list37 = ConfigEntries.entries;
                ((h4_2) f4_2.b.get()).getClass();
                return (Boolean) h4_2.a.b(4, true, "measurement.rb.attribution.service.enable_max_trigger_uris_queried_at_once").get();
            case 19:
                List list39 = ConfigEntries.entries;
                ((h4_2) f4_2.b.get()).getClass();
                return (Boolean) h4_2.a.b(2, true, "measurement.rb.attribution.service.trigger_uris_high_priority").get();
            case 20:
                List list41 = ConfigEntries.entries;
                ((n4) ((m4_2) l4_2.b.a.get())).getClass();
                return (Boolean) n4.a.get();
            case 21:
                List list43 = ConfigEntries.entries;
                ((s2_2) q2_2.b.get()).getClass();
                return (Long) s2_2.a.f(0, "measurement.ad_id_cache_time", 10000L).get();
            case 22:
                ((u3) ((t3_2) s3_2.b.a.get())).getClass();
                boolean booleanValue = ((Boolean) u3.b.get()).booleanValue();
                // Unboxing and re-wrapping with new Boolean creates a fresh object on each call.
                // The result compares equal to Boolean.TRUE or to an earlier result with equals,
                // but not with ==. The default branch behaves the same way.
                return new Boolean(booleanValue);
            // Reached for index 23 and for any index outside 0 to 22.
            default:
                ((q4_2) ((p4_2) o4_2.b.a.get())).getClass();
                boolean booleanValue2 = ((Boolean) q4_2.a.get()).booleanValue();
                return new Boolean(booleanValue2);
        }
    }

    @Override
    public final void shutdown() {
    }
}
