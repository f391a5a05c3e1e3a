package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import android.database.Cursor;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telrofen.welcome_sdk.KeyStreamState;
import com.telrofen.welcome_sdk.MaskCipherState;
import com.telrofen.welcome_sdk.ReflectionCache;
import com.telrofen.welcome_sdk.RotationCipherState;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.process_id.ProcessIdEntity;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

public final class ProcessIdDao_Impl implements ProcessIdDao {
   private static int statePrimary;
   private static int stateSecondary;
   private static byte[] decodeTable;
   private static int decodeOffset;
   private static long expiryCheckDigit;
   private static char charSeed;
   private static int validationPhase;
   private static int drawableState;
   private static int captureKitObservable;
   final RoomDatabase database;
   final EntityInsertionAdapter<ProcessIdEntity> insertAdapter;
   final EntityDeletionOrUpdateAdapter<ProcessIdEntity> deleteOrUpdateAdapter;
   final SharedSQLiteStatement deleteAllStatement;

   public ProcessIdDao_Impl(RoomDatabase __db) {
      this.database = __db;
      this.insertAdapter = new EntityInsertionAdapter<ProcessIdEntity>(__db) {
         private static int statePrimary;
         private static int stateSecondary;
         private static byte[] decodeTable;
         private static int decodeOffset;
         private static int expiryState;
         private static int drawState;
         private static int keyValue;

         static {
            initDecodeTable();
            statePrimary = 0;
            stateSecondary = 1;
            expiryState = 0;
            drawState = 1;
            keyValue = 24995509;
         }

         // Decodes an encoded string through reflective calls whose methods are cached by numeric key.
         private static void decryptString(boolean reverse, int offset, int rotation, int length, String encoded, Object[] result) {
            try {
               Object source;
               if (encoded != null) {
                  source = encoded.toCharArray();
                  stateSecondary = (statePrimary + 111) % 128;
               } else {
                  source = encoded;
               }
               char[] input = (char[]) source;
               RotationCipherState state = new RotationCipherState();
               char[] output = new char[length];
               state.index = 0;
               Throwable error;
               decoding:
               while (true) {
                  int index = state.index;
                  if (index >= length) {
                     if (rotation > 0) {
                        state.shift = rotation;
                        char[] copy = new char[length];
                        System.arraycopy(output, 0, copy, 0, length);
                        int shift = state.shift;
                        System.arraycopy(copy, 0, output, length - shift, shift);
                        shift = state.shift;
                        System.arraycopy(copy, shift, output, 0, length - shift);
                     }
                     if (reverse) {
                        char[] reversed = new char[length];
                        state.index = 0;
                        while (true) {
                           int position = state.index;
                           if (position >= length) {
                              statePrimary = (stateSecondary + 67) % 128;
                              output = reversed;
                              break;
                           }
                           reversed[position] = output[length - position - 1];
                           try {
                              Object[] args = {state, state};
                              Map cache = ReflectionCache.cache;
                              Object method = cache.get(1478894);
                              if (method == null) {
                                 Class target = (Class) ReflectionCache.resolveClass((char) (20017
                                         - ExpandableListView.getPackedPositionGroup(0L)),
                                         37 - View.getDefaultSize(0, 0),
                                         668 - ExpandableListView.getPackedPositionType(0L));
                                 byte first = (byte) 0;
                                 byte second = (byte) first;
                                 Object[] name = new Object[1];
                                 decodeBytes(first, second, (byte) second, name);
                                 method = target.getMethod((String) name[0], Object.class, Object.class);
                                 cache.put(1478894, method);
                              }
                              ((Method) method).invoke(null, args);
                           } catch (Throwable e) {
                              error = e;
                              break decoding;
                           }
                        }
                     }
                     result[0] = new String(output);
                     return;
                  }
                  stateSecondary = (statePrimary + 115) % 128;
                  char shifted = output[index] = (char) (offset + (state.current = input[index]));
                  int key = keyValue;
                  Map cache;
                  char decoded;
                  try {
                     Object[] args = new Object[2];
                     args[1] = key;
                     args[0] = (int) shifted;
                     cache = ReflectionCache.cache;
                     Object method = cache.get(-876616931);
                     if (method == null) {
                        char keyChar = (char) KeyEvent.keyCodeFromString("");
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        Class target = (Class) ReflectionCache.resolveClass(keyChar,
                                (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 41,
                                1927 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                        byte first = (byte) 0;
                        byte second = (byte) (first + 1);
                        Object[] name = new Object[1];
                        decodeBytes(first, second, (byte) (second - 1), name);
                        String methodName = (String) name[0];
                        Class[] parameterTypes = new Class[2];
                        parameterTypes[1] = parameterTypes[0] = int.class;
                        method = target.getMethod(methodName, parameterTypes);
                        cache.put(-876616931, method);
                     }
                     decoded = (Character) ((Method) method).invoke(null, args);
                  } catch (Throwable e) {
                     error = e;
                     break;
                  }
                  output[index] = decoded;
                  try {
                     Object[] args = {state, state};
                     Object method = cache.get(1478894);
                     if (method == null) {
                        float minVolume = AudioTrack.getMinVolume();
                        char keyChar = (char) (20017 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                        int keyLength = 37 - View.MeasureSpec.makeMeasureSpec(0, 0);
                        double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        Class target = (Class) ReflectionCache.resolveClass(keyChar, keyLength,
                                (decDegrees > 0.0 ? 1 : decDegrees == 0.0 ? 0 : -1) + 668);
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] name = new Object[1];
                        decodeBytes(first, second, (byte) second, name);
                        method = target.getMethod((String) name[0], Object.class, Object.class);
                        cache.put(1478894, method);
                     }
                     ((Method) method).invoke(null, args);
                     continue;
                  } catch (Throwable e) {
                     error = e;
                  }
                  break;
               }
               Throwable cause = error.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw error;
            } catch (Throwable throwable) {
               throw rethrowUnchecked(throwable);
            }
         }

         private static void decodeBytes(int count, int seed, short start, Object[] result) {
            int limit = count * 2;
            int position = 4 - start * 2;
            byte[] table = decodeTable;
            int value = 122 - seed * 57;
            byte[] bytes = new byte[limit + 1];
            int index = 0;
            if (table == null) {
               value = position++ + -limit;
            }
            while (true) {
               bytes[index] = (byte) value;
               int next = index + 1;
               if (index == limit) {
                  result[0] = new String(bytes, 0);
                  return;
               }
               byte delta = table[position];
               position++;
               value += -delta;
               index = next;
            }
         }

         private static void bindEntity(SupportSQLiteStatement statement, ProcessIdEntity entity) {
            expiryState = (drawState + 111) % 128;
            long id = entity.getId();
            int thirdValue = 1;
            statement.bindLong(1, id);
            int secondValue;
            if (entity.isFirstFlag()) {
               int counter = drawState + 37;
               expiryState = counter % 128;
               if (counter % 2 == 0) {
                  secondValue = 1;
               } else {
                  secondValue = 0;
               }
            } else {
               secondValue = 0;
            }
            statement.bindLong(2, secondValue);
            if (entity.isSecondFlag()) {
               drawState = ((expiryState = (drawState + 13) % 128) + 39) % 128;
            } else {
               thirdValue = 0;
            }
            statement.bindLong(3, thirdValue);
            int counter = drawState + 67;
            expiryState = counter % 128;
            if (counter % 2 != 0) {
               throw null;
            }
         }

         static void initDecodeTable() {
            decodeTable = new byte[0];
            decodeOffset = 113;
         }

         @Override
         public void bind(SupportSQLiteStatement statement, ProcessIdEntity entity) {
            int counter = expiryState + 3;
            drawState = counter % 128;
            int parity = counter % 2;
            bindEntity(statement, entity);
            if (parity == 0) {
               int fault = 85 / 0;
            }
         }

         @Override
         public String createQuery() {
            drawState = (expiryState + 115) % 128;
            int offset = TextUtils.indexOf("", '0', 0) + 249;
            long uptimeMillis = SystemClock.uptimeMillis();
            int rotation = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 11;
            int length = 96 - TextUtils.getTrimmedLength("");
            Object[] result = new Object[1];
            decryptString(false, offset, rotation, length, "", result);
            String query = ((String) result[0]).intern();
            int counter = expiryState + 115;
            drawState = counter % 128;
            if (counter % 2 == 0) {
               int fault = 51 / 0;
            }
            return query;
         }
      };
      this.deleteOrUpdateAdapter = new EntityDeletionOrUpdateAdapter<ProcessIdEntity>(__db) {
         private static int statePrimary;
         private static int stateSecondary;
         private static byte[] decodeTable;
         private static int decodeOffset;
         private static int drawState;
         private static int keyValue;
         private static int keyIndex;

         static {
            decodeOffset = 0;
            initDecodeTable();
            statePrimary = 0;
            stateSecondary = 1;
            drawState = 0;
            keyValue = 1;
            keyIndex = 24995345;
         }

         // Decodes an encoded string through reflective calls whose methods are cached by numeric key.
         private static void decryptString(boolean reverse, int offset, int rotation, int length, String encoded, Object[] result) {
            try {
               Object source;
               if (encoded != null) {
                  int counter = stateSecondary + 75;
                  statePrimary = counter % 128;
                  if (counter % 2 != 0) {
                     encoded.toCharArray();
                     throw null;
                  }
                  source = encoded.toCharArray();
               } else {
                  source = encoded;
               }
               char[] input = (char[]) source;
               RotationCipherState state = new RotationCipherState();
               char[] output = new char[length];
               state.index = 0;
               statePrimary = (stateSecondary + 3) % 128;
               Throwable error;
               decoding:
               while (true) {
                  int index = state.index;
                  if (index >= length) {
                     if (rotation > 0) {
                        statePrimary = (stateSecondary + 23) % 128;
                        state.shift = rotation;
                        char[] copy = new char[length];
                        System.arraycopy(output, 0, copy, 0, length);
                        int shift = state.shift;
                        System.arraycopy(copy, 0, output, length - shift, shift);
                        shift = state.shift;
                        System.arraycopy(copy, shift, output, 0, length - shift);
                     }
                     if (reverse) {
                        char[] reversed = new char[length];
                        state.index = 0;
                        while (true) {
                           int position = state.index;
                           if (position >= length) {
                              output = reversed;
                              break;
                           }
                           reversed[position] = output[length - position - 1];
                           try {
                              Object[] args = {state, state};
                              Map cache = ReflectionCache.cache;
                              Object method = cache.get(1478894);
                              if (method == null) {
                                 Class target = (Class) ReflectionCache.resolveClass((char) (android.os.Process.getGidForName("")
                                         + 20018), (byte) KeyEvent.getModifierMetaStateMask() + 38,
                                         668 - TextUtils.indexOf("", ""));
                                 byte first = (byte) (decodeOffset & 3);
                                 byte second = (byte) (first - 1);
                                 Object[] name = new Object[1];
                                 decodeBytes(first, second, (byte) second, name);
                                 method = target.getMethod((String) name[0], Object.class, Object.class);
                                 cache.put(1478894, method);
                              }
                              ((Method) method).invoke(null, args);
                           } catch (Throwable e) {
                              error = e;
                              break decoding;
                           }
                        }
                     }
                     result[0] = new String(output);
                     return;
                  }
                  char shifted = output[index] = (char) (offset + (state.current = input[index]));
                  int key = keyIndex;
                  Map cache;
                  char decoded;
                  try {
                     Object[] args = new Object[2];
                     args[1] = key;
                     args[0] = (int) shifted;
                     cache = ReflectionCache.cache;
                     Object method = cache.get(-876616931);
                     if (method == null) {
                        char keyChar = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                        Class target = (Class) ReflectionCache.resolveClass(keyChar,
                                42 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                                (ViewConfiguration.getTouchSlop() >> 8) + 1927);
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] name = new Object[1];
                        decodeBytes(first, second, (byte) second, name);
                        String methodName = (String) name[0];
                        Class[] parameterTypes = new Class[2];
                        parameterTypes[1] = parameterTypes[0] = int.class;
                        method = target.getMethod(methodName, parameterTypes);
                        cache.put(-876616931, method);
                     }
                     decoded = (Character) ((Method) method).invoke(null, args);
                  } catch (Throwable e) {
                     error = e;
                     break;
                  }
                  output[index] = decoded;
                  try {
                     Object[] args = {state, state};
                     Object method = cache.get(1478894);
                     if (method == null) {
                        Class target = (Class) ReflectionCache.resolveClass((char) ((ViewConfiguration.getWindowTouchSlop()
                                >> 8) + 20017), 37 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                667 - TextUtils.indexOf("", '0', 0));
                        byte first = (byte) (decodeOffset & 3);
                        byte second = (byte) (first - 1);
                        Object[] name = new Object[1];
                        decodeBytes(first, second, (byte) second, name);
                        method = target.getMethod((String) name[0], Object.class, Object.class);
                        cache.put(1478894, method);
                     }
                     ((Method) method).invoke(null, args);
                     continue;
                  } catch (Throwable e) {
                     error = e;
                  }
                  break;
               }
               Throwable cause = error.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw error;
            } catch (Throwable throwable) {
               throw rethrowUnchecked(throwable);
            }
         }

         private static void decodeBytes(int seed, byte count, byte start, Object[] result) {
            byte[] table = decodeTable;
            int position = start * 3 + 4;
            int limit = count * 4 + 1;
            int value = seed * 57 + 65;
            byte[] bytes = new byte[limit];
            int index = 0;
            if (table == null) {
               value = limit + -position;
               position++;
            }
            while (true) {
               int next = index + 1;
               bytes[index] = (byte) value;
               if (next == limit) {
                  result[0] = new String(bytes, 0);
                  return;
               }
               value += -table[position];
               position++;
               index = next;
            }
         }

         private static void deleteAllStateUpdate(SupportSQLiteStatement statement, ProcessIdEntity entity) {
            keyValue = (drawState + 113) % 128;
            long id = entity.getId();
            int secondValue = 1;
            statement.bindLong(1, id);
            if (entity.isFirstFlag()) {
               int counter = keyValue + 109;
               drawState = counter % 128;
               if (counter % 2 != 0) {
                  secondValue = 0;
               }
            } else {
               drawState = (keyValue + 91) % 128;
               secondValue = 0;
            }
            statement.bindLong(2, secondValue);
            statement.bindLong(3, (long) (entity.isSecondFlag() ? 1 : 0));
            statement.bindLong(4, entity.getId());
         }

         static void initDecodeTable() {
            decodeTable = new byte[0];
            decodeOffset = 61;
         }

         @Override
         public void bind(SupportSQLiteStatement statement, ProcessIdEntity entity) {
            drawState = (keyValue + 9) % 128;
            deleteAllStateUpdate(statement, entity);
            int counter = keyValue + 111;
            drawState = counter % 128;
            if (counter % 2 != 0) {
               int fault = 42 / 0;
            }
         }

         @Override
         public String createQuery() {
            int counter = drawState + 39;
            keyValue = counter % 128;
            Object decoded;
            if (counter % 2 == 0) {
               int offset = 97 / View.MeasureSpec.getSize(1);
               int rotation = 75 / Color.argb(0, 1, 0, 0);
               int length = 23 % TextUtils.indexOf("", "");
               Object[] result = new Object[1];
               decryptString(true, offset, rotation, length, "", result);
               decoded = result[0];
            } else {
               int offset = View.MeasureSpec.getSize(0) + 82;
               int rotation = 61 - Color.argb(0, 0, 0, 0);
               int length = 93 - TextUtils.indexOf("", "");
               Object[] result = new Object[1];
               decryptString(true, offset, rotation, length, "", result);
               decoded = result[0];
            }
            String query = ((String) decoded).intern();
            int next = drawState + 35;
            keyValue = next % 128;
            if (next % 2 == 0) {
               throw null;
            }
            return query;
         }
      };
      this.deleteAllStatement = new SharedSQLiteStatement(__db) {
         private static int statePrimary;
         private static int stateSecondary;
         private static byte[] decodeTable;
         private static int decodeOffset;
         private static int drawState;
         private static int expiryState;
         private static char[] charTable;

         static {
            initDecodeTable();
            statePrimary = 0;
            stateSecondary = 1;
            drawState = 0;
            expiryState = 1;
            charTable = new char[0];
         }

         // Decodes a masked string through reflective calls whose methods are cached by numeric key.
         private static void decryptString(boolean reverse, int[] params, String mask, Object[] result) {
            try {
               Object source = mask;
               int counter = (stateSecondary + 77) % 128;
               statePrimary = counter;
               if (mask != null) {
                  counter += 111;
                  stateSecondary = counter % 128;
                  if (counter % 2 == 0) {
                     mask.getBytes("");
                     throw null;
                  }
                  source = mask.getBytes("");
               }
               byte[] flags = (byte[]) source;
               MaskCipherState state = new MaskCipherState();
               int start = params[0];
               int length = params[1];
               int subtract = params[2];
               int rotation = params[3];
               char[] table = charTable;
               Throwable error;
               decoding: {
                  if (table != null) {
                     int tableLength = table.length;
                     char[] decodedTable = new char[tableLength];
                     for (int i = 0; i < tableLength; i++) {
                        char c = table[i];
                        char decoded;
                        try {
                           Object[] args = {(int) c};
                           Map cache = ReflectionCache.cache;
                           Object method = cache.get(1627848504);
                           if (method == null) {
                              float maxVolume = AudioTrack.getMaxVolume();
                              method = ((Class) ReflectionCache.resolveClass((char) ((maxVolume > 0.0F ? 1
                                      : maxVolume == 0.0F ? 0 : -1) - 1), 58 - TextUtils.getOffsetBefore("", 0),
                                      TextUtils.getTrimmedLength(""))).getMethod("", int.class);
                              cache.put(1627848504, method);
                           }
                           decoded = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                           error = e;
                           break decoding;
                        }
                        decodedTable[i] = decoded;
                     }
                     table = decodedTable;
                  }
                  char[] output = new char[length];
                  char previous = '\0';
                  System.arraycopy(table, start, output, 0, length);
                  if (flags != null) {
                     int parity = statePrimary + 83;
                     stateSecondary = parity % 128;
                     char[] masked;
                     if (parity % 2 == 0) {
                        masked = new char[length];
                        state.index = 0;
                     } else {
                        masked = new char[length];
                        state.index = 0;
                        previous = '\0';
                     }
                     while (true) {
                        int index = state.index;
                        if (index >= length) {
                           output = masked;
                           break;
                        }
                        stateSecondary = (statePrimary + 75) % 128;
                        if (flags[index] == 1) {
                           char current = output[index];
                           char decoded;
                           try {
                              Object[] args = new Object[2];
                              args[1] = (int) previous;
                              args[0] = (int) current;
                              Map cache = ReflectionCache.cache;
                              Object method = cache.get(470050379);
                              if (method == null) {
                                 Class target = (Class) ReflectionCache.resolveClass((char) View.MeasureSpec.getSize(0),
                                         78 - View.MeasureSpec.getSize(0),
                                         448 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                                 byte first = (byte) 3;
                                 byte second = (byte) (first - 4);
                                 Object[] name = new Object[1];
                                 decodeBytes(first, second, (byte) (second + 1), name);
                                 String methodName = (String) name[0];
                                 Class[] parameterTypes = new Class[2];
                                 parameterTypes[1] = parameterTypes[0] = int.class;
                                 method = target.getMethod(methodName, parameterTypes);
                                 cache.put(470050379, method);
                              }
                              decoded = (Character) ((Method) method).invoke(null, args);
                           } catch (Throwable e) {
                              error = e;
                              break decoding;
                           }
                           masked[index] = decoded;
                        } else {
                           char current = output[index];
                           char decoded;
                           try {
                              Object[] args = new Object[2];
                              args[1] = (int) previous;
                              args[0] = (int) current;
                              Map cache = ReflectionCache.cache;
                              Object method = cache.get(450699026);
                              if (method == null) {
                                 char keyChar = (char) Color.alpha(0);
                                 float minVolume = AudioTrack.getMinVolume();
                                 Class target = (Class) ReflectionCache.resolveClass(keyChar,
                                         (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 46,
                                         View.getDefaultSize(0, 0) + 1413);
                                 byte second = (byte) -1;
                                 Object[] name = new Object[1];
                                 decodeBytes((byte) 5, second, (byte) (second + 1), name);
                                 String methodName = (String) name[0];
                                 Class[] parameterTypes = new Class[2];
                                 parameterTypes[1] = parameterTypes[0] = int.class;
                                 method = target.getMethod(methodName, parameterTypes);
                                 cache.put(450699026, method);
                              }
                              decoded = (Character) ((Method) method).invoke(null, args);
                           } catch (Throwable e) {
                              error = e;
                              break decoding;
                           }
                           masked[index] = decoded;
                        }
                        previous = masked[state.index];
                        try {
                           Object[] args = {state, state};
                           Map cache = ReflectionCache.cache;
                           Object method = cache.get(1328369003);
                           if (method == null) {
                              Class target = (Class) ReflectionCache.resolveClass((char) (View.resolveSize(0,
                                      0) + 25814), TextUtils.indexOf("", "") + 26,
                                      526 - KeyEvent.getDeadChar(0, 0));
                              byte first = (byte) 0;
                              byte second = (byte) (first - 1);
                              Object[] name = new Object[1];
                              decodeBytes(first, second, (byte) (second + 1), name);
                              method = target.getMethod((String) name[0], Object.class, Object.class);
                              cache.put(1328369003, method);
                           }
                           ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                           error = e;
                           break decoding;
                        }
                     }
                  }
                  if (rotation > 0) {
                     char[] copy = new char[length];
                     System.arraycopy(output, 0, copy, 0, length);
                     int split = length - rotation;
                     System.arraycopy(copy, 0, output, split, rotation);
                     System.arraycopy(copy, rotation, output, 0, split);
                  }
                  if (reverse) {
                     int parity = statePrimary + 83;
                     stateSecondary = parity % 128;
                     char[] reversed;
                     int next;
                     if (parity % 2 == 0) {
                        reversed = new char[length];
                        next = 0;
                     } else {
                        next = 0;
                        reversed = new char[length];
                     }
                     while (true) {
                        state.index = next;
                        int index = state.index;
                        if (index >= length) {
                           break;
                        }
                        reversed[index] = output[length - index - 1];
                        next = index + 1;
                     }
                     output = reversed;
                  }
                  if (subtract > 0) {
                     int parity = statePrimary + 57;
                     stateSecondary = parity % 128;
                     int remainder = parity % 2;
                     int next = 0;
                     while (true) {
                        state.index = next;
                        int index = state.index;
                        if (index >= length) {
                           break;
                        }
                        output[index] -= params[2];
                        next = index + 1;
                     }
                  }
                  result[0] = new String(output);
                  return;
               }
               Throwable cause = error.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw error;
            } catch (Throwable throwable) {
               throw rethrowUnchecked(throwable);
            }
         }

         private static void decodeBytes(byte seed, byte start, byte count, Object[] result) {
            int limit = 1 - count * 4;
            byte[] table = decodeTable;
            int position = start + 4;
            int value = 113 - seed;
            byte[] bytes = new byte[limit];
            int index = 0;
            if (table == null) {
               value += position;
            }
            while (true) {
               int next = index + 1;
               bytes[index] = (byte) value;
               if (next == limit) {
                  result[0] = new String(bytes, 0);
                  return;
               }
               position++;
               value += table[position];
               index = next;
            }
         }

         static void initDecodeTable() {
            decodeTable = new byte[0];
            decodeOffset = 130;
         }

         @Override
         public String createQuery() {
            drawState = (expiryState + 91) % 128;
            int[] params = {};
            Object[] result = new Object[1];
            decryptString(true, params, "", result);
            String query = ((String) result[0]).intern();
            int counter = drawState + 119;
            expiryState = counter % 128;
            if (counter % 2 == 0) {
               throw null;
            }
            return query;
         }
      };
   }

   static {
      initDecodeTable();
      statePrimary = 0;
      stateSecondary = 1;
      drawableState = 0;
      captureKitObservable = 1;
      expiryCheckDigit = -2105472454418284920L;
      validationPhase = 1040662152;
      charSeed = '\u9fa2';
   }

   // Decodes an encoded string with a key stream driven by cached reflective calls.
   private static void decryptString(String keyText, String seedText, int keyAdjust, char seedMix, String encoded, Object[] result) {
      try {
         int counter = stateSecondary + 87;
         statePrimary = counter % 128;
         if (counter % 2 != 0) {
            throw null;
         }
         Object source;
         if (encoded != null) {
            source = encoded.toCharArray();
            statePrimary = (stateSecondary + 125) % 128;
         } else {
            source = encoded;
         }
         char[] input = (char[]) source;
         char[] seedChars = seedText != null ? seedText.toCharArray() : null;
         char[] keyChars = keyText != null ? keyText.toCharArray() : null;
         KeyStreamState state = new KeyStreamState();
         int seedLength = seedChars.length;
         char[] seedBuffer = new char[seedLength];
         int keyLength = keyChars.length;
         char[] keyBuffer = new char[keyLength];
         System.arraycopy(seedChars, 0, seedBuffer, 0, seedLength);
         System.arraycopy(keyChars, 0, keyBuffer, 0, keyLength);
         seedBuffer[0] ^= seedMix;
         keyBuffer[2] += (char) keyAdjust;
         int length = input.length;
         char[] output = new char[length];
         state.index = 0;
         while (state.index < length) {
            statePrimary = (stateSecondary + 47) % 128;
            Throwable error;
            step: {
               Map cache;
               int keyIndex;
               int seedIndex;
               try {
                  Object[] args = {state};
                  cache = ReflectionCache.cache;
                  Object method = cache.get(-458354015);
                  if (method == null) {
                     Class target = (Class) ReflectionCache.resolveClass((char) (ViewConfiguration.getScrollDefaultDelay()
                             >> 16), TextUtils.indexOf("", "", 0, 0) + 78,
                             (ViewConfiguration.getKeyRepeatDelay() >> 16) + 448);
                     byte first = (byte) 0;
                     byte second = (byte) first;
                     Object[] name = new Object[1];
                     decodeBytes(first, second, (byte) (second + 2), name);
                     method = target.getMethod((String) name[0], Object.class);
                     cache.put(-458354015, method);
                  }
                  keyIndex = (Integer) ((Method) method).invoke(null, args);
                  Object[] nextArgs = {state};
                  Object nextMethod = cache.get(-1753980120);
                  if (nextMethod == null) {
                     long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                     Class target = (Class) ReflectionCache.resolveClass((char) ((zoomControlsTimeout
                             < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1),
                             KeyEvent.keyCodeFromString("") + 46,
                             (ViewConfiguration.getDoubleTapTimeout() >> 16) + 1413);
                     byte first = (byte) 0;
                     byte second = (byte) first;
                     Object[] name = new Object[1];
                     decodeBytes(first, second, (byte) (second + 1), name);
                     nextMethod = target.getMethod((String) name[0], Object.class);
                     cache.put(-1753980120, nextMethod);
                  }
                  seedIndex = (Integer) ((Method) nextMethod).invoke(null, nextArgs);
               } catch (Throwable e) {
                  error = e;
                  break step;
               }
               int mixed = seedBuffer[state.index % 4] * 32718;
               char keyChar = keyBuffer[keyIndex];
               try {
                  Object[] args = new Object[3];
                  args[2] = (int) keyChar;
                  args[1] = mixed;
                  args[0] = state;
                  Object method = cache.get(559439918);
                  if (method == null) {
                     Class target = (Class) ReflectionCache.resolveClass((char) (MotionEvent.axisFromString("")
                             + 20580), 103 - AndroidCharacter.getMirror('0'),
                             (ViewConfiguration.getLongPressTimeout() >> 16) + 355);
                     Class[] parameterTypes = new Class[3];
                     parameterTypes[0] = Object.class;
                     parameterTypes[2] = parameterTypes[1] = int.class;
                     method = target.getMethod("", parameterTypes);
                     cache.put(559439918, method);
                  }
                  ((Method) method).invoke(null, args);
               } catch (Throwable e) {
                  error = e;
                  break step;
               }
               int mixedSeed = seedBuffer[seedIndex] * 32718;
               char nextKeyChar = keyBuffer[keyIndex];
               char decoded;
               try {
                  Object[] args = new Object[2];
                  args[1] = (int) nextKeyChar;
                  args[0] = mixedSeed;
                  Object method = cache.get(848767075);
                  if (method == null) {
                     long uptimeMillis = SystemClock.uptimeMillis();
                     Class target = (Class) ReflectionCache.resolveClass((char) ((uptimeMillis
                             < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 7821),
                             KeyEvent.normalizeMetaState(0) + 31,
                             (ViewConfiguration.getJumpTapTimeout() >> 16) + 2943);
                     byte first = (byte) 0;
                     byte second = (byte) first;
                     Object[] name = new Object[1];
                     decodeBytes(first, second, (byte) second, name);
                     String methodName = (String) name[0];
                     Class[] parameterTypes = new Class[2];
                     parameterTypes[1] = parameterTypes[0] = int.class;
                     method = target.getMethod(methodName, parameterTypes);
                     cache.put(848767075, method);
                  }
                  decoded = (Character) ((Method) method).invoke(null, args);
               } catch (Throwable e) {
                  error = e;
                  break step;
               }
               keyBuffer[seedIndex] = decoded;
               char current = seedBuffer[seedIndex] = state.current;
               int position = state.index;
               output[position] = (char) (int) (current ^ input[position] ^ (expiryCheckDigit ^ 0xe2c7dbf53e073e88L)
                       ^ (int) (validationPhase ^ 0xe2c7dbf53e073e88L)
                       ^ (char) (int) (charSeed ^ 0xe2c7dbf53e073e88L));
               state.index = position + 1;
               statePrimary = (stateSecondary + 61) % 128;
               continue;
            }
            Throwable cause = error.getCause();
            if (cause != null) {
               throw cause;
            }
            throw error;
         }
         result[0] = new String(output);
      } catch (Throwable throwable) {
         throw rethrowUnchecked(throwable);
      }
   }

   private static void decodeBytes(byte count, short start, byte seed, Object[] result) {
      int value = seed * 2 + 112;
      int limit = count * 4;
      int position = 4 - start * 2;
      byte[] table = decodeTable;
      byte[] bytes = new byte[limit + 1];
      done: {
         int delta;
         int index;
         if (table == null) {
            delta = position;
            index = 0;
         } else {
            int current = 0;
            bytes[current] = (byte) value;
            index = current + 1;
            if (current == limit) {
               break done;
            }
            delta = table[position];
         }
         while (true) {
            position++;
            value += -delta;
            int current = index;
            bytes[current] = (byte) value;
            index = current + 1;
            if (current == limit) {
               break;
            }
            delta = table[position];
         }
      }
      result[0] = new String(bytes, 0);
   }

   static void initDecodeTable() {
      decodeTable = new byte[0];
      decodeOffset = 161;
   }

   public static Object emptyList(Object[] args, int key, int check, int timestamp) {
      drawableState = (captureKitObservable + 109) % 128;
      List list = Collections.emptyList();
      captureKitObservable = (drawableState + 105) % 128;
      return list;
   }

   public static List<Class<?>> classes() {
      return (List) emptyList(new Object[0], -1672414281, 1672414281, (int) System.currentTimeMillis());
   }

   @Override
   public final Single<Long> insertProcessId(final ProcessIdEntity processEntity) {
      Single<Long> single = Single.fromCallable(new Callable<Long>() {
         private static int statePrimary = 1;
         private static int stateSecondary;

         private Long insert() throws Exception {
            statePrimary = (stateSecondary + 27) % 128;
            database.beginTransaction();
            Long rowId;
            try {
               long insertedId = insertAdapter.insertAndReturnId(processEntity);
               database.setTransactionSuccessful();
               rowId = insertedId;
            } finally {
               database.endTransaction();
            }
            int counter = statePrimary + 35;
            stateSecondary = counter % 128;
            if (counter % 2 != 0) {
               throw null;
            }
            return rowId;
         }

         @Override
         public Long call() throws Exception {
            statePrimary = (stateSecondary + 41) % 128;
            Long rowId = insert();
            stateSecondary = (statePrimary + 13) % 128;
            return rowId;
         }
      });
      captureKitObservable = (drawableState + 75) % 128;
      return single;
   }

   @Override
   public final Maybe<ProcessIdEntity> getProcessId(long processId) {
      ViewConfiguration.getFadingEdgeLength();
      ExpandableListView.getPackedPositionChild(0L);
      int alpha = Color.alpha(0);
      long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
      char seedMix = (char) (1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
      Object[] result = new Object[1];
      decryptString("", "", alpha, seedMix, "", result);
      final RoomSQLiteQuery sqlQuery = RoomSQLiteQuery.acquire(((String) result[0]).intern(), 1);
      sqlQuery.bindLong(1, processId);
      Maybe<ProcessIdEntity> maybe = Maybe.fromCallable(new Callable<ProcessIdEntity>() {
         private static byte[] decodeTable;
         private static int decodeOffset;
         private static int statePrimary;
         private static int stateSecondary;
         private static int queryStatePrimary;
         private static int queryStateSecondary;
         private static long seedLong;
         private static int seedInt;
         private static char seedChar;

         static {
            initDecodeTable();
            statePrimary = 0;
            stateSecondary = 1;
            queryStatePrimary = 0;
            queryStateSecondary = 1;
            seedLong = 8514281367722571324L;
            seedInt = 1040662152;
            seedChar = '\u3e88';
         }

         private ProcessIdEntity queryEntity() throws Exception {
            try {
               RoomDatabase db = database;
               RoomSQLiteQuery query = sqlQuery;
               boolean secondFlag = false;
               ProcessIdEntity entity = null;
               Cursor cursor = DBUtil.query(db, query, false, null);
               found: {
                  int secondFlagColumn;
                  long id;
                  boolean firstFlag;
                  Throwable error;
                  firstRead: {
                     try {
                        int idAdjust = 810925413 - (android.os.Process.myTid() >> 22);
                        char idMix = (char) (TextUtils.getOffsetBefore("", 0) + 64733);
                        Object[] idName = new Object[1];
                        decryptString("", "", idAdjust, idMix, "", idName);
                        int idColumn = CursorUtil.getColumnIndexOrThrow(cursor,
                                ((String) idName[0]).intern());
                        int firstAdjust = View.resolveSize(0, 0);
                        long threadTimeMillis = SystemClock.currentThreadTimeMillis();
                        char firstMix = (char) (1
                                - (threadTimeMillis < -1L ? -1 : threadTimeMillis == -1L ? 0 : 1));
                        Object[] firstName = new Object[1];
                        decryptString("", "", firstAdjust, firstMix, "", firstName);
                        int firstFlagColumn = CursorUtil.getColumnIndexOrThrow(cursor,
                                ((String) firstName[0]).intern());
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        int secondAdjust = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1335930167;
                        char secondMix = (char) View.MeasureSpec.getSize(0);
                        Object[] secondName = new Object[1];
                        decryptString("", "", secondAdjust, secondMix, "", secondName);
                        secondFlagColumn = CursorUtil.getColumnIndexOrThrow(cursor,
                                ((String) secondName[0]).intern());
                        if (!cursor.moveToFirst()) {
                           break found;
                        }
                        id = cursor.getLong(idColumn);
                        if (cursor.getInt(firstFlagColumn) == 0) {
                           firstFlag = false;
                           break firstRead;
                        }
                     } catch (Throwable e) {
                        error = e;
                        cursor.close();
                        throw error;
                     }
                     int counter = queryStatePrimary + 125;
                     queryStateSecondary = counter % 128;
                     firstFlag = !(counter % 2 == 0);
                  }
                  secondRead: {
                     try {
                        if (cursor.getInt(secondFlagColumn) == 0) {
                           break secondRead;
                        }
                     } catch (Throwable e) {
                        error = e;
                        cursor.close();
                        throw error;
                     }
                     queryStateSecondary = (queryStatePrimary + 73) % 128;
                     secondFlag = true;
                  }
                  try {
                     entity = new ProcessIdEntity(id, firstFlag, secondFlag);
                     break found;
                  } catch (Throwable e) {
                     error = e;
                  }
                  cursor.close();
                  throw error;
               }
               cursor.close();
               return entity;
            } catch (Throwable throwable) {
               throw rethrowUnchecked(throwable);
            }
         }

         // Decodes an encoded string with a key stream driven by cached reflective calls.
         private static void decryptString(String keyText, String seedText, int keyAdjust, char seedMix, String encoded, Object[] result) throws Throwable {
            int counter = statePrimary + 25;
            stateSecondary = counter % 128;
            if (counter % 2 == 0) {
               throw null;
            }
            char[] input = encoded != null ? encoded.toCharArray() : null;
            Object source;
            if (seedText != null) {
               source = seedText.toCharArray();
               stateSecondary = (statePrimary + 31) % 128;
            } else {
               source = seedText;
            }
            char[] seedChars = (char[]) source;
            char[] keyChars = keyText != null ? keyText.toCharArray() : null;
            KeyStreamState state = new KeyStreamState();
            int seedLength = seedChars.length;
            char[] seedBuffer = new char[seedLength];
            int keyLength = keyChars.length;
            char[] keyBuffer = new char[keyLength];
            System.arraycopy(seedChars, 0, seedBuffer, 0, seedLength);
            System.arraycopy(keyChars, 0, keyBuffer, 0, keyLength);
            seedBuffer[0] ^= seedMix;
            keyBuffer[2] += (char) keyAdjust;
            int length = input.length;
            char[] output = new char[length];
            state.index = 0;
            while (state.index < length) {
               Throwable error;
               step: {
                  Map cache;
                  int keyIndex;
                  int seedIndex;
                  try {
                     Object[] args = {state};
                     cache = ReflectionCache.cache;
                     Object method = cache.get(-458354015);
                     if (method == null) {
                        Class target = (Class) ReflectionCache.resolveClass((char) View.MeasureSpec.getMode(0),
                                78 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                448 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                        byte first = (byte) 0;
                        byte second = (byte) (first + 2);
                        Object[] name = new Object[1];
                        decodeBytes(first, second, (byte) (second - 2), name);
                        method = target.getMethod((String) name[0], Object.class);
                        cache.put(-458354015, method);
                     }
                     keyIndex = (Integer) ((Method) method).invoke(null, args);
                     Object[] nextArgs = {state};
                     Object nextMethod = cache.get(-1753980120);
                     if (nextMethod == null) {
                        Class target = (Class) ReflectionCache.resolveClass((char) (ViewConfiguration.getEdgeSlop()
                                >> 16), (android.os.Process.getThreadPriority(0) + 20 >> 6) + 46,
                                (ViewConfiguration.getTapTimeout() >> 16) + 1413);
                        byte first = (byte) 0;
                        byte second = (byte) (first + 1);
                        Object[] name = new Object[1];
                        decodeBytes(first, second, (byte) (second - 1), name);
                        nextMethod = target.getMethod((String) name[0], Object.class);
                        cache.put(-1753980120, nextMethod);
                     }
                     seedIndex = (Integer) ((Method) nextMethod).invoke(null, nextArgs);
                  } catch (Throwable e) {
                     error = e;
                     break step;
                  }
                  int mixed = seedBuffer[state.index % 4] * 32718;
                  char keyChar = keyBuffer[keyIndex];
                  try {
                     Object[] args = new Object[3];
                     args[2] = (int) keyChar;
                     args[1] = mixed;
                     args[0] = state;
                     Object method = cache.get(559439918);
                     if (method == null) {
                        char targetChar = (char) (20579 - TextUtils.indexOf("", "", 0));
                        int targetLength = 55 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        Class target = (Class) ReflectionCache.resolveClass(targetChar, targetLength,
                                (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 356);
                        Class[] parameterTypes = new Class[3];
                        parameterTypes[0] = Object.class;
                        parameterTypes[2] = parameterTypes[1] = int.class;
                        method = target.getMethod("", parameterTypes);
                        cache.put(559439918, method);
                     }
                     ((Method) method).invoke(null, args);
                  } catch (Throwable e) {
                     error = e;
                     break step;
                  }
                  int mixedSeed = seedBuffer[seedIndex] * 32718;
                  char nextKeyChar = keyBuffer[keyIndex];
                  char decoded;
                  try {
                     Object[] args = new Object[2];
                     args[1] = (int) nextKeyChar;
                     args[0] = mixedSeed;
                     Object method = cache.get(848767075);
                     if (method == null) {
                        char targetChar = (char) (7822 - TextUtils.indexOf("", ""));
                        float complexToFloat = TypedValue.complexToFloat(0);
                        Class target = (Class) ReflectionCache.resolveClass(targetChar,
                                31 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                (android.os.Process.myTid() >> 22) + 2943);
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] name = new Object[1];
                        decodeBytes(first, second, (byte) second, name);
                        String methodName = (String) name[0];
                        Class[] parameterTypes = new Class[2];
                        parameterTypes[1] = parameterTypes[0] = int.class;
                        method = target.getMethod(methodName, parameterTypes);
                        cache.put(848767075, method);
                     }
                     decoded = (Character) ((Method) method).invoke(null, args);
                  } catch (Throwable e) {
                     error = e;
                     break step;
                  }
                  keyBuffer[seedIndex] = decoded;
                  char current = seedBuffer[seedIndex] = state.current;
                  int position = state.index;
                  output[position] = (char) (int) (current ^ input[position] ^ (seedLong ^ 0xe2c7dbf53e073e88L)
                          ^ (int) (seedInt ^ 0xe2c7dbf53e073e88L)
                          ^ (char) (int) (seedChar ^ 0xe2c7dbf53e073e88L));
                  state.index = position + 1;
                  continue;
               }
               Throwable cause = error.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw error;
            }
            result[0] = new String(output);
         }

         private static void decodeBytes(int count, byte seed, int start, Object[] result) {
            int value = seed * 2 + 112;
            int limit = 1 - count * 3;
            byte[] table = decodeTable;
            int position = 3 - start * 4;
            byte[] bytes = new byte[limit];
            int index = 0;
            if (table == null) {
               value = limit + -position;
            }
            while (true) {
               position++;
               int next = index + 1;
               bytes[index] = (byte) value;
               if (next == limit) {
                  result[0] = new String(bytes, 0);
                  return;
               }
               value += -table[position];
               index = next;
            }
         }

         static void initDecodeTable() {
            decodeTable = new byte[0];
            decodeOffset = 33;
         }

         @Override
         public ProcessIdEntity call() throws Exception {
            queryStateSecondary = (queryStatePrimary + 37) % 128;
            ProcessIdEntity entity = queryEntity();
            queryStatePrimary = (queryStateSecondary + 81) % 128;
            return entity;
         }

         @Override
         protected void finalize() {
            queryStateSecondary = (queryStatePrimary + 3) % 128;
            sqlQuery.release();
            int counter = queryStatePrimary + 99;
            queryStateSecondary = counter % 128;
            if (counter % 2 == 0) {
               throw null;
            }
         }

         private <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
            throw (T) thrown;
         }
      });
      captureKitObservable = (drawableState + 1) % 128;
      return maybe;
   }

   @Override
   public final Completable updateProcessId(final ProcessIdEntity entity) {
      Completable completable = Completable.fromCallable(new Callable<Void>() {
         private static int statePrimary = 1;
         private static int stateSecondary;

         private Void update() throws Exception {
            int counter = stateSecondary + 77;
            statePrimary = counter % 128;
            if (counter % 2 == 0) {
               database.beginTransaction();
               try {
                  deleteOrUpdateAdapter.handle(entity);
                  database.setTransactionSuccessful();
               } finally {
                  database.endTransaction();
               }
               int fault = 8 / 0;
               return null;
            }
            database.beginTransaction();
            try {
               deleteOrUpdateAdapter.handle(entity);
               database.setTransactionSuccessful();
            } finally {
               database.endTransaction();
            }
            return null;
         }

         @Override
         public Void call() throws Exception {
            int counter = stateSecondary + 13;
            statePrimary = counter % 128;
            Void result;
            if (counter % 2 == 0) {
               result = update();
               int fault = 71 / 0;
            } else {
               result = update();
            }
            int next = statePrimary + 29;
            stateSecondary = next % 128;
            if (next % 2 != 0) {
               throw null;
            }
            return result;
         }
      });
      drawableState = (captureKitObservable + 59) % 128;
      return completable;
   }

   @Override
   public final Completable deleteAll() {
      Completable completable = Completable.fromCallable(new Callable<Void>() {
         private static int statePrimary = 1;
         private static int stateSecondary;

         private Void deleteRows() throws Exception {
            statePrimary = (stateSecondary + 79) % 128;
            SupportSQLiteStatement statement = deleteAllStatement.acquire();
            database.beginTransaction();
            try {
               statement.executeUpdateDelete();
               database.setTransactionSuccessful();
            } finally {
               database.endTransaction();
               deleteAllStatement.release(statement);
            }
            int counter = statePrimary + 5;
            stateSecondary = counter % 128;
            if (counter % 2 != 0) {
               throw null;
            }
            return null;
         }

         @Override
         public Void call() throws Exception {
            statePrimary = (stateSecondary + 103) % 128;
            Void result = deleteRows();
            int counter = statePrimary + 35;
            stateSecondary = counter % 128;
            if (counter % 2 != 0) {
               throw null;
            }
            return result;
         }
      });
      captureKitObservable = (drawableState + 99) % 128;
      return completable;
   }

   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
