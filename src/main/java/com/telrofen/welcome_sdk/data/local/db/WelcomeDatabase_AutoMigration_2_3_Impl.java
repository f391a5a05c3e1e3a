package com.telrofen.welcome_sdk.data.local.db;

import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.telrofen.welcome_sdk.ClassResolver;
import com.telrofen.welcome_sdk.DecodeCursor;

import java.lang.reflect.Method;
import java.util.Map;

class WelcomeDatabase_AutoMigration_2_3_Impl extends Migration {
  public WelcomeDatabase_AutoMigration_2_3_Impl() {
    super(2, 3);
  }
  private static byte[] keyBytes = null;

  private static int seedValue = 0;

  private static int stateA = 0;

  private static int stateB = 1;

  private static int migrateTick = 0;

  private static int migrateTock = 1;

  private static char[] encodedChars = new char[0];

  static {
    initKeys();
  }

  // Builds a reflective method name from keyBytes into output[0].
  private static void decodeName(int offset, short length, byte step, Object[] output) {
    int cur = 113 - step;
    byte[] data = keyBytes;
    int scaled = offset * 3;
    int index = length * 3 + 4;
    final byte[] buf = new byte[1 - scaled];
    int end = 0 - scaled;
    int j = -1;
    if (data == null) {
      cur = index++ + -cur;
    }
    while (true) {
      j++;
      buf[j] = (byte) cur;
      if (j == end) {
        output[0] = new String(buf, 0);
        return;
      }
      int delta = -data[index];
      index++;
      cur += delta;
    }
  }

  // Decodes a slice of encodedChars (start, length, shift, rotation in indices) into output[0].
  private static void decodeString(boolean rev, int[] indices, String src, Object[] output) {
    try {
      Object source = src;
      if (src != null) {
        stateA = (stateB + 9) % 128;
        source = src.getBytes("");
      }
      byte[] flags = (byte[]) source;
      DecodeCursor cursor = new DecodeCursor();
      int start = indices[0];
      int length = indices[1];
      int shift = indices[2];
      int rotation = indices[3];
      char[] chars = encodedChars;
      Throwable failure;
      decode: {
        if (chars != null) {
          int count = chars.length;
          char[] mapped = new char[count];
          for (int k = 0; k < count; k++) {
            char c = chars[k];
            char charValue;
            try {
              Object[] args = {(int) c};
              Map cache = ClassResolver.methodCache;
              Object method = cache.get(1627848504);
              if (method == null) {
                float complexToFloat = TypedValue.complexToFloat(0);
                char keyChar = (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                int keyInt = TextUtils.indexOf("", '0', 0) + 59;
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                method = ((Class) ClassResolver.resolveClass(keyChar, keyInt,
                        1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)))
                        .getMethod("", int.class);
                cache.put(1627848504, method);
              }
              charValue = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              failure = e;
              break decode;
            }
            mapped[k] = charValue;
          }
          chars = mapped;
        }
        char[] result = new char[length];
        System.arraycopy(chars, start, result, 0, length);
        if (flags != null) {
          stateB = (stateA + 53) % 128;
          char[] decoded = new char[length];
          cursor.index = 0;
          char previous = '\0';
          while (true) {
            int position = cursor.index;
            if (position >= length) {
              result = decoded;
              break;
            }
            int tick = stateA + 97;
            stateB = tick % 128;
            if (tick % 2 == 0 ? flags[position] == 1 : flags[position] == 1) {
              char current = result[position];
              char charValue;
              try {
                Object[] args = new Object[2];
                args[1] = (int) previous;
                args[0] = (int) current;
                Map cache = ClassResolver.methodCache;
                Object method = cache.get(470050379);
                if (method == null) {
                  Class target = (Class) ClassResolver.resolveClass((char) (ViewConfiguration.getPressedStateDuration()
                          >> 16), 78 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                          (ViewConfiguration.getTapTimeout() >> 16) + 448);
                  byte first = (byte) 0;
                  byte second = (byte) first;
                  Object[] nameOut = new Object[1];
                  decodeName(first, second, (byte) (second + 3), nameOut);
                  String name = (String) nameOut[0];
                  Class[] paramTypes = new Class[2];
                  paramTypes[1] = paramTypes[0] = int.class;
                  method = target.getMethod(name, paramTypes);
                  cache.put(470050379, method);
                }
                charValue = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                failure = e;
                break decode;
              }
              decoded[position] = charValue;
            } else {
              char current = result[position];
              char charValue;
              try {
                Object[] args = new Object[2];
                args[1] = (int) previous;
                args[0] = (int) current;
                Map cache = ClassResolver.methodCache;
                Object method = cache.get(450699026);
                if (method == null) {
                  char keyChar = (char) (android.os.Process.myTid() >> 22);
                  int keyInt = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 46;
                  long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                  Class target = (Class) ClassResolver.resolveClass(keyChar, keyInt,
                          1414 - (currentThreadTimeMillis < -1L ? -1
                          : currentThreadTimeMillis == -1L ? 0 : 1));
                  byte first = (byte) 0;
                  byte third = (byte) -keyBytes[3];
                  Object[] nameOut = new Object[1];
                  decodeName(first, (byte) first, third, nameOut);
                  String name = (String) nameOut[0];
                  Class[] paramTypes = new Class[2];
                  paramTypes[1] = paramTypes[0] = int.class;
                  method = target.getMethod(name, paramTypes);
                  cache.put(450699026, method);
                }
                charValue = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                failure = e;
                break decode;
              }
              decoded[position] = charValue;
            }
            previous = decoded[cursor.index];
            try {
              Object[] args = {cursor, cursor};
              Map cache = ClassResolver.methodCache;
              Object method = cache.get(1328369003);
              if (method == null) {
                Class target = (Class) ClassResolver.resolveClass((char) (25814
                        - KeyEvent.keyCodeFromString("")), TextUtils.indexOf("", "") + 26,
                        View.MeasureSpec.getMode(0) + 526);
                byte first = (byte) 0;
                byte second = (byte) first;
                Object[] nameOut = new Object[1];
                decodeName(first, second, (byte) second, nameOut);
                method = target.getMethod((String) nameOut[0], Object.class, Object.class);
                cache.put(1328369003, method);
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              failure = e;
              break decode;
            }
          }
        }
        int next;
        if (rotation > 0) {
          stateB = (stateA + 5) % 128;
          char[] copy = new char[length];
          next = 0;
          System.arraycopy(result, 0, copy, 0, length);
          int split = length - rotation;
          System.arraycopy(copy, 0, result, split, rotation);
          System.arraycopy(copy, rotation, result, 0, split);
        } else {
          next = 0;
        }
        if (rev) {
          stateB = (stateA + 75) % 128;
          char[] reversed = new char[length];
          while (true) {
            cursor.index = next;
            int position = cursor.index;
            if (position >= length) {
              break;
            }
            reversed[position] = result[length - position - 1];
            next = position + 1;
          }
          stateB = (stateA + 17) % 128;
          result = reversed;
        }
        if (shift > 0) {
          int pos = 0;
          while (true) {
            cursor.index = pos;
            int position = cursor.index;
            if (position >= length) {
              break;
            }
            result[position] -= indices[2];
            pos = position + 1;
          }
        }
        output[0] = new String(result);
        return;
      }
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable undeclared) {
      throw getValueEqualTo(undeclared);
    }
  }

  private static void initKeys() {
    keyBytes = new byte[]{};
    seedValue = 113;
  }

  private static <T extends Throwable> RuntimeException getValueEqualTo(Throwable cause) throws T {
    throw (T) cause;
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    int tick = migrateTock + 25;
    migrateTick = tick % 128;
    Object sql;
    if (tick % 2 != 0) {
      int[] indices = {};
      Object[] output = new Object[1];
      decodeString(false, indices, "", output);
      sql = output[0];
    } else {
      int[] indices = {};
      Object[] output = new Object[1];
      decodeString(true, indices, "", output);
      sql = output[0];
    }
    db.execSQL(((String) sql).intern());
    migrateTick = (migrateTock + 113) % 128;
  }
}
