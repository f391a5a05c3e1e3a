/*
 * Persists the SDK's local state. Boolean flags, an ID type ordinal, onboarding-start settings, a
 * string value and an ID scan result are written to SharedPreferences. Feature configs and face
 * infos go through the DAOs of WelcomeDatabase as Rx streams, and the feature-config and face-info
 * write subscriptions are handed to the view model. Every preference key and log message is
 * produced at runtime by updateHint, which writes a String into the one-element array passed as
 * its last argument; the caller then casts that element and interns it. Two static counters,
 * flowIndex and flowCounter, are shared by every method and every instance, and are advanced
 * modulo 128 on almost every call.
 */
package com.telrofen.welcome_sdk.data.local;

import android.app.Application;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Environment;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.annotation.Nullable;
import com.telrofen.welcome_sdk.IdCategory;
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.data.local.db.WelcomeDatabase;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOnboardingStart;
import com.telrofen.welcome_sdk.modules.IdScan;
import com.telrofen.welcome_sdk.results.IdScanResult;

import ek.BaseConfirmDetailsViewModel;
import io.reactivex.Maybe;
import io.reactivex.Observable;

import java.io.File;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

/**
 * The four instance fields are final, so the application, preferences, database and view model are
 * fixed once the object is built and are shared by every call on it.
 */
@ApplicationScope
public class LocalDataSource {
    // Counters driving the generated branch checks
    private static int flowCounter;
    /**
     * flowIndex starts at 1 and flowCounter at the default 0. Each method reads one counter and
     * writes the other, so the order in which methods are called changes the values that later
     * branches see. For example, a first call to setFlag sets flowCounter to (1 + 59) % 128 = 60.
     */
    private static int flowIndex = 1;
    private static char[] encodedChars;
    private final Application application;
    private final SharedPreferences preferences;
    private final WelcomeDatabase database;
    /**
     * Subscriptions created by saveFlags and uploadFaceInfos are passed to its add method rather
     * than being kept here.
     */
    private final BaseConfirmDetailsViewModel viewModel;

    /**
     * Builds a key for one category: the string that updateHint produces becomes a prefix, and
     * category.toString() is appended to it. A null category returns null before updateHint is
     * ever called.
     */
    private static String categoryKey(IdCategory category) {
        int next = (flowIndex + 39) % 128;
        flowCounter = next;
        if (category == null) {
            int step = next + 43;
            flowIndex = step % 128;
            if (step % 2 == 0) {
                int trap = 47 / 0;
            }
            next += 81;
            flowIndex = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
            return null;
        }
        // The three values passed to updateHint are computed from platform calls on empty or zero
        // input. They select which string updateHint places in decoded[0].
        int keyLength = MotionEvent.axisFromString("") + 21;
        int keyOffset = ExpandableListView.getPackedPositionChild(0L) + 1564;
        char keySeed = (char) TextUtils.getOffsetAfter("", 0);
        Object[] decoded = new Object[1];
        updateHint(keyLength, keyOffset, keySeed, decoded);
        // TextUtils.concat returns a CharSequence, so toString is needed to return a String.
        return TextUtils.concat(((String) decoded[0]).intern(), category.toString()).toString();
    }

    /**
     * Stores the boolean under a key from updateHint and uses apply(), so the write is queued
     * rather than finished on return. setFlag, updateFlag and saveFlag differ only in the
     * updateHint arguments, and so in which key they write.
     */
    public final void setFlag(boolean value) {
        flowCounter = (flowIndex + 59) % 128;
        SharedPreferences.Editor editor = preferences.edit();
        int keyLength = 40 - TextUtils.indexOf("", "", 0, 0);
        int keyOffset = 1648 - ExpandableListView.getPackedPositionType(0L);
        char keySeed = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
        Object[] decoded = new Object[1];
        updateHint(keyLength, keyOffset, keySeed, decoded);
        editor.putBoolean(((String) decoded[0]).intern(), value).apply();
        int next = flowIndex + 111;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    /**
     * Returns the config's name unchanged. A null featureConfig throws NullPointerException at
     * getName.
     */
    private static String getName(FeatureConfig featureConfig) throws Exception {
        int next = flowCounter + 95;
        flowIndex = next % 128;
        int parity = next % 2;
        String name = featureConfig.getName();
        if (parity == 0) {
            int trap = 27 / 0;
        }
        return name;
    }

    /**
     * Inserts one map entry as a new FeatureConfig with id 0, the key as its name and the value as
     * its Boolean. The entry is raw, so a key that is not a String or a value that is not a
     * Boolean throws ClassCastException here. Success goes to onFeatureInserted and failure to
     * logFeatureError.
     */
    private void insertFeature(Map.Entry entry) throws Exception {
        database.featureConfigDao().insert(new FeatureConfig(0L, (String) entry.getKey(), (Boolean) entry.getValue()))
                .L(LocalDataSource::onFeatureInserted, LocalDataSource::logFeatureError);
        int next = flowIndex + 75;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            int trap = 12 / 0;
        }
    }

    /**
     * Success callback for insertFeature; the id passed in is ignored, and only flowCounter
     * changes.
     */
    private static void onFeatureInserted(Long featureId) throws Exception {
        flowCounter = (flowIndex + 123) % 128;
    }

    /**
     * Error handler for the stream in saveFlags. It logs the throwable at info level through
     * Timber, with a message from updateHint. The two parity branches differ only in the arguments
     * they pass to updateHint.
     */
    private static void logError(Throwable throwable) throws Exception {
        int next = flowIndex + 115;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            int keyLength = 33 / View.getDefaultSize(1, 0);
            int keyOffset = 1228 >>> (ViewConfiguration.getScrollBarFadeDuration() >> 11);
            char keySeed = (char) View.resolveSize(0, 0);
            Object[] decoded = new Object[1];
            updateHint(keyLength, keyOffset, keySeed, decoded);
            Timber.i(throwable, ((String) decoded[0]).intern());
        } else {
            int keyLength = View.getDefaultSize(0, 0) + 47;
            int keyOffset = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1997;
            char keySeed = (char) View.resolveSize(0, 0);
            Object[] decoded = new Object[1];
            updateHint(keyLength, keyOffset, keySeed, decoded);
            Timber.i(throwable, ((String) decoded[0]).intern());
        }
        int after = flowCounter + 21;
        flowIndex = after % 128;
        if (after % 2 == 0) {
            int trap = 46 / 0;
        }
    }

    /**
     * Same pattern as setFlag, but with its own updateHint arguments. The seed depends on the sign
     * of elapsedRealtime.
     */
    public final void updateFlag(boolean value) {
        flowCounter = (flowIndex + 35) % 128;
        SharedPreferences.Editor editor = preferences.edit();
        int keyLength = 44 - TextUtils.getCapsMode("", 0, 0);
        int keyOffset = 1048 - Color.green(0);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        char keySeed = (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 32);
        Object[] decoded = new Object[1];
        updateHint(keyLength, keyOffset, keySeed, decoded);
        editor.putBoolean(((String) decoded[0]).intern(), value).apply();
        int next = flowCounter + 29;
        flowIndex = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    /**
     * Stores the enum's ordinal as an int, so the stored number depends on the declaration order
     * of IdScan.IdType constants. Reordering them changes what earlier stored values mean. A null
     * idType removes the key instead of writing one.
     */
    public final void saveIdType(IdScan.IdType idType) {
        int next = flowIndex + 17;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            int trap = 57 / 0;
        }
        if (idType != null) {
            SharedPreferences.Editor editor = preferences.edit();
            int keyLength = 21 - Color.green(0);
            float minVolume = AudioTrack.getMinVolume();
            int keyOffset = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 1759;
            char keySeed = (char) (14777 - (ViewConfiguration.getJumpTapTimeout() >> 16));
            Object[] decoded = new Object[1];
            updateHint(keyLength, keyOffset, keySeed, decoded);
            // flowIndex is advanced only on this non-null path.
            editor.putInt(((String) decoded[0]).intern(), idType.ordinal()).apply();
            flowIndex = (flowCounter + 57) % 128;
        } else {
            SharedPreferences.Editor editor = preferences.edit();
            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
            int keyLength = 21 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
            int keyOffset = View.MeasureSpec.getMode(0) + 1759;
            char keySeed = (char) (TextUtils.indexOf("", '0') + 14778);
            Object[] decoded = new Object[1];
            updateHint(keyLength, keyOffset, keySeed, decoded);
            // Removal goes through apply(), like the writes.
            editor.remove(((String) decoded[0]).intern()).apply();
        }
    }

    /**
     * Logs the throwable at info level through Timber, with a message built by updateHint.
     */
    private static void logFailure(Throwable throwable) throws Exception {
        flowCounter = (flowIndex + 11) % 128;
        int keyLength = TextUtils.getOffsetAfter("", 0) + 45;
        int keyOffset = TextUtils.indexOf("", "", 0) + 1952;
        char keySeed = (char) (24840 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
        Object[] decoded = new Object[1];
        updateHint(keyLength, keyOffset, keySeed, decoded);
        Timber.i(throwable, ((String) decoded[0]).intern());
        int next = flowIndex + 19;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            int trap = 6 / 0;
        }
    }

    /**
     * Writes six values from the response onto one editor chain and calls apply() once at the end,
     * so all six are queued together. A null start throws NullPointerException at the first
     * getter, and nothing is applied.
     */
    public final void saveOnboardingStart(ResponseOnboardingStart start) {
        flowCounter = (flowIndex + 1) % 128;
        SharedPreferences.Editor editor = preferences.edit();
        int firstLength = 28 - (ViewConfiguration.getScrollBarSize() >> 8);
        int firstOffset = 1780 - TextUtils.indexOf("", "", 0);
        char firstSeed = (char) (6556 - TextUtils.indexOf("", '0', 0, 0));
        Object[] firstKey = new Object[1];
        updateHint(firstLength, firstOffset, firstSeed, firstKey);
        SharedPreferences.Editor withFirst = editor.putInt(((String) firstKey[0]).intern(), start.getFirstSetting());
        int secondLength = Color.green(0) + 32;
        int secondOffset = MotionEvent.axisFromString("") + 1809;
        char secondSeed = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        Object[] secondKey = new Object[1];
        updateHint(secondLength, secondOffset, secondSeed, secondKey);
        SharedPreferences.Editor withSecond = withFirst.putInt(((String) secondKey[0]).intern(), start.getSecondSetting());
        long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int thirdLength = (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1) + 27;
        int thirdOffset = (ViewConfiguration.getEdgeSlop() >> 16) + 1840;
        char thirdSeed = (char) KeyEvent.keyCodeFromString("");
        Object[] thirdKey = new Object[1];
        updateHint(thirdLength, thirdOffset, thirdSeed, thirdKey);
        SharedPreferences.Editor withThird = withSecond.putInt(((String) thirdKey[0]).intern(), start.getThirdSetting());
        int fourthLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 32;
        int fourthOffset = 1868 - TextUtils.getOffsetBefore("", 0);
        char fourthSeed = (char) (18319 - AndroidCharacter.getMirror('0'));
        Object[] fourthKey = new Object[1];
        updateHint(fourthLength, fourthOffset, fourthSeed, fourthKey);
        SharedPreferences.Editor withFourth = withThird.putInt(((String) fourthKey[0]).intern(),
                start.getFourthSetting());
        int fifthLength = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 24;
        int fifthOffset = ExpandableListView.getPackedPositionGroup(0L) + 1900;
        char fifthSeed = (char) (39014 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
        Object[] fifthKey = new Object[1];
        updateHint(fifthLength, fifthOffset, fifthSeed, fifthKey);
        // The fifth value comes from ResponseOnboardingStart.dispatchCall, given the start object
        // and its identity hash. The result is cast to Boolean and unboxed by putBoolean, so a
        // null result throws NullPointerException before the final apply.
        SharedPreferences.Editor withFifth = withFourth.putBoolean(((String) fifthKey[0]).intern(),
                (Boolean) ResponseOnboardingStart.dispatchCall(new Object[]{start}, 402479764, -402479764,
                System.identityHashCode(start)));
        int sixthLength = 28 - (ViewConfiguration.getScrollBarSize() >> 8);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int sixthOffset = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 1923;
        char sixthSeed = (char) (View.resolveSizeAndState(0, 0, 0) + 32561);
        Object[] sixthKey = new Object[1];
        updateHint(sixthLength, sixthOffset, sixthSeed, sixthKey);
        // This is the only apply in the method; every earlier put is pending on the same editor
        // until here.
        withFifth.putString(((String) sixthKey[0]).intern(), start.getTextSetting()).apply();
        int next = flowCounter + 93;
        flowIndex = next % 128;
        if (next % 2 == 0) {
            int trap = 50 / 0;
        }
    }

    /**
     * Both branches take the public downloads directory name and a file name from updateHint; they
     * differ only in the updateHint arguments. resolveFile combines the two into the returned
     * File.
     */
    public final File getDownloadsFile() {
        int next = flowCounter + 109;
        flowIndex = next % 128;
        String directory;
        Object fileName;
        if (next % 2 == 0) {
            directory = Environment.DIRECTORY_DOWNLOADS;
            int keyLength = 64 >> Color.blue(0);
            int keyOffset = ExpandableListView.getPackedPositionType(0L);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            char keySeed = (char) (1 >>> (elapsedRealtime < 1L ? -1 : elapsedRealtime == 1L ? 0 : 1));
            Object[] decoded = new Object[1];
            updateHint(keyLength, keyOffset, keySeed, decoded);
            fileName = decoded[0];
        } else {
            directory = Environment.DIRECTORY_DOWNLOADS;
            int keyLength = 6 - Color.blue(0);
            int keyOffset = ExpandableListView.getPackedPositionType(0L);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            char keySeed = (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
            Object[] decoded = new Object[1];
            updateHint(keyLength, keyOffset, keySeed, decoded);
            fileName = decoded[0];
        }
        return resolveFile(directory, ((String) fileName).intern());
    }

    /**
     * Saves the whole list through faceInfoDao and registers the subscription with the view model.
     * Completion runs onFaceInfosSaved and errors go to logFaceInfosError. Both branches build the
     * same chain.
     */
    private void uploadFaceInfos(List<FaceInfo> facesList) {
        int next = flowIndex + 19;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            viewModel.add(database.faceInfoDao().setFaceInfos(facesList).N(Ak.a_2.c())
                    .L(() -> onFaceInfosSaved(), LocalDataSource::logFaceInfosError));
            int trap = 27 / 0;
        } else {
            viewModel.add(database.faceInfoDao().setFaceInfos(facesList).N(Ak.a_2.c())
                    .L(() -> onFaceInfosSaved(), LocalDataSource::logFaceInfosError));
        }
    }

    /**
     * Logs the throwable at info level through Timber, with a message from updateHint. The seed
     * depends on how currentThreadTimeMillis compares to -1.
     */
    private static void logException(Throwable throwable) throws Exception {
        flowIndex = (flowCounter + 93) % 128;
        int keyLength = TextUtils.indexOf("", '0') + 48;
        int keyOffset = ExpandableListView.getPackedPositionChild(0L) + 2125;
        long threadTime = SystemClock.currentThreadTimeMillis();
        char keySeed = (char) (1 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1));
        Object[] decoded = new Object[1];
        updateHint(keyLength, keyOffset, keySeed, decoded);
        Timber.i(throwable, ((String) decoded[0]).intern());
        int next = flowCounter + 53;
        flowIndex = next % 128;
        if (next % 2 == 0) {
            int trap = 86 / 0;
        }
    }

    /**
     * Returns the DAO query for the given contract id without subscribing to it, so the caller
     * must subscribe to get results. flowCounter is written twice from the same flowIndex, so the
     * first write is overwritten.
     */
    public final Maybe<List<FaceInfo>> getFaceInfos(String contractID) {
        flowCounter = (flowIndex + 67) % 128;
        Maybe<List<FaceInfo>> faceInfos = database.faceInfoDao().getFaceInfosByCustomerId(contractID).D(Ak.a_2.c());
        flowCounter = (flowIndex + 13) % 128;
        return faceInfos;
    }

    // Arguments: the data source and the string to store
    private static Object storeStringValue(Object[] args) {
        LocalDataSource source = (LocalDataSource) args[0];
        String value = (String) args[1];
        flowCounter = (flowIndex + 41) % 128;
        SharedPreferences.Editor editor = source.preferences.edit();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int keyLength = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 18;
        long uptimeMillis = SystemClock.uptimeMillis();
        int keyOffset = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 203;
        char keySeed = (char) Color.alpha(0);
        Object[] decoded = new Object[1];
        updateHint(keyLength, keyOffset, keySeed, decoded);
        editor.putString(((String) decoded[0]).intern(), value).apply();
        int next = flowIndex + 11;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return null;
    }

    /**
     * Builds a key from updateHint and passes it with the result to storeIdScanResult, so how the
     * result is stored depends on that method.
     */
    public final void saveResult(IdScanResult result) {
        flowCounter = (flowIndex + 25) % 128;
        int keyLength = 16 - (android.os.Process.myPid() >> 22);
        int keyOffset = Gravity.getAbsoluteGravity(0, 0) + 1404;
        float maxVolume = AudioTrack.getMaxVolume();
        char keySeed = (char) (3200 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
        Object[] decoded = new Object[1];
        updateHint(keyLength, keyOffset, keySeed, decoded);
        storeIdScanResult(((String) decoded[0]).intern(), result);
        int next = flowCounter + 91;
        flowIndex = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    /**
     * Same pattern as setFlag and updateFlag, with its own key arguments. Unlike most methods
     * here, it sets flowIndex twice and ends without a parity check.
     */
    public final void saveFlag(boolean value) {
        flowIndex = (flowCounter + 79) % 128;
        SharedPreferences.Editor editor = preferences.edit();
        int keyLength = (ViewConfiguration.getPressedStateDuration() >> 16) + 45;
        int keyOffset = Color.alpha(0) + 1688;
        char keySeed = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
        Object[] decoded = new Object[1];
        updateHint(keyLength, keyOffset, keySeed, decoded);
        editor.putBoolean(((String) decoded[0]).intern(), value).apply();
        flowIndex = (flowCounter + 59) % 128;
    }

    /**
     * Builds a stream that starts from featureConfigDao().deleteAll() and is combined with an
     * Observable over the map's entries. Each emitted entry is inserted on its own through
     * insertFeature, in the map's iteration order. Any error goes to logError, and the
     * subscription is added to the view model.
     */
    public final void saveFlags(Map<String, Boolean> flags) {
        flowCounter = (flowIndex + 47) % 128;
        viewModel.add(database.featureConfigDao().deleteAll().f(Observable.fromIterable(flags.entrySet())).subscribeOn(Ak.a_2.c())
                .subscribe(LocalDataSource.this::insertFeature,
                        LocalDataSource::logError));
        int next = flowCounter + 77;
        flowIndex = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    @Nullable
    public final IdScan.IdType getIdType(IdCategory category) {
        return (IdScan.IdType) dispatchCall(new Object[]{this, category}, 929124629, -929124607,
                System.identityHashCode(this));
    }

    /**
     * Throws any Throwable without declaring it. The cast to T is unchecked and erased, so checked
     * exceptions pass through as they are. The RuntimeException return type lets a caller write
     * throw rethrowUnchecked(t) to satisfy flow analysis.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
