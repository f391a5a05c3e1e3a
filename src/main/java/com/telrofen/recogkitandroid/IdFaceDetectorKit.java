/*
 * Wraps a native face detector and, when the class initializes, places and loads the native
 * library that its native methods bind to. The static initializer fills the static tables and
 * seed, builds a library name with decodeByteString and passes it to loadLibraryFile; every decode
 * helper reads those static fields, so the init calls must run first. loadLibraryFile picks an
 * output directory and asks a ClassLoader method for a path for that name. With no path it hands
 * the name to a Runtime method; otherwise it copies the file through wrapStream into that
 * directory and loads the copy, trying up to three Runtime calls. Every reflective member and
 * class name comes from decodeCharString or decodePairString, and failures leave unchecked through
 * sneakyThrow.
 */
package com.telrofen.recogkitandroid;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Build;
import android.os.Environment;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Map;

/**
 * The native methods below can bind only once the library is loaded. The static block catches
 * UnsatisfiedLinkError, so the class still initializes when loading fails, and later native calls
 * then throw UnsatisfiedLinkError; other non-Error failures abort class initialization with an
 * ExceptionInInitializerError.
 */
public class IdFaceDetectorKit {
    public static final String TAG = "";

    /**
     * Character table that decodePairString first passes entry by entry through a reflective
     * transform, then indexes as a grid of rows times width.
     */
    private static char[] pairTable;
    /**
     * Source of encoded characters for decodeCharString, which reads the slice from offset up to
     * offset plus length minus one.
     */
    private static char[] charTable;
    /**
     * Split by wrapStream into its high and low 32-bit halves, each XORed with the caller's key to
     * seed the decoding stream.
     */
    private static long seedLong;
    private static int keyOffset;
    /**
     * Byte source for decodeByteString; its entries 15 and 3 are also read as the numeric keys
     * passed to it, both in the static block and in loadLibraryFile.
     */
    private static byte[] keyBytes;
    /**
     * Passed unchanged, with every character, to the second reflective step of decodeCharString.
     */
    private static long charTableKey;
    /**
     * Turned by a reflective call into the grid width that decodePairString uses for all row and
     * column arithmetic.
     */
    private static char keyChar;
    /**
     * Working values of the static block: flowCounter is set to 0 before decoding and later
     * combined with 97 to give flowState.
     */
    private static int flowCounter;
    private static int flowState;

    /**
     * Creates an instance without calling loadModel; the String constructor loads the model while
     * constructing, so its RecogKitInitException surfaces from new.
     */
    public IdFaceDetectorKit() {}

    public IdFaceDetectorKit (String modelPath) throws RecogKitInitException {
        loadModel(modelPath);
    }

    /**
     * Load model
     */
    public native void loadModel(String modelPath) throws RecogKitInitException;

    /**
     * Detect faces
     */
    public native ArrayList<Face> detect(Bitmap bm, float threshold) throws RecogKitInvalidInputException, RecogKitProcessException;


    /**
     * set number of threads
     */
    public native void setNumThreads(int numthreads, int numthreads2decode);


    /**
     * remove native object from memory
     */
    public native void removeCPPObject();


    /// Loading the native library
    static {
        // Order matters: keyBytes, the character tables and the seed must all be set before the
        // decode and load calls below read them.
        initKeyBytes();
        flowCounter = 0;
        flowState = 1;
        initCharTables();
        initSeed();
        // Labeled so the UnsatisfiedLinkError handler can leave the block after logging and skip
        // the flowState step.
        loadNativeLibrary: {
            try {
                byte[] key = keyBytes;
                // Bytes at index 15 and 3 become the keys; both widen from byte to short, and the
                // second is used both as offset key and as value key.
                byte first = key[15];
                byte second = key[3];
                Object[] result = new Object[1];
                decodeByteString(first, second, second, result);
                // On success the native methods can bind. loadLibraryFile rethrows its other
                // failures unchecked, so they pass straight through this block.
                loadLibraryFile((String) result[0]);

                Log.d(TAG, "");
            } catch (UnsatisfiedLinkError e) {
                // Only UnsatisfiedLinkError is caught, so a failed library load still leaves the
                // Java members of the class usable.
                Log.e(TAG, "");
                break loadNativeLibrary;
            }
            // flowCounter is 0 here, so this branch is not taken
            int next = flowCounter + 97;
            flowState = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
        }
    }

    /**
     * Called first in the static block; decodeByteString and loadLibraryFile index keyBytes, so it
     * must be set before either runs.
     */
    static void initKeyBytes() {
        keyBytes = new byte[]{};
        keyOffset = 90;
    }

    /**
     * Sets the inputs of the two char decoders: charTable with charTableKey for decodeCharString,
     * pairTable with keyChar for decodePairString.
     */
    static void initCharTables() {
        charTable = new char[]{};
        charTableKey = -103952815933843033L;
        keyChar = '\uf0ec';
        pairTable = new char[]{};
    }

    /**
     * Sets the seed that wrapStream splits; it must run before loadLibraryFile reaches wrapStream.
     */
    static void initSeed() {
        seedLong = 6229345131238718371L;
    }

    /**
     * Wraps the library stream in a DecodingInputStream keyed by two ints derived from seedLong
     * and key; loadLibraryFile compares the returned stream with its input to decide whether a
     * second wrapper is needed.
     */
    private static InputStream wrapStream(InputStream in, int key, int count, int c, byte[] d) throws IOException {
        long seed = IdFaceDetectorKit.seedLong;
        // The unsigned shift keeps the high 32 bits; both halves are XORed with the same key, so
        // changing key changes both seeds.
        int seedHalf1 = (int) (seed >>> 32) ^ key;
        int seedHalf2 = key ^ (int) seed;
        // The boolean argument is true when count is at most 6. loadLibraryFile passes the scroll
        // delay shifted right by 16 plus 3; any delay below 65536 shifts to 0, giving count 3 and
        // a true flag.
        return new DecodingInputStream(in, new int[]{seedHalf1, seedHalf2}, d, count, count <= 6, c);
    }

    /**
     * Decodes a string from {@link #keyBytes}.
     */
    private static void decodeByteString(short lengthKey, short offsetKey, int valueKey, Object[] out) {
        // Each output byte after the first is the previous byte plus the next source byte minus 3,
        // reading source from a derived starting index.
        byte[] source = IdFaceDetectorKit.keyBytes;
        // The keys scale linearly: valueKey 1 gives a first byte of 82, lengthKey 2 gives 7 bytes,
        // and offsetKey 1 starts reading source at index 4.
        int start = 102 - valueKey * 20;
        int length = 15 - lengthKey * 4;
        int current = 18 - offsetKey * 14;
        // lengthKey must be at most 3: lengthKey 3 gives 3 bytes, while lengthKey 4 gives length
        // -1 and this allocation throws NegativeArraySizeException.
        byte[] decoded = new byte[length];
        decode: {
            int count;
            int delta;
            int position;
            if (source == null) {
                count = 0;
                delta = length;
                position = current;
            } else {
                int first = 0;
                count = first + 1;
                // The first byte is start itself, truncated to a byte, so a one-byte result needs
                // no source reads.
                decoded[first] = (byte) start;
                if (count == length) {
                    break decode;
                }
                // The first delta comes from the starting index; position stays on that index so
                // the loop's pre-increment reads the following entries in order.
                delta = source[current];
                position = current;
                // From here on current holds the running byte value, not an index.
                current = start;
            }
            while (true) {
                position++;
                int index = count;
                // Trace: start 82 with source bytes 5 then 10 gives 82, 84 and 91, since each step
                // adds the delta and subtracts 3.
                current = current + delta - 3;
                count = index + 1;
                // Only the low 8 bits are stored; the int itself keeps its full value, so 300 is
                // stored as 44 while the next step still builds on 300.
                decoded[index] = (byte) current;
                if (count == length) {
                    break;
                }
                delta = source[position];
            }
        }
        // The String(byte[], int) constructor with high byte 0 maps each byte to the char of its
        // unsigned value, so 0xC8 becomes char 200.
        out[0] = new String(decoded, 0);
    }

    /**
     * Decodes a string from {@link #charTable}.
     */
    private static void decodeCharString(char key, int offset, int length, Object[] out) {
        // Every Throwable below, including checked ones from reflection, ends at the outer catch
        // and is rethrown unchecked through sneakyThrow.
        try {
            // cursor.index is changed only by the reflective call cached under -1037560598, so
            // both loops depend on that call to advance.
            IndexHolder cursor = new IndexHolder();
            // The first pass fills values with one long per character; the second pass narrows
            // them to chars.
            long[] values = new long[length];
            cursor.index = 0;
            Throwable error;
            while (true) {
                int index = cursor.index;
                // Once the first pass has covered all length slots, the cursor is reset to 0 and
                // the second pass starts.
                if (index >= length) {
                    char[] chars = new char[length];
                    cursor.index = 0;
                    while (true) {
                        int charIndex = cursor.index;
                        if (charIndex >= length) {
                            // Normal exit: the result goes into out[0] because the method returns
                            // void. Length 0 skips both passes and yields an empty string.
                            out[0] = new String(chars);
                            return;
                        }
                        // The cast keeps only the low 16 bits of each long, so a value of 65601
                        // becomes char 65.
                        chars[charIndex] = (char) (int) values[charIndex];
                        try {
                            Object[] args = {cursor, cursor};
                            // Methods are resolved once and stored in the shared ReflectionCache
                            // map under a fixed int key; later calls with the same key reuse the
                            // first Method found.
                            Map cache = ReflectionCache.methodCache;
                            Object method = cache.get(-1037560598);
                            if (method == null) {
                                // The class arguments come from platform calls with fixed inputs;
                                // the sign of the packed position only moves the char key by one
                                // either way.
                                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                method = ((Class) ReflectionCache.resolveClass((char) (33187
                                        - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)),
                                        TextUtils.getCapsMode("", 0, 0) + 41, KeyEvent.normalizeMetaState(0)))
                                        .getMethod("", Object.class, Object.class);
                                cache.put(-1037560598, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // A failure ends the second pass; the error is unwrapped once below
                            // before rethrowing.
                            error = e;
                            break;
                        }
                    }
                    // Reached only after a failure in the second pass, leaving the outer loop with
                    // error set.
                    break;
                }
                // Reads charTable at offset plus the cursor position, so offset plus length must
                // not exceed the table length.
                char encoded = charTable[offset + index];
                Map cache;
                Long mixed;
                try {
                    Object[] args = {(int) encoded};
                    cache = ReflectionCache.methodCache;
                    // First step: a static method taking the char as an int returns a Long that
                    // feeds the second step.
                    Object method = cache.get(-404980612);
                    if (method == null) {
                        // For a fling velocity below 65536 the shift is 0 and the class key is
                        // 33188; uptime is positive on a running device, which makes the second
                        // argument 41.
                        char classKey = (char) (33188 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                        long uptimeMillis = SystemClock.uptimeMillis();
                        float complexValue = TypedValue.complexToFloat(0);
                        method = ((Class) ReflectionCache.resolveClass(classKey,
                                (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 40,
                                complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1)).getMethod("", int.class);
                        cache.put(-404980612, method);
                    }
                    mixed = (Long) ((Method) method).invoke(null, args);
                    mixed.longValue();
                } catch (Throwable e) {
                    error = e;
                    break;
                }
                // The cursor position is widened to long to fit the (long, long, long, int)
                // signature resolved below.
                long position = cursor.index;
                long tableKey = IdFaceDetectorKit.charTableKey;
                long decoded;
                try {
                    Object[] args = {mixed, position, tableKey, (int) key};
                    Object method = cache.get(-598852375);
                    if (method == null) {
                        Class target = (Class) ReflectionCache.resolveClass((char) (33188
                                - (ViewConfiguration.getJumpTapTimeout() >> 16)), 41 - KeyEvent.getDeadChar(0, 0),
                                KeyEvent.getMaxKeyCode() >> 16);
                        Class<Long> longType = long.class;
                        Class[] parameterTypes = {longType, longType, longType, int.class};
                        method = target.getMethod("", parameterTypes);
                        cache.put(-598852375, method);
                    }
                    // The second step combines the first result, the position, charTableKey and
                    // the caller's key into the long stored for this slot.
                    decoded = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break;
                }
                values[index] = decoded;
                try {
                    Object[] args = {cursor, cursor};
                    // Same cache key as in the second pass, so whichever pass resolves the method
                    // first serves both.
                    Object method = cache.get(-1037560598);
                    if (method == null) {
                        char classKey = (char) (33187 - TextUtils.lastIndexOf("", '0'));
                        long uptimeMillis = SystemClock.uptimeMillis();
                        method = ((Class) ReflectionCache.resolveClass(classKey,
                                42 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                ViewConfiguration.getDoubleTapTimeout() >> 16))
                                .getMethod("", Object.class, Object.class);
                        cache.put(-1037560598, method);
                    }
                    ((Method) method).invoke(null, args);
                    // Successful advance; the loop reads cursor.index again at its top.
                    continue;
                } catch (Throwable e) {
                    error = e;
                }
                break;
            }
            // Reflective calls wrap the thrown exception in an InvocationTargetException, so its
            // cause, when present, is thrown instead.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Decodes a string two characters at a time with {@link #pairTable}.
     */
    private static void decodePairString(byte shift, int length, String encoded, Object[] out) {
        // Follows the same error path as decodeCharString: failures break out of the labeled
        // block, are unwrapped once and leave through sneakyThrow.
        try {
            char[] input = encoded != null ? encoded.toCharArray() : null;
            // PairCipherState carries the pair position and the row and column values that the
            // reflective helpers and the branches below share.
            PairCipherState state = new PairCipherState();
            char[] table = pairTable;
            Throwable error;
            decode: {
                // When pairTable is set, every entry goes through the cached int-to-Character
                // method into a fresh array; only the local table reference is replaced, pairTable
                // itself is not written.
                if (table != null) {
                    int tableLength = table.length;
                    char[] decodedTable = new char[tableLength];
                    for (int i = 0; i < tableLength; i++) {
                        char entry = table[i];
                        char decodedEntry;
                        try {
                            Object[] args = {(int) entry};
                            Map cache = ReflectionCache.methodCache;
                            Object method = cache.get(-405069985);
                            if (method == null) {
                                char classKey = (char) (33187 - TextUtils.lastIndexOf("", '0'));
                                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                method = ((Class) ReflectionCache.resolveClass(classKey,
                                        40 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                                        ViewConfiguration.getMinimumFlingVelocity() >> 16)).getMethod("", int.class);
                                cache.put(-405069985, method);
                            }
                            decodedEntry = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decode;
                        }
                        decodedTable[i] = decodedEntry;
                    }
                    table = decodedTable;
                }
                // keyChar goes through the same cached method as the table entries, and the
                // resulting char is used as the grid width.
                char keyValue = IdFaceDetectorKit.keyChar;
                char width;
                try {
                    Object[] args = {(int) keyValue};
                    Map cache = ReflectionCache.methodCache;
                    // Cache key -405069985 is shared with the table loop, so a method resolved
                    // there is reused here.
                    Object method = cache.get(-405069985);
                    if (method == null) {
                        long realtimeNanos = SystemClock.elapsedRealtimeNanos();
                        method = ((Class) ReflectionCache.resolveClass((char) ((realtimeNanos < 0L ? -1
                                : realtimeNanos == 0L ? 0 : 1) + 33187),
                                41 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                android.os.Process.myPid() >> 22)).getMethod("", int.class);
                        cache.put(-405069985, method);
                    }
                    width = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break decode;
                }
                // length sets the output size, so input must hold at least length chars.
                char[] decoded = new char[length];
                int pairedLength;
                // An odd length leaves the last char unpaired and decodes it alone by subtracting
                // shift; length 5 handles pairs at 0 and 2 and index 4 separately.
                if (length % 2 != 0) {
                    pairedLength = length - 1;
                    decoded[pairedLength] = (char) (input[pairedLength] - shift);
                } else {
                    pairedLength = length;
                }
                // A pairedLength of 0 skips the pair loop, so only the XOR step below runs.
                if (pairedLength > 1) {
                    state.index = 0;
                    while (true) {
                        int index = state.index;
                        if (index >= pairedLength) {
                            break;
                        }
                        char first = input[index];
                        // The pair's chars are stored in state, which is the only object the
                        // helper below receives apart from width.
                        state.firstChar = first;
                        char second = input[index + 1];
                        state.secondChar = second;
                        // A pair of identical chars bypasses the table and is decoded like the odd
                        // tail, each char minus shift.
                        if (first == second) {
                            decoded[index] = (char) (first - shift);
                            index++;
                            decoded[index] = (char) (second - shift);
                        } else {
                            Map cache;
                            int column;
                            try {
                                // The fixed argument pattern must match the thirteen-parameter
                                // signature resolved below. The helper returns a column; the row
                                // and column fields of state read next are not written by this
                                // method before that read.
                                Object[] args = {state, state, (int) width, state, state, (int) width, state, state,
                                        (int) width, state, state, (int) width, state};
                                cache = ReflectionCache.methodCache;
                                Object method = cache.get(1474357303);
                                if (method == null) {
                                    char classKey = (char) (33187 - TextUtils.indexOf("", '0'));
                                    long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    Class target = (Class) ReflectionCache.resolveClass(classKey,
                                            (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1) + 41,
                                            ViewConfiguration.getPressedStateDuration() >> 16);
                                    Class<Integer> intType = int.class;
                                    Class[] parameterTypes = {Object.class, Object.class, intType, Object.class,
                                            Object.class, intType, Object.class, Object.class, intType, Object.class,
                                            Object.class, intType, Object.class};
                                    method = target.getMethod("", parameterTypes);
                                    cache.put(1474357303, method);
                                }
                                column = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decode;
                            }
                            int secondColumn = state.secondColumn;
                            // When the column equals secondColumn, a second helper supplies the
                            // table index of the first output char, and the second comes straight
                            // from secondRow and secondColumn.
                            if (column == secondColumn) {
                                int tableIndex;
                                try {
                                    Object[] args = {state, state, (int) width, (int) width, state, state,
                                            (int) width, (int) width, state, (int) width, state};
                                    Object method = cache.get(108585303);
                                    if (method == null) {
                                        float minVolume = AudioTrack.getMinVolume();
                                        char classKey = (char) (33188
                                                - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                                        int classOffset = 41 - Drawable.resolveOpacity(0, 0);
                                        long realtimeNanos = SystemClock.elapsedRealtimeNanos();
                                        Class target = (Class) ReflectionCache.resolveClass(classKey, classOffset,
                                                1 - (realtimeNanos < 0L ? -1 : realtimeNanos == 0L ? 0 : 1));
                                        Class<Integer> intType = int.class;
                                        Class[] parameterTypes = {Object.class, Object.class, intType, intType,
                                                Object.class, Object.class, intType, intType, Object.class, intType,
                                                Object.class};
                                        method = target.getMethod("", parameterTypes);
                                        cache.put(108585303, method);
                                    }
                                    tableIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    error = e;
                                    break decode;
                                }
                                // Grid positions are row times width plus column, so with width 5,
                                // row 2 and column 3 give index 13.
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                int target = state.index;
                                decoded[target] = table[tableIndex];
                                decoded[target + 1] = table[secondIndex];
                            } else {
                                int firstRow = state.firstRow;
                                int secondRow = state.secondRow;
                                // Same row: each column moves one step left with wrap-around and
                                // is written back into state. Adding width minus 1 before the
                                // modulo keeps the value non-negative, so with width 5 column 0
                                // becomes 4 and column 3 becomes 2.
                                if (firstRow == secondRow) {
                                    int firstColumn = state.firstColumn = (state.firstColumn + width - 1) % width;
                                    int shiftedColumn = state.secondColumn = (secondColumn + width - 1) % width;
                                    int target = state.index;
                                    decoded[target] = table[firstRow * width + firstColumn];
                                    decoded[target + 1] = table[secondRow * width + shiftedColumn];
                                } else {
                                    // Different rows: the two chars trade columns, so the first
                                    // output takes firstRow with secondColumn and the second takes
                                    // secondRow with firstColumn.
                                    int secondIndex = secondRow * width + state.firstColumn;
                                    int target = state.index;
                                    decoded[target] = table[firstRow * width + secondColumn];
                                    decoded[target + 1] = table[secondIndex];
                                }
                            }
                        }
                        // Moves past the pair; the identical-pair branch changed only a local copy
                        // of the index, so state.index still points at the pair's first char here.
                        state.index += 2;
                    }
                }
                // The XOR with 0x359a runs over every output char, including the odd tail and
                // identical pairs, after all table steps.
                for (int i = 0; i < length; i++) {
                    decoded[i] ^= 0x359a;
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

    /**
     * Extracts the native library to a file and loads it.
     */
    private static void loadLibraryFile(String libraryName) {
        // Every failure ends at the outer catch and leaves unchecked via sneakyThrow; most steps
        // break out of the load block with error set, a few rethrow directly.
        try {
            char nameKey = (char) ExpandableListView.getPackedPositionType(0L);
            int nameOffset = ViewConfiguration.getScrollBarFadeDuration() >> 16;
            int nameLength = 32 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            Object[] nameResult = new Object[1];
            // The first candidate directory path comes from charTable; for a fling velocity below
            // 65536 the shift is 0 and its length is 32.
            decodeCharString(nameKey, nameOffset, nameLength, nameResult);
            String firstDirPath = (String) nameResult[0];
            Throwable error;
            load: {
                File outputDir;
                // Directory choice: the decoded path, then a path read from a system property,
                // then external storage; each of the first two is kept only when a no-argument
                // boolean File method returns true for it.
                findDir: {
                    try {
                        Object[] args = {firstDirPath};
                        // File is built through its String constructor by reflection, the same as
                        // new File with that path.
                        outputDir = File.class.getDeclaredConstructor(String.class).newInstance(args);
                        byte shift = (byte) (92 - Drawable.resolveOpacity(0, 0));
                        int length = View.MeasureSpec.makeMeasureSpec(0, 0) + 8;
                        Object[] methodName = new Object[1];
                        decodePairString(shift, length, "", methodName);
                        if ((Boolean) File.class.getMethod((String) methodName[0], (Class<?>[]) null)
                                .invoke(outputDir, (Object[]) null)) {
                            break findDir;
                        }
                    } catch (Throwable e) {
                        error = e;
                        break load;
                    }
                    byte propertyShift = (byte) (TextUtils.lastIndexOf("", '0') + 111);
                    long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                    int propertyLength = 14 - (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1);
                    Object[] propertyResult = new Object[1];
                    decodePairString(propertyShift, propertyLength, "", propertyResult);
                    String propertyName = (String) propertyResult[0];
                    // The decoded name doubles as the default, so an unset property yields a File
                    // named after the property name itself.
                    String propertyValue = System.getProperty(propertyName, propertyName);
                    try {
                        Object[] args = {propertyValue};
                        outputDir = File.class.getDeclaredConstructor(String.class).newInstance(args);
                        long realtimeNanos = SystemClock.elapsedRealtimeNanos();
                        byte shift = (byte) ((realtimeNanos < 0L ? -1 : realtimeNanos == 0L ? 0 : 1) + 91);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        int length = 9 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                        Object[] methodName = new Object[1];
                        decodePairString(shift, length, "", methodName);
                        if ((Boolean) File.class.getMethod((String) methodName[0], (Class<?>[]) null)
                                .invoke(outputDir, (Object[]) null)) {
                            break findDir;
                        }
                    } catch (Throwable e) {
                        error = e;
                        break load;
                    }
                    // Last resort when neither candidate passed its check; no check runs on this
                    // directory.
                    outputDir = Environment.getExternalStorageDirectory();
                }
                // The class loader of this class is queried for the library path below and later
                // passed to each Runtime load attempt.
                ClassLoader classLoader = IdFaceDetectorKit.class.getClassLoader();
                byte[] key = IdFaceDetectorKit.keyBytes;
                byte first = key[15];
                byte second = key[3];
                Object[] lookupResult = new Object[1];
                // Same keys as the static block, so lookupName has the same content as
                // libraryName.
                decodeByteString(first, second, second, lookupResult);
                String lookupName = (String) lookupResult[0];
                String libraryPath;
                try {
                    Object[] args = {lookupName};
                    byte swappedFirst = key[3];
                    byte swappedSecond = key[15];
                    Object[] methodName = new Object[1];
                    // The keys are swapped relative to the name lookup, giving the name of a
                    // declared ClassLoader method taking one String.
                    decodeByteString(swappedFirst, swappedSecond, swappedSecond, methodName);
                    Method lookupMethod = ClassLoader.class.getDeclaredMethod((String) methodName[0], String.class);
                    // getDeclaredMethod can return a non-public method, which invoke rejects with
                    // IllegalAccessException unless it is made accessible.
                    lookupMethod.setAccessible(true);
                    libraryPath = (String) lookupMethod.invoke(classLoader, args);
                } catch (Throwable e) {
                    // This failure is rethrown at once rather than stored in error, after an
                    // InvocationTargetException is replaced by its cause.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                File libraryFile;
                InputStream in;
                openSource: {
                    try {
                        // A null path means there is nothing to copy: the name goes to a
                        // String-taking method of the Runtime object and the method returns
                        // without copying.
                        if (libraryPath == null) {
                            byte shift = (byte) (AndroidCharacter.getMirror('0') + 77);
                            int length = 9 - android.os.Process.getGidForName("");
                            Object[] methodName = new Object[1];
                            decodePairString(shift, length, "", methodName);
                            Object runtime = Runtime.class.getMethod((String) methodName[0], (Class<?>[]) null)
                                    .invoke(null, (Object[]) null);
                            Object[] args = {libraryName};
                            byte callShift = (byte) (50 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                            int callLength = 11 - (ViewConfiguration.getScrollBarSize() >> 8);
                            Object[] callName = new Object[1];
                            decodePairString(callShift, callLength, "", callName);
                            Runtime.class.getMethod((String) callName[0], String.class).invoke(runtime, args);
                            return;
                        }
                        // The int 47, the char code of '/', goes to a String method taking an int;
                        // 1 is added to its Integer result to give the index for the next String
                        // call.
                        Object[] slash = {47};
                        byte shift = (byte) (27 - (android.os.Process.myTid() >> 22));
                        int length = 11 - ExpandableListView.getPackedPositionType(0L);
                        Object[] indexMethodName = new Object[1];
                        decodePairString(shift, length, "", indexMethodName);
                        String indexMethod = (String) indexMethodName[0];
                        Object[] startIndex = {((Integer) String.class.getMethod(indexMethod, int.class)
                                .invoke(libraryPath, slash)).intValue() + 1};
                        float maxVolume = AudioTrack.getMaxVolume();
                        char partKey = (char) (23077 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                        int partOffset = 32 - Color.red(0);
                        int partLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 9;
                        Object[] partMethodName = new Object[1];
                        decodeCharString(partKey, partOffset, partLength, partMethodName);
                        // The String method taking that index supplies the child name, so the copy
                        // lands in outputDir under a name taken from libraryPath.
                        Object[] fileArgs = {outputDir, String.class.getMethod((String) partMethodName[0], int.class)
                                .invoke(libraryPath, startIndex)};
                        libraryFile = File.class.getDeclaredConstructor(File.class, String.class).newInstance(fileArgs);
                        Object[] emptyArgs = {""};
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        byte checkShift = (byte) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 98);
                        int checkLength = 8 - View.MeasureSpec.makeMeasureSpec(0, 0);
                        Object[] checkName = new Object[1];
                        decodePairString(checkShift, checkLength, "", checkName);
                        // A String method with a CharSequence argument picks the source: false
                        // opens libraryPath as a plain file, true builds a URL from a decoded
                        // prefix followed by libraryPath.
                        if (!(Boolean) String.class.getMethod((String) checkName[0], CharSequence.class)
                                .invoke(libraryPath, emptyArgs)) {
                            Object[] pathArgs = {libraryPath};
                            in = FileInputStream.class.getDeclaredConstructor(String.class).newInstance(pathArgs);
                            break openSource;
                        }
                    } catch (Throwable e) {
                        error = e;
                        break load;
                    }
                    // The connection returned by FirebasePerfUrlConnection.instrument is cast to
                    // JarURLConnection, so the built URL must yield that connection type or the
                    // cast throws ClassCastException.
                    StringBuilder builder = new StringBuilder();
                    long cpuTime = android.os.Process.getElapsedCpuTime();
                    char prefixKey = (char) ((cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) - 1);
                    int prefixOffset = (ViewConfiguration.getWindowTouchSlop() >> 8) + 41;
                    long realtimeNanos = SystemClock.elapsedRealtimeNanos();
                    int prefixLength = (realtimeNanos < 0L ? -1 : realtimeNanos == 0L ? 0 : 1) + 8;
                    Object[] prefix = new Object[1];
                    decodeCharString(prefixKey, prefixOffset, prefixLength, prefix);
                    String url = builder.append((String) prefix[0]).append(libraryPath).toString();
                    in = ((JarURLConnection) (URLConnection) FirebasePerfUrlConnection.instrument(new URL(url)
                            .openConnection())).getInputStream();
                }
                // The source is buffered before wrapping, so the decoding stream reads from a
                // buffered input.
                BufferedInputStream bufferedIn = new BufferedInputStream(in);
                // makeMeasureSpec(0, 0) is 0, so the key is -1644217880, which wrapStream XORs
                // into both seed halves; d is an empty array.
                InputStream source = wrapStream(bufferedIn, -1644217880 - View.MeasureSpec.makeMeasureSpec(0, 0),
                        (ViewConfiguration.getScrollDefaultDelay() >> 16) + 3, KeyEvent.normalizeMetaState(0) + 2,
                        new byte[]{});
                // When wrapStream returned a different stream, it is wrapped once more by a class
                // named from charTable whose constructor takes a parameter type also named there,
                // then buffered again.
                if (bufferedIn != source) {
                    long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    char classKey = (char) (1 - (actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1));
                    int classOffset = 50 - (KeyEvent.getMaxKeyCode() >> 16);
                    int classLength = Color.alpha(0) + 33;
                    Object[] streamClassName = new Object[1];
                    decodeCharString(classKey, classOffset, classLength, streamClassName);
                    Class<?> streamClass = Class.forName((String) streamClassName[0]);
                    char paramKey = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 21276);
                    int paramOffset = 83 - (ViewConfiguration.getTouchSlop() >> 8);
                    int paramLength = 19 - (ViewConfiguration.getScrollBarSize() >> 8);
                    Object[] paramClassName = new Object[1];
                    decodeCharString(paramKey, paramOffset, paramLength, paramClassName);
                    InputStream unwrapped = (InputStream) streamClass
                            .getConstructor(Class.forName((String) paramClassName[0])).newInstance(source);
                    source = new BufferedInputStream(unwrapped);
                }
                OutputStream out;
                try {
                    Object[] args = {libraryFile};
                    // The output file is opened only after the source stream exists, so a failure
                    // while opening the source happens before any output stream is created.
                    out = FileOutputStream.class.getDeclaredConstructor(File.class).newInstance(args);
                } catch (Throwable e) {
                    error = e;
                    break load;
                }
                OutputStream bufferedOut = new BufferedOutputStream(out);
                // Copies in 1024-byte chunks until read returns a negative count; a read of 0
                // bytes writes nothing and loops again.
                byte[] buffer = new byte[1024];
                while (true) {
                    int readNumBytes = source.read(buffer);
                    if (readNumBytes >= 0) {
                        bufferedOut.write(buffer, 0, readNumBytes);
                        continue;
                    }
                    // Flushing first moves the buffered bytes into the FileOutputStream before a
                    // no-argument method fetches its descriptor and a no-argument FileDescriptor
                    // method is called on it.
                    bufferedOut.flush();
                    try {
                        char fdKey = (char) (ViewConfiguration.getTouchSlop() >> 8);
                        int fdOffset = (byte) KeyEvent.getModifierMetaStateMask() + 103;
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        int fdLength = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 5;
                        Object[] fdMethodName = new Object[1];
                        decodeCharString(fdKey, fdOffset, fdLength, fdMethodName);
                        Object fd = FileOutputStream.class.getMethod((String) fdMethodName[0], (Class<?>[]) null)
                                .invoke(out, (Object[]) null);
                        long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        char fdCallKey = (char) ((packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1) + 1);
                        int fdCallOffset = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 107;
                        int fdCallLength = 4 - View.MeasureSpec.getSize(0);
                        Object[] fdCallName = new Object[1];
                        decodeCharString(fdCallKey, fdCallOffset, fdCallLength, fdCallName);
                        FileDescriptor.class.getMethod((String) fdCallName[0], (Class<?>[]) null)
                                .invoke(fd, (Object[]) null);
                    } catch (Throwable e) {
                        // A failure here leaves the copy loop with error set, skipping the close
                        // calls and all load attempts.
                        error = e;
                        break;
                    }
                    // Closing bufferedOut also closes the FileOutputStream beneath it.
                    bufferedOut.close();
                    source.close();
                    // Three load attempts follow; leaving the loaded block by any of them means
                    // the copy was loaded and the final File call runs.
                    loaded: {
                        // First attempt: a Runtime object from a static no-argument method, a
                        // String from a no-argument File method on the copy, and a declared
                        // Runtime method taking that String and the class loader.
                        fallback: {
                            Object runtime;
                            Exception failure;
                            try {
                                byte shift = (byte) (View.resolveSize(0, 0) + 125);
                                int length = TextUtils.lastIndexOf("", '0') + 11;
                                Object[] methodName = new Object[1];
                                decodePairString(shift, length, "", methodName);
                                runtime = Runtime.class.getMethod((String) methodName[0], (Class<?>[]) null)
                                        .invoke(null, (Object[]) null);
                            } catch (Throwable e) {
                                // Exceptions pass to the second attempt through failure; an Error
                                // such as UnsatisfiedLinkError is no Exception, so it escapes the
                                // method here instead.
                                try {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                } catch (Exception rethrown) {
                                    failure = rethrown;
                                    break fallback;
                                }
                            }
                            Object fileValue;
                            try {
                                char methodKey = (char) (10449 - TextUtils.indexOf("", "", 0, 0));
                                int methodOffset = 111 - (ViewConfiguration.getLongPressTimeout() >> 16);
                                long realtimeNanos = SystemClock.elapsedRealtimeNanos();
                                int methodLength = 16 - (realtimeNanos < 0L ? -1 : realtimeNanos == 0L ? 0 : 1);
                                Object[] methodName = new Object[1];
                                decodeCharString(methodKey, methodOffset, methodLength, methodName);
                                fileValue = File.class.getMethod((String) methodName[0], (Class<?>[]) null)
                                        .invoke(libraryFile, (Object[]) null);
                            } catch (Throwable e) {
                                try {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                } catch (Exception rethrown) {
                                    failure = rethrown;
                                    break fallback;
                                }
                            }
                            try {
                                ClassLoader loader = IdFaceDetectorKit.class.getClassLoader();
                                try {
                                    // The first argument fills the String parameter, so fileValue
                                    // must be a String.
                                    Object[] args = {fileValue, loader};
                                    long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    char methodKey = (char) (29756
                                            - (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1));
                                    float minVolume = AudioTrack.getMinVolume();
                                    int methodOffset = 126 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                                    int methodLength = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 4;
                                    Object[] methodName = new Object[1];
                                    decodeCharString(methodKey, methodOffset, methodLength, methodName);
                                    Method runtimeMethod = Runtime.class
                                            .getDeclaredMethod((String) methodName[0], String.class, ClassLoader.class);
                                    runtimeMethod.setAccessible(true);
                                    runtimeMethod.invoke(runtime, args);
                                    break loaded;
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                            } catch (Exception e) {
                                failure = e;
                            }
                        }
                        try {
                            // Second attempt, only on SDK 27 and lower, resolving its names with
                            // other decode arguments; NoSuchMethodException sends control to the
                            // third attempt, while other failures escape the method.
                            if (Build.VERSION.SDK_INT <= 27) {
                                Object runtime;
                                try {
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    byte shift = (byte) (126
                                            - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                                    float pointLength = PointF.length(0.0F, 0.0F);
                                    int length = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 10;
                                    Object[] methodName = new Object[1];
                                    decodePairString(shift, length, "", methodName);
                                    runtime = Runtime.class.getMethod((String) methodName[0], (Class<?>[]) null)
                                            .invoke(null, (Object[]) null);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                Object fileValue;
                                try {
                                    char methodKey = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 10449);
                                    int methodOffset = 111 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    int methodLength = 16 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                                    Object[] methodName = new Object[1];
                                    decodeCharString(methodKey, methodOffset, methodLength, methodName);
                                    fileValue = File.class.getMethod((String) methodName[0], (Class<?>[]) null)
                                            .invoke(libraryFile, (Object[]) null);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                ClassLoader loader = IdFaceDetectorKit.class.getClassLoader();
                                try {
                                    Object[] args = {fileValue, loader};
                                    char methodKey = (char) (-1 - TextUtils.indexOf("", '0', 0, 0));
                                    int methodOffset = 130 - ExpandableListView.getPackedPositionType(0L);
                                    int methodLength = 6 - View.MeasureSpec.getMode(0);
                                    Object[] methodName = new Object[1];
                                    decodeCharString(methodKey, methodOffset, methodLength, methodName);
                                    Method runtimeMethod = Runtime.class
                                            .getDeclaredMethod((String) methodName[0], String.class, ClassLoader.class);
                                    runtimeMethod.setAccessible(true);
                                    runtimeMethod.invoke(runtime, args);
                                    break loaded;
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                            }
                        } catch (NoSuchMethodException e) {
                            // falls through to the synchronized attempt below
                        }
                        // Third attempt: failing to obtain the Runtime object or the file String
                        // ends the copy loop with error set.
                        Object runtime;
                        Object fileValue;
                        try {
                            byte shift = (byte) (125 - ExpandableListView.getPackedPositionGroup(0L));
                            int length = TextUtils.indexOf("", '0') + 11;
                            Object[] methodName = new Object[1];
                            decodePairString(shift, length, "", methodName);
                            runtime = Runtime.class.getMethod((String) methodName[0], (Class<?>[]) null)
                                    .invoke(null, (Object[]) null);
                            char fileKey = (char) (View.getDefaultSize(0, 0) + 10449);
                            int fileOffset = TextUtils.indexOf("", '0', 0, 0) + 112;
                            int fileLength = TextUtils.lastIndexOf("", '0') + 16;
                            Object[] fileMethodName = new Object[1];
                            decodeCharString(fileKey, fileOffset, fileLength, fileMethodName);
                            fileValue = File.class.getMethod((String) fileMethodName[0], (Class<?>[]) null)
                                    .invoke(libraryFile, (Object[]) null);
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                        ClassLoader loader = IdFaceDetectorKit.class.getClassLoader();
                        // The load call runs while holding the monitor of the Runtime object.
                        synchronized (runtime) {
                            String loadError;
                            try {
                                Object[] args = {fileValue, loader};
                                byte shift = (byte) (View.resolveSizeAndState(0, 0, 0) + 119);
                                int length = 10 - (ViewConfiguration.getEdgeSlop() >> 16);
                                Object[] methodName = new Object[1];
                                decodePairString(shift, length, "", methodName);
                                Method runtimeMethod = Runtime.class
                                        .getDeclaredMethod((String) methodName[0], String.class, ClassLoader.class);
                                runtimeMethod.setAccessible(true);
                                loadError = (String) runtimeMethod.invoke(runtime, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // This call returns a String: null counts as success, and any other
                            // value is raised as an UnsatisfiedLinkError carrying it as the
                            // message.
                            if (loadError != null) {
                                throw new UnsatisfiedLinkError(loadError);
                            }
                        }
                    }
                    // After a successful load, a no-argument File method runs on the copy;
                    // whatever it returns the method returns, and its Exceptions are swallowed.
                    try {
                        char methodKey = (char) View.MeasureSpec.getMode(0);
                        int methodOffset = Color.green(0) + 136;
                        int methodLength = View.getDefaultSize(0, 0) + 6;
                        Object[] methodName = new Object[1];
                        decodeCharString(methodKey, methodOffset, methodLength, methodName);
                        Boolean result = (Boolean) File.class.getMethod((String) methodName[0], (Class<?>[]) null)
                                .invoke(libraryFile, (Object[]) null);
                        return;
                    } catch (Throwable e) {
                        try {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        } catch (Exception ignored) {
                            return;
                        }
                    }
                }
            }
            // Reached only through a break with error set; an InvocationTargetException is
            // replaced by its cause before rethrowing.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rethrows any Throwable without declaring it: T is inferred as RuntimeException at each call,
     * and the erased cast leaves the original object as it is. The RuntimeException return type
     * only lets callers write throw sneakyThrow(...) so the compiler sees that path end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
