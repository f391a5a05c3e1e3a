package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telrofen.welcome_sdk.BlockCipherState;
import com.telrofen.welcome_sdk.PairCipherState;
import com.telrofen.welcome_sdk.ReflectionRegistry;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.face_match.FaceMatchResultEntity;

import io.reactivex.B_2;
import io.reactivex.b_2;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

public final class FaceMatchResultDao_Impl implements FaceMatchResultDao {
  final RoomDatabase __db;

  final EntityInsertionAdapter<FaceMatchResultEntity> __insertionAdapterOfFaceMatchResultEntity;

  final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public FaceMatchResultDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFaceMatchResultEntity = new EntityInsertionAdapter(__db) {
      private static byte[] encodedNames = null;
      private static int encodedNamesKey = 0;
      private static int decodeCounter;
      private static int decodeIndex;
      private static int stateIndex;
      private static int stateCounter;
      private static int[] cipherKeys;

      static {
        initEncodedNames();
        decodeCounter = 0;
        decodeIndex = 1;
        stateIndex = 0;
        stateCounter = 1;
        cipherKeys = new int[]{};
      }

      // Decrypts the encoded statement text with a 16-round Feistel cipher.
      private static void decryptString(int[] encoded, int length, Object[] result) {
        BlockCipherState state = new BlockCipherState();
        char[] block = new char[4];
        char[] output = new char[encoded.length * 2];
        int[] keys = cipherKeys;
        Throwable error;
        decode: {
          if (keys != null) {
            int keyCount = keys.length;
            int[] resolvedKeys = new int[keyCount];
            for (int i = 0; i < keyCount; i++) {
              int key = keys[i];
              int resolved;
              try {
                Object[] args = {key};
                Map methodCache = ReflectionRegistry.methodCache;
                Object method = methodCache.get(367204428);
                if (method == null) {
                  char classKey = (char) (60775 - ExpandableListView.getPackedPositionType(0L));
                  float scrollFriction = ViewConfiguration.getScrollFriction();
                  Class targetClass = (Class) ReflectionRegistry.resolveClass(classKey,
                      30 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                      ExpandableListView.getPackedPositionGroup(0L) + 2586);
                  byte zero = (byte) 0;
                  byte zeroCopy = (byte) zero;
                  Object[] nameHolder = new Object[1];
                  decodeName(zero, zeroCopy, (byte) (zeroCopy - 1), nameHolder);
                  method = targetClass.getMethod((String) nameHolder[0], int.class);
                  methodCache.put(367204428, method);
                }
                resolved = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                error = e;
                break decode;
              }
              resolvedKeys[i] = resolved;
            }
            keys = resolvedKeys;
          }
          int keyCount = keys.length;
          int[] roundKeys = new int[keyCount];
          int[] keySource = cipherKeys;
          if (keySource != null) {
            int sourceCount = keySource.length;
            int[] resolvedKeys = new int[sourceCount];
            decodeIndex = (decodeCounter + 63) % 128;
            for (int i = 0; i < sourceCount; i++) {
              decodeIndex = (decodeCounter + 71) % 128;
              int key = keySource[i];
              int resolved;
              try {
                Object[] args = {key};
                Map methodCache = ReflectionRegistry.methodCache;
                Object method = methodCache.get(367204428);
                if (method == null) {
                  Class targetClass = (Class) ReflectionRegistry.resolveClass((char) (60774
                      - TextUtils.indexOf("", '0', 0, 0)),
                      29 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                      Color.blue(0) + 2586);
                  byte zero = (byte) 0;
                  byte zeroCopy = (byte) zero;
                  Object[] nameHolder = new Object[1];
                  decodeName(zero, zeroCopy, (byte) (zeroCopy - 1), nameHolder);
                  method = targetClass.getMethod((String) nameHolder[0], int.class);
                  methodCache.put(367204428, method);
                }
                resolved = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                error = e;
                break decode;
              }
              resolvedKeys[i] = resolved;
            }
            keySource = resolvedKeys;
          }
          System.arraycopy(keySource, 0, roundKeys, 0, keyCount);
          state.position = 0;
          blocks: while (true) {
            int position = state.position;
            if (position < encoded.length) {
              decodeIndex = (decodeCounter + 69) % 128;
              int first = encoded[position];
              char c0 = block[0] = (char) (first >> 16);
              char c1 = block[1] = (char) first;
              char c2 = block[2] = (char) (encoded[position + 1] >> 16);
              char c3 = block[3] = (char) encoded[position + 1];
              state.left = (c0 << 16) + c1;
              state.right = (c2 << 16) + c3;
              BlockCipherState.swapKeys(roundKeys);
              for (int round = 0; round < 16; round++) {
                int mixed = BlockCipherState.roundFunction(state.left ^= roundKeys[round]);
                int newRight;
                try {
                  Object[] args = new Object[4];
                  args[3] = state;
                  args[2] = state;
                  args[1] = mixed;
                  args[0] = state;
                  Map methodCache = ReflectionRegistry.methodCache;
                  Object method = methodCache.get(-1929425715);
                  if (method == null) {
                    Class targetClass = (Class) ReflectionRegistry.resolveClass((char) (41734
                        - ExpandableListView.getPackedPositionChild(0L)),
                        36 - View.combineMeasuredStates(0, 0),
                        779 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                    byte zero = (byte) 0;
                    byte one = (byte) (zero + 1);
                    Object[] nameHolder = new Object[1];
                    decodeName(zero, one, (byte) -one, nameHolder);
                    method = targetClass.getMethod((String) nameHolder[0], Object.class, int.class,
                        Object.class, Object.class);
                    methodCache.put(-1929425715, method);
                  }
                  newRight = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                  error = e;
                  break blocks;
                }
                state.left = state.right;
                state.right = newRight;
              }
              int left = state.left;
              int right = state.right;
              int finalRight = left ^ roundKeys[16];
              state.right = finalRight;
              int finalLeft = right ^ roundKeys[17];
              state.left = finalLeft;
              block[0] = (char) (finalLeft >>> 16);
              block[1] = (char) finalLeft;
              block[2] = (char) (finalRight >>> 16);
              block[3] = (char) finalRight;
              BlockCipherState.swapKeys(roundKeys);
              int offset = state.position;
              output[offset * 2] = block[0];
              output[offset * 2 + 1] = block[1];
              output[offset * 2 + 2] = block[2];
              output[offset * 2 + 3] = block[3];
              try {
                Object[] args = {state, state};
                Map methodCache = ReflectionRegistry.methodCache;
                Object method = methodCache.get(-1154138890);
                if (method == null) {
                  char classKey = (char) (-16777216 - Color.rgb(0, 0, 0));
                  long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                  float minVolume = AudioTrack.getMinVolume();
                  method = ((Class) ReflectionRegistry.resolveClass(classKey,
                      39
                      - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                      (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 410))
                      .getMethod("", Object.class, Object.class);
                  methodCache.put(-1154138890, method);
                }
                ((Method) method).invoke(null, args);
                continue;
              } catch (Throwable e) {
                error = e;
                break;
              }
            }
            result[0] = new String(output, 0, length);
            return;
          }
        }
        Throwable cause = error.getCause();
        if (cause != null) {
          throw sneakyThrow(cause);
        }
        throw sneakyThrow(error);
      }

      // Builds a reflective method name from the encoded name bytes.
      private static void decodeName(byte lengthSeed, int valueSeed, byte offsetSeed, Object[] result) {
        int value = 121 - valueSeed;
        byte[] source = encodedNames;
        int scaled = lengthSeed * 3;
        int offset = offsetSeed + 4;
        byte[] bytes = new byte[1 - scaled];
        int last = 0 - scaled;
        int index = -1;
        if (source == null) {
          value = offset + -last;
        }
        while (true) {
          index++;
          bytes[index] = (byte) value;
          offset++;
          if (index == last) {
            result[0] = new String(bytes, 0);
            return;
          }
          value += -source[offset];
        }
      }

      private static void bindEntity(SupportSQLiteStatement supportSQLiteStatement,
          FaceMatchResultEntity faceMatchResultEntity) {
        int i = stateCounter + 95;
        stateIndex = i % 128;
        int matched;
        if (i % 2 != 0) {
          supportSQLiteStatement.bindLong(0, faceMatchResultEntity.getId());
          supportSQLiteStatement.bindLong(5, faceMatchResultEntity.getTimestamp());
          supportSQLiteStatement.bindDouble(3, faceMatchResultEntity.getConfidence());
          if (!faceMatchResultEntity.isMatched()) {
            matched = 0;
          } else {
            matched = 1;
          }
        } else {
          supportSQLiteStatement.bindLong(1, faceMatchResultEntity.getId());
          supportSQLiteStatement.bindLong(2, faceMatchResultEntity.getTimestamp());
          supportSQLiteStatement.bindDouble(3, faceMatchResultEntity.getConfidence());
          if (!faceMatchResultEntity.isMatched()) {
            matched = 0;
          } else {
            matched = 1;
          }
        }
        supportSQLiteStatement.bindLong(4, matched);
        int existingUser;
        if (faceMatchResultEntity.isExistingUser()) {
          stateCounter = (stateIndex + 33) % 128;
          existingUser = 1;
        } else {
          existingUser = 0;
        }
        supportSQLiteStatement.bindLong(5, existingUser);
        if ((String) FaceMatchResultEntity.dispatch(new Object[]{faceMatchResultEntity}, 803849941, -803849941,
            System.identityHashCode(faceMatchResultEntity)) == null) {
          int next = stateCounter + 67;
          stateIndex = next % 128;
          if (next % 2 != 0) {
            supportSQLiteStatement.bindNull(112);
          } else {
            supportSQLiteStatement.bindNull(6);
          }
        } else {
          supportSQLiteStatement.bindString(6,
              (String) FaceMatchResultEntity.dispatch(new Object[]{faceMatchResultEntity}, 803849941,
                  -803849941, System.identityHashCode(faceMatchResultEntity)));
        }
        supportSQLiteStatement.bindLong(7, (long) (faceMatchResultEntity.isSynced() ? 1 : 0));
        if (faceMatchResultEntity.getStatus() == null) {
          int next = stateCounter + 87;
          stateIndex = next % 128;
          if (next % 2 != 0) {
            supportSQLiteStatement.bindNull(56);
          } else {
            supportSQLiteStatement.bindNull(8);
          }
        } else {
          supportSQLiteStatement.bindString(8, faceMatchResultEntity.getStatus());
          stateCounter = (stateIndex + 101) % 128;
        }
        if (faceMatchResultEntity.getMessage() == null) {
          supportSQLiteStatement.bindNull(9);
          return;
        }
        supportSQLiteStatement.bindString(9, faceMatchResultEntity.getMessage());
      }

      static void initEncodedNames() {
        encodedNames = new byte[]{};
        encodedNamesKey = 243;
      }

      @Override
      public void bind(SupportSQLiteStatement supportSQLiteStatement, Object faceMatchResultEntity) {
        stateIndex = (stateCounter + 35) % 128;
        bindEntity(supportSQLiteStatement, (FaceMatchResultEntity) faceMatchResultEntity);
        stateIndex = (stateCounter + 79) % 128;
      }

      @Override
      public String createQuery() {
        stateIndex = (stateCounter + 37) % 128;
        int[] encoded = {};
        int length = 229 - (android.os.Process.myTid() >> 22);
        Object[] objArr = new Object[1];
        decryptString(encoded, length, objArr);
        String intern = ((String) objArr[0]).intern();
        stateIndex = (stateCounter + 45) % 128;
        return intern;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      private static byte[] encodedNames = null;
      private static int encodedNamesKey = 0;
      private static int decodeCounter;
      private static int decodeIndex;
      private static int stateCounter;
      private static int stateIndex;
      private static char tableWidth;
      private static char[] cipherTable;

      static {
        initEncodedNames();
        decodeCounter = 0;
        decodeIndex = 1;
        stateCounter = 0;
        stateIndex = 1;
        tableWidth = '\u7bd5';
        cipherTable = new char[]{};
      }

      // Decrypts the encoded statement text with a pair-substitution table.
      private static void decryptString(byte shift, String encoded, int length, Object[] result) {
        int counter = decodeIndex;
        int next = counter + 3;
        decodeCounter = next % 128;
        if (next % 2 != 0) {
          throw null;
        }
        Object source;
        if (encoded != null) {
          counter += 41;
          decodeCounter = counter % 128;
          if (counter % 2 != 0) {
            source = encoded.toCharArray();
            int trap = 89 / 0;
          } else {
            source = encoded.toCharArray();
          }
        } else {
          source = encoded;
        }
        char[] chars = (char[]) source;
        PairCipherState state = new PairCipherState();
        char[] table = cipherTable;
        Throwable error;
        decode: {
          if (table != null) {
            int tableLength = table.length;
            char[] resolvedTable = new char[tableLength];
            for (int i = 0; i < tableLength; i++) {
              char entry = table[i];
              char resolved;
              try {
                Object[] args = {(int) entry};
                Map methodCache = ReflectionRegistry.methodCache;
                Object method = methodCache.get(1128448988);
                if (method == null) {
                  long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                  Class targetClass = (Class) ReflectionRegistry.resolveClass((char) (55569
                      - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                      (ViewConfiguration.getTouchSlop() >> 8) + 31, View.resolveSize(0, 0) + 3066);
                  byte zero = (byte) 0;
                  Object[] nameHolder = new Object[1];
                  decodeName(zero, (byte) (zero | 7), zero, nameHolder);
                  method = targetClass.getMethod((String) nameHolder[0], int.class);
                  methodCache.put(1128448988, method);
                }
                resolved = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                error = e;
                break decode;
              }
              resolvedTable[i] = resolved;
            }
            table = resolvedTable;
          }
          char width = tableWidth;
          char resolvedWidth;
          try {
            Object[] args = {(int) width};
            Map methodCache = ReflectionRegistry.methodCache;
            Object method = methodCache.get(1128448988);
            if (method == null) {
              Class targetClass = (Class) ReflectionRegistry.resolveClass((char) (View.MeasureSpec.getSize(0)
                  + 55568), 79 - AndroidCharacter.getMirror('0'), 3066 - Color.argb(0, 0, 0, 0));
              byte zero = (byte) 0;
              Object[] nameHolder = new Object[1];
              decodeName(zero, (byte) (zero | 7), zero, nameHolder);
              method = targetClass.getMethod((String) nameHolder[0], int.class);
              methodCache.put(1128448988, method);
            }
            resolvedWidth = (Character) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            error = e;
            break decode;
          }
          char[] output = new char[length];
          int pairEnd;
          if (length % 2 != 0) {
            pairEnd = length - 1;
            output[pairEnd] = (char) (chars[pairEnd] - shift);
          } else {
            pairEnd = length;
          }
          if (pairEnd > 1) {
            state.position = 0;
            decodeIndex = (decodeCounter + 69) % 128;
            while (true) {
              int position = state.position;
              if (position >= pairEnd) {
                break;
              }
              int parity = decodeCounter + 37;
              decodeIndex = parity % 128;
              if (parity % 2 == 0 ? (state.firstChar = chars[position]) == (state.secondChar = chars[position % 0])
                  : (state.firstChar = chars[position]) == (state.secondChar = chars[position + 1])) {
                output[position] = (char) (state.firstChar - shift);
                position++;
                output[position] = (char) (state.secondChar - shift);
              } else {
                Map methodCache;
                int computedColumn;
                try {
                  Object[] args = new Object[13];
                  args[12] = state;
                  args[11] = (int) resolvedWidth;
                  args[10] = state;
                  args[9] = state;
                  args[8] = (int) resolvedWidth;
                  args[7] = state;
                  args[6] = state;
                  args[5] = (int) resolvedWidth;
                  args[4] = state;
                  args[3] = state;
                  args[2] = (int) resolvedWidth;
                  args[1] = state;
                  args[0] = state;
                  methodCache = ReflectionRegistry.methodCache;
                  Object method = methodCache.get(-857745388);
                  if (method == null) {
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    Class targetClass = (Class) ReflectionRegistry.resolveClass((char) ((convertQuartSecToDecDegrees
                        > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 44453),
                        56 - (packedPositionForGroup < 0L ? -1
                            : packedPositionForGroup == 0L ? 0 : 1),
                        2263 - Gravity.getAbsoluteGravity(0, 0));
                    byte zero = (byte) 0;
                    byte zeroCopy = (byte) zero;
                    Object[] nameHolder = new Object[1];
                    decodeName(zero, zeroCopy, (byte) zeroCopy, nameHolder);
                    String methodName = (String) nameHolder[0];
                    Class[] parameterTypes = new Class[13];
                    parameterTypes[0] = Object.class;
                    parameterTypes[1] = Object.class;
                    Class<Integer> intType = int.class;
                    parameterTypes[2] = intType;
                    parameterTypes[3] = Object.class;
                    parameterTypes[4] = Object.class;
                    parameterTypes[5] = intType;
                    parameterTypes[6] = Object.class;
                    parameterTypes[7] = Object.class;
                    parameterTypes[8] = intType;
                    parameterTypes[9] = Object.class;
                    parameterTypes[10] = Object.class;
                    parameterTypes[11] = intType;
                    parameterTypes[12] = Object.class;
                    method = targetClass.getMethod(methodName, parameterTypes);
                    methodCache.put(-857745388, method);
                  }
                  computedColumn = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                  error = e;
                  break decode;
                }
                int secondColumn = state.secondColumn;
                if (computedColumn == secondColumn) {
                  int firstIndex;
                  try {
                    Object[] args = new Object[11];
                    args[10] = state;
                    args[9] = (int) resolvedWidth;
                    args[8] = state;
                    args[7] = (int) resolvedWidth;
                    args[6] = (int) resolvedWidth;
                    args[5] = state;
                    args[4] = state;
                    args[3] = (int) resolvedWidth;
                    args[2] = (int) resolvedWidth;
                    args[1] = state;
                    args[0] = state;
                    Object method = methodCache.get(-1048743413);
                    if (method == null) {
                      char classKey = (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16)
                          + 49725);
                      long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                      Class targetClass = (Class) ReflectionRegistry.resolveClass(classKey,
                          (packedPositionForGroup < 0L ? -1
                              : packedPositionForGroup == 0L ? 0 : 1) + 29,
                          (ViewConfiguration.getEdgeSlop() >> 16) + 2175);
                      byte zero = (byte) 0;
                      byte two = (byte) (zero + 2);
                      Object[] nameHolder = new Object[1];
                      decodeName(zero, two, (byte) (two - 2), nameHolder);
                      String methodName = (String) nameHolder[0];
                      Class[] parameterTypes = new Class[11];
                      parameterTypes[0] = Object.class;
                      parameterTypes[1] = Object.class;
                      Class<Integer> intType = int.class;
                      parameterTypes[2] = intType;
                      parameterTypes[3] = intType;
                      parameterTypes[4] = Object.class;
                      parameterTypes[5] = Object.class;
                      parameterTypes[6] = intType;
                      parameterTypes[7] = intType;
                      parameterTypes[8] = Object.class;
                      parameterTypes[9] = intType;
                      parameterTypes[10] = Object.class;
                      method = targetClass.getMethod(methodName, parameterTypes);
                      methodCache.put(-1048743413, method);
                    }
                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                  } catch (Throwable e) {
                    error = e;
                    break decode;
                  }
                  int secondIndex = state.secondRow * resolvedWidth + state.secondColumn;
                  int pairPosition = state.position;
                  output[pairPosition] = table[firstIndex];
                  output[pairPosition + 1] = table[secondIndex];
                } else {
                  int firstRow = state.firstRow;
                  int secondRow = state.secondRow;
                  if (firstRow == secondRow) {
                    decodeIndex = (decodeCounter + 1) % 128;
                    int shiftedFirst = state.firstColumn = (state.firstColumn
                        + resolvedWidth - 1) % resolvedWidth;
                    int shiftedSecond = state.secondColumn = (secondColumn + resolvedWidth - 1) % resolvedWidth;
                    int pairPosition = state.position;
                    output[pairPosition] = table[firstRow * resolvedWidth + shiftedFirst];
                    output[pairPosition + 1] = table[secondRow * resolvedWidth + shiftedSecond];
                  } else {
                    int secondIndex = secondRow * resolvedWidth
                        + state.firstColumn;
                    int pairPosition = state.position;
                    output[pairPosition] = table[firstRow * resolvedWidth + secondColumn];
                    output[pairPosition + 1] = table[secondIndex];
                  }
                }
              }
              state.position += 2;
            }
          }
          for (int i = 0; i < length; i++) {
            output[i] ^= 0x359a;
          }
          result[0] = new String(output);
          return;
        }
        Throwable cause = error.getCause();
        if (cause != null) {
          throw sneakyThrow(cause);
        }
        throw sneakyThrow(error);
      }

      // Builds a reflective method name from the encoded name bytes.
      private static void decodeName(byte offsetSeed, int valueSeed, byte lengthSeed, Object[] result) {
        int offset = 3 - offsetSeed * 3;
        int value = 111 - valueSeed;
        int scaled = lengthSeed * 4;
        byte[] source = encodedNames;
        byte[] bytes = new byte[1 - scaled];
        int last = 0 - scaled;
        int index;
        if (source == null) {
          index = 0;
          value += last;
        } else {
          index = 0;
        }
        while (true) {
          offset++;
          bytes[index] = (byte) value;
          if (index == last) {
            result[0] = new String(bytes, 0);
            return;
          }
          index++;
          value += source[offset];
        }
      }

      static void initEncodedNames() {
        encodedNames = new byte[]{};
        encodedNamesKey = 112;
      }

      @Override
      public String createQuery() {
        stateIndex = (stateCounter + 115) % 128;
        TextUtils.getOffsetBefore("", 0);
        Drawable.resolveOpacity(0, 0);
        byte shift = (byte) (Gravity.getAbsoluteGravity(0, 0) + 11);
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int length = 29 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
        Object[] objArr = new Object[1];
        decryptString(shift, "",
            length, objArr);
        String intern = ((String) objArr[0]).intern();
        stateIndex = (stateCounter + 97) % 128;
        return intern;
      }
    };
  }

  public static List<Class<?>> classList() {
    int i = stateCounter + 1;
    stateIndex = i % 128;
    if (i % 2 == 0) {
      Collections.emptyList();
      throw null;
    }
    return Collections.emptyList();
  }

  // Counters maintained by the obfuscated control flow.
  private static int stateCounter;

  private static int stateIndex = 1;

  // Rethrows any throwable unchanged, without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
    throw (T) throwable;
  }

  @Override
  public final B_2<Long> insertFaceMatchResult(final FaceMatchResultEntity faceResultEntity) {
    B_2<Long> result = B_2.A(new Callable() {
      private static int stateCounter = 1;
      private static int stateIndex;

      private Long insertEntity() throws Exception {
        stateCounter = (stateIndex + 55) % 128;
        Long l = null;
        FaceMatchResultDao_Impl.this.__db.beginTransaction();
        try {
          Long valueOf = Long.valueOf(FaceMatchResultDao_Impl.this.__insertionAdapterOfFaceMatchResultEntity.insertAndReturnId(faceResultEntity));
          FaceMatchResultDao_Impl.this.__db.setTransactionSuccessful();
          l = valueOf;
        } finally {
          FaceMatchResultDao_Impl.this.__db.endTransaction();
        }
        stateCounter = (stateIndex + 67) % 128;
        return l;
      }

      @Override
      public Object call() throws Exception {
        stateIndex = (stateCounter + 95) % 128;
        Long inserted = insertEntity();
        stateCounter = (stateIndex + 67) % 128;
        return inserted;
      }
    });
    int i = stateCounter + 75;
    stateIndex = i % 128;
    if (i % 2 == 0) {
      int trap = 41 / 0;
    }
    return result;
  }

  @Override
  public final b_2 deleteAll() {
    b_2 result = b_2.A(new Callable() {
      private static int stateCounter;
      private static int stateIndex = 1;

      private Void deleteRows() throws Exception {
        stateIndex = (stateCounter + 53) % 128;
        SupportSQLiteStatement acquire = FaceMatchResultDao_Impl.this.__preparedStmtOfDeleteAll.acquire();
        FaceMatchResultDao_Impl.this.__db.beginTransaction();
        try {
          acquire.executeUpdateDelete();
          FaceMatchResultDao_Impl.this.__db.setTransactionSuccessful();
        } finally {
          FaceMatchResultDao_Impl.this.__db.endTransaction();
          FaceMatchResultDao_Impl.this.__preparedStmtOfDeleteAll.release(acquire);
        }
        int i = stateCounter + 91;
        stateIndex = i % 128;
        if (i % 2 == 0) {
          int trap = 36 / 0;
        }
        return null;
      }

      @Override
      public Object call() throws Exception {
        int i = stateIndex + 33;
        stateCounter = i % 128;
        if (i % 2 != 0) {
          deleteRows();
          throw null;
        }
        Void deleted = deleteRows();
        stateCounter = (stateIndex + 93) % 128;
        return deleted;
      }
    });
    int i = stateCounter + 57;
    stateIndex = i % 128;
    if (i % 2 == 0) {
      throw null;
    }
    return result;
  }
}
