package com.telrofen.welcome_sdk.commons.providers;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import checks.Preconditions;

import com.selvarel.aes.ByteCursor;
import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase;
import com.telrofen.welcome_sdk.data.local.onboarding.DelayedOnboardingRepository;

import inject.Factory;
import inject.Provider2;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;

import mixing.IntMixer;
import reflection.ReflectionCache;

public final class DaoProvider2 implements Factory {
  private static byte[] encodedA;
  private static int offsetA;
  private static byte[] encodedB;
  private static byte[] encodedC;
  private static int offsetC;
  private static int offsetB;
  private static int stepA;
  private static int stepB;
  private static int stateIndex;
  private static int nextState;
  private static char[] charTable;

  private final DaoProvider daoFactory;
  private final Provider2 databaseSupplier;

  static {
    initB();
    stepA = 0;
    stepB = 1;
    initC();
    initA();
    stateIndex = 0;
    nextState = 1;
    charTable = new char[]{};
  }

  // Builds a string from encodedB, each byte derived from the previous one
  private static String decodeAlt(int seed, byte start, short count) {
    int value = seed * 3 + 115;
    int index = start + 4;
    int length = 1 - count * 3;
    byte[] table = encodedB;
    byte[] bytes = new byte[length];
    int position;
    if (table == null) {
      value = -value + length;
      position = 0;
    } else {
      position = 0;
    }
    while (true) {
      int next = position + 1;
      bytes[position] = (byte) value;
      if (next == length) {
        return new String(bytes, 0);
      }
      index++;
      value = -table[index] + value;
      position = next;
    }
  }

  private DaoProvider2(DaoProvider daoFactory, Provider2 databaseSupplier) {
    this.daoFactory = daoFactory;
    this.databaseSupplier = databaseSupplier;
  }

  public static DaoProvider2 create(DaoProvider daoFactory, Provider2 databaseSupplier) {
    DaoProvider2 result = new DaoProvider2(daoFactory, databaseSupplier);
    stateIndex = (nextState + 39) % 128;
    return result;
  }

  private static DelayedOnboardingRepository openDao(DaoProvider daoProvider, DelayedOnboardingDatabase onboardingDatabase) {
    nextState = (stateIndex + 73) % 128;
    DelayedOnboardingRepository delayedOnboardingRepository = daoProvider.createProfileDao(onboardingDatabase);
    Preconditions.checkNotNull(delayedOnboardingRepository);
    int counter = stateIndex + 25;
    nextState = counter % 128;
    if (counter % 2 == 0) {
      int quotient = 13 / 0;
    }
    return delayedOnboardingRepository;
  }

  private DelayedOnboardingRepository resolveDao() {
    nextState = (stateIndex + 13) % 128;
    DelayedOnboardingRepository repository = openDao(daoFactory, (DelayedOnboardingDatabase) databaseSupplier.get());
    int counter = stateIndex + 47;
    nextState = counter % 128;
    if (counter % 2 == 0) {
      throw null;
    }
    return repository;
  }

  // Builds a string from encodedA into out[0]
  private static void decodeInto(int count, int start, int base, Object[] out) {
    int last = count * 2;
    int value = 101 - base;
    int index = 3 - start * 3;
    byte[] table = encodedA;
    byte[] bytes = new byte[last + 1];
    int position;
    if (table == null) {
      value = -index + last;
      position = 0;
    } else {
      position = 0;
    }
    while (true) {
      bytes[position] = (byte) value;
      index++;
      int next = position + 1;
      if (position == last) {
        out[0] = new String(bytes, 0);
        return;
      }
      value = -table[index] + value;
      position = next;
    }
  }

  // Decodes a slice of charTable, mixing each character through reflectively resolved helpers,
  // then rotates, optionally reverses and shifts the result into out[0]
  private static void decryptChars(String str, int[] params, boolean reverse, Object[] out) {
    try {
      byte[] barr = str != null ? str.getBytes("") : null;
      ByteCursor cursor = new ByteCursor();
      int start = params[0];
      int length = params[1];
      int shift = params[2];
      int rotation = params[3];

      char[] c = charTable;
      if (c != null) {
        int len = c.length;
        char[] decoded = new char[len];
        for (int i = 0; i < len; i++) {
          stepB = (stepA + 5) % 128;
          char ch = c[i];
          char value;
          try {
            Object[] args = {(int) ch};
            Object method = ReflectionCache.lookup(1286021440);
            if (method == null) {
              char key = (char) (android.os.Process.getGidForName("") + 23672);
              int first = 1463 - TextUtils.getCapsMode("", 0, 0);
              int second = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 20;
              byte seed = (byte) 0;
              byte from = (byte) (seed - 1);
              method = ReflectionCache.resolve(key, first, second, -1914330833, decodeAlt(seed, from, (byte) (from + 1)), new Class[]{int.class});
            }
            value = (Character) ((Method) method).invoke(null, args);
          } catch (Throwable t) {
            Throwable cause = t.getCause();
            if (cause != null) throw cause;
            throw t;
          }
          decoded[i] = value;
        }
        c = decoded;
      }
      char[] chars = new char[length];
      System.arraycopy(c, start, chars, 0, length);
      if (barr != null) {
        char[] dc1 = new char[length];
        cursor.index = 0;
        char tchar = '\0';
        while (true) {
          int position = cursor.index;
          if (position >= length) {
            chars = dc1;
            break;
          }
          if (barr[position] == 1) {
            char current = chars[position];
            char value;
            try {
              Object[] args = new Object[2];
              args[1] = (int) tchar;
              args[0] = (int) current;
              Object method = ReflectionCache.lookup(-518033236);
              if (method == null) {
                char key = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 62663);
                int first = View.MeasureSpec.getMode(0) + 1031;
                long elapsedRealtime = SystemClock.elapsedRealtime();
                method = ReflectionCache.resolve(key, first,
                    (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 19, 543027395,
                    "", new Class[]{int.class, int.class});
              }
              value = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable t) {
              Throwable cause = t.getCause();
              if (cause != null) throw cause;
              throw t;
            }
            dc1[position] = value;
          } else {
            char current = chars[position];
            char value;
            try {
              Object[] args = new Object[2];
              args[1] = (int) tchar;
              args[0] = (int) current;
              Object method = ReflectionCache.lookup(1751812679);
              if (method == null) {
                char key = (char) (TextUtils.lastIndexOf("", '0') + 1);
                int first = 212 - (KeyEvent.getMaxKeyCode() >> 16);
                int second = 19 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                byte seed = (byte) 1;
                byte from = (byte) -seed;
                method = ReflectionCache.resolve(key, first, second, -1456993752, decodeAlt(seed, from, (byte) (from + 1)),
                    new Class[]{int.class, int.class});
              }
              value = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable t) {
              Throwable cause = t.getCause();
              if (cause != null) throw cause;
              throw t;
            }
            dc1[position] = value;
          }
          tchar = dc1[cursor.index];
          try {
            Object[] args = new Object[2];
            args[1] = cursor;
            args[0] = cursor;
            Object method = ReflectionCache.lookup(691947654);
            if (method == null) {
              char key = (char) (5070 - (android.os.Process.myTid() >> 22));
              int first = 476 - TextUtils.getTrimmedLength("");
              int second = 19 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
              byte seed = (byte) -encodedB[3];
              byte from = (byte) (seed - 3);
              method = ReflectionCache.resolve(key, first, second, -394475287, decodeAlt(seed, from, (byte) (from + 1)),
                  new Class[]{Object.class, Object.class});
            }
            ((Method) method).invoke(null, args);
          } catch (Throwable t) {
            Throwable cause = t.getCause();
            if (cause != null) throw cause;
            throw t;
          }
        }
      }

      if (rotation > 0) {
        char[] dc1 = new char[length];
        System.arraycopy(chars, 0, dc1, 0, length);
        int pos = length - rotation;
        System.arraycopy(dc1, 0, chars, pos, rotation);
        System.arraycopy(dc1, rotation, chars, 0, pos);
      }

      if (reverse) {
        stepA = (stepB + 17) % 128;
        char[] dc1 = new char[length];
        cursor.index = 0;
        while (true) {
          int position = cursor.index;
          if (position >= length) {
            break;
          }
          dc1[position] = chars[length - position - 1];
          position++;
          cursor.index = position;
          stepB = (stepA + 35) % 128;
        }
        chars = dc1;
      }

      if (shift > 0) {
        int position = 0;
        while (true) {
          cursor.index = position;
          position = cursor.index;
          if (position >= length) {
            break;
          }
          chars[position] -= params[2];
          position++;
        }
      }
      out[0] = new String(chars);
    } catch (Throwable error) {
      throw rethrow(error);
    }
  }

  // Builds a string from encodedC into out[0]
  private static void decodeTarget(short base, short start, byte count, Object[] out) {
    byte[] table = encodedC;
    int last = count * 38;
    int value = 101 - base * 2;
    int index = 41 - start * 38;
    byte[] bytes = new byte[last + 1];
    int position;
    if (table == null) {
      value = value + -index + 4;
      position = 0;
    } else {
      position = 0;
    }
    while (true) {
      index++;
      bytes[position] = (byte) value;
      int next = position + 1;
      if (position == last) {
        out[0] = new String(bytes, 0);
        return;
      }
      value = value + -table[index] + 4;
      position = next;
    }
  }

  public static void initA() {
    encodedA = new byte[]{};
    offsetA = 196;
  }

  public static void initC() {
    encodedC = new byte[]{};
    offsetC = 119;
  }

  public static void initB() {
    encodedB = new byte[]{};
    offsetB = 142;
  }

  // Reuses the cached state while the stored timestamp still matches, otherwise recomputes and caches it
  @Override
  public final Object get() {
    try {
      nextState = (stateIndex + 41) % 128;
      Object timestampField = ReflectionCache.lookup(569075494);
      int index = 0;
      if (timestampField == null) {
        char key = (char) Color.green(0);
        int first = 796 - ImageFormat.getBitsPerPixel(0);
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        int second = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 19;
        byte seed = (byte) 0;
        byte from = (byte) seed;
        Object[] name = new Object[1];
        decodeInto(seed, from, (byte) (from + 3), name);
        timestampField = ReflectionCache.resolve(key, first, second, -525736119, (String) name[0], null);
      }
      long storedTimestamp = ((Field) timestampField).getLong(null);
      int[] clockParams = {};
      Object[] clockName = new Object[1];
      decryptChars("", clockParams, true, clockName);
      Class<?> clockClass = Class.forName((String) clockName[0]);
      int[] timeParams = {};
      Object[] timeName = new Object[1];
      decryptChars("", timeParams, true, timeName);
      long now = ((Long) clockClass.getDeclaredMethod((String) timeName[0], null).invoke(null, null)).longValue();
      Object timeField = ReflectionCache.lookup(571846057);
      if (timeField == null) {
        char key = (char) ExpandableListView.getPackedPositionType(0L);
        int first = 796 - TextUtils.indexOf("", '0', 0, 0);
        int second = 19 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
        byte seed = (byte) 0;
        byte from = (byte) seed;
        Object[] name = new Object[1];
        decodeInto(seed, from, (byte) from, name);
        timeField = ReflectionCache.resolve(key, first, second, -480825914, (String) name[0], null);
      }
      Object[] state;
      if (storedTimestamp == now - (((Field) timeField).getLong(null) << 52 >>> 52) >> 12) {
        Object stateField = ReflectionCache.lookup(569999015);
        if (stateField == null) {
          char key = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
          long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
          int first = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 796;
          int second = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 19;
          byte seed = (byte) 0;
          byte from = (byte) seed;
          Object[] name = new Object[1];
          decodeInto(seed, from, (byte) (from + 2), name);
          stateField = ReflectionCache.resolve(key, first, second, -524550456, (String) name[0], null);
        }
        Object[] cached = (Object[]) ((Field) stateField).get(null);
        state = new Object[4];
        state[0] = new int[1];
        int[] secondSlot = new int[1];
        state[2] = secondSlot;
        int[] thirdSlot = new int[1];
        state[3] = thirdSlot;
        int cachedThird = ((int[]) cached[3])[0];
        int cachedSecond = ((int[]) cached[2])[0];
        String[] values = (String[]) cached[1];
        thirdSlot[0] = cachedThird;
        secondSlot[0] = cachedSecond;
        state[1] = values;
        int memoryBits = ~(int) Runtime.getRuntime().maxMemory();
        int mixed = IntMixer.mix(~(memoryBits | 0x2d16fb54) | 0xf7920c8b, 783, ~(0xff96ffdf | memoryBits) * -783 - 36662877, 356739120);
        int shifted = mixed ^ mixed << 13;
        int shiftedAgain = shifted ^ shifted >>> 17;
        ((int[]) state[0])[0] = shiftedAgain ^ shiftedAgain << 5;
      } else {
        int[] holderParams = {};
        Object[] holderName = new Object[1];
        decryptChars("", holderParams, true, holderName);
        Class<?> holderClass = Class.forName((String) holderName[0]);
        int[] contextParams = {};
        Object[] contextName = new Object[1];
        decryptChars("", contextParams, true, contextName);
        Context context = (Context) holderClass.getMethod((String) contextName[0], null).invoke(null, null);
        if (context != null) {
          if (context instanceof ContextWrapper && ((ContextWrapper) context).getBaseContext() == null) {
            stateIndex = (nextState + 93) % 128;
            context = null;
          } else {
            context = context.getApplicationContext();
            stateIndex = (nextState + 59) % 128;
          }
        }
        int[] hashParams = {};
        Object[] hashClassName = new Object[1];
        decryptChars("", hashParams, false, hashClassName);
        Class<?> hashClass = Class.forName((String) hashClassName[0]);
        int[] hashMethodParams = {};
        Object[] hashMethodName = new Object[1];
        decryptChars("", hashMethodParams, false, hashMethodName);
        int checksum = ((Integer) hashClass.getMethod((String) hashMethodName[0], Object.class).invoke(null, this)).intValue();
        nextState = (stateIndex + 1) % 128;
        try {
          Object[] args = new Object[4];
          args[3] = 356739120;
          args[2] = 0;
          args[1] = checksum;
          args[0] = context;
          byte[] table = encodedC;
          byte classSeed = (byte) -table[8];
          byte classFrom = (byte) classSeed;
          Object[] className = new Object[1];
          decodeTarget(classSeed, classFrom, (byte) classFrom, className);
          Class<?> targetClass = Class.forName((String) className[0]);
          byte methodSeed = (byte) (table[8] + 1);
          byte methodFrom = (byte) methodSeed;
          Object[] methodName = new Object[1];
          decodeTarget(methodSeed, methodFrom, (byte) methodFrom, methodName);
          String name = (String) methodName[0];
          Class[] types = new Class[4];
          types[0] = Context.class;
          Class<Integer> intType = int.class;
          types[1] = intType;
          types[2] = intType;
          types[3] = intType;
          state = (Object[]) targetClass.getMethod(name, types).invoke(null, args);
        } catch (Throwable t) {
          Throwable cause = t.getCause();
          if (cause != null) {
            throw cause;
          }
          throw t;
        }
        if (context != null) {
          Object stateField = ReflectionCache.lookup(569999015);
          if (stateField == null) {
            char key = (char) Color.red(0);
            int first = 797 - (ViewConfiguration.getWindowTouchSlop() >> 8);
            float scrollFriction = ViewConfiguration.getScrollFriction();
            int second = 20 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
            byte seed = (byte) 0;
            byte from = (byte) seed;
            Object[] name = new Object[1];
            decodeInto(seed, from, (byte) (from + 2), name);
            stateField = ReflectionCache.resolve(key, first, second, -524550456, (String) name[0], null);
          }
          ((Field) stateField).set(null, state);
          long currentTime;
          try {
            int[] currentClockParams = {};
            Object[] currentClockName = new Object[1];
            decryptChars("", currentClockParams, true, currentClockName);
            Class<?> currentClockClass = Class.forName((String) currentClockName[0]);
            int[] currentTimeParams = {};
            Object[] currentTimeName = new Object[1];
            decryptChars("", currentTimeParams, true, currentTimeName);
            currentTime = ((Long) currentClockClass.getDeclaredMethod((String) currentTimeName[0], null).invoke(null, null)).longValue();
          } catch (Exception e) {
            throw new RuntimeException();
          }
          Long boxedTime = currentTime;
          Object storedTimeField = ReflectionCache.lookup(571846057);
          if (storedTimeField == null) {
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            char key = (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
            int first = 797 - TextUtils.getTrimmedLength("");
            float scrollFriction = ViewConfiguration.getScrollFriction();
            int second = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 18;
            byte seed = (byte) 0;
            byte from = (byte) seed;
            Object[] name = new Object[1];
            decodeInto(seed, from, (byte) from, name);
            storedTimeField = ReflectionCache.resolve(key, first, second, -480825914, (String) name[0], null);
          }
          ((Field) storedTimeField).set(null, boxedTime);
          Long shiftedTime = currentTime >> 12;
          Object storedTimestampField = ReflectionCache.lookup(569075494);
          if (storedTimestampField == null) {
            char key = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            int first = 797 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
            int second = 19 - Color.argb(0, 0, 0, 0);
            byte seed = (byte) 0;
            byte from = (byte) seed;
            Object[] name = new Object[1];
            decodeInto(seed, from, (byte) (from + 3), name);
            storedTimestampField = ReflectionCache.resolve(key, first, second, -525736119, (String) name[0], null);
          }
          ((Field) storedTimestampField).set(null, shiftedTime);
          nextState = (stateIndex + 65) % 128;
        }
      }
      int expected = ((int[]) state[2])[0];
      if (((int[]) state[3])[0] == expected) {
        Object[] result = new Object[4];
        result[0] = new int[1];
        int[] secondSlot = new int[1];
        result[2] = secondSlot;
        int[] thirdSlot = new int[1];
        result[3] = thirdSlot;
        int firstValue = ((int[]) state[0])[0];
        int thirdValue = ((int[]) state[3])[0];
        int secondValue = ((int[]) state[2])[0];
        String[] values = (String[]) state[1];
        thirdSlot[0] = thirdValue;
        secondSlot[0] = secondValue;
        result[1] = values;
        int myUid = android.os.Process.myUid();
        int mixed = IntMixer.mix(~(~myUid | 0xdefb7acf) | 0x700804, 521, ~(0xdefb7acf | myUid) * 521 + 525438964, firstValue);
        int shifted = mixed ^ mixed << 13;
        int shiftedAgain = shifted ^ shifted >>> 17;
        ((int[]) result[0])[0] = shiftedAgain ^ shiftedAgain << 5;
        int counter = stateIndex + 77;
        nextState = counter % 128;
        if (counter % 2 == 0) {
          resolveDao();
          throw null;
        }
        return resolveDao();
      }
      ArrayList list = new ArrayList<>();
      String[] values = (String[]) state[1];
      if (values != null) {
        for (; index < values.length; index++) {
          nextState = (stateIndex + 35) % 128;
          list.add(values[index]);
        }
      }
      throw null;
    } catch (Throwable error) {
      throw rethrow(error);
    }
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
