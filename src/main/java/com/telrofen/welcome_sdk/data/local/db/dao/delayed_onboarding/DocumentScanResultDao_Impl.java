package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telrofen.welcome_sdk.DecodeCursor;
import com.telrofen.welcome_sdk.PosState;
import com.telrofen.welcome_sdk.ReflectionCache;
import com.telrofen.welcome_sdk.StreamCursor;
import com.telrofen.welcome_sdk.WordBlock;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.MapStringStringTypeConverter;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.document_scan.DocumentScanResultEntity;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType;

import io.reactivex.B_2;
import io.reactivex.b_2;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

public final class DocumentScanResultDao_Impl implements DocumentScanResultDao {
   private static byte[] tableBytes = null;

   private static int tableSeed = 0;

   private static int decodeTick;

   private static int decodeTock;

   private static int flowTick;

   private static int flowTock;

   private static int charShiftKey;

   private static int charOffsetKey;

   private static boolean decodeFromChars;

   private static boolean decodeFromBytes;

   private static char[] charTable;

   final MapStringStringTypeConverter __mapStringStringTypeConverter = new MapStringStringTypeConverter();

   final RoomDatabase __db;

   final EntityInsertionAdapter<DocumentScanResultEntity> __insertionAdapterOfDocumentScanResultEntity;

   final SharedSQLiteStatement __preparedStmtOfDeleteAll;

   static {
      initTables();
      decodeTick = 0;
      decodeTock = 1;
      flowTick = 0;
      flowTock = 1;
      charShiftKey = 24995507;
      charOffsetKey = -22083777;
      decodeFromChars = true;
      decodeFromBytes = true;
      charTable = new char[]{};
   }

   public DocumentScanResultDao_Impl(RoomDatabase __db) {
      this.__db = __db;
      this.__insertionAdapterOfDocumentScanResultEntity = new EntityInsertionAdapter<DocumentScanResultEntity>(__db) {
         private static byte[] queryKeyBytes = null;
         private static int queryKeySeed = 0;
         private static int queryTick;
         private static int queryTock;
         private static int indexA;
         private static int indexB;
         private static long declaredField;

         static {
            initQueryTables();
            queryTick = 0;
            queryTock = 1;
            indexA = 0;
            indexB = 1;
            declaredField = 4281444827563741036L;
         }

         /**
          * Bind to the database.
          * @param statement the compiled statement in which to bind the entity
          * @param entity the instance of the entity to bind
          */
         private void bindEntity(SupportSQLiteStatement statement,
                                 DocumentScanResultEntity entity) {
            indexB = (indexA + 99) % 128;
            statement.bindLong(1, entity.getId());
            statement.bindLong(2, entity.getTimestamp());
            int _tmp;
            if (!entity.isCompleted()) {
               _tmp = 0;
            } else {
               indexB = (indexA + 7) % 128;
               _tmp = 1;
            }
            statement.bindLong(3, _tmp);
            if (entity.getDocumentType() == null) {
               indexA = ((indexB + 85) % 128);
               statement.bindNull(4);
            } else {
               statement.bindString(4, DocumentScanResultDao_Impl.documentTypeName(entity.getDocumentType()));
            }
            String _tmp_1 = __mapStringStringTypeConverter.fromMap(entity.getExtractedData());
            if (_tmp_1 == null) {
               int parity = indexA + 15;
               indexB = parity % 128;
               if (parity % 2 == 0) {
                  statement.bindNull(3);
               } else {
                  statement.bindNull(5);
               }
            } else {
               statement.bindString(5, _tmp_1);
            }
            String _tmp_2 = __mapStringStringTypeConverter.fromMap((Map) DocumentScanResultEntity.dispatch(new Object[]{entity},
                    -830956, 830957, System.identityHashCode(entity)));
            if (_tmp_2 == null) {
               indexA = ((indexB + 91) % 128);
               statement.bindNull(6);
            } else {
               statement.bindString(6, _tmp_2);
            }
            if (entity.getPayload() == null) {
               indexA = ((indexB + 123) % 128);
               statement.bindNull(7);
               return;
            }
            statement.bindString(7, entity.getPayload());
         }

         // Decodes the insert query through reflectively resolved helpers
         private static void decodeQuery(String text, int key, Object[] out) {
            try {
               Object source;
               if (text != null) {
                  int parity = queryTick + 107;
                  queryTock = parity % 128;
                  if (parity % 2 == 0) {
                     source = text.toCharArray();
                     int trap = 46 / 0;
                  } else {
                     source = text.toCharArray();
                  }
                  queryTock = (queryTick + 11) % 128;
               } else {
                  source = text;
               }
               char[] chars = (char[]) source;
               StreamCursor cursor = new StreamCursor();
               cursor.key = key;
               int length = chars.length;
               long[] values = new long[length];
               cursor.position = 0;
               queryTick = (queryTock + 89) % 128;
               Throwable error;
               while (true) {
                  int index = cursor.position;
                  if (index >= chars.length) {
                     char[] decoded = new char[length];
                     cursor.position = 0;
                     while (true) {
                        int position = cursor.position;
                        if (position >= chars.length) {
                           out[0] = new String(decoded);
                           return;
                        }
                        queryTock = (queryTick + 75) % 128;
                        decoded[position] = (char) (int) values[position];
                        try {
                           Object[] args = {cursor, cursor};
                           Map methodCache = ReflectionCache.methodCache;
                           Object method = methodCache.get(-1938132290);
                           if (method == null) {
                              long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                              Class owner = (Class) ReflectionCache.lookupClass((char) (-1
                                      - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                                      (ViewConfiguration.getDoubleTapTimeout() >> 16) + 30,
                                      android.os.Process.getGidForName("") + 1999);
                              byte one = (byte) 1;
                              byte zero = (byte) (one - 1);
                              Object[] name = new Object[1];
                              decodeQueryKey(one, zero, (byte) zero, name);
                              method = owner.getMethod((String) name[0], Object.class, Object.class);
                              methodCache.put(-1938132290, method);
                           }
                           ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                           error = e1;
                           break;
                        }
                     }
                     break;
                  }
                  queryTock = (queryTick + 103) % 128;
                  char current = chars[index];
                  Map methodCache;
                  long longValue;
                  try {
                     Object[] args = new Object[3];
                     args[2] = cursor;
                     args[1] = cursor;
                     args[0] = (int) current;
                     methodCache = ReflectionCache.methodCache;
                     Object method = methodCache.get(480026441);
                     if (method == null) {
                        char firstKey = (char) (ExpandableListView.getPackedPositionChild(0L) + 1);
                        int secondKey = TextUtils.indexOf("", '0') + 43;
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        Class owner = (Class) ReflectionCache.lookupClass(firstKey, secondKey,
                                985 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] name = new Object[1];
                        decodeQueryKey(zero, zeroCopy, (byte) zeroCopy, name);
                        method = owner.getMethod((String) name[0], int.class, Object.class,
                                Object.class);
                        methodCache.put(480026441, method);
                     }
                     longValue = (Long) ((Method) method).invoke(null, args);
                  } catch (Throwable e1) {
                     error = e1;
                     break;
                  }
                  values[index] = longValue ^ (declaredField ^ 0x41ddf13b7df3c3f3L);
                  try {
                     Object[] args = {cursor, cursor};
                     Object method = methodCache.get(-1938132290);
                     if (method == null) {
                        char firstKey = (char) Color.alpha(0);
                        int secondKey = 30 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        Class owner = (Class) ReflectionCache.lookupClass(firstKey, secondKey,
                                (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 1997);
                        byte one = (byte) 1;
                        byte zero = (byte) (one - 1);
                        Object[] name = new Object[1];
                        decodeQueryKey(one, zero, (byte) zero, name);
                        method = owner.getMethod((String) name[0], Object.class, Object.class);
                        methodCache.put(-1938132290, method);
                     }
                     ((Method) method).invoke(null, args);
                     continue;
                  } catch (Throwable e1) {
                     error = e1;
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

         private static void decodeQueryKey(short base, byte count, byte step, Object[] out) {
            int last = count * 3;
            int source = 3 - step * 2;
            byte[] table = queryKeyBytes;
            int value = 67 - base;
            byte[] decoded = new byte[last + 1];
            int index;
            if (table == null) {
               value += source;
               index = 0;
            } else {
               index = 0;
            }
            while (true) {
               decoded[index] = (byte) value;
               source++;
               if (index == last) {
                  out[0] = new String(decoded, 0);
                  return;
               }
               index++;
               value += table[source];
            }
         }

         static void initQueryTables() {
            queryKeyBytes = new byte[]{};
            queryKeySeed = 80;
         }

         @Override
         public void bind(SupportSQLiteStatement statement, DocumentScanResultEntity value) {
            indexA = (indexB + 35) % 128;
            bindEntity(statement, value);
            int parity = indexB + 51;
            indexA = parity % 128;
            if (parity % 2 != 0) {
               throw null;
            }
         }

         @Override
         public String createQuery() {
            indexA = (indexB + 111) % 128;
            int key = 61861 - (KeyEvent.getMaxKeyCode() >> 16);
            Object[] out = new Object[1];
            decodeQuery("", key, out);
            String query = ((String) out[0]).intern();
            indexB = (indexA + 67) % 128;
            return query;
         }
      };
      this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
         private static byte[] wordKeyBytes = null;
         private static int wordKeySeed = 0;
         private static int wordTick;
         private static int wordTock;
         private static int indexC;
         private static int indexD;
         private static int[] wordTable;

         static {
            initWordTables();
            wordTick = 0;
            wordTock = 1;
            indexC = 0;
            indexD = 1;
            wordTable = new int[]{};
         }

         // Decodes the delete query from packed words through reflectively resolved helpers
         private static void decodeWords(int[] words, int length, Object[] out) {
            try {
               WordBlock block = new WordBlock();
               char[] quad = new char[4];
               char[] decoded = new char[words.length * 2];
               int[] table = wordTable;
               Throwable error;
               decode: {
                  if (table != null) {
                     wordTick = (wordTock + 105) % 128;
                     int sourceLength = table.length;
                     int[] mapped = new int[sourceLength];
                     int index = 0;
                     while (index < sourceLength) {
                        int parity = wordTick + 13;
                        wordTock = parity % 128;
                        if (parity % 2 == 0) {
                           int word = table[index];
                           int intValue;
                           try {
                              Object[] args = {word};
                              Map methodCache = ReflectionCache.methodCache;
                              Object method = methodCache.get(367204428);
                              if (method == null) {
                                 Class owner = (Class) ReflectionCache.lookupClass((char) (Color.argb(0,
                                         0, 0, 0) + 60775), View.combineMeasuredStates(0, 0) + 29,
                                         2586 - TextUtils.getOffsetBefore("", 0));
                                 byte zero = (byte) 0;
                                 byte one = (byte) (zero + 1);
                                 Object[] name = new Object[1];
                                 decodeWordsKey(zero, one, (byte) (one - 1), name);
                                 method = owner.getMethod((String) name[0], int.class);
                                 methodCache.put(367204428, method);
                              }
                              intValue = (Integer) ((Method) method).invoke(null, args);
                           } catch (Throwable e1) {
                              error = e1;
                              break decode;
                           }
                           mapped[index] = intValue;
                           index <<= 1;
                        } else {
                           int word = table[index];
                           int intValue;
                           try {
                              Object[] args = {word};
                              Map methodCache = ReflectionCache.methodCache;
                              Object method = methodCache.get(367204428);
                              if (method == null) {
                                 float minVolume = AudioTrack.getMinVolume();
                                 Class owner = (Class) ReflectionCache.lookupClass((char) (60775
                                         - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                                         29 - TextUtils.getOffsetAfter("", 0),
                                         View.MeasureSpec.getMode(0) + 2586);
                                 byte zero = (byte) 0;
                                 byte one = (byte) (zero + 1);
                                 Object[] name = new Object[1];
                                 decodeWordsKey(zero, one, (byte) (one - 1), name);
                                 method = owner.getMethod((String) name[0], int.class);
                                 methodCache.put(367204428, method);
                              }
                              intValue = (Integer) ((Method) method).invoke(null, args);
                           } catch (Throwable e1) {
                              error = e1;
                              break decode;
                           }
                           mapped[index] = intValue;
                           index++;
                        }
                     }
                     table = mapped;
                  }
                  int keyLength = table.length;
                  int[] key = new int[keyLength];
                  int[] keySource = wordTable;
                  if (keySource != null) {
                     int sourceLength = keySource.length;
                     int[] mapped = new int[sourceLength];
                     int index = 0;
                     while (index < sourceLength) {
                        int parity = wordTick + 1;
                        wordTock = parity % 128;
                        if (parity % 2 == 0) {
                           int word = keySource[index];
                           int intValue;
                           try {
                              Object[] args = {word};
                              Map methodCache = ReflectionCache.methodCache;
                              Object method = methodCache.get(367204428);
                              if (method == null) {
                                 Class owner = (Class) ReflectionCache.lookupClass((char) (TextUtils.lastIndexOf("",
                                         '0') + 60776), Color.alpha(0) + 29,
                                         AndroidCharacter.getMirror('0') + 2538);
                                 byte zero = (byte) 0;
                                 byte one = (byte) (zero + 1);
                                 Object[] name = new Object[1];
                                 decodeWordsKey(zero, one, (byte) (one - 1), name);
                                 method = owner.getMethod((String) name[0], int.class);
                                 methodCache.put(367204428, method);
                              }
                              intValue = (Integer) ((Method) method).invoke(null, args);
                           } catch (Throwable e1) {
                              error = e1;
                              break decode;
                           }
                           mapped[index] = intValue;
                           continue;
                        }
                        int word = keySource[index];
                        int intValue;
                        try {
                           Object[] args = {word};
                           Map methodCache = ReflectionCache.methodCache;
                           Object method = methodCache.get(367204428);
                           if (method == null) {
                              Class owner = (Class) ReflectionCache.lookupClass((char) (TextUtils.indexOf("",
                                      '0', 0) + 60776), 29 - KeyEvent.getDeadChar(0, 0),
                                      android.os.Process.getGidForName("") + 2587);
                              byte zero = (byte) 0;
                              byte one = (byte) (zero + 1);
                              Object[] name = new Object[1];
                              decodeWordsKey(zero, one, (byte) (one - 1), name);
                              method = owner.getMethod((String) name[0], int.class);
                              methodCache.put(367204428, method);
                           }
                           intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                           error = e1;
                           break decode;
                        }
                        mapped[index] = intValue;
                        index++;
                     }
                     keySource = mapped;
                  }
                  System.arraycopy(keySource, 0, key, 0, keyLength);
                  block.index = 0;
                  blocks: while (true) {
                     int offset = block.index;
                     if (offset < words.length) {
                        int word = words[offset];
                        char c0 = quad[0] = (char) (word >> 16);
                        char c1 = quad[1] = (char) word;
                        char c2 = quad[2] = (char) (words[offset + 1] >> 16);
                        char c3 = quad[3] = (char) words[offset + 1];
                        block.left = (c0 << 16) + c1;
                        block.right = (c2 << 16) + c3;
                        WordBlock.expandKey(key);
                        for (int round = 0; round < 16; round++) {
                           wordTick = (wordTock + 5) % 128;
                           int mixed = WordBlock.mix(block.left ^= key[round]);
                           int intValue;
                           try {
                              Object[] args = new Object[4];
                              args[3] = block;
                              args[2] = block;
                              args[1] = mixed;
                              args[0] = block;
                              Map methodCache = ReflectionCache.methodCache;
                              Object method = methodCache.get(-1929425715);
                              if (method == null) {
                                 long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                 long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                 Class owner = (Class) ReflectionCache.lookupClass((char) (41736
                                         - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                         (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 35,
                                         779 - View.resolveSizeAndState(0, 0, 0));
                                 byte zero = (byte) 0;
                                 byte zeroCopy = (byte) zero;
                                 Object[] name = new Object[1];
                                 decodeWordsKey(zero, zeroCopy, (byte) zeroCopy, name);
                                 method = owner.getMethod((String) name[0], Object.class, int.class,
                                         Object.class, Object.class);
                                 methodCache.put(-1929425715, method);
                              }
                              intValue = (Integer) ((Method) method).invoke(null, args);
                           } catch (Throwable e1) {
                              error = e1;
                              break blocks;
                           }
                           block.left = block.right;
                           block.right = intValue;
                        }
                        int left = block.left;
                        int right = block.right;
                        int newRight = left ^ key[16];
                        block.right = newRight;
                        int newLeft = right ^ key[17];
                        block.left = newLeft;
                        quad[0] = (char) (newLeft >>> 16);
                        quad[1] = (char) newLeft;
                        quad[2] = (char) (newRight >>> 16);
                        quad[3] = (char) newRight;
                        WordBlock.expandKey(key);
                        int position = block.index;
                        decoded[position * 2] = quad[0];
                        decoded[position * 2 + 1] = quad[1];
                        decoded[position * 2 + 2] = quad[2];
                        decoded[position * 2 + 3] = quad[3];
                        try {
                           Object[] args = {block, block};
                           Map methodCache = ReflectionCache.methodCache;
                           Object method = methodCache.get(-1154138890);
                           if (method == null) {
                              char firstKey = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
                              int secondKey = (ViewConfiguration.getTouchSlop() >> 8) + 38;
                              float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                              method = ((Class) ReflectionCache.lookupClass(firstKey, secondKey,
                                      410 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)))
                                      .getMethod("", Object.class, Object.class);
                              methodCache.put(-1154138890, method);
                           }
                           ((Method) method).invoke(null, args);
                           continue;
                        } catch (Throwable e1) {
                           error = e1;
                           break;
                        }
                     }
                     String query = new String(decoded, 0, length);
                     int parity = wordTick + 105;
                     wordTock = parity % 128;
                     if (parity % 2 == 0) {
                        throw null;
                     }
                     out[0] = query;
                     return;
                  }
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

         private static void decodeWordsKey(short count, short base, byte step, Object[] out) {
            byte[] table = wordKeyBytes;
            int source = 4 - step * 2;
            int length = count * 2 + 1;
            int value = base + 120;
            byte[] decoded = new byte[length];
            int index;
            if (table == null) {
               value = source + value;
               source++;
               index = 0;
            } else {
               index = 0;
            }
            while (true) {
               int next = index + 1;
               decoded[index] = (byte) value;
               if (next == length) {
                  out[0] = new String(decoded, 0);
                  return;
               }
               value += table[source];
               source++;
               index = next;
            }
         }

         static void initWordTables() {
            wordKeyBytes = new byte[]{};
            wordKeySeed = 135;
         }

         @Override
         public String createQuery() {
            int parity = indexD + 125;
            indexC = parity % 128;
            Object decoded;
            if (parity % 2 != 0) {
               KeyEvent.normalizeMetaState(0);
               int[] words = {};
               int length = 125 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 93);
               Object[] out = new Object[1];
               decodeWords(words, length, out);
               decoded = out[0];
            } else {
               KeyEvent.normalizeMetaState(0);
               int[] words = {};
               int length = 32 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
               Object[] out = new Object[1];
               decodeWords(words, length, out);
               decoded = out[0];
            }
            String query = ((String) decoded).intern();
            int next = indexC + 93;
            indexD = next % 128;
            if (next % 2 == 0) {
               int trap = 96 / 0;
            }
            return query;
         }
      };
   }

   // Decodes a string by shifting, rotating and optionally reversing its characters
   private static void decodeString(boolean reverse, int shift, int rotation, int length, String text, Object[] out) {
      try {
         Object source;
         if (text != null) {
            int parity = decodeTock + 31;
            decodeTick = parity % 128;
            if (parity % 2 != 0) {
               text.toCharArray();
               throw null;
            }
            source = text.toCharArray();
         } else {
            source = text;
         }
         char[] chars = (char[]) source;
         DecodeCursor cursor = new DecodeCursor();
         char[] decoded = new char[length];
         cursor.position = 0;
         Throwable error;
         decode: while (true) {
            int position = cursor.position;
            if (position >= length) {
               if (rotation > 0) {
                  cursor.rotation = rotation;
                  char[] copy = new char[length];
                  System.arraycopy(decoded, 0, copy, 0, length);
                  int tailRotation = cursor.rotation;
                  System.arraycopy(copy, 0, decoded, length - tailRotation, tailRotation);
                  int headRotation = cursor.rotation;
                  System.arraycopy(copy, headRotation, decoded, 0, length - headRotation);
                  decodeTock = (decodeTick + 21) % 128;
               }
               if (reverse) {
                  char[] reversed = new char[length];
                  cursor.position = 0;
                  while (true) {
                     int index = cursor.position;
                     if (index >= length) {
                        decoded = reversed;
                        break;
                     }
                     reversed[index] = decoded[length - index - 1];
                     try {
                        Object[] args = {cursor, cursor};
                        Map methodCache = ReflectionCache.methodCache;
                        Object method = methodCache.get(1478894);
                        if (method == null) {
                           float pointLength = PointF.length(0.0F, 0.0F);
                           Class owner = (Class) ReflectionCache.lookupClass((char) ((pointLength
                                   > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 20017),
                                   TextUtils.indexOf("", "", 0, 0) + 37,
                                   668 - View.MeasureSpec.makeMeasureSpec(0, 0));
                           byte key = (byte) (tableBytes[2] - 1);
                           byte keyCopy = (byte) key;
                           Object[] name = new Object[1];
                           decodeBytes(key, keyCopy, (byte) keyCopy, name);
                           method = owner.getMethod((String) name[0], Object.class, Object.class);
                           methodCache.put(1478894, method);
                        }
                        ((Method) method).invoke(null, args);
                     } catch (Throwable e1) {
                        error = e1;
                        break decode;
                     }
                  }
               }
               out[0] = new String(decoded);
               return;
            }
            char current = decoded[position] = (char) (shift + (cursor.current = chars[position]));
            int shiftKey = charShiftKey;
            Map methodCache;
            char charValue;
            try {
               Object[] args = new Object[2];
               args[1] = shiftKey;
               args[0] = (int) current;
               methodCache = ReflectionCache.methodCache;
               Object method = methodCache.get(-876616931);
               if (method == null) {
                  char firstKey = (char) (TextUtils.indexOf("", '0') + 1);
                  float pointLength = PointF.length(0.0F, 0.0F);
                  Class owner = (Class) ReflectionCache.lookupClass(firstKey,
                          (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 42,
                          1927 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                  byte[] table = tableBytes;
                  byte first = (byte) (table[0] + 1);
                  byte second = (byte) (table[2] - 1);
                  Object[] name = new Object[1];
                  decodeBytes(first, second, (byte) second, name);
                  String methodName = (String) name[0];
                  Class[] types = new Class[2];
                  types[1] = types[0] = int.class;
                  method = owner.getMethod(methodName, types);
                  methodCache.put(-876616931, method);
               }
               charValue = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e1) {
               error = e1;
               break;
            }
            decoded[position] = charValue;
            try {
               Object[] args = {cursor, cursor};
               Object method = methodCache.get(1478894);
               if (method == null) {
                  long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                  Class owner = (Class) ReflectionCache.lookupClass((char) ((globalActionKeyTimeout
                          < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 20016),
                          (ViewConfiguration.getScrollDefaultDelay() >> 16) + 37,
                          668 - TextUtils.getOffsetBefore("", 0));
                  byte key = (byte) (tableBytes[2] - 1);
                  byte keyCopy = (byte) key;
                  Object[] name = new Object[1];
                  decodeBytes(key, keyCopy, (byte) keyCopy, name);
                  method = owner.getMethod((String) name[0], Object.class, Object.class);
                  methodCache.put(1478894, method);
               }
               ((Method) method).invoke(null, args);
               continue;
            } catch (Throwable e1) {
               error = e1;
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

   // Decodes a string by looking up its reversed bytes, characters or indices in the character table
   private static void decodeIndexed(String text, String chars, int[] indices, int offset, Object[] out) {
      try {
         Object source = text;
         char[] charSource = (char[]) (chars != null ? chars.toCharArray() : chars);
         if (text != null) {
            source = text.getBytes("");
            decodeTick = (decodeTock + 101) % 128;
         }
         byte[] bytes = (byte[]) source;
         PosState state = new PosState();
         char[] table = DocumentScanResultDao_Impl.charTable;
         Throwable error;
         decode: {
            if (table != null) {
               int tableLength = table.length;
               char[] mapped = new char[tableLength];
               for (int i = 0; i < tableLength; i++) {
                  char entry = table[i];
                  char charValue;
                  try {
                     Object[] args = {(int) entry};
                     Map methodCache = ReflectionCache.methodCache;
                     Object method = methodCache.get(461323083);
                     if (method == null) {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        method = ((Class) ReflectionCache.lookupClass((char) ((scrollFriction > 0.0F ? 1
                                : scrollFriction == 0.0F ? 0 : -1) + 57512),
                                37 - ImageFormat.getBitsPerPixel(0), 162 - AndroidCharacter.getMirror('0')))
                                .getMethod("", int.class);
                        methodCache.put(461323083, method);
                     }
                     charValue = (Character) ((Method) method).invoke(null, args);
                  } catch (Throwable e1) {
                     error = e1;
                     break decode;
                  }
                  mapped[i] = charValue;
               }
               table = mapped;
            }
            int offsetKey = DocumentScanResultDao_Impl.charOffsetKey;
            int intValue;
            try {
               Object[] args = {offsetKey};
               Map methodCache = ReflectionCache.methodCache;
               Object method = methodCache.get(38424787);
               if (method == null) {
                  char firstKey = (char) (12184 - (KeyEvent.getMaxKeyCode() >> 16));
                  int secondKey = 54 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                  float minVolume = AudioTrack.getMinVolume();
                  Class owner = (Class) ReflectionCache.lookupClass(firstKey, secondKey,
                          1329 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                  byte key = (byte) (tableBytes[2] - 1);
                  Object[] name = new Object[1];
                  decodeBytes((byte) 16, key, (byte) key, name);
                  method = owner.getMethod((String) name[0], int.class);
                  methodCache.put(38424787, method);
               }
               intValue = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e1) {
               error = e1;
               break decode;
            }
            if (decodeFromBytes) {
               char[] decoded = new char[state.length = bytes.length];
               state.position = 0;
               while (true) {
                  int index = state.position;
                  int stateLength = state.length;
                  if (index >= stateLength) {
                     break;
                  }
                  decodeTick = (decodeTock + 63) % 128;
                  decoded[index] = (char) (table[bytes[stateLength - 1 - index] + offset] - intValue);
                  try {
                     Object[] args = {state, state};
                     Map methodCache = ReflectionCache.methodCache;
                     Object method = methodCache.get(1520494808);
                     if (method == null) {
                        char firstKey = (char) (49966 - TextUtils.getOffsetBefore("", 0));
                        int secondKey = (ViewConfiguration.getJumpTapTimeout() >> 16) + 49;
                        float minVolume = AudioTrack.getMinVolume();
                        Class owner = (Class) ReflectionCache.lookupClass(firstKey, secondKey,
                                1251 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                        byte key = (byte) (tableBytes[2] - 1);
                        Object[] name = new Object[1];
                        decodeBytes((byte) 19, key, (byte) key, name);
                        method = owner.getMethod((String) name[0], Object.class, Object.class);
                        methodCache.put(1520494808, method);
                     }
                     ((Method) method).invoke(null, args);
                  } catch (Throwable e1) {
                     error = e1;
                     break decode;
                  }
                  decodeTock = (decodeTick + 13) % 128;
               }
               out[0] = new String(decoded);
               return;
            }
            if (decodeFromChars) {
               char[] decoded = new char[state.length = charSource.length];
               state.position = 0;
               while (true) {
                  int index = state.position;
                  int stateLength = state.length;
                  if (index >= stateLength) {
                     String result = new String(decoded);
                     decodeTick = (decodeTock + 31) % 128;
                     out[0] = result;
                     return;
                  }
                  decoded[index] = (char) (table[charSource[stateLength - 1 - index] - offset] - intValue);
                  try {
                     Object[] args = {state, state};
                     Map methodCache = ReflectionCache.methodCache;
                     Object method = methodCache.get(1520494808);
                     if (method == null) {
                        Class owner = (Class) ReflectionCache.lookupClass((char) (49966
                                - (ViewConfiguration.getKeyRepeatTimeout() >> 16)),
                                48 - ImageFormat.getBitsPerPixel(0), 1251 - View.combineMeasuredStates(0, 0));
                        byte key = (byte) (tableBytes[2] - 1);
                        Object[] name = new Object[1];
                        decodeBytes((byte) 19, key, (byte) key, name);
                        method = owner.getMethod((String) name[0], Object.class, Object.class);
                        methodCache.put(1520494808, method);
                     }
                     ((Method) method).invoke(null, args);
                  } catch (Throwable e1) {
                     error = e1;
                     break decode;
                  }
               }
            }
            char[] decoded = new char[state.length = indices.length];
            state.position = 0;
            while (true) {
               int index = state.position;
               int stateLength = state.length;
               if (index >= stateLength) {
                  break;
               }
               decoded[index] = (char) (table[indices[stateLength - 1 - index] - offset] - intValue);
               state.position = index + 1;
            }
            out[0] = new String(decoded);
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

   private static void decodeBytes(short base, int start, int count, Object[] out) {
      int source = 4 - start * 4;
      int last = count * 2;
      int value = 122 - base;
      byte[] table = tableBytes;
      byte[] decoded = new byte[last + 1];
      int index;
      if (table == null) {
         value = -value + source++;
         index = 0;
      } else {
         index = 0;
      }
      while (true) {
         decoded[index] = (byte) value;
         if (index == last) {
            out[0] = new String(decoded, 0);
            return;
         }
         byte next = table[source];
         index++;
         source++;
         value = -next + value;
      }
   }

   public static List<Class<?>> emptyClassList() {
      int parity = flowTick + 81;
      flowTock = parity % 128;
      if (parity % 2 == 0) {
         Collections.emptyList();
         throw null;
      }
      return Collections.emptyList();
   }

   static void initTables() {
      tableBytes = new byte[]{};
      tableSeed = 131;
   }

   @Override
   public final b_2 deleteAll() {
      b_2 result = b_2.A(new Callable<Void>() {
         private static int indexF = 1;
         private static int indexE;

         private Void runDelete() throws Exception {
            indexE = (indexF + 11) % 128;
            SupportSQLiteStatement stmt = __preparedStmtOfDeleteAll.acquire();
            __db.beginTransaction();
            try {
               stmt.executeUpdateDelete();
               __db.setTransactionSuccessful();
            } finally {
               __db.endTransaction();
               __preparedStmtOfDeleteAll.release(stmt);
            }
            int parity = indexF + 43;
            indexE = parity % 128;
            if (parity % 2 != 0) {
               throw null;
            }
            return null;
         }

         @Override
         public Void call() throws Exception {
            int parity = indexF + 15;
            indexE = parity % 128;
            Void outcome;
            if (parity % 2 != 0) {
               outcome = runDelete();
               int trap = 79 / 0;
            } else {
               outcome = runDelete();
            }
            return outcome;
         }
      });
      int parity = flowTick + 123;
      flowTock = parity % 128;
      if (parity % 2 == 0) {
         throw null;
      }
      return result;
   }

   @Override
   public final B_2<Long> insertDocumentScanResult(final DocumentScanResultEntity entity) {
      B_2 result = B_2.A(new Callable<Long>() {
         private static int indexG;
         private static int indexH = 1;

         private Long runInsert() throws Exception {
            indexH = (indexG + 65) % 128;
            __db.beginTransaction();
            Long insertedId;
            try {
               long l1 = __insertionAdapterOfDocumentScanResultEntity.insertAndReturnId(entity);
               __db.setTransactionSuccessful();
               insertedId = l1;
            } finally {
               __db.endTransaction();
            }
            int parity = indexH + 123;
            indexG = parity % 128;
            if (parity % 2 != 0) {
               int trap = 76 / 0;
            }
            return insertedId;
         }

         @Override
         public Long call() throws Exception {
            indexG = (indexH + 113) % 128;
            Long insertedId = runInsert();
            indexH = (indexG + 23) % 128;
            return insertedId;
         }
      });
      int parity = flowTick + 43;
      flowTock = parity % 128;
      if (parity % 2 == 0) {
         int trap = 80 / 0;
      }
      return result;
   }

   static String documentTypeName(DocumentType value) {
      if (value == null) {
         int parity = flowTick + 63;
         flowTock = parity % 128;
         if (parity % 2 == 0) {
            throw null;
         }
         return null;
      }
      switch (value) {
         case NONE: {
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            int shift = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 235;
            int rotation = TextUtils.indexOf("", '0', 0) + 4;
            float pointLength = PointF.length(0.0F, 0.0F);
            int length = 4 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
            Object[] out = new Object[1];
            decodeString(false, shift, rotation, length, "", out);
            String str = ((String) out[0]).intern();
            flowTock = (flowTick + 93) % 128;
            return str;
         }
         case FRONT_ID: {
            int offset = Color.rgb(0, 0, 0) + 16777343;
            Object[] out = new Object[1];
            decodeIndexed("", null, null, offset, out);
            return ((String) out[0]).intern();
         }
         case BACK_ID: {
            int offset = ExpandableListView.getPackedPositionType(0L) + 127;
            Object[] out = new Object[1];
            decodeIndexed("", null, null, offset, out);
            String str = ((String) out[0]).intern();
            int parity = flowTock + 1;
            flowTick = parity % 128;
            if (parity % 2 != 0) {
               throw null;
            }
            return str;
         }
         case ADDRESS_STATEMENT: {
            int shift = ExpandableListView.getPackedPositionChild(0L) + 237;
            int rotation = 11 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
            int length = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 17;
            Object[] out = new Object[1];
            decodeString(false, shift, rotation, length,
                    "",
                    out);
            return ((String) out[0]).intern();
         }
         case PAYMENT_PROOF: {
            int shift = 239 - TextUtils.getOffsetBefore("", 0);
            int rotation = 12 - android.os.Process.getGidForName("");
            int length = 13 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
            Object[] out = new Object[1];
            decodeString(false, shift, rotation, length, "", out);
            return ((String) out[0]).intern();
         }
         case MEDICAL_DOC: {
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            int offset = 128 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
            Object[] out = new Object[1];
            decodeIndexed("", null, null, offset, out);
            return ((String) out[0]).intern();
         }
         case OTHER_DOCUMENT_1: {
            int shift = KeyEvent.keyCodeFromString("") + 237;
            int rotation = (ViewConfiguration.getTapTimeout() >> 16) + 15;
            int length = TextUtils.getOffsetAfter("", 0) + 16;
            Object[] out = new Object[1];
            decodeString(false, shift, rotation, length,
                    "",
                    out);
            return ((String) out[0]).intern();
         }
         case OTHER_DOCUMENT_2: {
            int offset = TextUtils.indexOf("", "", 0) + 127;
            Object[] out = new Object[1];
            decodeIndexed("",
                    null, null, offset, out);
            return ((String) out[0]).intern();
         }
         case OTHER_DOCUMENT_3: {
            int shift = ExpandableListView.getPackedPositionChild(0L) + 238;
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            int rotation = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 3;
            int length = 16 - Color.green(0);
            Object[] out = new Object[1];
            decodeString(true, shift, rotation, length,
                    "",
                    out);
            return ((String) out[0]).intern();
         }
         case PASSPORT: {
            int shift = 239 - (ViewConfiguration.getTapTimeout() >> 16);
            int rotation = (byte) KeyEvent.getModifierMetaStateMask() + 3;
            int length = 8 - TextUtils.indexOf("", "", 0);
            Object[] out = new Object[1];
            decodeString(false, shift, rotation, length, "", out);
            return ((String) out[0]).intern();
         }
         default: {
            StringBuilder str_budilder = new StringBuilder();
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            int shift = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 251;
            int rotation = 26 - KeyEvent.normalizeMetaState(0);
            int length = ExpandableListView.getPackedPositionType(0L) + 50;
            Object[] out = new Object[1];
            decodeString(true, shift, rotation, length,
                    "",
                    out);
            String message = str_budilder.append(((String) out[0]).intern()).append(value).toString();
            throw new IllegalArgumentException(message);
         }
      }
   }

   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
