/*
 * Fills four int tables once, when the class initializes, for WorkInfo.State, BackoffPolicy,
 * NetworkType and OutOfQuotaPolicy, and publishes them through the $EnumSwitchMapping$ fields.
 * Each table has one slot per constant of its enum at run time. Slot i is set to i + 1, so a
 * nonzero entry marks a position that has a branch and zero marks one that has none.
 */
package storage.room;

import androidx.work.BackoffPolicy;
import androidx.work.NetworkType;
import androidx.work.OutOfQuotaPolicy;
import androidx.work.WorkInfo;

/**
 * Switch mappings from WorkManager enum constants to branch indices.
 */
public abstract class WorkStateMappings {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;
    public static final int[] $EnumSwitchMapping$2;
    public static final int[] $EnumSwitchMapping$3;

    static {
        // Sized from values(), so for example slot 3 holds 4 here and any slot past the last one
        // written keeps Java's default 0.
        int[] stateMapping = new int[WorkInfo.State.values().length];
        try {
            WorkInfo.State state = WorkInfo.State.ENQUEUED;
            // Each write has its own try, so a NoSuchFieldError for a missing constant leaves only
            // that slot at 0 and class initialization still completes.
            stateMapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            WorkInfo.State state = WorkInfo.State.ENQUEUED;
            stateMapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            WorkInfo.State state = WorkInfo.State.ENQUEUED;
            stateMapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            WorkInfo.State state = WorkInfo.State.ENQUEUED;
            stateMapping[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            WorkInfo.State state = WorkInfo.State.ENQUEUED;
            stateMapping[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            WorkInfo.State state = WorkInfo.State.ENQUEUED;
            stateMapping[5] = 6;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = stateMapping;
        // Same pattern for BackoffPolicy: slots 0 and 1 get 1 and 2.
        int[] backoffMapping = new int[BackoffPolicy.values().length];
        try {
            BackoffPolicy policy = BackoffPolicy.EXPONENTIAL;
            backoffMapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            BackoffPolicy policy = BackoffPolicy.EXPONENTIAL;
            backoffMapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = backoffMapping;
        // NetworkType: slots 0 through 4 get 1 through 5.
        int[] networkMapping = new int[NetworkType.values().length];
        try {
            NetworkType type = NetworkType.NOT_REQUIRED;
            networkMapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            NetworkType type = NetworkType.NOT_REQUIRED;
            networkMapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            NetworkType type = NetworkType.NOT_REQUIRED;
            networkMapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            NetworkType type = NetworkType.NOT_REQUIRED;
            networkMapping[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            NetworkType type = NetworkType.NOT_REQUIRED;
            networkMapping[4] = 5;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$2 = networkMapping;
        // OutOfQuotaPolicy: slots 0 and 1 get 1 and 2.
        int[] quotaMapping = new int[OutOfQuotaPolicy.values().length];
        try {
            OutOfQuotaPolicy policy = OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST;
            quotaMapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            OutOfQuotaPolicy policy = OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST;
            quotaMapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$3 = quotaMapping;
    }
}
