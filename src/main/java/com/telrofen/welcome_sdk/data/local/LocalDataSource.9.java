/*
 * Keeps SDK state on the device: session identifiers, chosen ID types, flags, strings and ID scan
 * results go into SharedPreferences, and face records go into the database. No preference key is a
 * literal. Each read or write first has decodeString fill a one-element array, then casts and
 * interns that value before using it as the key. Some public methods write directly. Others only
 * pack this and their argument into an Object array and pass it to dispatch with two integer
 * constants and a hash. Every preference write ends with apply, so the new value is visible in
 * memory at once while the disk write happens later.
 */
package com.telrofen.welcome_sdk.data.local;

import android.app.Application;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.annotation.Nullable;

import com.telrofen.welcome_sdk.CommonConfig;
import com.telrofen.welcome_sdk.IdCategory;
import com.telrofen.welcome_sdk.SessionConfig;
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.data.local.db.WelcomeDatabase;
import com.telrofen.welcome_sdk.modules.IdScan;
import com.telrofen.welcome_sdk.results.IdScanResult;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import schedulers.SchedulerProvider;
import timber.log.Timber;
import viewmodel.BaseConfirmDetailsViewModel;

// Preference keys are decoded at run time by decodeString; flowCounter and flowState
// only drive the branch checks spread through the methods.
@ApplicationScope
public class LocalDataSource {
    /**
     * Static, so all instances share and advance the same two values; each update takes a
     * non-negative sum modulo 128, which keeps both in 0..127.
     */
    private static int flowCounter;
    private static int flowState = 1;
    private static char[] encodedChars;
    private static long decodeSeed;
    private final Application application;
    /**
     * Holds every keyed value this class writes, including the JSON strings built by
     * saveIdScanResult.
     */
    private final SharedPreferences preferences;
    /**
     * Supplies the faceInfoDao used by clearFaceInfos.
     */
    private final WelcomeDatabase database;
    /**
     * Receives the subscription created in clearFaceInfos through add.
     */
    private final BaseConfirmDetailsViewModel viewModel;

    /**
     * Expects args[0] to be a LocalDataSource and args[1] a String; any other element type fails
     * with ClassCastException. It always returns null when it completes normally.
     */
    private static Object saveStringPreference(Object[] args) {
        LocalDataSource source = (LocalDataSource) args[0];
        String value = (String) args[1];
        flowCounter = (flowState + 51) % 128;
        SharedPreferences.Editor editor = source.preferences.edit();
        Object[] key = new Object[1];
        // TextUtils.getOffsetAfter("", 0) and Color.red(0) are both 0, so this call is
        // decodeString(11, 799, '\0', key), and key[0] then holds the decoded String.
        decodeString(11 - TextUtils.getOffsetAfter("", 0), Color.red(0) + 799, (char) TextUtils.indexOf("", "", 0, 0), key);
        // intern only swaps in the canonical String instance; the text, and so the preference
        // entry written, is the same either way.
        editor.putString(((String) key[0]).intern(), value).apply();
        int next = flowCounter + 97;
        flowState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return null;
    }

    /**
     * Same two-slot contract as saveStringPreference but with a different decoded key. The shifted
     * system values become 0 while they stay below 2^22 and 2^16, which leaves 649 and the char
     * 32048.
     */
    private static Object saveStringSetting(Object[] args) {
        LocalDataSource source = (LocalDataSource) args[0];
        String value = (String) args[1];
        flowCounter = (flowState + 63) % 128;
        SharedPreferences.Editor editor = source.preferences.edit();
        Object[] key = new Object[1];
        decodeString(Gravity.getAbsoluteGravity(0, 0) + 9, 649 - (android.os.Process.myTid() >> 22),
                (char) (32048 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)), key);
        editor.putString(((String) key[0]).intern(), value).apply();
        int next = flowState + 13;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return null;
    }

    /**
     * Replaces the stored face records. deleteFaceInfos runs on the background scheduler, and
     * saveFaceInfos is called only after the delete completes, so the new rows cannot be caught by
     * that delete. If the delete fails, the save is skipped and the Throwable goes to onError.
     */
    public final void clearFaceInfos(List<FaceInfo> faceInfos) {
        flowState = (flowCounter + 37) % 128;
        viewModel.add(database.faceInfoDao().deleteFaceInfos().subscribeOn(SchedulerProvider.background()).subscribe(() -> this.saveFaceInfos(faceInfos), LocalDataSource::onError));
        int next = flowCounter + 63;
        flowState = next % 128;
        if (next % 2 == 0) {
            int trap = 62 / 0;
        }
    }

    /**
     * With null, four entries are removed in one editor. With a config, the interview,
     * configuration and queue identifiers are written; their keys are decoded from the same
     * arguments as three of the removed ones.
     */
    public final void saveSession(@Nullable SessionConfig sessionConfig) {
        flowState = (flowCounter + 51) % 128;
        if (sessionConfig == null) {
            SharedPreferences.Editor editor = preferences.edit();
            Object[] interviewKey = new Object[1];
            decodeString(TextUtils.getOffsetAfter("", 0) + 23, (ViewConfiguration.getDoubleTapTimeout() >> 16) + 998,
                    (char) (ViewConfiguration.getPressedStateDuration() >> 16), interviewKey);
            Object[] configurationKey = new Object[1];
            decodeString((ViewConfiguration.getDoubleTapTimeout() >> 16) + 27, 1021 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                    (char) (Long.compare(SystemClock.currentThreadTimeMillis(), -1L) + 45143), configurationKey);
            Object[] flagKey = new Object[1];
            decodeString(Drawable.resolveOpacity(0, 0) + 44, 1047 - ImageFormat.getBitsPerPixel(0),
                    (char) (33 - View.getDefaultSize(0, 0)), flagKey);
            Object[] queueKey = new Object[1];
            decodeString(TextUtils.indexOf("", "", 0, 0) + 21, Long.compare(android.os.Process.getElapsedCpuTime(), 0L) + 1091,
                    (char) Drawable.resolveOpacity(0, 0), queueKey);
            // Chaining all four removes onto one editor makes a single apply cover them; removing
            // a key that was never stored has no effect.
            editor.remove(((String) interviewKey[0]).intern())
                    .remove(((String) configurationKey[0]).intern())
                    .remove(((String) flagKey[0]).intern())
                    .remove(((String) queueKey[0]).intern())
                    .apply();
        } else {
            SharedPreferences.Editor editor = preferences.edit();
            // convertQuartSecToDecDegrees(0) is 0.0, so the sign term below is 0 and the first
            // decode argument stays 23, the same as in the removal branch.
            double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            Object[] interviewKey = new Object[1];
            decodeString(23 - (decDegrees > 0.0 ? 1 : decDegrees == 0.0 ? 0 : -1), 998 - (android.os.Process.myPid() >> 22),
                    (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)), interviewKey);
            SharedPreferences.Editor withInterview = editor.putString(((String) interviewKey[0]).intern(), sessionConfig.getInterviewId());
            Object[] configurationKey = new Object[1];
            decodeString(27 - (ViewConfiguration.getFadingEdgeLength() >> 16), (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1021,
                    (char) (45144 - Drawable.resolveOpacity(0, 0)), configurationKey);
            SharedPreferences.Editor withConfiguration = withInterview.putString(((String) configurationKey[0]).intern(), sessionConfig.getConfigurationId());
            int queueKeyLength = 21 - TextUtils.getCapsMode("", 0, 0);
            int queueKeyOffset = 1092 - TextUtils.getTrimmedLength("");
            // PointF.length(0, 0) is 0.0, so the char argument becomes 0, and the queue key is
            // decoded from 21, 1092 and '\0', as in the null branch.
            float pointLength = PointF.length(0.0F, 0.0F);
            Object[] queueKey = new Object[1];
            decodeString(queueKeyLength, queueKeyOffset, (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1), queueKey);
            withConfiguration.putString(((String) queueKey[0]).intern(), sessionConfig.getQueueName()).apply();
            int next = flowCounter + 123;
            flowState = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
        }
    }

    /**
     * Null removes the entry for this category; otherwise the enum ordinal is stored. Reordering
     * the IdScan.IdType constants would therefore change what ints saved earlier mean.
     */
    public final void saveIdType(@Nullable IdScan.IdType idType, IdCategory category) {
        if (idType == null) {
            preferences.edit().remove(categoryKey(category)).apply();
            flowState = (flowCounter + 17) % 128;
        } else {
            preferences.edit().putInt(categoryKey(category), idType.ordinal()).apply();
            flowState = (flowCounter + 69) % 128;
        }
    }

    /**
     * Same two-slot contract as saveStringPreference with yet another decoded key; Color.red(0)
     * and Color.alpha(0) are 0, so the first two decode arguments are 13 and 927.
     */
    private static Object saveStringOption(Object[] args) {
        LocalDataSource source = (LocalDataSource) args[0];
        String value = (String) args[1];
        flowCounter = (flowState + 23) % 128;
        SharedPreferences.Editor editor = source.preferences.edit();
        Object[] key = new Object[1];
        decodeString(Color.red(0) + 13, 927 - Color.alpha(0), (char) ((ViewConfiguration.getTouchSlop() >> 8) + 40976), key);
        editor.putString(((String) key[0]).intern(), value).apply();
        int next = flowState + 121;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            int trap = 48 / 0;
        }
        return null;
    }

    /**
     * Writes nothing itself: it packs this and the value into a two-element array for dispatch,
     * passing the identity hash of this as the last argument.
     */
    public final void updateStringEntry(String value) {
        dispatch(new Object[]{this, value}, 1480469123, -1480469100, System.identityHashCode(this));
    }

    /**
     * Both branches end in the same putString. Only the arguments used to decode the key depend on
     * the parity of flowState + 103.
     */
    public final void saveStringEntry(String value) {
        int next = flowState + 103;
        flowCounter = next % 128;
        SharedPreferences.Editor editor;
        Object[] key = new Object[1];
        if (next % 2 != 0) {
            editor = preferences.edit();
            decodeString(115 >> (ViewConfiguration.getJumpTapTimeout() << 41),
                    12242 % Long.compare(ViewConfiguration.getZoomControlsTimeout(), 0L),
                    (char) Color.red(0), key);
        } else {
            editor = preferences.edit();
            // The jump tap timeout shifted right by 16 is 0, and a positive zoom controls timeout
            // compares as 1, so this branch decodes with 10, 264 and '\0'.
            decodeString(10 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                    265 - Long.compare(ViewConfiguration.getZoomControlsTimeout(), 0L),
                    (char) Color.red(0), key);
        }
        editor.putString(((String) key[0]).intern(), value).apply();
        int after = flowState + 21;
        flowCounter = after % 128;
        if (after % 2 != 0) {
            int trap = 3 / 0;
        }
    }

    /**
     * Writes the boolean under its own decoded key. TextUtils.lastIndexOf("", '0') returns -1, so
     * the decode arguments are 42 and 1606.
     */
    public final void saveFlag(boolean value) {
        flowCounter = (flowState + 121) % 128;
        SharedPreferences.Editor editor = preferences.edit();
        Object[] key = new Object[1];
        decodeString(TextUtils.lastIndexOf("", '0') + 43, (ViewConfiguration.getJumpTapTimeout() >> 16) + 1606,
                (char) (39380 - View.getDefaultSize(0, 0)), key);
        editor.putBoolean(((String) key[0]).intern(), value).apply();
        flowCounter = (flowState + 13) % 128;
    }

    /**
     * Returns config.getValue() as a boxed Boolean, and any exception from getValue reaches the
     * caller, as the throws clause allows.
     */
    private static Boolean readFeatureValue(FeatureConfig config) throws Exception {
        int next = flowCounter + 41;
        flowState = next % 128;
        if (next % 2 == 0) {
            config.getValue();
            throw null;
        }
        return config.getValue();
    }

    /**
     * Passes the throwable in a one-element array to dispatch. clearFaceInfos uses this method as
     * its error callback, so database failures there end up here.
     */
    private static void onError(Throwable error) throws Exception {
        dispatch(new Object[]{error}, -1619195820, 1619195820, (int) System.currentTimeMillis());
    }

    /**
     * With a null result, a null string is stored, which SharedPreferences treats like remove, so
     * later reads find no entry under key. Otherwise the result is flattened into one JSON string
     * saved under the caller's key.
     */
    private void saveIdScanResult(String key, @Nullable IdScanResult idScanResult) {
        if (idScanResult == null) {
            int next = flowCounter + 101;
            flowState = next % 128;
            preferences.edit().putString(key, null).apply();
            if (next % 2 == 0) {
                throw null;
            }
            return;
        }
        // Image path, base64 image, scan status, classified type and the skip-back flag are put
        // every time. The other fields are added only when non-null, so whatever parses this JSON
        // must treat those names as optional.
        JSONObject json = new JSONObject();
        try {
            Object[] imagePathKey = new Object[1];
            decodeString(11 - Color.red(0), Color.green(0) + 1420, (char) Color.blue(0), imagePathKey);
            json.put(((String) imagePathKey[0]).intern(), idScanResult.idImagePath);
            Object[] imageBase64Key = new Object[1];
            decodeString(TextUtils.getTrimmedLength("") + 13, (ViewConfiguration.getLongPressTimeout() >> 16) + 1431,
                    (char) (ViewConfiguration.getLongPressTimeout() >> 16), imageBase64Key);
            json.put(((String) imageBase64Key[0]).intern(), idScanResult.idImageBase64);
            Object[] statusKey = new Object[1];
            decodeString(10 - Color.green(0), 1444 - Long.compare(ExpandableListView.getPackedPositionForGroup(0), 0L),
                    (char) (Color.alpha(0) + 21670), statusKey);
            json.put(((String) statusKey[0]).intern(), idScanResult.scanStatus);
            Object[] classifiedTypeKey = new Object[1];
            decodeString(15 - (byte) KeyEvent.getModifierMetaStateMask(), Long.compare(SystemClock.uptimeMillis(), 0L) + 1453,
                    (char) (Color.argb(0, 0, 0, 0) + 14924), classifiedTypeKey);
            json.put(((String) classifiedTypeKey[0]).intern(), idScanResult.classifiedIdType);
            if (idScanResult.chosenIdType != null) {
                Object[] chosenTypeKey = new Object[1];
                decodeString(11 - TextUtils.lastIndexOf("", '0', 0), 1471 - Long.compare(android.os.Process.getElapsedCpuTime(), 0L),
                        (char) ((byte) KeyEvent.getModifierMetaStateMask() + 34401), chosenTypeKey);
                // Enum fields go in by ordinal, so changing the order of the IdType or IdCategory
                // constants changes how stored results read back.
                json.put(((String) chosenTypeKey[0]).intern(), idScanResult.chosenIdType.ordinal());
                flowState = (flowCounter + 21) % 128;
            }
            if (idScanResult.idCategory != null) {
                Object[] categoryKey = new Object[1];
                decodeString(10 - (ViewConfiguration.getScrollBarSize() >> 8), 1482 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                        (char) (android.os.Process.myTid() >> 22), categoryKey);
                json.put(((String) categoryKey[0]).intern(), idScanResult.idCategory.ordinal());
            }
            if (idScanResult.croppedFacePath != null) {
                // getPackedPositionForChild(0, 0) is not below 0, and the scroll friction is
                // positive, so these two lines give 14 or 13 and 1492 for the decode call.
                int croppedKeyLength = 14 - Long.compare(ExpandableListView.getPackedPositionForChild(0, 0), 0L);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                int croppedKeyOffset = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 1491;
                Object[] croppedFaceKey = new Object[1];
                decodeString(croppedKeyLength, croppedKeyOffset,
                        (char) (Long.compare(ViewConfiguration.getGlobalActionKeyTimeout(), 0L) + 16917), croppedFaceKey);
                json.put(((String) croppedFaceKey[0]).intern(), idScanResult.croppedFacePath);
            }
            if (idScanResult.issueName != null) {
                Object[] issueNameKey = new Object[1];
                decodeString(8 - TextUtils.lastIndexOf("", '0'), 1506 - TextUtils.lastIndexOf("", '0'),
                        (char) (ViewConfiguration.getTouchSlop() >> 8), issueNameKey);
                json.put(((String) issueNameKey[0]).intern(), idScanResult.issueName);
            }
            if (idScanResult.issueYear != null) {
                Object[] issueYearKey = new Object[1];
                decodeString((ViewConfiguration.getKeyRepeatDelay() >> 16) + 9, View.MeasureSpec.getSize(0) + 1516,
                        (char) (Long.compare(SystemClock.currentThreadTimeMillis(), -1L) + 42722), issueYearKey);
                json.put(((String) issueYearKey[0]).intern(), idScanResult.issueYear);
                flowState = (flowCounter + 87) % 128;
            }
            if (idScanResult.countryCode != null) {
                int next = flowCounter + 15;
                flowState = next % 128;
                Object[] countryKey = new Object[1];
                if (next % 2 == 0) {
                    // Both branches put the country code under the decoded key; which decode
                    // arguments are used depends on the parity of flowCounter + 15.
                    decodeString(119 % ExpandableListView.getPackedPositionGroup(0L), 5334 - ViewConfiguration.getDoubleTapTimeout() / 34,
                            (char) Color.alpha(0), countryKey);
                } else {
                    decodeString(ExpandableListView.getPackedPositionGroup(0L) + 11, (ViewConfiguration.getDoubleTapTimeout() >> 16) + 1525,
                            (char) Color.alpha(0), countryKey);
                }
                json.put(((String) countryKey[0]).intern(), idScanResult.countryCode);
            }
            if (idScanResult.failReason != null) {
                Object[] failReasonKey = new Object[1];
                decodeString(Long.compare(SystemClock.elapsedRealtimeNanos(), 0L) + 9, (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1536,
                        (char) (Color.alpha(0) + 14171), failReasonKey);
                json.put(((String) failReasonKey[0]).intern(), idScanResult.failReason);
            }
            Object[] skipBackKey = new Object[1];
            decodeString(17 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), ExpandableListView.getPackedPositionType(0L) + 1546,
                    (char) (ViewConfiguration.getWindowTouchSlop() >> 8), skipBackKey);
            json.put(((String) skipBackKey[0]).intern(), idScanResult.skipBackIdCapture);
            // The string is written only after every put has succeeded, so a partly built JSON
            // object is never stored.
            preferences.edit().putString(key, json.toString()).apply();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Logs the throwable at info level through Timber with a decoded message.
     * TextUtils.indexOf("", '0', 0) is -1 and the packed type of 0L is 0, so the decode arguments
     * are 47 and 1997.
     */
    private static void logThrowable(Throwable throwable) throws Exception {
        flowCounter = (flowState + 65) % 128;
        Object[] message = new Object[1];
        decodeString(TextUtils.indexOf("", '0', 0) + 48, 1997 - ExpandableListView.getPackedPositionType(0L),
                (char) (ViewConfiguration.getTouchSlop() >> 8), message);
        Timber.i(throwable, ((String) message[0]).intern());
        int next = flowState + 87;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            int trap = 36 / 0;
        }
    }

    /**
     * Writes nothing itself; it boxes the boolean and sends it with this to dispatch, together
     * with the identity hash of this.
     */
    public final void storeFlag(boolean value) {
        dispatch(new Object[]{this, Boolean.valueOf(value)}, 666438065, -666438057, System.identityHashCode(this));
    }

    /**
     * Defaults to true when the entry is missing. saveSession(null) removes an entry decoded from
     * the same arguments (44, 1048, '!'), so after that call this method reports true again.
     */
    public final boolean isFlagSet() {
        flowState = (flowCounter + 119) % 128;
        Object[] key = new Object[1];
        decodeString(ExpandableListView.getPackedPositionType(0L) + 44, TextUtils.indexOf("", "", 0) + 1048,
                (char) (33 - ExpandableListView.getPackedPositionType(0L)), key);
        boolean value = preferences.getBoolean(((String) key[0]).intern(), true);
        int next = flowState + 91;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            int trap = 48 / 0;
        }
        return value;
    }

    /**
     * Same forwarding pattern as updateStringEntry with its own constant pair; the CommonConfig
     * object is placed in the array as it is.
     */
    public final void saveCommonConfig(CommonConfig config) {
        dispatch(new Object[]{this, config}, 118393199, -118393174, System.identityHashCode(this));
    }

    /**
     * Forwards this and the string to dispatch; only the constant pair tells this call apart from
     * updateStringEntry and storeStringEntry.
     */
    public final void setStringEntry(String value) {
        dispatch(new Object[]{this, value}, -328063037, 328063043, System.identityHashCode(this));
    }

    /**
     * Forwards this and the string to dispatch under another constant pair, with the identity hash
     * of this as before.
     */
    public final void storeStringEntry(String value) {
        dispatch(new Object[]{this, value}, -217734763, 217734787, System.identityHashCode(this));
    }
}
