/*
 * Maps each of thirty integer ids to one named configuration entry and reads that entry on demand.
 * The static block creates one shared instance per id, 0 through 29. getValue switches on the
 * instance's id, fetches the matching entry through a provider chain and converts the fetched
 * object to a String, Long or Integer. Nothing is cached in this class: each getValue call goes
 * back through the chain.
 */
package app.adapter;

import com.google.android.gms.internal.measurement.c4_2;
import com.google.android.gms.internal.measurement.d3_2;
import com.google.android.gms.internal.measurement.e3_2;
import com.google.android.gms.internal.measurement.e4_2;
import com.google.android.gms.internal.measurement.f3_2;
import com.google.android.gms.internal.measurement.q2_2;
import com.google.android.gms.internal.measurement.s2_2;

import java.util.List;

public final class FlagConfig implements ConfigSource {
    public static final FlagConfig edpbEventsCached;
    public static final FlagConfig stringFlagFromProvider;
    public static final FlagConfig maxErrorEventsPerDay;
    public static final FlagConfig maxConversionsPerDay;
    public static final FlagConfig maxStoredEventsPerApp;
    public static final FlagConfig sgtmGoogleSignalUrl;
    public static final FlagConfig sgtmBackoffHttpCodes;
    public static final FlagConfig monitoringSamplePeriodMillis;
    public static final FlagConfig sgtmBatchRetryInterval;
    public static final FlagConfig sgtmBatchRetryMaxCount;
    public static final FlagConfig sgtmBatchesRetrievalLimit;
    public static final FlagConfig sgtmMinDelayAfterBroadcast;
    public static final FlagConfig sgtmBatchLongQueuingThreshold;
    public static final FlagConfig uploadBackoffPeriod;
    public static final FlagConfig uploadInterval;
    public static final FlagConfig uploadDebugUploadInterval;
    public static final FlagConfig alarmManagerMinimumInterval;
    public static final FlagConfig refreshBlacklistedConfigInterval;
    public static final FlagConfig configUrlScheme;
    public static final FlagConfig uploadRetryCount;
    public static final FlagConfig uploadGoogleSignalMaxQueueTime;
    public static final FlagConfig audienceFilterResultMaxCount;
    public static final FlagConfig serviceClientReconnectMillis;
    public static final FlagConfig testStringFlag;
    public static final FlagConfig testLongFlag;
    public static final FlagConfig testIntFlag;
    public static final FlagConfig experimentMaxIds;
    public static final FlagConfig maxEventParameterValueLength;
    public static final FlagConfig sdkAttributionCacheTtl;
    public static final FlagConfig uploadMaxBundles;

    /**
     * Selects the branch in getValue. Ids 0 to 28 each have their own case, and every other value,
     * 29 included, falls to the default max-bundles lookup. The public constructor accepts any int
     * without checking it.
     */
    public final int flagId;
    public FlagConfig(int flagId) {
        this.flagId = flagId;
    }

    /**
     * Each case follows one pattern. It fetches the provider object and calls getClass on it,
     * discarding the result, so a null provider fails with NullPointerException before any key is
     * read. It then passes an index, a key string and a literal of the key's type, and casts what
     * get() returns. The return type differs by id, so callers must cast the Object to String,
     * Long or Integer to match the flag they asked for.
     */
    @Override
    public final Object getValue() {
        switch (flagId) {
            case 0:
                List list = ConfigEntries.entries;
                ((s2_2) q2_2.b.get()).getClass();
                // The list of names comes back as one string; no splitting into separate names
                // happens here.
                return (String) s2_2.a.i(14, "measurement.edpb.events_cached_in_no_data_mode", "_f,_v,_cmp").get();
            case 1:
                List list2 = ConfigEntries.entries;
                ((f3_2) (e3_2) d3_2.b.a.get()).getClass();
                // Unlike the other cases, no key string or literal is passed; the value comes
                // straight from a static field of f3_2 after the provider cast.
                return (String) f3_2.b.get();
            case 2:
                List list3 = ConfigEntries.entries;
                ((s2_2) q2_2.b.get()).getClass();
                Object obj = s2_2.a.f(69, "measurement.upload.max_error_events_per_day", 1000L).get();
                // The Long is narrowed with a cast that keeps only its low 32 bits, so 1000L
                // becomes 1000, but a value above Integer.MAX_VALUE would wrap to a different
                // number. The same rule holds for every int-returning case below.
                return (int) ((Long) obj).longValue();
            case 3:
                List list4 = ConfigEntries.entries;
                ((s2_2) q2_2.b.get()).getClass();
                Object obj2 = s2_2.a.f(68, "measurement.upload.max_conversions_per_day", 10000L).get();
                return (int) ((Long) obj2).longValue();
            case 4:
                List list5 = ConfigEntries.entries;
                ((s2_2) q2_2.b.get()).getClass();
                Object obj3 = s2_2.a.f(20, "measurement.store.max_stored_events_per_app", 100000L).get();
                return (int) ((Long) obj3).longValue();
            case 5:
                List list6 = ConfigEntries.entries;
                ((s2_2) q2_2.b.get()).getClass();
                // The address is returned as a plain string; nothing here parses or checks it as a
                // URL.
                return (String) s2_2.a.i(16, "measurement.sgtm.google_signal.url", "https://app-measurement.com/s/d").get();
            case 6:
                List list7 = ConfigEntries.entries;
                ((s2_2) q2_2.b.get()).getClass();
                // The codes come back as one comma-separated string such as "404,429,503,504";
                // nothing here turns them into numbers.
                return (String) s2_2.a.i(45, "measurement.sgtm.upload.backoff_http_codes", "404,429,503,504").get();
            case 7:
                List list8 = ConfigEntries.entries;
                ((s2_2) q2_2.b.get()).getClass();
                // The literal 86400000 ms is exactly one day, 24 × 3,600,000.
                return (Long) s2_2.a.f(29, "measurement.monitoring.sample_period_millis", 86400000L).get();
            case 8:
                List list9 = ConfigEntries.entries;
                ((s2_2) q2_2.b.get()).getClass();
                // 1800000 ms is 30 minutes, the spacing paired with the retry count of case 9.
                return (Long) s2_2.a.f(41, "measurement.sgtm.batch.retry_interval", 1800000L).get();
            case 9:
                List list10 = ConfigEntries.entries;
                ((s2_2) q2_2.b.get()).getClass();
                Object obj4 = s2_2.a.f(42, "measurement.sgtm.batch.retry_max_count", 10L).get();
                return (int) ((Long) obj4).longValue();
            case 10:
                List list11 = ConfigEntries.entries;
                ((s2_2) q2_2.b.get()).getClass();
                Object obj5 = s2_2.a.f(46, "measurement.sgtm.upload.batches_retrieval_limit", 5L).get();
                return (int) ((Long) obj5).longValue();
            case 11:
                List list12 = ConfigEntries.entries;
                ((s2_2) q2_2.b.get()).getClass();
                return (Long) s2_2.a.f(49, "measurement.sgtm.upload.min_delay_after_broadcast", 1000L).get();
            case 12:
                List list13 = ConfigEntries.entries;
                ((s2_2) q2_2.b.get()).getClass();
                // 240000 ms is four minutes.
                return (Long) s2_2.a.f(40, "measurement.sgtm.batch.long_queuing_threshold", 240000L).get();
            case 13:
                List list14 = ConfigEntries.entries;
                ((s2_2) q2_2.b.get()).getClass();
                // 43200000 ms is twelve hours.
                return (Long) s2_2.a.f(63, "measurement.upload.backoff_period", 43200000L).get();
            case 14:
                List list15 = ConfigEntries.entries;
                ((s2_2) q2_2.b.get()).getClass();
                // 3600000 ms is one hour, compared with the 1000 ms literal for the debug interval
                // in case 15.
                return (Long) s2_2.a.f(65, "measurement.upload.interval", 3600000L).get();
            case 15:
                List list16 = ConfigEntries.entries;
                ((s2_2) q2_2.b.get()).getClass();
                return (Long) s2_2.a.f(9, "measurement.upload.debug_upload_interval", 1000L).get();
            case 16:
                List list17 = ConfigEntries.entries;
                ((s2_2) q2_2.b.get()).getClass();
                return (Long) s2_2.a.f(27, "measurement.alarm_manager.minimum_interval", 60000L).get();
            case 17:
                List list18 = ConfigEntries.entries;
                ((s2_2) q2_2.b.get()).getClass();
                // 604800000 ms is seven days, the same literal used for the attribution cache in
                // case 28.
                return (Long) s2_2.a.f(34, "measurement.upload.refresh_blacklisted_config_interval", 604800000L).get();
            case 18:
                List list19 = ConfigEntries.entries;
                ((s2_2) q2_2.b.get()).getClass();
                // Only the scheme string such as "https" is returned; no separator or host is
                // added here.
                return (String) s2_2.a.i(8, "measurement.config.url_scheme", "https").get();
            case 19:
                List list20 = ConfigEntries.entries;
                ((s2_2) q2_2.b.get()).getClass();
                Object obj6 = s2_2.a.f(76, "measurement.upload.retry_count", 6L).get();
                return (int) ((Long) obj6).longValue();
            case 20:
                List list21 = ConfigEntries.entries;
                ((s2_2) q2_2.b.get()).getClass();
                // 605000 ms is 605 seconds, a little over ten minutes.
                return (Long) s2_2.a.f(15, "measurement.upload.google_signal_max_queue_time", 605000L).get();
            case 21:
                List list22 = ConfigEntries.entries;
                ((s2_2) q2_2.b.get()).getClass();
                Object obj7 = s2_2.a.f(22, "measurement.audience.filter_result_max_count", 200L).get();
                return (int) ((Long) obj7).longValue();
            case 22:
                List list23 = ConfigEntries.entries;
                ((s2_2) q2_2.b.get()).getClass();
                return (Long) s2_2.a.f(38, "measurement.service_client.reconnect_millis", 1000L).get();
            case 23:
                List list24 = ConfigEntries.entries;
                ((e4_2) c4_2.b.get()).getClass();
                // Cases 23 to 25 read through a separate chain, c4_2 and e4_2, rather than q2_2
                // and s2_2, and each key sits under measurement.test. Their literals are "---", -1
                // and -2.
                return (String) e4_2.a.i(5, "measurement.test.string_flag", "---").get();
            case 24:
                List list25 = ConfigEntries.entries;
                ((e4_2) c4_2.b.get()).getClass();
                return (Long) e4_2.a.f(4, "measurement.test.long_flag", -1L).get();
            case 25:
                List list26 = ConfigEntries.entries;
                ((e4_2) c4_2.b.get()).getClass();
                Object obj8 = e4_2.a.f(3, "measurement.test.int_flag", -2L).get();
                return (int) ((Long) obj8).longValue();
            case 26:
                List list27 = ConfigEntries.entries;
                ((s2_2) q2_2.b.get()).getClass();
                Object obj9 = s2_2.a.f(21, "measurement.experiment.max_ids", 50L).get();
                return (int) ((Long) obj9).longValue();
            case 27:
                List list28 = ConfigEntries.entries;
                ((s2_2) q2_2.b.get()).getClass();
                Object obj10 = s2_2.a.f(19, "measurement.upload.max_event_parameter_value_length", 500L).get();
                return (int) ((Long) obj10).longValue();
            case 28:
                List list29 = ConfigEntries.entries;
                ((s2_2) q2_2.b.get()).getClass();
                return (Long) s2_2.a.f(61, "measurement.sdk.attribution.cache.ttl", 604800000L).get();
            default:
                List list30 = ConfigEntries.entries;
                ((s2_2) q2_2.b.get()).getClass();
                Object obj11 = s2_2.a.f(67, "measurement.upload.max_bundles", 100L).get();
                // Reached for id 29 and also for any id outside 0 to 29, since nothing rejects
                // such ids when an instance is built.
                return (int) ((Long) obj11).longValue();
        }
    }

    static {
        // Ids follow declaration order, so each constant's id equals its case number in getValue.
        // A new flag needs both a new case and a new id here, or its lookups land in the default
        // branch.
        edpbEventsCached = new FlagConfig(0);
        stringFlagFromProvider = new FlagConfig(1);
        maxErrorEventsPerDay = new FlagConfig(2);
        maxConversionsPerDay = new FlagConfig(3);
        maxStoredEventsPerApp = new FlagConfig(4);
        sgtmGoogleSignalUrl = new FlagConfig(5);
        sgtmBackoffHttpCodes = new FlagConfig(6);
        monitoringSamplePeriodMillis = new FlagConfig(7);
        sgtmBatchRetryInterval = new FlagConfig(8);
        sgtmBatchRetryMaxCount = new FlagConfig(9);
        sgtmBatchesRetrievalLimit = new FlagConfig(10);
        sgtmMinDelayAfterBroadcast = new FlagConfig(11);
        sgtmBatchLongQueuingThreshold = new FlagConfig(12);
        uploadBackoffPeriod = new FlagConfig(13);
        uploadInterval = new FlagConfig(14);
        uploadDebugUploadInterval = new FlagConfig(15);
        alarmManagerMinimumInterval = new FlagConfig(16);
        refreshBlacklistedConfigInterval = new FlagConfig(17);
        configUrlScheme = new FlagConfig(18);
        uploadRetryCount = new FlagConfig(19);
        uploadGoogleSignalMaxQueueTime = new FlagConfig(20);
        audienceFilterResultMaxCount = new FlagConfig(21);
        serviceClientReconnectMillis = new FlagConfig(22);
        testStringFlag = new FlagConfig(23);
        testLongFlag = new FlagConfig(24);
        testIntFlag = new FlagConfig(25);
        experimentMaxIds = new FlagConfig(26);
        maxEventParameterValueLength = new FlagConfig(27);
        sdkAttributionCacheTtl = new FlagConfig(28);
        uploadMaxBundles = new FlagConfig(29);
    }
}
