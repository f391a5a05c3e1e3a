/*
 * Record of twenty final fields whose constructor follows a presence-bitmask convention: bit n of
 * the first argument says whether the n-th field, in declaration order, was supplied. Fields whose
 * bit is set take their argument, and fields whose bit is clear become null. The constructor
 * rejects any mask that lacks the timestamp or nameText bit. The $childSerializers table is
 * indexed in the same field order.
 */
package app.rest.model;

import app.priratro.resources.ResourceProvider;
import d40.b2_2;
import java.util.Date;
import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

@z30.g_2
public final class MessageRecord {
    /**
     * ReadSerializer has no fields, so this one shared instance serves every caller.
     */
    public static final ReadSerializer Companion = new ReadSerializer();
    /**
     * The twenty entries line up with the twenty fields in declaration order. Only indexes 2, 4
     * and 7 (firstDate, itemList and secondDate) hold a Lazy. These use PUBLICATION mode, where
     * several threads may run the initializer at the same time, but only the first value returned
     * is kept.
     */
    public static final Lazy[] $childSerializers = {null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ResourceProvider(12)), null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ResourceProvider(13)), null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ResourceProvider(14)), null, null, null, null, null, null, null, null, null, null, null, null};
    public final Long firstLong;
    public final Boolean firstFlag;
    public final Date firstDate;
    public final String firstText;
    public final List itemList;
    public final Long secondLong;
    public final String secondText;
    public final Date secondDate;
    public final Integer firstCount;
    public final Integer secondCount;
    public final String thirdText;
    public final Boolean thirdFlag;
    public final long timestamp;
    public final String nameText;
    public final String labelText;
    public final Boolean activeFlag;
    public final Integer rank;
    public final Boolean enabledFlag;
    public final String summaryText;
    public final String detailText;

    /**
     * Example: with i = 12289 (4096 + 8192 + 1), the guard passes. firstLong takes l, timestamp
     * and nameText are set, and every other field is null even if its argument was not. With i =
     * 4096, the test gives 4096 & 12288 = 4096, which differs from 12288, so construction fails.
     */
    public MessageRecord(int i, Long l, Boolean bool, Date date, String str, List list, Long l2, String str2, Date date2, Integer num, Integer num2, String str3, Boolean bool2, long j, String str4, String str5, Boolean bool3, Integer num3, Boolean bool4, String str6, String str7) {
        // bits 12 and 13 (timestamp and nameText) are required
        if (12288 != (i & 12288)) {
            // The error is reported against ArticleSerializer's descriptor, the same one
            // ReadSerializer returns.
            b2_2.d(i, 12288, ArticleSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        // The bit values double for each field: 1 for firstLong up to 2048 for thirdFlag, then
        // 16384 for labelText through 524288 for detailText.
        if ((i & 1) == 0) {
            this.firstLong = null;
        } else {
            this.firstLong = l;
        }
        if ((i & 2) == 0) {
            this.firstFlag = null;
        } else {
            this.firstFlag = bool;
        }
        if ((i & 4) == 0) {
            this.firstDate = null;
        } else {
            this.firstDate = date;
        }
        if ((i & 8) == 0) {
            this.firstText = null;
        } else {
            this.firstText = str;
        }
        if ((i & 16) == 0) {
            this.itemList = null;
        } else {
            this.itemList = list;
        }
        if ((i & 32) == 0) {
            this.secondLong = null;
        } else {
            this.secondLong = l2;
        }
        if ((i & 64) == 0) {
            this.secondText = null;
        } else {
            this.secondText = str2;
        }
        if ((i & 128) == 0) {
            this.secondDate = null;
        } else {
            this.secondDate = date2;
        }
        if ((i & 256) == 0) {
            this.firstCount = null;
        } else {
            this.firstCount = num;
        }
        if ((i & 512) == 0) {
            this.secondCount = null;
        } else {
            this.secondCount = num2;
        }
        if ((i & 1024) == 0) {
            this.thirdText = null;
        } else {
            this.thirdText = str3;
        }
        if ((i & 2048) == 0) {
            this.thirdFlag = null;
        } else {
            this.thirdFlag = bool2;
        }
        // This assignment needs no bit test because the guard has already required bits 12 and 13.
        // timestamp is a primitive long, so it has no null fallback.
        this.timestamp = j;
        this.nameText = str4;
        if ((i & 16384) == 0) {
            this.labelText = null;
        } else {
            this.labelText = str5;
        }
        if ((32768 & i) == 0) {
            this.activeFlag = null;
        } else {
            this.activeFlag = bool3;
        }
        if ((65536 & i) == 0) {
            this.rank = null;
        } else {
            this.rank = num3;
        }
        if ((131072 & i) == 0) {
            this.enabledFlag = null;
        } else {
            this.enabledFlag = bool4;
        }
        if ((262144 & i) == 0) {
            this.summaryText = null;
        } else {
            this.summaryText = str6;
        }
        if ((i & 524288) == 0) {
            this.detailText = null;
        } else {
            this.detailText = str7;
        }
    }
}
