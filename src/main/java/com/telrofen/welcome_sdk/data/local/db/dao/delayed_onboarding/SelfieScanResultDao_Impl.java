package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telrofen.welcome_sdk.Approval;
import com.telrofen.welcome_sdk.DecodeState;
import com.telrofen.welcome_sdk.ReflectionCache;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.selfie_scan.SelfieScanResultEntity;

import io.reactivex.B_2;
import io.reactivex.b_2;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

public final class SelfieScanResultDao_Impl implements SelfieScanResultDao {
  private static int callCounter = 1;
  private static int callState;
  final RoomDatabase db;

  final EntityInsertionAdapter<SelfieScanResultEntity> __insertionAdapterOfSelfieScanResultEntity;

  final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public SelfieScanResultDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfSelfieScanResultEntity = new EntityInsertionAdapter(__db) {
      private static byte[] nameKey = null;
      private static int nameSeed;
      private static int decodeCounter;
      private static int decodeState;
      private static int adapterCounter;
      private static int adapterState;
      private static long keyMask;
      private static int intMask;
      private static char charMask;

      static {
        nameSeed = 0;
        initNameKey();
        decodeCounter = 0;
        decodeState = 1;
        adapterCounter = 0;
        adapterState = 1;
        keyMask = -2105472454418284920L;
        intMask = 1040662152;
        charMask = '\ua353';
      }

      private static void bindValues(SupportSQLiteStatement statement, SelfieScanResultEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getTimestamp());
        statement.bindLong(3, (long) (entity.isSuccessful() ? 1 : 0));
        if (entity.getResult() == null) {
          int next = adapterCounter + 45;
          adapterState = next % 128;
          if (next % 2 == 0) {
            statement.bindNull(3);
          } else {
            statement.bindNull(4);
          }
        } else {
          statement.bindString(4, entity.getResult());
        }
        if (entity.getMessage() == null) {
          statement.bindNull(5);
          int next = adapterState + 109;
          adapterCounter = next % 128;
          if (next % 2 != 0) {
            throw null;
          }
          return;
        }
        statement.bindString(5, entity.getMessage());
      }

      // Decodes the SQL text returned by createQuery.
      private static void decodeQuery(String tableText, String keyText, int tableShift, char keyShift, String encoded, Object[] out) {
        decodeState = (decodeCounter + 19) % 128;
        char[] input = encoded != null ? encoded.toCharArray() : null;
        char[] keySource;
        if (keyText != null) {
          int next = decodeState + 111;
          decodeCounter = next % 128;
          if (next % 2 != 0) {
            keySource = keyText.toCharArray();
            int trap = 29 / 0;
          } else {
            keySource = keyText.toCharArray();
          }
        } else {
          keySource = null;
        }
        char[] tableSource;
        if (tableText != null) {
          tableSource = tableText.toCharArray();
          decodeCounter = (decodeState + 31) % 128;
        } else {
          tableSource = null;
        }
        Approval approval = new Approval();
        int keyLength = keySource.length;
        char[] key = new char[keyLength];
        int tableLength = tableSource.length;
        char[] table = new char[tableLength];
        System.arraycopy(keySource, 0, key, 0, keyLength);
        System.arraycopy(tableSource, 0, table, 0, tableLength);
        key[0] ^= keyShift;
        table[2] += (char) tableShift;
        int length = input.length;
        char[] output = new char[length];
        approval.index = 0;
        decodeCounter = (decodeState + 17) % 128;
        while (approval.index < length) {
          Throwable failure;
          decode: {
            Map cache;
            int first;
            int second;
            try {
              Object[] args = {approval};
              cache = ReflectionCache.methods;
              Object method = cache.get(-458354015);
              if (method == null) {
                Class holder = (Class) ReflectionCache.findClass((char) (ImageFormat.getBitsPerPixel(0)
                    + 1), 78 - (android.os.Process.myPid() >> 22),
                    448 - KeyEvent.keyCodeFromString(""));
                byte seedByte = (byte) 0;
                byte offsetByte = (byte) (seedByte - 1);
                Object[] name = new Object[1];
                decodeMethodName(seedByte, offsetByte, (byte) (offsetByte + 1), name);
                method = holder.getMethod((String) name[0], Object.class);
                cache.put(-458354015, method);
              }
              first = (Integer) ((Method) method).invoke(null, args);
              Object[] secondArgs = {approval};
              Object secondMethod = cache.get(-1753980120);
              if (secondMethod == null) {
                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                Class holder = (Class) ReflectionCache.findClass((char) (fraction
                    > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                    (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 45,
                    1414 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                byte seedByte = (byte) (nameSeed & 5);
                byte offsetByte = (byte) -seedByte;
                Object[] name = new Object[1];
                decodeMethodName(seedByte, offsetByte, (byte) (offsetByte + 1), name);
                secondMethod = holder.getMethod((String) name[0], Object.class);
                cache.put(-1753980120, secondMethod);
              }
              second = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
            } catch (Throwable thrown) {
              failure = thrown;
              break decode;
            }
            int keyProduct = key[approval.index % 4] * 32718;
            char tableChar = table[first];
            try {
              Object[] args = new Object[3];
              args[2] = (int) tableChar;
              args[1] = keyProduct;
              args[0] = approval;
              Object method = cache.get(559439918);
              if (method == null) {
                char classKey = (char) (Color.blue(0) + 20579);
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                Class holder = (Class) ReflectionCache.findClass(classKey,
                    (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 55,
                    354 - (byte) KeyEvent.getModifierMetaStateMask());
                Class[] parameterTypes = new Class[3];
                parameterTypes[0] = Object.class;
                parameterTypes[2] = parameterTypes[1] = int.class;
                method = holder.getMethod("", parameterTypes);
                cache.put(559439918, method);
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
              failure = thrown;
              break decode;
            }
            int swapProduct = key[second] * 32718;
            char swapChar = table[first];
            char mixed;
            try {
              Object[] args = new Object[2];
              args[1] = (int) swapChar;
              args[0] = swapProduct;
              Object method = cache.get(848767075);
              if (method == null) {
                char classKey = (char) (7822 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                int classOffset = Gravity.getAbsoluteGravity(0, 0) + 31;
                double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                Class holder = (Class) ReflectionCache.findClass(classKey, classOffset,
                    2943 - (decDegrees > 0.0 ? 1
                    : decDegrees == 0.0 ? 0 : -1));
                byte seedByte = (byte) (nameSeed & 6);
                byte offsetByte = (byte) (seedByte - 3);
                Object[] name = new Object[1];
                decodeMethodName(seedByte, offsetByte, (byte) (offsetByte + 1), name);
                String methodName = (String) name[0];
                Class[] parameterTypes = new Class[2];
                parameterTypes[1] = parameterTypes[0] = int.class;
                method = holder.getMethod(methodName, parameterTypes);
                cache.put(848767075, method);
              }
              mixed = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
              failure = thrown;
              break decode;
            }
            table[second] = mixed;
            char keyChar = key[second] = approval.current;
            int position = approval.index;
            output[position] = (char) (int) (keyChar ^ input[position] ^ (keyMask ^ 0xe2c7dbf53e073e88L)
                ^ (int) (intMask ^ 0xe2c7dbf53e073e88L)
                ^ (char) (int) (charMask ^ 0xe2c7dbf53e073e88L));
            approval.index = position + 1;
            continue;
          }
          Throwable cause = failure.getCause();
          if (cause != null) {
            throw rethrow(cause);
          }
          throw rethrow(failure);
        }
        String decoded = new String(output);
        int next = decodeState + 77;
        decodeCounter = next % 128;
        if (next % 2 != 0) {
          int trap = 96 / 0;
          out[0] = decoded;
          return;
        }
        out[0] = decoded;
      }

      private static void decodeMethodName(short seed, byte offset, int count, Object[] out) {
        int value = 116 - seed * 2;
        int position = offset + 4;
        int last = count * 3;
        byte[] key = nameKey;
        byte[] bytes = new byte[last + 1];
        int index;
        if (key == null) {
          index = 0;
          value += -last;
        } else {
          index = 0;
        }
        while (true) {
          position++;
          bytes[index] = (byte) value;
          if (index == last) {
            out[0] = new String(bytes, 0);
            return;
          }
          byte step = key[position];
          index++;
          value += -step;
        }
      }

      static void initNameKey() {
        nameKey = new byte[]{};
        nameSeed = 123;
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Object obj) {
        adapterCounter = (adapterState + 31) % 128;
        bindValues(stmt, (SelfieScanResultEntity) obj);
        int next = adapterCounter + 17;
        adapterState = next % 128;
        if (next % 2 == 0) {
          throw null;
        }
      }

      @Override
      public String createQuery() {
        adapterState = (adapterCounter + 21) % 128;
        int tableShift = Gravity.getAbsoluteGravity(0, 0) + 1497580498;
        char keyShift = (char) (ViewConfiguration.getEdgeSlop() >> 16);
        Object[] result = new Object[1];
        decodeQuery("", "", tableShift, keyShift,
            "",
            result);
        String query = ((String) result[0]).intern();
        int next = adapterState + 39;
        adapterCounter = next % 128;
        if (next % 2 != 0) {
          throw null;
        }
        return query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      private static byte[] methodNameKey = null;
      private static int methodNameSeed = 0;
      private static short[] shortTable;
      private static int readCounter;
      private static int readState;
      private static int statementCounter;
      private static int statementState;
      private static int offsetMask;
      private static byte[] byteTable;
      private static int lengthMask;
      private static int seedMask;

      static {
        initMethodNameKey();
        readCounter = 0;
        readState = 1;
        statementCounter = 0;
        statementState = 1;
        offsetMask = 1587955562;
        byteTable = new byte[]{};
        lengthMask = 945151364;
        seedMask = -763311643;
      }

      // Decodes the SQL text returned by createQuery.
      private static void readQuery(int seed, int lengthSeed, byte xorKey, short addKey, int start, Object[] out) {
        DecodeState state = new DecodeState();
        StringBuilder builder = new StringBuilder();
        int lengthKey = lengthMask;
        Throwable failure;
        read: {
          int length;
          try {
            Object[] args = new Object[2];
            args[1] = lengthKey;
            args[0] = lengthSeed;
            Map cache = ReflectionCache.methods;
            Object method = cache.get(-2051325735);
            if (method == null) {
              char classKey = (char) (44453 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
              int classOffset = 56 - (ViewConfiguration.getFadingEdgeLength() >> 16);
              long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
              Class holder = (Class) ReflectionCache.findClass(classKey, classOffset,
                  (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 2262);
              byte seedByte = (byte) 0;
              byte offsetByte = (byte) seedByte;
              Object[] name = new Object[1];
              readMethodName(seedByte, offsetByte, (byte) offsetByte, name);
              String methodName = (String) name[0];
              Class[] parameterTypes = new Class[2];
              parameterTypes[1] = parameterTypes[0] = int.class;
              method = holder.getMethod(methodName, parameterTypes);
              cache.put(-2051325735, method);
            }
            length = (Integer) ((Method) method).invoke(null, args);
          } catch (Throwable thrown) {
            failure = thrown;
            break read;
          }
          int fromTable;
          if (length == -1) {
            readCounter = (readState + 1) % 128;
            fromTable = 1;
          } else {
            fromTable = 0;
          }
          if (fromTable != 0) {
            readState = (readCounter + 93) % 128;
            byte[] bytes = byteTable;
            if (bytes != null) {
              int count = bytes.length;
              byte[] converted = new byte[count];
              for (int index = 0; index < count; index++) {
                byte current = bytes[index];
                byte result;
                try {
                  Object[] args = {(int) current};
                  Map cache = ReflectionCache.methods;
                  Object method = cache.get(737625607);
                  if (method == null) {
                    Class holder = (Class) ReflectionCache.findClass((char) (TextUtils.indexOf("",
                        '0', 0, 0) + 62200),
                        (ViewConfiguration.getFadingEdgeLength() >> 16) + 29,
                        View.MeasureSpec.getSize(0) + 1863);
                    byte seedByte = (byte) 0;
                    byte offsetByte = (byte) (seedByte + 5);
                    Object[] name = new Object[1];
                    readMethodName(seedByte, offsetByte, (byte) (offsetByte - 5), name);
                    method = holder.getMethod((String) name[0], int.class);
                    cache.put(737625607, method);
                  }
                  result = (Byte) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                  failure = thrown;
                  break read;
                }
                converted[index] = result;
              }
              bytes = converted;
            }
            if (bytes != null) {
              byte[] table = byteTable;
              int offsetKey = offsetMask;
              int tableIndex;
              try {
                Object[] args = new Object[2];
                args[1] = offsetKey;
                args[0] = start;
                Map cache = ReflectionCache.methods;
                Object method = cache.get(-2051325735);
                if (method == null) {
                  char classKey = (char) (KeyEvent.keyCodeFromString("") + 44453);
                  long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                  Class holder = (Class) ReflectionCache.findClass(classKey,
                      (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                      + 55, 2263 - View.combineMeasuredStates(0, 0));
                  byte seedByte = (byte) 0;
                  byte offsetByte = (byte) seedByte;
                  Object[] name = new Object[1];
                  readMethodName(seedByte, offsetByte, (byte) offsetByte, name);
                  String methodName = (String) name[0];
                  Class[] parameterTypes = new Class[2];
                  parameterTypes[1] = parameterTypes[0] = int.class;
                  method = holder.getMethod(methodName, parameterTypes);
                  cache.put(-2051325735, method);
                }
                tableIndex = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable thrown) {
                failure = thrown;
                break read;
              }
              length = (byte) ((byte) (int) (table[tableIndex] ^ 0x1711824a3855ddd4L)
                  + (int) (lengthMask ^ 0x1711824a3855ddd4L));
            } else {
              length = (short) ((short) (int) (shortTable[start
                  + (int) (offsetMask ^ 0x1711824a3855ddd4L)] ^ 0x1711824a3855ddd4L)
                  + (int) (lengthMask ^ 0x1711824a3855ddd4L));
            }
          }
          if (length > 0) {
            int position = start + length - 2 + (int) (offsetMask ^ 0x1711824a3855ddd4L);
            int extra;
            if (fromTable != 0) {
              readState = (readCounter + 15) % 128;
              extra = 1;
            } else {
              extra = 0;
            }
            state.position = position + extra;
            int seedKey = seedMask;
            Object appended;
            try {
              Object[] args = new Object[4];
              args[3] = builder;
              args[2] = seedKey;
              args[1] = seed;
              args[0] = state;
              Map cache = ReflectionCache.methods;
              Object method = cache.get(1348307562);
              if (method == null) {
                Class holder = (Class) ReflectionCache.findClass((char) (-1
                    - TextUtils.lastIndexOf("", '0')), 51 - ImageFormat.getBitsPerPixel(0),
                    (ViewConfiguration.getTapTimeout() >> 16) + 1026);
                byte seedByte = (byte) 0;
                byte offsetByte = (byte) (seedByte + 1);
                Object[] name = new Object[1];
                readMethodName(seedByte, offsetByte, (byte) (offsetByte - 1), name);
                String methodName = (String) name[0];
                Class[] parameterTypes = new Class[4];
                parameterTypes[0] = Object.class;
                parameterTypes[2] = parameterTypes[1] = int.class;
                parameterTypes[3] = Object.class;
                method = holder.getMethod(methodName, parameterTypes);
                cache.put(1348307562, method);
              }
              appended = ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
              failure = thrown;
              break read;
            }
            ((StringBuilder) appended).append(state.current);
            state.previous = state.current;
            byte[] bytes = byteTable;
            if (bytes != null) {
              readState = (readCounter + 101) % 128;
              int count = bytes.length;
              byte[] converted = new byte[count];
              for (int index = 0; index < count; index++) {
                converted[index] = (byte) (int) (bytes[index] ^ 0x1711824a3855ddd4L);
              }
              bytes = converted;
            }
            int useBytes;
            if (bytes != null) {
              readCounter = (readState + 91) % 128;
              useBytes = 1;
            } else {
              readCounter = (readState + 125) % 128;
              useBytes = 0;
            }
            state.index = 1;
            while (state.index < length) {
              if (useBytes != 0) {
                int next = readCounter + 67;
                readState = next % 128;
                int value;
                if (next % 2 == 0) {
                  byte current = (byte) (int) (byteTable[state.position--]
                      + 1662252992760765908L);
                  value = state.previous * ((byte) (current / addKey) ^ xorKey);
                } else {
                  byte current = (byte) (int) (byteTable[state.position--]
                      ^ 0x1711824a3855ddd4L);
                  value = state.previous + ((byte) (current + addKey) ^ xorKey);
                }
                state.current = (char) value;
              } else {
                short current = (short) (int) (shortTable[state.position--]
                    ^ 0x1711824a3855ddd4L);
                state.current = (char) (state.previous + ((short) (current + addKey) ^ xorKey));
              }
              builder.append(state.current);
              state.previous = state.current;
              state.index++;
            }
          }
          out[0] = builder.toString();
          return;
        }
        Throwable cause = failure.getCause();
        if (cause != null) {
          throw rethrow(cause);
        }
        throw rethrow(failure);
      }

      private static void readMethodName(short seed, int offset, byte count, Object[] out) {
        int position = 3 - seed * 3;
        int last = count * 2;
        int value = offset + 68;
        byte[] key = methodNameKey;
        byte[] bytes = new byte[1 - last];
        int end = 0 - last;
        int index;
        if (key == null) {
          value = position + -value;
          index = 0;
        } else {
          index = 0;
        }
        while (true) {
          bytes[index] = (byte) value;
          int nextIndex = index + 1;
          if (index == end) {
            out[0] = new String(bytes, 0);
            return;
          }
          position++;
          value += -key[position];
          index = nextIndex;
        }
      }

      static void initMethodNameKey() {
        methodNameKey = new byte[]{};
        methodNameSeed = 135;
      }

      @Override
      public String createQuery() {
        statementState = (statementCounter + 3) % 128;
        PointF.length(0.0F, 0.0F);
        AudioTrack.getMinVolume();
        android.os.Process.getElapsedCpuTime();
        ViewConfiguration.getLongPressTimeout();
        KeyEvent.getDeadChar(0, 0);
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        int seed = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 355134482;
        int lengthSeed = -81 - Color.blue(0);
        byte xorKey = (byte) (1 - TextUtils.indexOf("", '0'));
        short addKey = (short) TextUtils.getCapsMode("", 0, 0);
        int start = -1727240894 - View.combineMeasuredStates(0, 0);
        Object[] result = new Object[1];
        readQuery(seed, lengthSeed, xorKey, addKey, start, result);
        String query = ((String) result[0]).intern();
        statementState = (statementCounter + 21) % 128;
        return query;
      }
    };
  }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
    throw (T) throwable;
  }

  public static List<Class<?>> getRequiredConverters() {
    callState = (callCounter + 63) % 128;
    List<Class<?>> list = Collections.emptyList();
    callState = (callCounter + 65) % 128;
    return list;
  }

  @Override
  public final b_2 deleteAll() {
    b_2 completable = b_2.A(new Callable<Void>() {
      private static int deleteCounter = 1;
      private static int deleteState;

      private Void runDelete() throws Exception {
        deleteState = (deleteCounter + 71) % 128;
        SupportSQLiteStatement acquire = __preparedStmtOfDeleteAll.acquire();
        db.beginTransaction();
        try {
          acquire.executeUpdateDelete();
          db.setTransactionSuccessful();
        } finally {
          db.endTransaction();
          __preparedStmtOfDeleteAll.release(acquire);
        }
        int next = deleteState + 61;
        deleteCounter = next % 128;
        if (next % 2 == 0) {
          throw null;
        }
        return null;
      }

      @Override
      public Void call() throws Exception {
        deleteState = (deleteCounter + 53) % 128;
        Void result = runDelete();
        deleteCounter = (deleteState + 35) % 128;
        return result;
      }
    });
    callState = (callCounter + 13) % 128;
    return completable;
  }

  @Override
  public final B_2<Long> insertSelfieScanResult(final SelfieScanResultEntity selfieScanResultEntity) {
    B_2 single = B_2.A(new Callable<Long>() {
      private static int insertCounter = 1;
      private static int insertState;

      private Long runInsert() throws Exception {
        insertState = (insertCounter + 81) % 128;
        db.beginTransaction();
        Long id;
        try {
          long insertAndReturnId = __insertionAdapterOfSelfieScanResultEntity.insertAndReturnId(selfieScanResultEntity);
          db.setTransactionSuccessful();
          id = insertAndReturnId;
        } finally {
          db.endTransaction();
        }
        int next = insertState + 97;
        insertCounter = next % 128;
        if (next % 2 == 0) {
          int trap = 66 / 0;
        }
        return id;
      }

      @Override
      public Long call() throws Exception {
        int next = insertState + 125;
        insertCounter = next % 128;
        if (next % 2 == 0) {
          runInsert();
          throw null;
        }
        Long id = runInsert();
        int after = insertCounter + 29;
        insertState = after % 128;
        if (after % 2 != 0) {
          throw null;
        }
        return id;
      }
    });
    callState = (callCounter + 15) % 128;
    return single;
  }
}
