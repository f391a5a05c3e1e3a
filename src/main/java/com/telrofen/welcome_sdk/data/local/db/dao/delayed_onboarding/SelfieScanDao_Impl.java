package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import android.database.Cursor;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telrofen.welcome_sdk.CharDecoder;
import com.telrofen.welcome_sdk.CharState;
import com.telrofen.welcome_sdk.DigraphState;
import com.telrofen.welcome_sdk.IndexHolder;
import com.telrofen.welcome_sdk.LongState;
import com.telrofen.welcome_sdk.MethodCache;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.CaptureTypeConverter;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.MapStringFloatTypeConverter;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.selfie_scan.SelfieScanEntity;
import com.telrofen.welcome_sdk.data.remote.beans.CaptureType;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

public final class SelfieScanDao_Impl implements SelfieScanDao {
  private static byte[] keyBytes = null;

  private static int keyOffset;

  private static int decodeCounter;

  private static int decodeState;

  private static int callCounter;

  private static int callState;

  private static long keyMask;

  final RoomDatabase __db;

  final EntityInsertionAdapter<SelfieScanEntity> __insertionAdapterOfSelfieScanEntity;

  final MapStringFloatTypeConverter mapConverter = new MapStringFloatTypeConverter();

  final CaptureTypeConverter captureTypeConverter = new CaptureTypeConverter();

  final EntityDeletionOrUpdateAdapter<SelfieScanEntity> __updateAdapterOfSelfieScanEntity;

  final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  static {
    keyOffset = 0;
    initKeyBytes();
    decodeCounter = 0;
    decodeState = 1;
    callCounter = 0;
    callState = 1;
    keyMask = -2251345234720576994L;
  }

  public SelfieScanDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSelfieScanEntity = new EntityInsertionAdapter<SelfieScanEntity>(__db) {
      private static byte[] keyBytes = null;
      private static int keyOffset = 0;
      private static int decodeCounter;
      private static int decodeState;
      private static int bindCounter;
      private static int bindState;
      private static char[] cipherChars;

      static {
        initKeyBytes();
        decodeCounter = 0;
        decodeState = 1;
        bindCounter = 0;
        bindState = 1;
        cipherChars = new char[]{};
      }

      // Decodes the obfuscated insert statement.
      private static void decodeQueryText(boolean reverse, int[] params, String mask, Object[] out) {
        try {
          byte[] maskBytes = mask != null ? mask.getBytes("") : null;
          CharState state = new CharState();
          int offset = params[0];
          int length = params[1];
          int shift = params[2];
          int rotation = params[3];
          char[] source = cipherChars;
          Throwable error;
          decode: {
            if (source != null) {
              int sourceLength = source.length;
              char[] converted = new char[sourceLength];
              for (int n = 0; n < sourceLength; n++) {
                char c = source[n];
                char result;
                try {
                  Object[] args = {(int) c};
                  Map methods = MethodCache.methods;
                  Object method = methods.get(1627848504);
                  if (method == null) {
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    method = ((Class) MethodCache.loadClass((char) ((zoomControlsTimeout < 0L
                            ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1),
                            58 - TextUtils.indexOf("", "", 0),
                            ViewConfiguration.getScrollDefaultDelay() >> 16)).getMethod("", int.class);
                    methods.put(1627848504, method);
                  }
                  result = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                  error = e;
                  break decode;
                }
                converted[n] = result;
              }
              decodeCounter = (decodeState + 115) % 128;
              source = converted;
            }
            char[] chars = new char[length];
            System.arraycopy(source, offset, chars, 0, length);
            if (maskBytes != null) {
              char[] masked = new char[length];
              state.index = 0;
              char previous = '\0';
              while (true) {
                int index = state.index;
                if (index >= length) {
                  chars = masked;
                  break;
                }
                int counter = decodeCounter;
                decodeState = (counter + 77) % 128;
                if (maskBytes[index] == 1) {
                  counter += 79;
                  decodeState = counter % 128;
                  char current = chars[index];
                  char result;
                  try {
                    Object[] args = new Object[2];
                    args[1] = (int) previous;
                    args[0] = (int) current;
                    Map methods = MethodCache.methods;
                    Object method = methods.get(470050379);
                    if (method == null) {
                      float pointLength = PointF.length(0.0F, 0.0F);
                      Class target = (Class) MethodCache.loadClass((char) (pointLength
                              > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                              78 - (ViewConfiguration.getTouchSlop() >> 8),
                              (ViewConfiguration.getWindowTouchSlop() >> 8) + 448);
                      byte count = (byte) 0;
                      byte start = (byte) count;
                      Object[] name = new Object[1];
                      decodeMethodName(count, start, (byte) (start + 2), name);
                      String methodName = (String) name[0];
                      Class[] types = new Class[2];
                      types[1] = types[0] = int.class;
                      method = target.getMethod(methodName, types);
                      methods.put(470050379, method);
                    }
                    result = (Character) ((Method) method).invoke(null, args);
                  } catch (Throwable e) {
                    error = e;
                    break decode;
                  }
                  masked[index] = result;
                } else {
                  char current = chars[index];
                  char result;
                  try {
                    Object[] args = new Object[2];
                    args[1] = (int) previous;
                    args[0] = (int) current;
                    Map methods = MethodCache.methods;
                    Object method = methods.get(450699026);
                    if (method == null) {
                      char classKey = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                      long elapsedNanos = SystemClock.elapsedRealtimeNanos();
                      long elapsed = SystemClock.elapsedRealtime();
                      Class target = (Class) MethodCache.loadClass(classKey,
                              (elapsedNanos < 0L ? -1 : elapsedNanos == 0L ? 0 : 1)
                              + 45,
                              1414 - (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1));
                      byte count = (byte) 0;
                      byte start = (byte) count;
                      Object[] name = new Object[1];
                      decodeMethodName(count, start, (byte) start, name);
                      String methodName = (String) name[0];
                      Class[] types = new Class[2];
                      types[1] = types[0] = int.class;
                      method = target.getMethod(methodName, types);
                      methods.put(450699026, method);
                    }
                    result = (Character) ((Method) method).invoke(null, args);
                  } catch (Throwable e) {
                    error = e;
                    break decode;
                  }
                  masked[index] = result;
                }
                previous = masked[state.index];
                try {
                  Object[] args = {state, state};
                  Map methods = MethodCache.methods;
                  Object method = methods.get(1328369003);
                  if (method == null) {
                    Class target = (Class) MethodCache.loadClass((char) (25814
                            - (ViewConfiguration.getPressedStateDuration() >> 16)),
                            26 - (ViewConfiguration.getTapTimeout() >> 16),
                            (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 526);
                    byte count = (byte) 0;
                    byte start = (byte) count;
                    Object[] name = new Object[1];
                    decodeMethodName(count, start, (byte) (start + 5), name);
                    method = target.getMethod((String) name[0], Object.class, Object.class);
                    methods.put(1328369003, method);
                  }
                  ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                  error = e;
                  break decode;
                }
              }
            }
            if (rotation > 0) {
              decodeState = (decodeCounter + 77) % 128;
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
                decodeCounter = (decodeState + 99) % 128;
              }
              chars = reversed;
            }
            if (shift > 0) {
              state.index = 0;
              decodeState = (decodeCounter + 103) % 128;
              while (true) {
                int index = state.index;
                if (index >= length) {
                  break;
                }
                chars[index] -= params[2];
                state.index = index + 1;
              }
            }
            out[0] = new String(chars);
            return;
          }
          Throwable cause = error.getCause();
          if (cause != null) {
            throw cause;
          }
          throw error;
        } catch (Throwable thrown) {
          throw sneakyThrow(thrown);
        }
      }

      private static void decodeMethodName(byte count, short start, byte seed, Object[] out) {
        byte[] source = keyBytes;
        int value = seed + 108;
        int position = 4 - start * 3;
        int end = count * 2;
        byte[] bytes = new byte[end + 1];
        int index = -1;
        if (source == null) {
          int next = position;
          next++;
          index = -1;
          value = position + end;
          position = next;
        }
        while (true) {
          index++;
          bytes[index] = (byte) value;
          if (index == end) {
            out[0] = new String(bytes, 0);
            return;
          }
          byte delta = source[position];
          position++;
          value = delta + value;
        }
      }

      private void bindEntity(SupportSQLiteStatement stmt, SelfieScanEntity value) {
        bindState = (bindCounter + 73) % 128;
        long id = value.getId();
        int deletedFlag = 1;
        stmt.bindLong(1, id);
        if (value.getSessionId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSessionId());
          bindCounter = (bindState + 27) % 128;
        }
        final String _tmp = MapStringFloatTypeConverter.toJson(value.getScores());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        stmt.bindLong(4, CaptureTypeConverter.fromCaptureType(value.getCaptureType()));
        int confirmedFlag;
        if (value.isConfirmed()) {
          int next = bindState + 9;
          bindCounter = next % 128;
          if (next % 2 == 0) {
            confirmedFlag = 1;
          } else {
            confirmedFlag = 0;
          }
        } else {
          confirmedFlag = 0;
        }
        stmt.bindLong(5, confirmedFlag);
        stmt.bindLong(6, !value.isDeleted() ? 0 : deletedFlag);
        int after = bindCounter + 111;
        bindState = after % 128;
        if (after % 2 == 0) {
          throw null;
        }
      }

      static void initKeyBytes() {
        keyBytes = new byte[]{};
        keyOffset = 126;
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SelfieScanEntity value) {
        bindState = (bindCounter + 73) % 128;
        bindEntity(stmt, value);
        bindCounter = (bindState + 33) % 128;
      }

      @Override
      public String createQuery() {
        bindCounter = (bindState + 23) % 128;
        int[] params = {};
        Object[] out = new Object[1];
        decodeQueryText(true, params,
                "",
                out);
        String query = ((String) out[0]).intern();
        int next = bindCounter + 25;
        bindState = next % 128;
        if (next % 2 == 0) {
          throw null;
        }
        return query;
      }
    };
    this.__updateAdapterOfSelfieScanEntity = new EntityDeletionOrUpdateAdapter<SelfieScanEntity>(__db) {
      private static byte[] keyBytes = null;
      private static int keyOffset;
      private static int decodeCounter;
      private static int decodeState;
      private static int bindCounter;
      private static int bindState;
      private static char keyChar;
      private static char[] cipherChars;

      static {
        keyOffset = 0;
        initKeyBytes();
        decodeCounter = 0;
        decodeState = 1;
        bindCounter = 0;
        bindState = 1;
        keyChar = '\u7bd6';
        cipherChars = new char[]{};
      }

      // Decodes the obfuscated update statement.
      private static void decodeQueryText(byte key, String encoded, int length, Object[] out) {
        try {
          decodeState = (decodeCounter + 75) % 128;
          char[] input = encoded != null ? encoded.toCharArray() : null;
          DigraphState pair = new DigraphState();
          char[] table = cipherChars;
          Throwable error;
          decode: {
            if (table != null) {
              int tableLength = table.length;
              char[] converted = new char[tableLength];
              decodeCounter = (decodeState + 71) % 128;
              for (int n = 0; n < tableLength; n++) {
                decodeCounter = (decodeState + 91) % 128;
                char c = table[n];
                char result;
                try {
                  Object[] args = {(int) c};
                  Map methods = MethodCache.methods;
                  Object method = methods.get(1128448988);
                  if (method == null) {
                    char classKey = (char) (55568 - TextUtils.getOffsetAfter("", 0));
                    float complexToFloat = TypedValue.complexToFloat(0);
                    long threadTime = SystemClock.currentThreadTimeMillis();
                    Class target = (Class) MethodCache.loadClass(classKey,
                            31 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                            3067 - (threadTime < -1L ? -1
                            : threadTime == -1L ? 0 : 1));
                    byte start = (byte) -1;
                    Object[] name = new Object[1];
                    decodeMethodName((byte) 7, start, (byte) (start + 1), name);
                    method = target.getMethod((String) name[0], int.class);
                    methods.put(1128448988, method);
                  }
                  result = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                  error = e;
                  break decode;
                }
                converted[n] = result;
              }
              table = converted;
            }
            char rawKey = keyChar;
            char width;
            try {
              Object[] args = {(int) rawKey};
              Map methods = MethodCache.methods;
              Object method = methods.get(1128448988);
              if (method == null) {
                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                Class target = (Class) MethodCache.loadClass((char) (55567
                        - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)),
                        31 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                        View.MeasureSpec.getSize(0) + 3066);
                byte start = (byte) -1;
                Object[] name = new Object[1];
                decodeMethodName((byte) 7, start, (byte) (start + 1), name);
                method = target.getMethod((String) name[0], int.class);
                methods.put(1128448988, method);
              }
              width = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              error = e;
              break decode;
            }
            char[] output = new char[length];
            int pairEnd;
            if (length % 2 != 0) {
              int next = decodeState + 25;
              decodeCounter = next % 128;
              if (next % 2 != 0) {
                pairEnd = length + 85;
                output[pairEnd] = (char) (input[pairEnd] / key);
              } else {
                pairEnd = length - 1;
                output[pairEnd] = (char) (input[pairEnd] - key);
              }
            } else {
              pairEnd = length;
            }
            if (pairEnd > 1) {
              pair.index = 0;
              while (true) {
                int index = pair.index;
                if (index >= pairEnd) {
                  break;
                }
                char first = input[index];
                pair.firstChar = first;
                char second = input[index + 1];
                pair.secondChar = second;
                if (first == second) {
                  decodeState = (decodeCounter + 83) % 128;
                  output[index] = (char) (first - key);
                  index++;
                  output[index] = (char) (second - key);
                } else {
                  Map methods;
                  int column;
                  try {
                    Object[] args = new Object[13];
                    args[12] = pair;
                    args[11] = (int) width;
                    args[10] = pair;
                    args[9] = pair;
                    args[8] = (int) width;
                    args[7] = pair;
                    args[6] = pair;
                    args[5] = (int) width;
                    args[4] = pair;
                    args[3] = pair;
                    args[2] = (int) width;
                    args[1] = pair;
                    args[0] = pair;
                    methods = MethodCache.methods;
                    Object method = methods.get(-857745388);
                    if (method == null) {
                      char classKey = (char) (TextUtils.lastIndexOf("", '0') + 44454);
                      int classLength = 55 - TextUtils.lastIndexOf("", '0', 0);
                      long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                      Class target = (Class) MethodCache.loadClass(classKey,
                              classLength,
                              2262 - (packedPosition < 0L ? -1
                              : packedPosition == 0L ? 0 : 1));
                      byte seed = (byte) 0;
                      byte start = (byte) (seed - 1);
                      Object[] name = new Object[1];
                      decodeMethodName(seed, start, (byte) (start + 1), name);
                      String methodName = (String) name[0];
                      Class[] types = new Class[13];
                      types[0] = Object.class;
                      types[1] = Object.class;
                      Class<Integer> intType = int.class;
                      types[2] = intType;
                      types[3] = Object.class;
                      types[4] = Object.class;
                      types[5] = intType;
                      types[6] = Object.class;
                      types[7] = Object.class;
                      types[8] = intType;
                      types[9] = Object.class;
                      types[10] = Object.class;
                      types[11] = intType;
                      types[12] = Object.class;
                      method = target.getMethod(methodName, types);
                      methods.put(-857745388, method);
                    }
                    column = (Integer) ((Method) method).invoke(null, args);
                  } catch (Throwable e) {
                    error = e;
                    break decode;
                  }
                  int secondColumn = pair.secondColumn;
                  if (column == secondColumn) {
                    decodeState = (decodeCounter + 95) % 128;
                    int shiftedPosition;
                    try {
                      Object[] args = new Object[11];
                      args[10] = pair;
                      args[9] = (int) width;
                      args[8] = pair;
                      args[7] = (int) width;
                      args[6] = (int) width;
                      args[5] = pair;
                      args[4] = pair;
                      args[3] = (int) width;
                      args[2] = (int) width;
                      args[1] = pair;
                      args[0] = pair;
                      Object method = methods.get(-1048743413);
                      if (method == null) {
                        Class target = (Class) MethodCache.loadClass((char) (49725
                                - (ViewConfiguration.getLongPressTimeout() >> 16)),
                                29 - View.MeasureSpec.getSize(0), 2175 - View.getDefaultSize(0, 0));
                        byte seed = (byte) (keyOffset & 3);
                        byte start = (byte) (seed - 3);
                        Object[] name = new Object[1];
                        decodeMethodName(seed, start, (byte) (start + 1), name);
                        String methodName = (String) name[0];
                        Class[] types = new Class[11];
                        types[0] = Object.class;
                        types[1] = Object.class;
                        Class<Integer> intType = int.class;
                        types[2] = intType;
                        types[3] = intType;
                        types[4] = Object.class;
                        types[5] = Object.class;
                        types[6] = intType;
                        types[7] = intType;
                        types[8] = Object.class;
                        types[9] = intType;
                        types[10] = Object.class;
                        method = target.getMethod(methodName, types);
                        methods.put(-1048743413, method);
                      }
                      shiftedPosition = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                      error = e;
                      break decode;
                    }
                    int secondPosition = pair.secondRow * width + pair.secondColumn;
                    int outIndex = pair.index;
                    output[outIndex] = table[shiftedPosition];
                    output[outIndex + 1] = table[secondPosition];
                  } else {
                    int firstRow = pair.firstRow;
                    int secondRow = pair.secondRow;
                    if (firstRow == secondRow) {
                      int newFirstColumn = pair.firstColumn = (pair.firstColumn
                              + width - 1) % width;
                      int newSecondColumn = pair.secondColumn = (secondColumn + width - 1) % width;
                      int outIndex = pair.index;
                      output[outIndex] = table[firstRow * width + newFirstColumn];
                      output[outIndex + 1] = table[secondRow * width + newSecondColumn];
                    } else {
                      int secondPosition = secondRow * width
                              + pair.firstColumn;
                      int outIndex = pair.index;
                      output[outIndex] = table[firstRow * width + secondColumn];
                      output[outIndex + 1] = table[secondPosition];
                    }
                  }
                }
                pair.index += 2;
              }
            }
            for (int n = 0; n < length; n++) {
              output[n] ^= 0x359a;
            }
            out[0] = new String(output);
            return;
          }
          Throwable cause = error.getCause();
          if (cause != null) {
            throw cause;
          }
          throw error;
        } catch (Throwable thrown) {
          throw sneakyThrow(thrown);
        }
      }

      private static void decodeMethodName(byte seed, short start, short count, Object[] out) {
        int scaled = count * 3;
        byte[] source = keyBytes;
        int position = start + 4;
        int value = 111 - seed;
        byte[] bytes = new byte[1 - scaled];
        int end = 0 - scaled;
        int index = -1;
        if (source == null) {
          value += position;
          index = -1;
        }
        while (true) {
          index++;
          position++;
          bytes[index] = (byte) value;
          if (index == end) {
            out[0] = new String(bytes, 0);
            return;
          }
          value += source[position];
        }
      }

      private void bindEntity(SupportSQLiteStatement stmt, SelfieScanEntity value) {
        int next = bindState + 69;
        bindCounter = next % 128;
        int parity = next % 2;
        int deletedFlag = 1;
        if (parity != 0) {
          stmt.bindLong(0, value.getId());
          if (value.getSessionId() != null) {
            stmt.bindString(2, value.getSessionId());
          } else {
            stmt.bindNull(2);
          }
        } else {
          stmt.bindLong(1, value.getId());
          if (value.getSessionId() != null) {
            stmt.bindString(2, value.getSessionId());
          } else {
            stmt.bindNull(2);
          }
        }
        final String _tmp = MapStringFloatTypeConverter.toJson(value.getScores());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        stmt.bindLong(4, CaptureTypeConverter.fromCaptureType(value.getCaptureType()));
        int confirmedFlag;
        if (value.isConfirmed()) {
          bindCounter = (bindState + 105) % 128;
          confirmedFlag = 1;
        } else {
          confirmedFlag = 0;
        }
        stmt.bindLong(5, confirmedFlag);
        if (value.isDeleted()) {
          int deletedNext = bindState + 39;
          bindCounter = deletedNext % 128;
          if (deletedNext % 2 != 0) {
            deletedFlag = 0;
          }
        } else {
          deletedFlag = 0;
        }
        stmt.bindLong(6, deletedFlag);
        stmt.bindLong(7, value.getId());
      }

      static void initKeyBytes() {
        keyBytes = new byte[]{};
        keyOffset = 62;
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SelfieScanEntity value) {
        bindCounter = (bindState + 51) % 128;
        bindEntity(stmt, value);
        int next = bindCounter + 13;
        bindState = next % 128;
        if (next % 2 == 0) {
          throw null;
        }
      }

      @Override
      public String createQuery() {
        bindState = (bindCounter + 91) % 128;
        byte key = (byte) ((android.os.Process.myPid() >> 22) + 97);
        int length = 150 - TextUtils.indexOf("", '0', 0, 0);
        Object[] out = new Object[1];
        decodeQueryText(key, "",
                length, out);
        String query = ((String) out[0]).intern();
        int next = bindCounter + 19;
        bindState = next % 128;
        if (next % 2 == 0) {
          throw null;
        }
        return query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      private static byte[] keyBytes = null;
      private static int keyOffset = 0;
      private static int decodeCounter;
      private static int decodeState;
      private static int queryCounter;
      private static int queryState;
      private static long keySeed;

      static {
        initKeyBytes();
        decodeCounter = 0;
        decodeState = 1;
        queryCounter = 0;
        queryState = 1;
        keySeed = 9098471218932325082L;
      }

      // Decodes the obfuscated delete statement.
      private static void decodeQueryText(String encoded, int length, Object[] out) {
        try {
          Object chars;
          if (encoded != null) {
            int next = decodeCounter + 121;
            decodeState = next % 128;
            if (next % 2 == 0) {
              encoded.toCharArray();
              throw null;
            }
            chars = encoded.toCharArray();
          } else {
            chars = null;
          }
          char[] input = (char[]) chars;
          CharDecoder decoder = new CharDecoder();
          char[] decoded = CharDecoder.decode(keySeed ^ 0xec5ef1ee8a8567b6L, input, length);
          decoder.index = 4;
          decodeState = (decodeCounter + 87) % 128;
          while (true) {
            int index = decoder.index;
            if (index >= decoded.length) {
              break;
            }
            decodeCounter = (decodeState + 41) % 128;
            int offset = decoder.offset = index - 4;
            long mixed = decoded[index] ^ decoded[index % 4];
            long position = offset;
            long seed = keySeed;
            Throwable error;
            decode: {
              Map methods;
              char result;
              try {
                Object[] args = new Object[3];
                args[2] = seed;
                args[1] = position;
                args[0] = mixed;
                methods = MethodCache.methods;
                Object method = methods.get(1383799024);
                if (method == null) {
                  Class target = (Class) MethodCache.loadClass((char) ((byte) KeyEvent.getModifierMetaStateMask()
                          + 20580), 55 - ExpandableListView.getPackedPositionType(0L),
                          355 - TextUtils.indexOf("", "", 0, 0));
                  Class[] types = new Class[3];
                  Class<Long> longType = long.class;
                  types[0] = longType;
                  types[1] = longType;
                  types[2] = longType;
                  method = target.getMethod("", types);
                  methods.put(1383799024, method);
                }
                result = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                error = e;
                break decode;
              }
              decoded[index] = result;
              try {
                Object[] args = {decoder, decoder};
                Object method = methods.get(-1783908807);
                if (method == null) {
                  float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                  Class target = (Class) MethodCache.loadClass((char) (fraction
                          > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                          55 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                          (android.os.Process.myPid() >> 22) + 2028);
                  byte start = (byte) 0;
                  byte seedByte = (byte) start;
                  Object[] name = new Object[1];
                  decodeMethodName(start, seedByte, (byte) seedByte, name);
                  method = target.getMethod((String) name[0], Object.class, Object.class);
                  methods.put(-1783908807, method);
                }
                ((Method) method).invoke(null, args);
                continue;
              } catch (Throwable e) {
                error = e;
              }
            }
            Throwable cause = error.getCause();
            if (cause != null) {
              throw cause;
            }
            throw error;
          }
          out[0] = new String(decoded, 4, decoded.length - 4);
        } catch (Throwable thrown) {
          throw sneakyThrow(thrown);
        }
      }

      private static void decodeMethodName(int start, byte seed, short count, Object[] out) {
        int position = 3 - start * 2;
        byte[] source = keyBytes;
        int value = seed * 3 + 102;
        int size = 1 - count * 4;
        byte[] bytes = new byte[size];
        int index;
        if (source == null) {
          index = 0;
          value = position + -value;
        } else {
          index = 0;
        }
        while (true) {
          position++;
          bytes[index] = (byte) value;
          if (++index == size) {
            out[0] = new String(bytes, 0);
            return;
          }
          value += -source[position];
        }
      }

      static void initKeyBytes() {
        keyBytes = new byte[]{};
        keyOffset = 173;
      }

      @Override
      public String createQuery() {
        int next = queryCounter + 87;
        queryState = next % 128;
        Object decoded;
        if (next % 2 == 0) {
          Drawable.resolveOpacity(0, 1);
          int length = AndroidCharacter.getMirror('&') * 16;
          Object[] out = new Object[1];
          decodeQueryText("",
                  length, out);
          decoded = out[0];
        } else {
          Drawable.resolveOpacity(0, 0);
          int length = AndroidCharacter.getMirror('0') - 48;
          Object[] out = new Object[1];
          decodeQueryText("",
                  length, out);
          decoded = out[0];
        }
        String query = ((String) decoded).intern();
        int after = queryCounter + 121;
        queryState = after % 128;
        if (after % 2 == 0) {
          throw null;
        }
        return query;
      }
    };
  }

  public static List<Class<?>> getEmptyList() {
    int next = callState + 27;
    callCounter = next % 128;
    if (next % 2 != 0) {
      Collections.emptyList();
      throw null;
    }
    List<Class<?>> converters = Collections.emptyList();
    int after = callState + 17;
    callCounter = after % 128;
    if (after % 2 != 0) {
      throw null;
    }
    return converters;
  }

  // Decodes an obfuscated query string of this DAO.
  private static void decodeQueryText(String encodedText, int key, Object[] dst) {
    try {
      int next = decodeCounter + 19;
      decodeState = next % 128;
      if (next % 2 == 0) {
        throw null;
      }
      char[] decodedText = encodedText != null ? encodedText.toCharArray() : null;
      LongState state = new LongState();
      state.count = key;
      int length = decodedText.length;
      long[] buffer = new long[length];
      state.index = 0;
      Throwable error;
      while (true) {
        int index = state.index;
        if (index >= decodedText.length) {
          char[] result = new char[length];
          state.index = 0;
          decodeState = (decodeCounter + 83) % 128;
          while (true) {
            int position = state.index;
            if (position >= decodedText.length) {
              dst[0] = new String(result);
              return;
            }
            result[position] = (char) (int) buffer[position];
            try {
              Object[] args = {state, state};
              Map methods = MethodCache.methods;
              Object method = methods.get(-1938132290);
              if (method == null) {
                char classKey = (char) View.MeasureSpec.getSize(0);
                int classLength = (android.os.Process.myPid() >> 22) + 30;
                long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                Class target = (Class) MethodCache.loadClass(classKey, classLength,
                        (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1) + 1998);
                byte seed = (byte) 0;
                byte count = (byte) seed;
                Object[] name = new Object[1];
                decodeQueryBytes(seed, count, (byte) count, name);
                method = target.getMethod((String) name[0], Object.class, Object.class);
                methods.put(-1938132290, method);
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              error = e;
              break;
            }
            decodeCounter = (decodeState + 59) % 128;
          }
          break;
        }
        int branch = decodeState + 3;
        decodeCounter = branch % 128;
        if (branch % 2 != 0) {
          char c = decodedText[index];
          Map methods;
          long value;
          try {
            Object[] args = new Object[3];
            args[2] = state;
            args[1] = state;
            args[0] = (int) c;
            methods = MethodCache.methods;
            Object method = methods.get(480026441);
            if (method == null) {
              char classKey = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
              float maxVolume = AudioTrack.getMaxVolume();
              Class target = (Class) MethodCache.loadClass(classKey,
                      (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 41,
                      984 - (ViewConfiguration.getFadingEdgeLength() >> 16));
              byte seed = (byte) (keyOffset & 3);
              byte count = (byte) (seed - 1);
              Object[] name = new Object[1];
              decodeQueryBytes(seed, count, (byte) count, name);
              method = target.getMethod((String) name[0], int.class, Object.class, Object.class);
              methods.put(480026441, method);
            }
            value = (Long) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            error = e;
            break;
          }
          buffer[index] = value * (keyMask / 4746214820136862707L);
          try {
            Object[] args = {state, state};
            Object method = methods.get(-1938132290);
            if (method == null) {
              float scrollFriction = ViewConfiguration.getScrollFriction();
              char classKey = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1);
              int classLength = 30 - View.combineMeasuredStates(0, 0);
              long elapsedNanos = SystemClock.elapsedRealtimeNanos();
              Class target = (Class) MethodCache.loadClass(classKey, classLength,
                      1999 - (elapsedNanos < 0L ? -1 : elapsedNanos == 0L ? 0 : 1));
              byte seed = (byte) 0;
              byte count = (byte) seed;
              Object[] name = new Object[1];
              decodeQueryBytes(seed, count, (byte) count, name);
              method = target.getMethod((String) name[0], Object.class, Object.class);
              methods.put(-1938132290, method);
            }
            ((Method) method).invoke(null, args);
            continue;
          } catch (Throwable e) {
            error = e;
          }
        } else {
          char c = decodedText[index];
          Map methods;
          long value;
          try {
            Object[] args = new Object[3];
            args[2] = state;
            args[1] = state;
            args[0] = (int) c;
            methods = MethodCache.methods;
            Object method = methods.get(480026441);
            if (method == null) {
              Class target = (Class) MethodCache.loadClass((char) (TextUtils.indexOf("",
                      '0') + 1), 41 - TextUtils.lastIndexOf("", '0', 0, 0),
                      View.getDefaultSize(0, 0) + 984);
              byte seed = (byte) (keyOffset & 3);
              byte count = (byte) (seed - 1);
              Object[] name = new Object[1];
              decodeQueryBytes(seed, count, (byte) count, name);
              method = target.getMethod((String) name[0], int.class, Object.class, Object.class);
              methods.put(480026441, method);
            }
            value = (Long) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            error = e;
            break;
          }
          buffer[index] = value ^ (keyMask ^ 0x41ddf13b7df3c3f3L);
          try {
            Object[] args = {state, state};
            Object method = methods.get(-1938132290);
            if (method == null) {
              Class target = (Class) MethodCache.loadClass((char) (-1
                      - android.os.Process.getGidForName("")), 30 - TextUtils.getCapsMode("", 0, 0),
                      TextUtils.lastIndexOf("", '0', 0) + 1999);
              byte seed = (byte) 0;
              byte count = (byte) seed;
              Object[] name = new Object[1];
              decodeQueryBytes(seed, count, (byte) count, name);
              method = target.getMethod((String) name[0], Object.class, Object.class);
              methods.put(-1938132290, method);
            }
            ((Method) method).invoke(null, args);
            continue;
          } catch (Throwable e) {
            error = e;
          }
        }
        break;
      }
      Throwable cause = error.getCause();
      if (cause != null) {
        throw cause;
      }
      throw error;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  private static void decodeQueryBytes(short seed, int count, byte start, Object[] dst) {
    int position = 4 - start * 3;
    int value = seed + 66;
    int size = 1 - count * 2;
    byte[] source = keyBytes;
    byte[] decodedStringArray = new byte[size];
    int index;
    if (source == null) {
      value += size;
      position++;
      index = 0;
    } else {
      index = 0;
    }
    while (true) {
      int next = index + 1;
      decodedStringArray[index] = (byte) value;
      if (next == size) {
        dst[0] = new String(decodedStringArray, 0);
        return;
      }
      value += source[position];
      position++;
      index = next;
    }
  }

  private static Object updateSelfieScan(Object[] params) {
    final SelfieScanDao_Impl dao = (SelfieScanDao_Impl) params[0];
    final SelfieScanEntity entity = (SelfieScanEntity) params[1];
    Completable completable = Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        dao.__db.beginTransaction();
        try {
          dao.__updateAdapterOfSelfieScanEntity.handle(entity);
          dao.__db.setTransactionSuccessful();
          return null;
        } finally {
          dao.__db.endTransaction();
        }
      }
    });
    int next = callState + 19;
    callCounter = next % 128;
    if (next % 2 != 0) {
      int result = 72 / 0;
    }
    return completable;
  }

  public static Object dispatchUpdate(Object[] params, int first, int second, int identity) {
    return updateSelfieScan(params);
  }

  static void initKeyBytes() {
    keyBytes = new byte[]{};
    keyOffset = 197;
  }

  @Override
  public final Completable deleteAll() {
    Completable completable = Completable.fromCallable(new Callable<Void>() {
      private static int rowCounter;
      private static int rowState = 1;

      private Void deleteRows() throws Exception {
        rowState = (rowCounter + 41) % 128;
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
        rowState = (rowCounter + 99) % 128;
        return null;
      }

      @Override
      public Void call() throws Exception {
        rowState = (rowCounter + 53) % 128;
        Void result = deleteRows();
        rowState = (rowCounter + 3) % 128;
        return result;
      }
    });
    callState = (callCounter + 41) % 128;
    return completable;
  }

  @Override
  public final Single<List<SelfieScanEntity>> getFilesForDeletion() {
    View.resolveSize(0, 0);
    int key = 48121 - View.resolveSizeAndState(0, 0, 0);
    Object[] decoded = new Object[1];
    decodeQueryText("",
            key, decoded);
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(((String) decoded[0]).intern(), 0);
    Single<List<SelfieScanEntity>> single = RxRoom.createSingle(new Callable<List<SelfieScanEntity>>() {
      private static byte[] keyBytes = null;
      private static int keyOffset = 0;
      private static int decodeCounter;
      private static int decodeState;
      private static int readCounter;
      private static int readState;
      private static char key1;
      private static char key2;
      private static char key0;
      private static char key3;

      static {
        initKeyBytes();
        decodeCounter = 0;
        decodeState = 1;
        readCounter = 0;
        readState = 1;
        key1 = '\uab42';
        key2 = '\u65ee';
        key0 = '\u3565';
        key3 = '\uee88';
      }

      private List<SelfieScanEntity> readRows() throws Exception {
        try {
          Cursor _cursor = DBUtil.query(__db, _statement,
                  false, null);
          int _cursorIndexOfId;
          int _cursorIndexOfSessionId;
          int _cursorIndexOfScores;
          int _cursorIndexOfCaptureType;
          int _cursorIndexOfIsConfirmed;
          int _cursorIndexOfIsDeleted;
          List<SelfieScanEntity> _result;
          Throwable error;
          try {
            long cpuTime = android.os.Process.getElapsedCpuTime();
            int idLength = 3 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1);
            Object[] idColumn = new Object[1];
            decodeColumnName("", idLength, idColumn);
            _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, ((String) idColumn[0]).intern());
            int sessionIdLength = android.os.Process.getGidForName("") + 11;
            Object[] sessionIdColumn = new Object[1];
            decodeColumnName("", sessionIdLength, sessionIdColumn);
            _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, ((String) sessionIdColumn[0]).intern());
            int scoresLength = Color.blue(0) + 16;
            Object[] scoresColumn = new Object[1];
            decodeColumnName("",
                    scoresLength, scoresColumn);
            _cursorIndexOfScores = CursorUtil.getColumnIndexOrThrow(_cursor, ((String) scoresColumn[0]).intern());
            int captureTypeLength = 12 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
            Object[] captureTypeColumn = new Object[1];
            decodeColumnName("", captureTypeLength, captureTypeColumn);
            _cursorIndexOfCaptureType = CursorUtil.getColumnIndexOrThrow(_cursor, ((String) captureTypeColumn[0]).intern());
            int confirmedLength = 12 - KeyEvent.normalizeMetaState(0);
            Object[] confirmedColumn = new Object[1];
            decodeColumnName("", confirmedLength, confirmedColumn);
            _cursorIndexOfIsConfirmed = CursorUtil.getColumnIndexOrThrow(_cursor, ((String) confirmedColumn[0]).intern());
            long uptimeMillis = SystemClock.uptimeMillis();
            int deletedLength = 10 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
            Object[] deletedColumn = new Object[1];
            decodeColumnName("", deletedLength, deletedColumn);
            _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, ((String) deletedColumn[0]).intern());
            _result = new ArrayList<>(_cursor.getCount());
          } catch (Throwable e) {
            error = e;
            _cursor.close();
            throw error;
          }
          while (true) {
            boolean hasNext;
            try {
              hasNext = _cursor.moveToNext();
            } catch (Throwable e) {
              error = e;
              break;
            }
            if (!hasNext) {
              _cursor.close();
              return _result;
            }
            readState = (readCounter + 71) % 128;
            long _tmpId;
            String _tmpSessionId;
            Map<String, Float> _tmpScores;
            CaptureType _tmpCaptureType;
            boolean _tmpIsConfirmed;
            readConfirmed: {
              try {
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _tmpSessionId = _cursor.isNull(_cursorIndexOfSessionId) ? null : _cursor.getString(_cursorIndexOfSessionId);
                String _tmp = _cursor.isNull(_cursorIndexOfScores) ? null
                        : _cursor.getString(_cursorIndexOfScores);
                _tmpScores = MapStringFloatTypeConverter.fromJson(_tmp);
                int captureTypeValue = _cursor.getInt(_cursorIndexOfCaptureType);
                _tmpCaptureType = CaptureTypeConverter.toCaptureType(captureTypeValue);
                if (_cursor.getInt(_cursorIndexOfIsConfirmed) == 0) {
                  _tmpIsConfirmed = false;
                  break readConfirmed;
                }
              } catch (Throwable e) {
                error = e;
                break;
              }
              readCounter = (readState + 121) % 128;
              _tmpIsConfirmed = true;
            }
            try {
              boolean _tmpIsDeleted = _cursor.getInt(_cursorIndexOfIsDeleted) != 0;
              _result.add(new SelfieScanEntity(_tmpId, _tmpSessionId, _tmpScores, _tmpCaptureType, _tmpIsConfirmed, _tmpIsDeleted));
            } catch (Throwable e) {
              error = e;
              break;
            }
            readState = (readCounter + 75) % 128;
          }
          _cursor.close();
          throw error;
        } catch (Throwable thrown) {
          throw sneakyThrow(thrown);
        }
      }

      // Decodes an obfuscated column name.
      private static void decodeColumnName(String encoded, int length, Object[] out) {
        try {
          decodeCounter = (decodeState + 87) % 128;
          char[] input = encoded != null ? encoded.toCharArray() : null;
          IndexHolder holder = new IndexHolder();
          char[] output = new char[input.length];
          holder.index = 0;
          char[] block = new char[2];
          decodeCounter = (decodeState + 69) % 128;
          blocks: while (true) {
            int index = holder.index;
            if (index >= input.length) {
              break;
            }
            block[0] = input[index];
            block[1] = input[index + 1];
            int sum = 58224;
            int round = 0;
            Throwable error;
            while (true) {
              if (round < 16) {
                decodeCounter = (decodeState + 33) % 128;
                char right = block[1];
                char left = block[0];
                int mixed = left + sum ^ (left << 4) + (char) (int) (key0 ^ 0xb2b95382ff42abfL);
                int shifted = left >>> 5;
                char secondKey = key1;
                Map methods;
                char result;
                try {
                  Object[] args = new Object[4];
                  args[3] = (int) secondKey;
                  args[2] = shifted;
                  args[1] = mixed;
                  args[0] = (int) right;
                  methods = MethodCache.methods;
                  Object method = methods.get(-1236719285);
                  if (method == null) {
                    Class target = (Class) MethodCache.loadClass((char) (TextUtils.getCapsMode("",
                            0, 0) + 20017), 37 - TextUtils.getTrimmedLength(""),
                            (byte) KeyEvent.getModifierMetaStateMask() + 669);
                    byte count = (byte) 0;
                    byte seed = (byte) (count + 1);
                    Object[] name = new Object[1];
                    decodeMethodName(count, seed, (byte) (seed - 1), name);
                    String methodName = (String) name[0];
                    Class[] types = new Class[4];
                    Class<Integer> intType = int.class;
                    types[0] = intType;
                    types[1] = intType;
                    types[2] = intType;
                    types[3] = intType;
                    method = target.getMethod(methodName, types);
                    methods.put(-1236719285, method);
                  }
                  result = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                  error = e;
                  break;
                }
                block[1] = result;
                char leftValue = block[0];
                int mixedRight = result + sum
                        ^ (result << 4) + (char) (int) (key2 ^ 0xb2b95382ff42abfL);
                int shiftedRight = result >>> 5;
                char fourthKey = key3;
                char leftResult;
                try {
                  Object[] args = new Object[4];
                  args[3] = (int) fourthKey;
                  args[2] = shiftedRight;
                  args[1] = mixedRight;
                  args[0] = (int) leftValue;
                  Object method = methods.get(-1236719285);
                  if (method == null) {
                    Class target = (Class) MethodCache.loadClass((char) (20017
                            - TextUtils.getTrimmedLength("")), TextUtils.getOffsetAfter("", 0) + 37,
                            668 - (ViewConfiguration.getLongPressTimeout() >> 16));
                    byte count = (byte) 0;
                    byte seed = (byte) (count + 1);
                    Object[] name = new Object[1];
                    decodeMethodName(count, seed, (byte) (seed - 1), name);
                    String methodName = (String) name[0];
                    Class[] types = new Class[4];
                    Class<Integer> intType = int.class;
                    types[0] = intType;
                    types[1] = intType;
                    types[2] = intType;
                    types[3] = intType;
                    method = target.getMethod(methodName, types);
                    methods.put(-1236719285, method);
                  }
                  leftResult = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                  error = e;
                  break;
                }
                block[0] = leftResult;
                sum -= 40503;
                round++;
                decodeState = (decodeCounter + 125) % 128;
                continue;
              }
              int position = holder.index;
              output[position] = block[0];
              output[position + 1] = block[1];
              try {
                Object[] args = {holder, holder};
                Map methods = MethodCache.methods;
                Object method = methods.get(-2138556925);
                if (method == null) {
                  Class target = (Class) MethodCache.loadClass((char) Drawable.resolveOpacity(0,
                          0), 30 - TextUtils.getTrimmedLength(""), TextUtils.indexOf("", '0', 0) + 2234);
                  byte count = (byte) 0;
                  byte seed = (byte) count;
                  Object[] name = new Object[1];
                  decodeMethodName(count, seed, (byte) seed, name);
                  method = target.getMethod((String) name[0], Object.class, Object.class);
                  methods.put(-2138556925, method);
                }
                ((Method) method).invoke(null, args);
                continue blocks;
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
          }
          out[0] = new String(output, 0, length);
        } catch (Throwable thrown) {
          throw SelfieScanDao_Impl.sneakyThrow(thrown);
        }
      }

      private static void decodeMethodName(int count, short seed, byte start, Object[] out) {
        int position = 3 - start * 2;
        byte[] source = keyBytes;
        int size = 1 - count * 3;
        int value = seed + 118;
        byte[] bytes = new byte[size];
        int index;
        if (source == null) {
          value = position + -size;
          index = 0;
        } else {
          index = 0;
        }
        while (true) {
          int next = index + 1;
          bytes[index] = (byte) value;
          position++;
          if (next == size) {
            out[0] = new String(bytes, 0);
            return;
          }
          value += -source[position];
          index = next;
        }
      }

      static void initKeyBytes() {
        keyBytes = new byte[]{};
        keyOffset = 19;
      }

      @Override
      public List<SelfieScanEntity> call() throws Exception {
        readCounter = (readState + 7) % 128;
        List<SelfieScanEntity> _result = readRows();
        readState = (readCounter + 35) % 128;
        return _result;
      }

      @Override
      protected void finalize() {
        int next = readCounter + 125;
        readState = next % 128;
        if (next % 2 == 0) {
          _statement.release();
          throw null;
        }
        _statement.release();
      }

      private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
      }
    });
    callCounter = (callState + 63) % 128;
    return single;
  }

  @Override
  public final Maybe<SelfieScanEntity> getSelfieScanById(long id) {
    TextUtils.lastIndexOf("", '0');
    int key = TextUtils.indexOf("", '0') + 7178;
    Object[] decoded = new Object[1];
    decodeQueryText("",
            key, decoded);
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(((String) decoded[0]).intern(), 1);
    _statement.bindLong(1, id);
    Maybe<SelfieScanEntity> maybe = Maybe.fromCallable(new Callable<SelfieScanEntity>() {
      private static byte[] keyBytes = null;
      private static int keyOffset = 0;
      private static int decodeCounter;
      private static int decodeState;
      private static int readCounter;
      private static int readState;
      private static long keySeed;

      static {
        initKeyBytes();
        decodeCounter = 0;
        decodeState = 1;
        readCounter = 0;
        readState = 1;
        keySeed = -7283040722883666935L;
      }

      // Decodes an obfuscated column name.
      private static void decodeColumnName(String encoded, int length, Object[] out) {
        try {
          decodeCounter = (decodeState + 65) % 128;
          char[] input = encoded != null ? encoded.toCharArray() : null;
          CharDecoder decoder = new CharDecoder();
          char[] decoded = CharDecoder.decode(keySeed ^ 0xec5ef1ee8a8567b6L, input, length);
          decoder.index = 4;
          while (true) {
            int index = decoder.index;
            if (index >= decoded.length) {
              break;
            }
            decodeCounter = (decodeState + 23) % 128;
            int offset = decoder.offset = index - 4;
            long mixed = decoded[index] ^ decoded[index % 4];
            long position = offset;
            long seed = keySeed;
            Throwable error;
            decode: {
              Map methods;
              char result;
              try {
                Object[] args = new Object[3];
                args[2] = seed;
                args[1] = position;
                args[0] = mixed;
                methods = MethodCache.methods;
                Object method = methods.get(1383799024);
                if (method == null) {
                  char classKey = (char) (ImageFormat.getBitsPerPixel(0) + 20580);
                  float maxVolume = AudioTrack.getMaxVolume();
                  Class target = (Class) MethodCache.loadClass(classKey,
                          (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 54,
                          TextUtils.indexOf("", '0', 0, 0) + 356);
                  Class[] types = new Class[3];
                  Class<Long> longType = long.class;
                  types[0] = longType;
                  types[1] = longType;
                  types[2] = longType;
                  method = target.getMethod("", types);
                  methods.put(1383799024, method);
                }
                result = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                error = e;
                break decode;
              }
              decoded[index] = result;
              try {
                Object[] args = {decoder, decoder};
                Object method = methods.get(-1783908807);
                if (method == null) {
                  Class target = (Class) MethodCache.loadClass((char) (ViewConfiguration.getMaximumDrawingCacheSize()
                          >> 24), TextUtils.getOffsetAfter("", 0) + 55,
                          2028 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                  byte count = (byte) 0;
                  byte seedByte = (byte) count;
                  Object[] name = new Object[1];
                  decodeMethodName(count, seedByte, (byte) (seedByte - 1), name);
                  method = target.getMethod((String) name[0], Object.class, Object.class);
                  methods.put(-1783908807, method);
                }
                ((Method) method).invoke(null, args);
                continue;
              } catch (Throwable e) {
                error = e;
              }
            }
            Throwable cause = error.getCause();
            if (cause != null) {
              throw cause;
            }
            throw error;
          }
          out[0] = new String(decoded, 4, decoded.length - 4);
        } catch (Throwable thrown) {
          throw SelfieScanDao_Impl.sneakyThrow(thrown);
        }
      }

      private static void decodeMethodName(int count, byte seed, short start, Object[] out) {
        int position = start + 4;
        int size = 1 - count * 2;
        int value = seed * 3 + 102;
        byte[] source = keyBytes;
        byte[] bytes = new byte[size];
        int index;
        if (source == null) {
          value += position;
          index = 0;
        } else {
          index = 0;
        }
        while (true) {
          position++;
          int next = index + 1;
          bytes[index] = (byte) value;
          if (next == size) {
            out[0] = new String(bytes, 0);
            return;
          }
          value += source[position];
          index = next;
        }
      }

      private SelfieScanEntity readEntity() throws Exception {
        try {
          readState = (readCounter + 83) % 128;
          SelfieScanEntity _result = null;
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          read: {
            int _cursorIndexOfIsDeleted;
            long _tmpId;
            String _tmpSessionId;
            Map<String, Float> _tmpScores;
            CaptureType _tmpCaptureType;
            boolean _tmpIsConfirmed;
            Throwable error;
            readConfirmed: {
              try {
                int idLength = 1 - Color.green(0);
                Object[] idColumn = new Object[1];
                decodeColumnName("", idLength, idColumn);
                int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor,
                        ((String) idColumn[0]).intern());
                int sessionIdLength = 1 - Gravity.getAbsoluteGravity(0, 0);
                Object[] sessionIdColumn = new Object[1];
                decodeColumnName("",
                        sessionIdLength, sessionIdColumn);
                int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor,
                        ((String) sessionIdColumn[0]).intern());
                int scoresLength = -TextUtils.lastIndexOf("", '0');
                Object[] scoresColumn = new Object[1];
                decodeColumnName("",
                        scoresLength, scoresColumn);
                int _cursorIndexOfScores = CursorUtil.getColumnIndexOrThrow(_cursor,
                        ((String) scoresColumn[0]).intern());
                int captureTypeLength = 1 - Color.red(0);
                Object[] captureTypeColumn = new Object[1];
                decodeColumnName("",
                        captureTypeLength, captureTypeColumn);
                int _cursorIndexOfCaptureType = CursorUtil.getColumnIndexOrThrow(_cursor,
                        ((String) captureTypeColumn[0]).intern());
                int confirmedLength = 1 - (ViewConfiguration.getTouchSlop() >> 8);
                Object[] confirmedColumn = new Object[1];
                decodeColumnName("",
                        confirmedLength, confirmedColumn);
                int _cursorIndexOfIsConfirmed = CursorUtil.getColumnIndexOrThrow(_cursor,
                        ((String) confirmedColumn[0]).intern());
                int deletedLength = TextUtils.getTrimmedLength("") + 1;
                Object[] deletedColumn = new Object[1];
                decodeColumnName("", deletedLength,
                        deletedColumn);
                _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor,
                        ((String) deletedColumn[0]).intern());
                if (!_cursor.moveToFirst()) {
                  break read;
                }
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _tmpSessionId = _cursor.isNull(_cursorIndexOfSessionId) ? null : _cursor.getString(_cursorIndexOfSessionId);
                String _tmp = !_cursor.isNull(_cursorIndexOfScores) ? _cursor.getString(_cursorIndexOfScores)
                        : null;
                _tmpScores = MapStringFloatTypeConverter.fromJson(_tmp);
                int captureTypeValue = _cursor.getInt(_cursorIndexOfCaptureType);
                _tmpCaptureType = CaptureTypeConverter.toCaptureType(captureTypeValue);
                if (_cursor.getInt(_cursorIndexOfIsConfirmed) == 0) {
                  _tmpIsConfirmed = false;
                  break readConfirmed;
                }
              } catch (Throwable e) {
                error = e;
                _cursor.close();
                throw error;
              }
              readState = (readCounter + 109) % 128;
              _tmpIsConfirmed = true;
            }
            boolean _tmpIsDeleted;
            readDeleted: {
              try {
                if (_cursor.getInt(_cursorIndexOfIsDeleted) == 0) {
                  _tmpIsDeleted = false;
                  break readDeleted;
                }
              } catch (Throwable e) {
                error = e;
                _cursor.close();
                throw error;
              }
              readCounter = (readState + 87) % 128;
              _tmpIsDeleted = true;
            }
            try {
              _result = new SelfieScanEntity(_tmpId, _tmpSessionId, _tmpScores, _tmpCaptureType, _tmpIsConfirmed, _tmpIsDeleted);
              break read;
            } catch (Throwable e) {
              error = e;
            }
            _cursor.close();
            throw error;
          }
          _cursor.close();
          return _result;
        } catch (Throwable thrown) {
          throw sneakyThrow(thrown);
        }
      }

      static void initKeyBytes() {
        keyBytes = new byte[]{};
        keyOffset = 78;
      }

      @Override
      public SelfieScanEntity call() throws Exception {
        readState = (readCounter + 87) % 128;
        SelfieScanEntity _result = readEntity();
        readCounter = (readState + 5) % 128;
        return _result;
      }

      @Override
      protected void finalize() {
        int next = readState + 15;
        readCounter = next % 128;
        if (next % 2 != 0) {
          _statement.release();
          throw null;
        }
        _statement.release();
      }

      private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
      }
    });
    int next = callState + 55;
    callCounter = next % 128;
    if (next % 2 != 0) {
      throw null;
    }
    return maybe;
  }

  @Override
  public final Single<Long> insertSelfieScan(SelfieScanEntity selfieScanEntity) {
    Single<Long> single = Single.fromCallable(new Callable<Long>() {
      private static int insertState = 1;
      private static int insertCounter;

      private Long insertRow() throws Exception {
        insertCounter = (insertState + 23) % 128;
        __db.beginTransaction();
        Long rowId;
        try {
          long insertedId = __insertionAdapterOfSelfieScanEntity.insertAndReturnId(selfieScanEntity);
          __db.setTransactionSuccessful();
          rowId = insertedId;
        } finally {
          __db.endTransaction();
        }
        insertState = (insertCounter + 115) % 128;
        return rowId;
      }

      @Override
      public Long call() throws Exception {
        int next = insertCounter + 15;
        insertState = next % 128;
        if (next % 2 == 0) {
          insertRow();
          throw null;
        }
        Long rowId = insertRow();
        insertCounter = (insertState + 23) % 128;
        return rowId;
      }
    });
    int next = callState + 117;
    callCounter = next % 128;
    if (next % 2 != 0) {
      throw null;
    }
    return single;
  }

  @Override
  public final Completable update(SelfieScanEntity entity) {
    return (Completable) dispatchUpdate(new Object[]{this, entity}, 818668806, -818668806,
            System.identityHashCode(this));
  }

  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
