package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import android.database.Cursor;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.collection.LongSparseArray;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telrofen.welcome_sdk.BlockCipherState;
import com.telrofen.welcome_sdk.CipherState;
import com.telrofen.welcome_sdk.MethodCache;
import com.telrofen.welcome_sdk.OnboardingValidationModule;
import com.telrofen.welcome_sdk.ScrambleState;
import com.telrofen.welcome_sdk.XorCipherState;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.DelayedOnboardingEntity;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.OnboardingValidationModuleListConverter;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.SessionConfigEntity;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.relations.SessionConfigAndDelayedOnboarding;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

public final class SessionConfigDao_Impl implements SessionConfigDao {
    private static byte[] byteTable = null;
    private static int tableSeed = 0;
    private static int stateCursor;
    private static int stateNext;
    private static int stateIndexA;
    private static int stateIndexB;
    private static long keyLong;
    private static int keyInt;
    private static char keyChar;
    final OnboardingValidationModuleListConverter converter = new OnboardingValidationModuleListConverter();
    final RoomDatabase database;
    final EntityInsertionAdapter<SessionConfigEntity> insertionAdapter;
    final EntityDeletionOrUpdateAdapter<SessionConfigEntity> deletionAdapter;
    final SharedSQLiteStatement deleteAllStatement;

    static {
        initStatics();
        stateCursor = 0;
        stateNext = 1;
        stateIndexA = 0;
        stateIndexB = 1;
        keyLong = -2105472454418284920L;
        keyInt = 1040662152;
        keyChar = '\u952d';
    }

    public SessionConfigDao_Impl(RoomDatabase database) {
        this.database = database;
        insertionAdapter = new EntityInsertionAdapter(database) {
            private static byte[] byteTable = null;
            private static int tableSeed = 0;
            private static int stateCursor;
            private static int stateNext;
            private static int stateIndexA;
            private static int stateIndexB;
            private static long keyLong;
            private static int keyInt;
            private static char keyChar;

            static {
                initStatics();
                stateCursor = 0;
                stateNext = 1;
                stateIndexA = 0;
                stateIndexB = 1;
                keyLong = 843024164068886172L;
                keyInt = 1040662152;
                keyChar = '\u3e88';
            }

            private void bindEntity(SupportSQLiteStatement statement, SessionConfigEntity entity) {
                statement.bindLong(1, entity.getId());
                if (entity.getSecondColumn() == null) {
                    stateIndexA = (stateIndexB + 87) % 128;
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getSecondColumn());
                }
                if (entity.getThirdColumn() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getThirdColumn());
                }
                OnboardingValidationModuleListConverter converter = SessionConfigDao_Impl.this.converter;
                String modules = OnboardingValidationModuleListConverter.fromModuleList((List) SessionConfigEntity.dispatchModules(new Object[]{entity},
                        -1733027422, 1733027423, System.identityHashCode(entity)));
                if (modules == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, modules);
                    stateIndexB = (stateIndexA + 101) % 128;
                }
                if (entity.getFifthColumn() == null) {
                    stateIndexA = (stateIndexB + 101) % 128;
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getFifthColumn());
                }
                if (entity.getSixthColumn() == null) {
                    int step = stateIndexB + 49;
                    stateIndexA = step % 128;
                    if (step % 2 != 0) {
                        statement.bindNull(109);
                    } else {
                        statement.bindNull(6);
                    }
                } else {
                    statement.bindString(6, entity.getSixthColumn());
                }
                if (entity.getSeventhColumn() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getSeventhColumn());
                }
                if (entity.getEighthColumn() == null) {
                    statement.bindNull(8);
                    stateIndexB = (stateIndexA + 117) % 128;
                } else {
                    statement.bindString(8, entity.getEighthColumn());
                }
                if (entity.getNinthColumn() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getNinthColumn());
                }
                if (entity.getTenthColumn() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.getTenthColumn());
                }
            }

            private static void decryptString(String key, String seed, int shift, char mask, String data, Object[] out) {
                try {
                    char[] dataChars = (char[]) (data != null ? data.toCharArray() : data);
                    char[] seedChars = (char[]) (seed != null ? seed.toCharArray() : seed);
                    char[] keyChars = (char[]) (key != null ? key.toCharArray() : key);
                    CipherState state = new CipherState();
                    int seedLength = seedChars.length;
                    char[] seedCopy = new char[seedLength];
                    int keyLength = keyChars.length;
                    char[] keyCopy = new char[keyLength];
                    System.arraycopy(seedChars, 0, seedCopy, 0, seedLength);
                    System.arraycopy(keyChars, 0, keyCopy, 0, keyLength);
                    seedCopy[0] ^= mask;
                    keyCopy[2] += (char) shift;
                    int length = dataChars.length;
                    char[] result = new char[length];
                    state.index = 0;
                    while (state.index < length) {
                        stateCursor = (stateNext + 97) % 128;
                        Object[] firstArgs = {state};
                        Map methods = MethodCache.methods;
                        Object first = methods.get(-458354015);
                        if (first == null) {
                            long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            char classKey = (char) ((timeout < 0L ? -1 : timeout == 0L ? 0 : 1) - 1);
                            int classOffset = (ViewConfiguration.getLongPressTimeout() >> 16) + 78;
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            Class target = (Class) MethodCache.resolveClass(classKey, classOffset,
                                    (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 448);
                            byte base = (byte) 2;
                            byte count = (byte) (base - 2);
                            Object[] name = new Object[1];
                            decodeBytes(base, count, (byte) count, name);
                            first = target.getMethod((String) name[0], Object.class);
                            methods.put(-458354015, first);
                        }
                        int keyIndex = (Integer) ((Method) first).invoke(null, firstArgs);
                        Object[] secondArgs = {state};
                        Object second = methods.get(-1753980120);
                        if (second == null) {
                            char classKey = (char) TextUtils.indexOf("", "", 0);
                            int classOffset = 46 - TextUtils.getTrimmedLength("");
                            float fraction = TypedValue.complexToFloat(0);
                            Class target = (Class) MethodCache.resolveClass(classKey, classOffset,
                                    1413 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1));
                            byte base = (byte) 1;
                            byte count = (byte) (base - 1);
                            Object[] name = new Object[1];
                            decodeBytes(base, count, (byte) count, name);
                            second = target.getMethod((String) name[0], Object.class);
                            methods.put(-1753980120, second);
                        }
                        int swapIndex = (Integer) ((Method) second).invoke(null, secondArgs);
                        int mixed = seedCopy[state.index % 4] * 32718;
                        char current = keyCopy[keyIndex];
                        Object[] thirdArgs = new Object[3];
                        thirdArgs[2] = (int) current;
                        thirdArgs[1] = mixed;
                        thirdArgs[0] = state;
                        Object third = methods.get(559439918);
                        if (third == null) {
                            long position = ExpandableListView.getPackedPositionForGroup(0);
                            Class target = (Class) MethodCache.resolveClass((char) (20579
                                    - (position < 0L ? -1 : position == 0L ? 0 : 1)),
                                    55 - View.resolveSizeAndState(0, 0, 0), 355 - Color.argb(0, 0, 0, 0));
                            Class[] types = new Class[3];
                            types[0] = Object.class;
                            types[2] = types[1] = int.class;
                            third = target.getMethod("", types);
                            methods.put(559439918, third);
                        }
                        ((Method) third).invoke(null, thirdArgs);
                        int mixedSwap = seedCopy[swapIndex] * 32718;
                        char swapped = keyCopy[keyIndex];
                        Object[] fourthArgs = new Object[2];
                        fourthArgs[1] = (int) swapped;
                        fourthArgs[0] = mixedSwap;
                        Object fourth = methods.get(848767075);
                        if (fourth == null) {
                            Class target = (Class) MethodCache.resolveClass((char) (TextUtils.lastIndexOf("",
                                    '0', 0, 0) + 7823), (android.os.Process.myPid() >> 22) + 31,
                                    2942 - MotionEvent.axisFromString(""));
                            byte base = (byte) 0;
                            byte count = (byte) base;
                            Object[] name = new Object[1];
                            decodeBytes(base, count, (byte) count, name);
                            String methodName = (String) name[0];
                            Class[] types = new Class[2];
                            types[1] = types[0] = int.class;
                            fourth = target.getMethod(methodName, types);
                            methods.put(848767075, fourth);
                        }
                        char next = (Character) ((Method) fourth).invoke(null, fourthArgs);
                        keyCopy[swapIndex] = next;
                        char seedValue = seedCopy[swapIndex] = state.value;
                        int index = state.index;
                        result[index] = (char) (int) (seedValue ^ dataChars[index] ^ (keyLong ^ 0xe2c7dbf53e073e88L)
                                ^ (int) (keyInt ^ 0xe2c7dbf53e073e88L)
                                ^ (char) (int) (keyChar ^ 0xe2c7dbf53e073e88L));
                        state.index = index + 1;
                        stateNext = (stateCursor + 13) % 128;
                    }
                    out[0] = new String(result);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw SessionConfigDao_Impl.rethrow(cause);
                    }
                    throw SessionConfigDao_Impl.rethrow(e);
                }
            }

            private static void decodeBytes(int base, int count, byte offset, Object[] out) {
                int last = count * 4;
                int position = 3 - offset * 2;
                byte[] table = byteTable;
                int value = base * 2 + 112;
                byte[] bytes = new byte[last + 1];
                int index;
                if (table == null) {
                    index = 0;
                    value = position + last;
                } else {
                    index = 0;
                }
                while (true) {
                    bytes[index] = (byte) value;
                    if (index == last) {
                        out[0] = new String(bytes, 0);
                        return;
                    }
                    position++;
                    byte delta = table[position];
                    index++;
                    value += delta;
                }
            }

            static void initStatics() {
                byteTable = new byte[]{};
                tableSeed = 160;
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object entity) {
                stateIndexA = (stateIndexB + 83) % 128;
                bindEntity(statement, (SessionConfigEntity) entity);
                int step = stateIndexB + 93;
                stateIndexA = step % 128;
                if (step % 2 != 0) {
                    throw null;
                }
            }

            @Override
            public String createQuery() {
                int step = stateIndexB + 97;
                stateIndexA = step % 128;
                Object query;
                if (step % 2 != 0) {
                    int shift = TextUtils.indexOf("", "", 1, 0);
                    char mask = (char) TextUtils.getOffsetAfter("", 1);
                    Object[] result = new Object[1];
                    decryptString("", "", shift, mask,
                            "",
                            result);
                    query = result[0];
                } else {
                    int shift = TextUtils.indexOf("", "", 0, 0);
                    char mask = (char) TextUtils.getOffsetAfter("", 0);
                    Object[] result = new Object[1];
                    decryptString("", "", shift, mask,
                            "",
                            result);
                    query = result[0];
                }
                String sql = ((String) query).intern();
                int next = stateIndexA + 7;
                stateIndexB = next % 128;
                if (next % 2 == 0) {
                    int fault = 21 / 0;
                }
                return sql;
            }
        };
        deletionAdapter = new EntityDeletionOrUpdateAdapter(database) {
            private static byte[] byteTable = null;
            private static int tableSeed = 0;
            private static int stateCursor;
            private static int stateNext;
            private static int stateIndexA;
            private static int stateIndexB;
            private static long keyLong;
            private static int keyInt;
            private static char keyChar;

            static {
                initStatics();
                stateCursor = 0;
                stateNext = 1;
                stateIndexA = 0;
                stateIndexB = 1;
                keyLong = -2105472454418284920L;
                keyInt = 1040662152;
                keyChar = '\u4be3';
            }

            private void bindEntity(SupportSQLiteStatement statement, SessionConfigEntity entity) {
                int step = stateIndexB + 123;
                stateIndexA = step % 128;
                if (step % 2 != 0) {
                    statement.bindLong(0, entity.getId());
                } else {
                    statement.bindLong(1, entity.getId());
                }
                if (entity.getSecondColumn() != null) {
                    statement.bindString(2, entity.getSecondColumn());
                } else {
                    int nullStep = stateIndexB + 19;
                    stateIndexA = nullStep % 128;
                    if (nullStep % 2 != 0) {
                        statement.bindNull(4);
                    } else {
                        statement.bindNull(2);
                    }
                }
                if (entity.getThirdColumn() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getThirdColumn());
                    stateIndexB = (stateIndexA + 53) % 128;
                }
                OnboardingValidationModuleListConverter converter = SessionConfigDao_Impl.this.converter;
                String modules = OnboardingValidationModuleListConverter.fromModuleList((List) SessionConfigEntity.dispatchModules(new Object[]{entity},
                        -1733027422, 1733027423, System.identityHashCode(entity)));
                if (modules == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, modules);
                }
                if (entity.getFifthColumn() == null) {
                    int nullStep = stateIndexA + 51;
                    stateIndexB = nullStep % 128;
                    if (nullStep % 2 == 0) {
                        statement.bindNull(2);
                    } else {
                        statement.bindNull(5);
                    }
                } else {
                    statement.bindString(5, entity.getFifthColumn());
                }
                if (entity.getSixthColumn() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getSixthColumn());
                }
                if (entity.getSeventhColumn() == null) {
                    int nullStep = stateIndexA + 87;
                    stateIndexB = nullStep % 128;
                    if (nullStep % 2 == 0) {
                        statement.bindNull(54);
                    } else {
                        statement.bindNull(7);
                    }
                } else {
                    statement.bindString(7, entity.getSeventhColumn());
                }
                if (entity.getEighthColumn() == null) {
                    int nullStep = stateIndexA + 67;
                    stateIndexB = nullStep % 128;
                    if (nullStep % 2 == 0) {
                        statement.bindNull(66);
                    } else {
                        statement.bindNull(8);
                    }
                } else {
                    statement.bindString(8, entity.getEighthColumn());
                }
                if (entity.getNinthColumn() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getNinthColumn());
                }
                if (entity.getTenthColumn() == null) {
                    stateIndexA = (stateIndexB + 81) % 128;
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.getTenthColumn());
                }
                statement.bindLong(11, entity.getId());
            }

            private static void decryptString(String key, String seed, int shift, char mask, String data, Object[] out) {
                try {
                    stateCursor = (stateNext + 23) % 128;
                    char[] dataChars = (char[]) (data != null ? data.toCharArray() : data);
                    char[] seedChars = (char[]) (seed != null ? seed.toCharArray() : seed);
                    Object keySource;
                    if (key != null) {
                        stateNext = (stateCursor + 123) % 128;
                        keySource = key.toCharArray();
                    } else {
                        keySource = key;
                    }
                    char[] keyChars = (char[]) keySource;
                    CipherState state = new CipherState();
                    int seedLength = seedChars.length;
                    char[] seedCopy = new char[seedLength];
                    int keyLength = keyChars.length;
                    char[] keyCopy = new char[keyLength];
                    System.arraycopy(seedChars, 0, seedCopy, 0, seedLength);
                    System.arraycopy(keyChars, 0, keyCopy, 0, keyLength);
                    seedCopy[0] ^= mask;
                    keyCopy[2] += (char) shift;
                    int length = dataChars.length;
                    char[] result = new char[length];
                    state.index = 0;
                    while (state.index < length) {
                        stateNext = (stateCursor + 119) % 128;
                        Object[] firstArgs = {state};
                        Map methods = MethodCache.methods;
                        Object first = methods.get(-458354015);
                        if (first == null) {
                            Class target = (Class) MethodCache.resolveClass((char) (ViewConfiguration.getPressedStateDuration()
                                    >> 16), 78 - (android.os.Process.myTid() >> 22),
                                    448 - View.combineMeasuredStates(0, 0));
                            byte base = (byte) 0;
                            byte count = (byte) (base + 2);
                            Object[] name = new Object[1];
                            decodeBytes(base, count, (byte) (count - 3), name);
                            first = target.getMethod((String) name[0], Object.class);
                            methods.put(-458354015, first);
                        }
                        int keyIndex = (Integer) ((Method) first).invoke(null, firstArgs);
                        Object[] secondArgs = {state};
                        Object second = methods.get(-1753980120);
                        if (second == null) {
                            char classKey = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                            int classOffset = TextUtils.getOffsetAfter("", 0) + 46;
                            float pointLength = PointF.length(0.0F, 0.0F);
                            Class target = (Class) MethodCache.resolveClass(classKey, classOffset,
                                    1413 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1));
                            byte base = (byte) 0;
                            byte count = (byte) (base + 1);
                            Object[] name = new Object[1];
                            decodeBytes(base, count, (byte) -count, name);
                            second = target.getMethod((String) name[0], Object.class);
                            methods.put(-1753980120, second);
                        }
                        int swapIndex = (Integer) ((Method) second).invoke(null, secondArgs);
                        int mixed = seedCopy[state.index % 4] * 32718;
                        char current = keyCopy[keyIndex];
                        Object[] thirdArgs = new Object[3];
                        thirdArgs[2] = (int) current;
                        thirdArgs[1] = mixed;
                        thirdArgs[0] = state;
                        Object third = methods.get(559439918);
                        if (third == null) {
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            float pointLength = PointF.length(0.0F, 0.0F);
                            Class target = (Class) MethodCache.resolveClass((char) (20579
                                    - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)),
                                    (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 55,
                                    355 - Gravity.getAbsoluteGravity(0, 0));
                            Class[] types = new Class[3];
                            types[0] = Object.class;
                            types[2] = types[1] = int.class;
                            third = target.getMethod("", types);
                            methods.put(559439918, third);
                        }
                        ((Method) third).invoke(null, thirdArgs);
                        int mixedSwap = seedCopy[swapIndex] * 32718;
                        char swapped = keyCopy[keyIndex];
                        Object[] fourthArgs = new Object[2];
                        fourthArgs[1] = (int) swapped;
                        fourthArgs[0] = mixedSwap;
                        Object fourth = methods.get(848767075);
                        if (fourth == null) {
                            float minVolume = AudioTrack.getMinVolume();
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            Class target = (Class) MethodCache.resolveClass((char) ((minVolume
                                    > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 7822),
                                    32 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                    TextUtils.indexOf("", '0') + 2944);
                            byte base = (byte) 0;
                            byte count = (byte) base;
                            Object[] name = new Object[1];
                            decodeBytes(base, count, (byte) (count - 1), name);
                            String methodName = (String) name[0];
                            Class[] types = new Class[2];
                            types[1] = types[0] = int.class;
                            fourth = target.getMethod(methodName, types);
                            methods.put(848767075, fourth);
                        }
                        char next = (Character) ((Method) fourth).invoke(null, fourthArgs);
                        keyCopy[swapIndex] = next;
                        char seedValue = seedCopy[swapIndex] = state.value;
                        int index = state.index;
                        result[index] = (char) (int) (seedValue ^ dataChars[index]
                                ^ (keyLong ^ 0xe2c7dbf53e073e88L)
                                ^ (int) (keyInt ^ 0xe2c7dbf53e073e88L)
                                ^ (char) (int) (keyChar ^ 0xe2c7dbf53e073e88L));
                        state.index = index + 1;
                    }
                    String text = new String(result);
                    stateNext = (stateCursor + 15) % 128;
                    out[0] = text;
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw SessionConfigDao_Impl.rethrow(cause);
                    }
                    throw SessionConfigDao_Impl.rethrow(e);
                }
            }

            private static void decodeBytes(short base, int start, short offset, Object[] out) {
                int length = 1 - base * 3;
                byte[] table = byteTable;
                int position = offset + 4;
                int value = start * 2 + 112;
                byte[] bytes = new byte[length];
                int index;
                if (table == null) {
                    value += position;
                    index = 0;
                } else {
                    index = 0;
                }
                while (true) {
                    position++;
                    int next = index + 1;
                    bytes[index] = (byte) value;
                    if (next == length) {
                        out[0] = new String(bytes, 0);
                        return;
                    }
                    value = table[position] + value;
                    index = next;
                }
            }

            static void initStatics() {
                byteTable = new byte[]{};
                tableSeed = 250;
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object entity) {
                stateIndexA = (stateIndexB + 67) % 128;
                bindEntity(statement, (SessionConfigEntity) entity);
                stateIndexB = (stateIndexA + 3) % 128;
            }

            @Override
            public String createQuery() {
                stateIndexA = (stateIndexB + 1) % 128;
                int shift = Color.green(0);
                char mask = (char) (ViewConfiguration.getTapTimeout() >> 16);
                Object[] result = new Object[1];
                decryptString("", "", shift, mask,
                        "",
                        result);
                String sql = ((String) result[0]).intern();
                int step = stateIndexA + 121;
                stateIndexB = step % 128;
                if (step % 2 == 0) {
                    int fault = 96 / 0;
                }
                return sql;
            }
        };
        deleteAllStatement = new SharedSQLiteStatement(database) {
            private static byte[] byteTable = null;
            private static int tableSeed = 0;
            private static int stateCursor;
            private static int stateNext;
            private static int stateIndexA;
            private static int stateIndexB;
            private static long keyLong;

            static {
                initStatics();
                stateCursor = 0;
                stateNext = 1;
                stateIndexA = 0;
                stateIndexB = 1;
                keyLong = 3758041470951343986L;
            }

            private static void decryptString(String text, int shift, Object[] out) {
                try {
                    char[] data = (char[]) (text != null ? text.toCharArray() : text);
                    XorCipherState state = new XorCipherState();
                    char[] chars = XorCipherState.prepare(keyLong ^ 0xec5ef1ee8a8567b6L, data, shift);
                    state.position = 4;
                    stateNext = (stateCursor + 99) % 128;
                    while (true) {
                        int position = state.position;
                        if (position >= chars.length) {
                            break;
                        }
                        stateNext = (stateCursor + 35) % 128;
                        int offset = state.offset = position - 4;
                        long mixed = chars[position] ^ chars[position % 4];
                        long offsetValue = offset;
                        long key = keyLong;
                        Object[] decodeArgs = new Object[3];
                        decodeArgs[2] = key;
                        decodeArgs[1] = offsetValue;
                        decodeArgs[0] = mixed;
                        Map methods = MethodCache.methods;
                        Object decode = methods.get(1383799024);
                        if (decode == null) {
                            Class target = (Class) MethodCache.resolveClass((char) (20579
                                    - ExpandableListView.getPackedPositionGroup(0L)),
                                    (ViewConfiguration.getEdgeSlop() >> 16) + 55,
                                    355 - View.MeasureSpec.makeMeasureSpec(0, 0));
                            Class[] types = new Class[3];
                            Class<Long> longType = long.class;
                            types[0] = longType;
                            types[1] = longType;
                            types[2] = longType;
                            decode = target.getMethod("", types);
                            methods.put(1383799024, decode);
                        }
                        char value = (Character) ((Method) decode).invoke(null, decodeArgs);
                        chars[position] = value;
                        Object[] advanceArgs = {state, state};
                        Object advance = methods.get(-1783908807);
                        if (advance == null) {
                            Class target = (Class) MethodCache.resolveClass((char) (-1
                                    - (byte) KeyEvent.getModifierMetaStateMask()),
                                    55 - TextUtils.getTrimmedLength(""), TextUtils.indexOf("", "") + 2028);
                            byte base = (byte) 0;
                            byte count = (byte) base;
                            Object[] name = new Object[1];
                            decodeBytes(base, count, (byte) (count - 1), name);
                            advance = target.getMethod((String) name[0], Object.class, Object.class);
                            methods.put(-1783908807, advance);
                        }
                        ((Method) advance).invoke(null, advanceArgs);
                    }
                    out[0] = new String(chars, 4, chars.length - 4);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw SessionConfigDao_Impl.rethrow(cause);
                    }
                    throw SessionConfigDao_Impl.rethrow(e);
                }
            }

            private static void decodeBytes(byte base, short count, byte offset, Object[] out) {
                int position = offset + 4;
                int doubled = count * 2;
                int value = 102 - base * 4;
                byte[] table = byteTable;
                byte[] bytes = new byte[1 - doubled];
                int last = 0 - doubled;
                int index = -1;
                if (table == null) {
                    value = -value + last;
                    index = -1;
                }
                while (true) {
                    index++;
                    position++;
                    bytes[index] = (byte) value;
                    if (index == last) {
                        out[0] = new String(bytes, 0);
                        return;
                    }
                    value = -table[position] + value;
                }
            }

            static void initStatics() {
                byteTable = new byte[]{};
                tableSeed = 10;
            }

            @Override
            public String createQuery() {
                int step = stateIndexA + 105;
                stateIndexB = step % 128;
                Object query;
                if (step % 2 == 0) {
                    KeyEvent.normalizeMetaState(0);
                    int size = View.MeasureSpec.getSize(1);
                    Object[] result = new Object[1];
                    decryptString("",
                            size, result);
                    query = result[0];
                } else {
                    KeyEvent.normalizeMetaState(0);
                    int size = View.MeasureSpec.getSize(0);
                    Object[] result = new Object[1];
                    decryptString("",
                            size, result);
                    query = result[0];
                }
                return ((String) query).intern();
            }
        };
    }

    public static Object dispatchInsert(Object[] args, int key, int mask, int hash) {
        return createInsertObservable(args);
    }

    // Decodes an obfuscated string into out[0].
    private static void decryptString(String key, String seed, int shift, char mask, String data, Object[] out) {
        try {
            Object dataSource;
            if (data != null) {
                int step = stateCursor + 13;
                stateNext = step % 128;
                if (step % 2 == 0) {
                    dataSource = data.toCharArray();
                    int fault = 86 / 0;
                } else {
                    dataSource = data.toCharArray();
                }
            } else {
                dataSource = data;
            }
            char[] dataChars = (char[]) dataSource;
            char[] seedChars = (char[]) (seed != null ? seed.toCharArray() : seed);
            Object keySource;
            if (key != null) {
                keySource = key.toCharArray();
                stateNext = (stateCursor + 91) % 128;
            } else {
                keySource = key;
            }
            char[] keyChars = (char[]) keySource;
            CipherState state = new CipherState();
            int seedLength = seedChars.length;
            char[] seedCopy = new char[seedLength];
            int keyLength = keyChars.length;
            char[] keyCopy = new char[keyLength];
            System.arraycopy(seedChars, 0, seedCopy, 0, seedLength);
            System.arraycopy(keyChars, 0, keyCopy, 0, keyLength);
            seedCopy[0] ^= mask;
            keyCopy[2] += (char) shift;
            int length = dataChars.length;
            char[] result = new char[length];
            state.index = 0;
            while (state.index < length) {
                Object[] firstArgs = {state};
                Map methods = MethodCache.methods;
                Object first = methods.get(-458354015);
                if (first == null) {
                    Class target = (Class) MethodCache.resolveClass((char) (ViewConfiguration.getEdgeSlop()
                            >> 16), (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 78,
                            ExpandableListView.getPackedPositionType(0L) + 448);
                    byte base = (byte) 0;
                    byte count = (byte) (base - 1);
                    Object[] name = new Object[1];
                    decodeBytes(base, count, (byte) (count + 1), name);
                    first = target.getMethod((String) name[0], Object.class);
                    methods.put(-458354015, first);
                }
                int keyIndex = (Integer) ((Method) first).invoke(null, firstArgs);
                Object[] secondArgs = {state};
                Object second = methods.get(-1753980120);
                if (second == null) {
                    char classKey = (char) Color.blue(0);
                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                    Class target = (Class) MethodCache.resolveClass(classKey,
                            45 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                            (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1413);
                    byte base = (byte) 1;
                    byte count = (byte) -base;
                    Object[] name = new Object[1];
                    decodeBytes(base, count, (byte) (count + 1), name);
                    second = target.getMethod((String) name[0], Object.class);
                    methods.put(-1753980120, second);
                }
                int swapIndex = (Integer) ((Method) second).invoke(null, secondArgs);
                int mixed = seedCopy[state.index % 4] * 32718;
                char current = keyCopy[keyIndex];
                Object[] thirdArgs = new Object[3];
                thirdArgs[2] = (int) current;
                thirdArgs[1] = mixed;
                thirdArgs[0] = state;
                Object third = methods.get(559439918);
                if (third == null) {
                    Class target = (Class) MethodCache.resolveClass((char) (20579
                            - (ViewConfiguration.getScrollBarSize() >> 8)), 55 - Color.alpha(0),
                            354 - TextUtils.lastIndexOf("", '0', 0, 0));
                    Class[] types = new Class[3];
                    types[0] = Object.class;
                    types[2] = types[1] = int.class;
                    third = target.getMethod("", types);
                    methods.put(559439918, third);
                }
                ((Method) third).invoke(null, thirdArgs);
                int mixedSwap = seedCopy[swapIndex] * 32718;
                char swapped = keyCopy[keyIndex];
                Object[] fourthArgs = new Object[2];
                fourthArgs[1] = (int) swapped;
                fourthArgs[0] = mixedSwap;
                Object fourth = methods.get(848767075);
                if (fourth == null) {
                    long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    Class target = (Class) MethodCache.resolveClass((char) ((groupPosition
                            < 0L ? -1 : groupPosition == 0L ? 0 : 1) + 7822),
                            (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)
                            + 31, (android.os.Process.myPid() >> 22) + 2943);
                    byte base = (byte) 2;
                    byte count = (byte) (base - 3);
                    Object[] name = new Object[1];
                    decodeBytes(base, count, (byte) (count + 1), name);
                    String methodName = (String) name[0];
                    Class[] types = new Class[2];
                    types[1] = types[0] = int.class;
                    fourth = target.getMethod(methodName, types);
                    methods.put(848767075, fourth);
                }
                char next = (Character) ((Method) fourth).invoke(null, fourthArgs);
                keyCopy[swapIndex] = next;
                char seedValue = seedCopy[swapIndex] = state.value;
                int index = state.index;
                result[index] = (char) (int) (seedValue ^ dataChars[index] ^ (keyLong ^ 0xe2c7dbf53e073e88L)
                        ^ (int) (keyInt ^ 0xe2c7dbf53e073e88L)
                        ^ (char) (int) (keyChar ^ 0xe2c7dbf53e073e88L));
                state.index = index + 1;
            }
            out[0] = new String(result);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw rethrow(cause);
            }
            throw rethrow(e);
        }
    }

    private static void decodeBytes(short base, int start, byte count, Object[] out) {
        int value = 116 - base * 2;
        byte[] table = byteTable;
        int length = count * 2 + 1;
        int position = start + 4;
        byte[] bytes = new byte[length];
        int index;
        if (table == null) {
            value += position;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            if (++index == length) {
                out[0] = new String(bytes, 0);
                return;
            }
            position++;
            value += table[position];
        }
    }

    public static List<Class<?>> emptyClassList() {
        int step = stateIndexB + 113;
        stateIndexA = step % 128;
        if (step % 2 != 0) {
            Collections.emptyList();
            throw null;
        }
        List<Class<?>> list = Collections.emptyList();
        int next = stateIndexA + 63;
        stateIndexB = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return list;
    }

    private static Object createInsertObservable(Object[] args) {
        SessionConfigDao_Impl dao = (SessionConfigDao_Impl) args[0];
        SessionConfigEntity entity = (SessionConfigEntity) args[1];
        Single single = Single.fromCallable(new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                dao.database.beginTransaction();
                try {
                    long id = dao.insertionAdapter.insertAndReturnId(entity);
                    dao.database.setTransactionSuccessful();
                    return id;
                } finally {
                    dao.database.endTransaction();
                }
            }
        });
        int step = stateIndexA + 31;
        stateIndexB = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return single;
    }

    static void initStatics() {
        byteTable = new byte[]{};
        tableSeed = 160;
    }

    @Override
    public final Completable deleteAll() {
        Completable completable = Completable.fromCallable(new Callable() {
            private static int callStateA = 1;
            private static int callStateB;

            private Void execute() throws Exception {
                callStateA = (callStateB + 111) % 128;
                SupportSQLiteStatement statement = SessionConfigDao_Impl.this.deleteAllStatement.acquire();
                SessionConfigDao_Impl.this.database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    SessionConfigDao_Impl.this.database.setTransactionSuccessful();
                } finally {
                    SessionConfigDao_Impl.this.database.endTransaction();
                    SessionConfigDao_Impl.this.deleteAllStatement.release(statement);
                }
                int step = callStateA + 75;
                callStateB = step % 128;
                if (step % 2 != 0) {
                    int fault = 91 / 0;
                }
                return null;
            }

            @Override
            public Object call() throws Exception {
                callStateB = (callStateA + 11) % 128;
                Void result = execute();
                int step = callStateA + 67;
                callStateB = step % 128;
                if (step % 2 != 0) {
                    throw null;
                }
                return result;
            }
        });
        stateIndexB = (stateIndexA + 63) % 128;
        return completable;
    }

    @Override
    public final Maybe<SessionConfigAndDelayedOnboarding> getSessionConfigById(long id) {
        KeyEvent.getDeadChar(0, 0);
        ViewConfiguration.getMaximumDrawingCacheSize();
        int shift = TextUtils.lastIndexOf("", '0', 0) + 1580461519;
        char mask = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 36449);
        Object[] result = new Object[1];
        decryptString("\0\0\0\0", "", shift, mask,
                "",
                result);
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(((String) result[0]).intern(), 1);
        query.bindLong(1, id);
        Maybe maybe = Maybe.fromCallable(new Callable() {
            private static byte[] byteTable = null;
            private static int tableSeed = 0;
            private static int stateCursor;
            private static int stateNext;
            private static int stateIndexA;
            private static int stateIndexB;
            private static char[] charTable;
            private static int[] intTable;

            static {
                initStatics();
                stateCursor = 0;
                stateNext = 1;
                stateIndexA = 0;
                stateIndexB = 1;
                charTable = new char[]{};
                intTable = new int[]{};
            }

            private SessionConfigAndDelayedOnboarding readEntity() throws Exception {
                try {
                    SessionConfigDao_Impl.this.database.beginTransaction();
                    try {
                        Cursor cursor = DBUtil.query(SessionConfigDao_Impl.this.database, query, true,
                                null);
                        try {
                            SessionConfigAndDelayedOnboarding onboarding;
                            int[] idParams = {};
                            Object[] idName = new Object[1];
                            decryptString(false, idParams, "", idName);
                            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                                    ((String) idName[0]).intern());
                            int[] secondParams = {};
                            int secondLength = 12 - Color.green(0);
                            Object[] secondName = new Object[1];
                            decryptBlocks(secondParams, secondLength, secondName);
                            int secondIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                                    ((String) secondName[0]).intern());
                            int[] thirdParams = {};
                            Object[] thirdName = new Object[1];
                            decryptString(true, thirdParams,
                                    "",
                                    thirdName);
                            int thirdIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                                    ((String) thirdName[0]).intern());
                            int[] modulesParams = {};
                            int modulesLength = 21 - TextUtils.indexOf("", '0', 0);
                            Object[] modulesName = new Object[1];
                            decryptBlocks(modulesParams, modulesLength, modulesName);
                            int modulesIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                                    ((String) modulesName[0]).intern());
                            int[] fifthParams = {};
                            Object[] fifthName = new Object[1];
                            decryptString(false, fifthParams, "", fifthName);
                            int fifthIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                                    ((String) fifthName[0]).intern());
                            int[] sixthParams = {};
                            Object[] sixthName = new Object[1];
                            decryptString(false, sixthParams, "", sixthName);
                            int sixthIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                                    ((String) sixthName[0]).intern());
                            int[] seventhParams = {};
                            int seventhLength = 11 - TextUtils.getCapsMode("", 0, 0);
                            Object[] seventhName = new Object[1];
                            decryptBlocks(seventhParams, seventhLength, seventhName);
                            int seventhIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                                    ((String) seventhName[0]).intern());
                            int[] eighthParams = {};
                            int eighthLength = View.getDefaultSize(0, 0) + 20;
                            Object[] eighthName = new Object[1];
                            decryptBlocks(eighthParams, eighthLength, eighthName);
                            int eighthIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                                    ((String) eighthName[0]).intern());
                            int[] ninthParams = {};
                            Object[] ninthName = new Object[1];
                            decryptString(false, ninthParams,
                                    "",
                                    ninthName);
                            int ninthIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                                    ((String) ninthName[0]).intern());
                            int[] tenthParams = {};
                            Object[] tenthName = new Object[1];
                            decryptString(true, tenthParams, "", tenthName);
                            int tenthIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                                    ((String) tenthName[0]).intern());
                            LongSparseArray<DelayedOnboardingEntity> array = new LongSparseArray<>();
                            while (cursor.moveToNext()) {
                                array.put(cursor.getLong(idIndex), null);
                            }
                            cursor.moveToPosition(-1);
                            SessionConfigDao_Impl.this.loadDelayedOnboarding(array);
                            if (!cursor.moveToFirst()) {
                                onboarding = null;
                            } else {
                                long entityId = cursor.getLong(idIndex);
                                String second = cursor.isNull(secondIndex) ? null
                                        : cursor.getString(secondIndex);
                                String third;
                                if (!cursor.isNull(thirdIndex)) {
                                    third = cursor.getString(thirdIndex);
                                } else {
                                    stateIndexA = (stateIndexB + 99) % 128;
                                    third = null;
                                }
                                String modulesValue = cursor.isNull(modulesIndex) ? null
                                        : cursor.getString(modulesIndex);
                                OnboardingValidationModuleListConverter converter = SessionConfigDao_Impl.this.converter;
                                List<OnboardingValidationModule> modules = OnboardingValidationModuleListConverter.toModuleList(modulesValue);
                                String fifth = cursor.isNull(fifthIndex) ? null
                                        : cursor.getString(fifthIndex);
                                String sixth;
                                if (!cursor.isNull(sixthIndex)) {
                                    sixth = cursor.getString(sixthIndex);
                                } else {
                                    stateIndexB = (stateIndexA + 51) % 128;
                                    sixth = null;
                                }
                                String seventh;
                                if (!cursor.isNull(seventhIndex)) {
                                    seventh = cursor.getString(seventhIndex);
                                } else {
                                    stateIndexB = (stateIndexA + 5) % 128;
                                    seventh = null;
                                }
                                String eighth;
                                if (!cursor.isNull(eighthIndex)) {
                                    eighth = cursor.getString(eighthIndex);
                                    stateIndexB = (stateIndexA + 1) % 128;
                                } else {
                                    int step = stateIndexA + 59;
                                    stateIndexB = step % 128;
                                    if (step % 2 == 0) {
                                        throw null;
                                    }
                                    eighth = null;
                                }
                                String ninth = cursor.isNull(ninthIndex) ? null
                                        : cursor.getString(ninthIndex);
                                String tenth = cursor.isNull(tenthIndex) ? null
                                        : cursor.getString(tenthIndex);
                                SessionConfigEntity entity = new SessionConfigEntity(entityId, second, third, modules, fifth,
                                        sixth, seventh, eighth, ninth, tenth);
                                DelayedOnboardingEntity delayedOnboarding = array.get(cursor.getLong(idIndex));
                                onboarding = new SessionConfigAndDelayedOnboarding(entity, delayedOnboarding);
                            }
                            SessionConfigDao_Impl.this.database.setTransactionSuccessful();
                            return onboarding;
                        } finally {
                            cursor.close();
                        }
                    } finally {
                        SessionConfigDao_Impl.this.database.endTransaction();
                    }
                } catch (Throwable undeclared) {
                    throw rethrow(undeclared);
                }
            }

            private static void decryptString(boolean reverse, int[] params, String mask, Object[] out) {
                try {
                    byte[] maskBytes = (byte[]) (mask != null ? mask.getBytes("") : mask);
                    ScrambleState state = new ScrambleState();
                    int start = params[0];
                    int length = params[1];
                    int shift = params[2];
                    int rotation = params[3];
                    char[] table = charTable;
                    if (table != null) {
                        int tableLength = table.length;
                        char[] decoded = new char[tableLength];
                        for (int i = 0; i < tableLength; i++) {
                            stateNext = (stateCursor + 17) % 128;
                            char c = table[i];
                            Object[] args = {(int) c};
                            Map methods = MethodCache.methods;
                            Object decode = methods.get(1627848504);
                            if (decode == null) {
                                decode = ((Class) MethodCache.resolveClass((char) TextUtils.getCapsMode("", 0,
                                        0), KeyEvent.getDeadChar(0, 0) + 58,
                                        android.os.Process.getThreadPriority(0) + 20 >> 6))
                                        .getMethod("", int.class);
                                methods.put(1627848504, decode);
                            }
                            char value = (Character) ((Method) decode).invoke(null, args);
                            decoded[i] = value;
                        }
                        table = decoded;
                    }
                    char[] chars = new char[length];
                    System.arraycopy(table, start, chars, 0, length);
                    if (maskBytes != null) {
                        char[] mixed = new char[length];
                        state.index = 0;
                        char previous = '\0';
                        while (true) {
                            int index = state.index;
                            if (index >= length) {
                                chars = mixed;
                                break;
                            }
                            if (maskBytes[index] == 1) {
                                stateNext = (stateCursor + 29) % 128;
                                char current = chars[index];
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Map methods = MethodCache.methods;
                                Object combine = methods.get(470050379);
                                if (combine == null) {
                                    Class target = (Class) MethodCache.resolveClass((char) (AndroidCharacter.getMirror('0')
                                            - 48), 78 - TextUtils.getTrimmedLength(""),
                                            448 - (KeyEvent.getMaxKeyCode() >> 16));
                                    byte base = (byte) 0;
                                    Object[] name = new Object[1];
                                    decodeBytesToChars(base, (byte) (base | 0xb), base, name);
                                    String methodName = (String) name[0];
                                    Class[] types = new Class[2];
                                    types[1] = types[0] = int.class;
                                    combine = target.getMethod(methodName, types);
                                    methods.put(470050379, combine);
                                }
                                char value = (Character) ((Method) combine).invoke(null, args);
                                mixed[index] = value;
                            } else {
                                char current = chars[index];
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Map methods = MethodCache.methods;
                                Object combine = methods.get(450699026);
                                if (combine == null) {
                                    char classKey = (char) (-1 - MotionEvent.axisFromString(""));
                                    long elapsedNanos = SystemClock.elapsedRealtimeNanos();
                                    Class target = (Class) MethodCache.resolveClass(classKey,
                                            47
                                            - (elapsedNanos < 0L ? -1 : elapsedNanos == 0L ? 0 : 1),
                                            TextUtils.lastIndexOf("", '0', 0) + 1414);
                                    byte base = (byte) 0;
                                    Object[] name = new Object[1];
                                    decodeBytesToChars(base, (byte) (base | 0xd), base, name);
                                    String methodName = (String) name[0];
                                    Class[] types = new Class[2];
                                    types[1] = types[0] = int.class;
                                    combine = target.getMethod(methodName, types);
                                    methods.put(450699026, combine);
                                }
                                char value = (Character) ((Method) combine).invoke(null, args);
                                mixed[index] = value;
                            }
                            previous = mixed[state.index];
                            Object[] advanceArgs = {state, state};
                            Map methods = MethodCache.methods;
                            Object advance = methods.get(1328369003);
                            if (advance == null) {
                                long elapsed = SystemClock.elapsedRealtime();
                                char classKey = (char) ((elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1)
                                        + 25813);
                                int classOffset = 26 - Drawable.resolveOpacity(0, 0);
                                long elapsedAgain = SystemClock.elapsedRealtime();
                                Class target = (Class) MethodCache.resolveClass(classKey, classOffset,
                                        (elapsedAgain < 0L ? -1 : elapsedAgain == 0L ? 0 : 1) + 525);
                                byte base = (byte) 0;
                                Object[] name = new Object[1];
                                decodeBytesToChars(base, (byte) (base | 8), base, name);
                                advance = target.getMethod((String) name[0], Object.class, Object.class);
                                methods.put(1328369003, advance);
                            }
                            ((Method) advance).invoke(null, advanceArgs);
                        }
                    }
                    if (rotation > 0) {
                        char[] copy = new char[length];
                        System.arraycopy(chars, 0, copy, 0, length);
                        int split = length - rotation;
                        System.arraycopy(copy, 0, chars, split, rotation);
                        System.arraycopy(copy, rotation, chars, 0, split);
                    }
                    if (reverse) {
                        char[] reversed = new char[length];
                        state.index = 0;
                        while (true) {
                            int index = state.index;
                            if (index >= length) {
                                break;
                            }
                            reversed[index] = chars[length - index - 1];
                            state.index = index + 1;
                            stateCursor = (stateNext + 9) % 128;
                        }
                        chars = reversed;
                    }
                    if (shift > 0) {
                        int next = 0;
                        while (true) {
                            state.index = next;
                            int index = state.index;
                            if (index >= length) {
                                break;
                            }
                            chars[index] -= params[2];
                            next = index + 1;
                        }
                    }
                    out[0] = new String(chars);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw SessionConfigDao_Impl.rethrow(cause);
                    }
                    throw SessionConfigDao_Impl.rethrow(e);
                }
            }

            private static void decryptBlocks(int[] data, int length, Object[] out) {
                try {
                    BlockCipherState state = new BlockCipherState();
                    char[] block = new char[4];
                    char[] result = new char[data.length * 2];
                    int[] keys = intTable;
                    if (keys != null) {
                        int keyCount = keys.length;
                        int[] decoded = new int[keyCount];
                        int i = 0;
                        while (i < keyCount) {
                            int value = keys[i];
                            Object[] args = {value};
                            Map methods = MethodCache.methods;
                            Object decode = methods.get(367204428);
                            if (decode == null) {
                                Class target = (Class) MethodCache.resolveClass((char) (60775
                                        - TextUtils.getOffsetBefore("", 0)), 28 - ImageFormat.getBitsPerPixel(0),
                                        (android.os.Process.getThreadPriority(0) + 20 >> 6) + 2586);
                                byte base = (byte) 0;
                                byte count = (byte) base;
                                Object[] name = new Object[1];
                                decodeBytesToChars(base, count, (byte) count, name);
                                decode = target.getMethod((String) name[0], int.class);
                                methods.put(367204428, decode);
                            }
                            int decodedValue = (Integer) ((Method) decode).invoke(null, args);
                            decoded[i] = decodedValue;
                            i++;
                            stateCursor = (stateNext + 97) % 128;
                        }
                        keys = decoded;
                    }
                    int subkeyCount = keys.length;
                    int[] subkeys = new int[subkeyCount];
                    int[] source = intTable;
                    if (source != null) {
                        int sourceCount = source.length;
                        int[] decoded = new int[sourceCount];
                        for (int i = 0; i < sourceCount; i++) {
                            int value = source[i];
                            Object[] args = {value};
                            Map methods = MethodCache.methods;
                            Object decode = methods.get(367204428);
                            if (decode == null) {
                                Class target = (Class) MethodCache.resolveClass((char) (60775
                                        - TextUtils.getTrimmedLength("")), 28 - TextUtils.lastIndexOf("", '0'),
                                        android.os.Process.getGidForName("") + 2587);
                                byte base = (byte) 0;
                                byte count = (byte) base;
                                Object[] name = new Object[1];
                                decodeBytesToChars(base, count, (byte) count, name);
                                decode = target.getMethod((String) name[0], int.class);
                                methods.put(367204428, decode);
                            }
                            int decodedValue = (Integer) ((Method) decode).invoke(null, args);
                            decoded[i] = decodedValue;
                        }
                        source = decoded;
                    }
                    System.arraycopy(source, 0, subkeys, 0, subkeyCount);
                    state.blockIndex = 0;
                    while (true) {
                        int blockIndex = state.blockIndex;
                        if (blockIndex >= data.length) {
                            break;
                        }
                        int word = data[blockIndex];
                        char c0 = block[0] = (char) (word >> 16);
                        char c1 = block[1] = (char) word;
                        char c2 = block[2] = (char) (data[blockIndex + 1] >> 16);
                        char c3 = block[3] = (char) data[blockIndex + 1];
                        state.left = (c0 << 16) + c1;
                        state.right = (c2 << 16) + c3;
                        BlockCipherState.transformKeys(subkeys);
                        stateNext = (stateCursor + 91) % 128;
                        for (int round = 0; round < 16; round++) {
                            stateCursor = (stateNext + 99) % 128;
                            int mixed = BlockCipherState.roundFunction(state.left ^= subkeys[round]);
                            Object[] args = new Object[4];
                            args[3] = state;
                            args[2] = state;
                            args[1] = mixed;
                            args[0] = state;
                            Map methods = MethodCache.methods;
                            Object roundMethod = methods.get(-1929425715);
                            if (roundMethod == null) {
                                long threadTime = SystemClock.currentThreadTimeMillis();
                                Class target = (Class) MethodCache.resolveClass((char) ((threadTime
                                        < -1L ? -1 : threadTime == -1L ? 0 : 1) + 41734),
                                        (ViewConfiguration.getWindowTouchSlop() >> 8) + 36,
                                        (ViewConfiguration.getTouchSlop() >> 8) + 779);
                                byte base = (byte) 0;
                                byte count = (byte) (base + 1);
                                Object[] name = new Object[1];
                                decodeBytesToChars(base, count, (byte) (count - 1), name);
                                roundMethod = target.getMethod((String) name[0], Object.class, int.class,
                                        Object.class, Object.class);
                                methods.put(-1929425715, roundMethod);
                            }
                            int next = (Integer) ((Method) roundMethod).invoke(null, args);
                            state.left = state.right;
                            state.right = next;
                        }
                        int left = state.left;
                        int right = state.right;
                        int newRight = left ^ subkeys[16];
                        state.right = newRight;
                        int newLeft = right ^ subkeys[17];
                        state.left = newLeft;
                        block[0] = (char) (newLeft >>> 16);
                        block[1] = (char) newLeft;
                        block[2] = (char) (newRight >>> 16);
                        block[3] = (char) newRight;
                        BlockCipherState.transformKeys(subkeys);
                        int position = state.blockIndex;
                        result[position * 2] = block[0];
                        result[position * 2 + 1] = block[1];
                        result[position * 2 + 2] = block[2];
                        result[position * 2 + 3] = block[3];
                        Object[] advanceArgs = {state, state};
                        Map methods = MethodCache.methods;
                        Object advance = methods.get(-1154138890);
                        if (advance == null) {
                            advance = ((Class) MethodCache.resolveClass((char) TextUtils.getOffsetAfter("",
                                    0), Color.alpha(0) + 38,
                                    410 - (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                                    .getMethod("", Object.class, Object.class);
                            methods.put(-1154138890, advance);
                        }
                        ((Method) advance).invoke(null, advanceArgs);
                    }
                    out[0] = new String(result, 0, length);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw SessionConfigDao_Impl.rethrow(cause);
                    }
                    throw SessionConfigDao_Impl.rethrow(e);
                }
            }

            private static void decodeBytesToChars(short base, byte offset, byte count, Object[] out) {
                int position = 3 - base * 2;
                byte[] table = byteTable;
                int value = 121 - offset;
                int last = count * 3;
                byte[] bytes = new byte[last + 1];
                int index = -1;
                if (table == null) {
                    value += -last;
                }
                while (true) {
                    index++;
                    bytes[index] = (byte) value;
                    position++;
                    if (index == last) {
                        out[0] = new String(bytes, 0);
                        return;
                    }
                    value += -table[position];
                }
            }

            static void initStatics() {
                byteTable = new byte[]{};
                tableSeed = 214;
            }

            @Override
            public Object call() throws Exception {
                stateIndexA = (stateIndexB + 107) % 128;
                SessionConfigAndDelayedOnboarding onboarding = readEntity();
                stateIndexB = (stateIndexA + 73) % 128;
                return onboarding;
            }

            @Override
            protected void finalize() {
                int step = stateIndexB + 57;
                stateIndexA = step % 128;
                if (step % 2 != 0) {
                    query.release();
                    throw null;
                }
                query.release();
            }

            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
        int step = stateIndexA + 115;
        stateIndexB = step % 128;
        if (step % 2 == 0) {
            int fault = 25 / 0;
        }
        return maybe;
    }

    @Override
    public final Single<Long> insert(SessionConfigEntity entity) {
        return (Single) dispatchInsert(new Object[]{this, entity}, -1835090636, 1835090636,
                System.identityHashCode(this));
    }

    @Override
    public final Completable updateSessionConfig(SessionConfigEntity entity) {
        Completable completable = Completable.fromCallable(new Callable() {
            private static int callStateA = 1;
            private static int callStateB;

            private Void execute() throws Exception {
                callStateA = (callStateB + 9) % 128;
                SessionConfigDao_Impl.this.database.beginTransaction();
                try {
                    SessionConfigDao_Impl.this.deletionAdapter.handle(entity);
                    SessionConfigDao_Impl.this.database.setTransactionSuccessful();
                } finally {
                    SessionConfigDao_Impl.this.database.endTransaction();
                }
                int step = callStateB + 97;
                callStateA = step % 128;
                if (step % 2 == 0) {
                    throw null;
                }
                return null;
            }

            @Override
            public Object call() throws Exception {
                callStateB = (callStateA + 123) % 128;
                Void result = execute();
                int step = callStateB + 13;
                callStateA = step % 128;
                if (step % 2 == 0) {
                    int fault = 56 / 0;
                }
                return result;
            }
        });
        stateIndexB = (stateIndexA + 67) % 128;
        return completable;
    }

    final void loadDelayedOnboarding(LongSparseArray<DelayedOnboardingEntity> array) {
        int step = stateIndexA + 13;
        stateIndexB = step % 128;
        if (step % 2 == 0) {
            array.isEmpty();
            throw null;
        }
        if (array.isEmpty()) {
            return;
        }
        // Large key sets are loaded in batches of 999 bound arguments.
        if (array.size() > 999) {
            LongSparseArray<DelayedOnboardingEntity> batch = new LongSparseArray<>(999);
            int size = array.size();
            int index = 0;
            int count = 0;
            while (index < size) {
                batch.put(array.keyAt(index), null);
                index++;
                if (++count == 999) {
                    loadDelayedOnboarding(batch);
                    array.putAll(batch);
                    batch = new LongSparseArray<>(999);
                    count = 0;
                }
            }
            if (count > 0) {
                stateIndexA = (stateIndexB + 19) % 128;
                loadDelayedOnboarding(batch);
                array.putAll(batch);
            }
            return;
        }
        StringBuilder builder = StringUtil.newStringBuilder();
        int prefixShift = Drawable.resolveOpacity(0, 0);
        char prefixMask = (char) (Color.green(0) + 4257);
        Object[] prefix = new Object[1];
        decryptString("\0\0\0\0", "", prefixShift, prefixMask,
                "",
                prefix);
        builder.append(((String) prefix[0]).intern());
        int size = array.size();
        StringUtil.appendPlaceholders(builder, size);
        int suffixShift = -58522242 - MotionEvent.axisFromString("");
        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        char suffixMask = (char) ((fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 8619);
        Object[] suffix = new Object[1];
        decryptString("\0\0\0\0", "", suffixShift, suffixMask, "", suffix);
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.append(((String) suffix[0]).intern()).toString(), size);
        int index = 0;
        int argIndex = 1;
        while (index < array.size()) {
            int bindStep = stateIndexB + 11;
            stateIndexA = bindStep % 128;
            if (bindStep % 2 != 0) {
                query.bindLong(argIndex, array.keyAt(index));
                argIndex += 55;
                index += 55;
                continue;
            }
            query.bindLong(argIndex, array.keyAt(index));
            argIndex++;
            index++;
        }
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            int keyShift = Color.alpha(0) + 983703450;
            long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
            char keyMask = (char) ((zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 25708);
            Object[] column = new Object[1];
            decryptString("\0\0\0\0", "", keyShift, keyMask,
                    "",
                    column);
            int columnIndex = CursorUtil.getColumnIndex(cursor, ((String) column[0]).intern());
            if (columnIndex == -1) {
                stateIndexB = (stateIndexA + 7) % 128;
                return;
            }
            while (cursor.moveToNext()) {
                long key = cursor.getLong(columnIndex);
                if (array.containsKey(key)) {
                    long first = cursor.getLong(0);
                    long second = cursor.getLong(1);
                    long third = cursor.getLong(2);
                    boolean firstFlag = cursor.getInt(3) != 0;
                    boolean secondFlag = cursor.getInt(4) != 0;
                    String text = cursor.isNull(5) ? null : cursor.getString(5);
                    array.put(key, new DelayedOnboardingEntity(first, second, third, firstFlag, secondFlag, text));
                }
            }
        } finally {
            cursor.close();
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
