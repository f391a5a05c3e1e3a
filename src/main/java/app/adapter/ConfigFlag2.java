/*
 * Maps each of thirty shared singleton instances to one measurement configuration value, chosen by
 * the integer kind stored at construction. resolve switches on kind, fetches a holder object from
 * a static supplier, then reads the value for that case and boxes it as String, Integer, Long,
 * Boolean or Double. Cases 0 and 1 read prebuilt static fields, and case 25 creates its flag
 * lazily in a shared slot. Every other case passes an index, a key string and a default to a
 * method on a static field.
 */
package app.adapter;

import com.google.android.gms.internal.measurement.c4_2;
import com.google.android.gms.internal.measurement.d3_2;
import com.google.android.gms.internal.measurement.e3_2;
import com.google.android.gms.internal.measurement.e4_2;
import com.google.android.gms.internal.measurement.f3_2;
import com.google.android.gms.internal.measurement.lc;
import com.google.android.gms.internal.measurement.oc;
import com.google.android.gms.internal.measurement.q2_2;
import com.google.android.gms.internal.measurement.r5_2;
import com.google.android.gms.internal.measurement.s2_2;
import com.google.android.gms.internal.measurement.z5_2;

import flags.FlagLoader;

import java.util.List;
import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * Instances hold no state besides kind, so two instances with the same kind resolve the same way;
 * the constants below cover kinds 0 through 29.
 */
public final class ConfigFlag2 implements ConfigSource {
    public static final ConfigFlag2 primaryStringFlag = new ConfigFlag2(0);
    public static final ConfigFlag2 secondaryStringFlag = new ConfigFlag2(1);
    public static final ConfigFlag2 maxPublicEventsPerDay = new ConfigFlag2(2);
    public static final ConfigFlag2 maxRealtimeEventsPerDay = new ConfigFlag2(3);
    public static final ConfigFlag2 uploadUrl = new ConfigFlag2(4);
    public static final ConfigFlag2 sgtmServiceUploadAppsList = new ConfigFlag2(5);
    public static final ConfigFlag2 sgtmUploadRetryInterval = new ConfigFlag2(6);
    public static final ConfigFlag2 sgtmUploadRetryMaxWait = new ConfigFlag2(7);
    public static final ConfigFlag2 sgtmBatchRetryMaxWait = new ConfigFlag2(8);
    public static final ConfigFlag2 sgtmMaxQueuedBatches = new ConfigFlag2(9);
    public static final ConfigFlag2 sgtmMinDelayAfterStartup = new ConfigFlag2(10);
    public static final ConfigFlag2 sgtmMinDelayAfterBackground = new ConfigFlag2(11);
    public static final ConfigFlag2 configCacheTime = new ConfigFlag2(12);
    public static final ConfigFlag2 uploadWindowInterval = new ConfigFlag2(13);
    public static final ConfigFlag2 realtimeUploadInterval = new ConfigFlag2(14);
    public static final ConfigFlag2 uploadMinimumDelay = new ConfigFlag2(15);
    public static final ConfigFlag2 staleDataDeletionInterval = new ConfigFlag2(16);
    public static final ConfigFlag2 initialUploadDelayTime = new ConfigFlag2(17);
    public static final ConfigFlag2 uploadRetryTime = new ConfigFlag2(18);
    public static final ConfigFlag2 maxQueueTime = new ConfigFlag2(19);
    public static final ConfigFlag2 maxCurrencyTracked = new ConfigFlag2(20);
    public static final ConfigFlag2 idleDisconnectMillis = new ConfigFlag2(21);
    public static final ConfigFlag2 testBooleanFlag = new ConfigFlag2(22);
    public static final ConfigFlag2 configUrlAuthority = new ConfigFlag2(23);
    public static final ConfigFlag2 testCachedLongFlag = new ConfigFlag2(24);
    public static final ConfigFlag2 testDoubleFlag = new ConfigFlag2(25);
    public static final ConfigFlag2 maxItemScopedCustomParameters = new ConfigFlag2(26);
    public static final ConfigFlag2 maxBundlesPerIteration = new ConfigFlag2(27);
    public static final ConfigFlag2 appInstanceIdTtl = new ConfigFlag2(28);
    public static final ConfigFlag2 minAdServicesVersion = new ConfigFlag2(29);
    /**
     * Selects the branch in resolve. Kinds 0 to 28 each have their own case, and every other
     * value, including 29 and any negative number, reaches the default branch.
     */
    public final int kind;

    /**
     * No range check is made, so an instance built with an out-of-range kind resolves to the min
     * ad services version flag through the default branch.
     */
    public ConfigFlag2(int i) {
        this.kind = i;
    }

    /**
     * Callers must cast the result according to kind. In each case the fetched holder is used only
     * for its getClass call, which throws NullPointerException if get returned null; the result of
     * that call is discarded.
     */
    @Override // app.adapter.ConfigSource
    public final Object resolve() {
        List list = ConfigEntries.entries;
        switch (this.kind) {
            case 0:
                ((f3_2) (e3_2) d3_2.b.a.get()).getClass();
                // The value comes from a prebuilt static field of f3_2 rather than from a call
                // that passes a key and a default.
                return (String) f3_2.a.get();
            case 1:
                ((f3_2) (e3_2) d3_2.b.a.get()).getClass();
                return (String) f3_2.c.get();
            case 2:
                ((s2_2) q2_2.b.get()).getClass();
                // The Long result is narrowed by the (int) cast and autoboxed to Integer, so the
                // default 50000 arrives as Integer 50000; a stored value outside the int range
                // would keep only its low 32 bits.
                return (int) ((Long) s2_2.a.f(72, "measurement.upload.max_public_events_per_day", 50000L).get()).longValue();
            case 3:
                ((s2_2) q2_2.b.get()).getClass();
                return (int) ((Long) s2_2.a.f(74, "measurement.upload.max_realtime_events_per_day", 10L).get()).longValue();
            case 4:
                ((s2_2) q2_2.b.get()).getClass();
                return (String) s2_2.a.i(78, "measurement.upload.url", "https://app-measurement.com/a").get();
            case 5:
                ((s2_2) q2_2.b.get()).getClass();
                return (String) s2_2.a.i(44, "measurement.sgtm.service_upload_apps_list", "").get();
            case 6:
                ((s2_2) q2_2.b.get()).getClass();
                return (Long) s2_2.a.f(51, "measurement.sgtm.upload.retry_interval", 600000L).get();
            case 7:
                ((s2_2) q2_2.b.get()).getClass();
                return (Long) s2_2.a.f(52, "measurement.sgtm.upload.retry_max_wait", 21600000L).get();
            case 8:
                ((s2_2) q2_2.b.get()).getClass();
                return (Long) s2_2.a.f(43, "measurement.sgtm.batch.retry_max_wait", 21600000L).get();
            case 9:
                ((s2_2) q2_2.b.get()).getClass();
                return (int) ((Long) s2_2.a.f(47, "measurement.sgtm.upload.max_queued_batches", 5000L).get()).longValue();
            case 10:
                ((s2_2) q2_2.b.get()).getClass();
                return (Long) s2_2.a.f(50, "measurement.sgtm.upload.min_delay_after_startup", 5000L).get();
            case 11:
                ((s2_2) q2_2.b.get()).getClass();
                return (Long) s2_2.a.f(48, "measurement.sgtm.upload.min_delay_after_background", 600000L).get();
            case 12:
                ((s2_2) q2_2.b.get()).getClass();
                return (Long) s2_2.a.f(5, "measurement.config.cache_time", 86400000L).get();
            case 13:
                ((s2_2) q2_2.b.get()).getClass();
                return (Long) s2_2.a.f(79, "measurement.upload.window_interval", 3600000L).get();
            case 14:
                ((s2_2) q2_2.b.get()).getClass();
                return (Long) s2_2.a.f(33, "measurement.upload.realtime_upload_interval", 10000L).get();
            case 15:
                ((s2_2) q2_2.b.get()).getClass();
                return (Long) s2_2.a.f(28, "measurement.upload.minimum_delay", 500L).get();
            case 16:
                ((s2_2) q2_2.b.get()).getClass();
                return (Long) s2_2.a.f(53, "measurement.upload.stale_data_deletion_interval", 86400000L).get();
            case 17:
                ((s2_2) q2_2.b.get()).getClass();
                return (Long) s2_2.a.f(64, "measurement.upload.initial_upload_delay_time", 15000L).get();
            case 18:
                ((s2_2) q2_2.b.get()).getClass();
                return (Long) s2_2.a.f(77, "measurement.upload.retry_time", 1800000L).get();
            case 19:
                ((s2_2) q2_2.b.get()).getClass();
                return (Long) s2_2.a.f(73, "measurement.upload.max_queue_time", 518400000L).get();
            case 20:
                ((s2_2) q2_2.b.get()).getClass();
                // Narrowed to Integer like case 2, so the default 4 arrives as Integer 4.
                return (int) ((Long) s2_2.a.f(17, "measurement.lifetimevalue.max_currency_tracked", 4L).get()).longValue();
            case 21:
                ((s2_2) q2_2.b.get()).getClass();
                return (Long) s2_2.a.f(36, "measurement.service_client.idle_disconnect_millis", 5000L).get();
            case 22:
                ((e4_2) c4_2.b.get()).getClass();
                // This call goes through e4_2 instead of s2_2, as do cases 24 and 25, and it takes
                // the default before the key.
                return (Boolean) e4_2.a.b(0, false, "measurement.test.boolean_flag").get();
            case 23:
                ((s2_2) q2_2.b.get()).getClass();
                return (String) s2_2.a.i(7, "measurement.config.url_authority", "app-measurement.com").get();
            case 24:
                ((e4_2) c4_2.b.get()).getClass();
                return (Long) e4_2.a.f(1, "measurement.test.cached_long_flag", -1L).get();
            case 25:
                ((e4_2) c4_2.b.get()).getClass();
                // Slot 2 of the shared AtomicReferenceArray caches the double flag. If the slot is
                // already filled, creation is skipped and the stored instance's get is used
                // directly.
                r5_2 flagRegistry = e4_2.a;
                AtomicReferenceArray cachedFlags = (AtomicReferenceArray) flagRegistry.b;
                oc doubleFlag = (oc) cachedFlags.get(2);
                if (doubleFlag == null) {
                    // Create the flag lazily and publish it into the shared slot; if another
                    // thread won the race, use the instance it stored instead.
                    FlagLoader loader = (FlagLoader) ((z5_2) flagRegistry.c).b;
                    doubleFlag = new lc("measurement.test.double_flag", loader);
                    // compareAndSet fails only when the slot already holds a value, so the loop
                    // normally ends after one failed attempt; it repeats only if the slot reads
                    // null again.
                    do {
                        if (cachedFlags.compareAndSet(2, null, doubleFlag)) {
                            return (Double) doubleFlag.get();
                        }
                    } while (cachedFlags.get(2) == null);
                    doubleFlag = (oc) cachedFlags.get(2);
                    // getClass serves as a null check on the instance read back from the slot.
                    doubleFlag.getClass();
                }
                return (Double) doubleFlag.get();
            case 26:
                ((s2_2) q2_2.b.get()).getClass();
                return (int) ((Long) s2_2.a.f(23, "measurement.upload.max_item_scoped_custom_parameters", 27L).get()).longValue();
            case 27:
                ((s2_2) q2_2.b.get()).getClass();
                return (int) ((Long) s2_2.a.f(3, "measurement.max_bundles_per_iteration", 100L).get()).longValue();
            case 28:
                ((s2_2) q2_2.b.get()).getClass();
                return (Long) s2_2.a.f(62, "measurement.redaction.app_instance_id.ttl", 7200000L).get();
            // Reached by kind 29, which is minAdServicesVersion, and by any kind outside 0 to 28;
            // the result is narrowed to Integer, so the default 7 arrives as Integer 7.
            default:
                ((s2_2) q2_2.b.get()).getClass();
                return (int) ((Long) s2_2.a.f(26, "measurement.rb.attribution.client.min_ad_services_version", 7L).get()).longValue();
        }
    }
}
