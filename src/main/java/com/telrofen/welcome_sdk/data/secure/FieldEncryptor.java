/*
 * Encrypts and decrypts string fields with a javax.crypto Cipher. The class initializer fills the
 * lookup tables, and the constructor initializes SecretsHolder and obtains the shared cipher.
 * encrypt takes key material from the injected EncryptHelper's SecretKeyInfo and a fresh IV, then
 * lets the helper pack cipher text, IV and key value into one string. decrypt uses EncryptHelper's
 * static methods to pull key, IV and cipher text back out of such a string. Every algorithm name
 * given to the crypto classes comes from decodeString.
 */
package com.telrofen.welcome_sdk.data.secure;

import android.content.Context;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.annotation.Keep;

import com.telrofen.welcome_sdk.DecodeCursor;
import com.telrofen.welcome_sdk.ReflectionCache;

import java.io.IOException;
import java.lang.reflect.Method;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Map;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

@Keep
public class FieldEncryptor {
    /**
     * These two flags choose decodeString's input. When reverseFirst is set, it reads the bytes of
     * originalString. Otherwise, when reverseSecond is set, it reads hexRevKey's chars. Otherwise
     * it reads the indices array.
     */
    private static boolean reverseFirst = true;
    private static boolean reverseSecond = true;
    private static int decodeSeed;
    /**
     * decodeString passes fieldSeed through a reflected method to get the value subtracted from
     * every output char.
     */
    private static int fieldSeed;
    private static int flowIndexA = 0;
    private static int flowIndexB = 1;
    private static byte[] decodeTable;
    private static int flowState = 0;
    private static int flowIndexC = 1;
    /**
     * decodeString maps this table entry by entry and then indexes the mapped copy with each
     * shifted input element; the table itself is left unchanged.
     */
    private static char[] charTable;


    /**
     * One Cipher is shared by all instances, and each constructor replaces it through init.
     * encrypt and decrypt re-initialize it with their own key and IV before doFinal.
     */
    private static Cipher cipher;
    private static final String ALGORITHM;

    private EncryptHelper encryptHelper;

    static {
    	// Both tables must be filled before decodeString below runs, because it and
    	// buildDecodedString read them.
    	initDecodeTables();
        initState();
        Object[] out = new Object[1];
        // The roundKey argument (myTid() >> 22) + 127 equals 127 for any thread id below 2^22.
        decodeString("", null, null, (android.os.Process.myTid() >> 22) + 127, out);
        ALGORITHM = ((String) out[0]).intern();
        int i = flowIndexC + 121;
        flowState = i % 128;
        if (i % 2 != 0) {
            int i2 = 47 / 0;
        }
    }

    /**
     * Builds a string of expectedLength * 2 + 1 chars. The first byte is 106 - currentIndex * 3,
     * and each later byte subtracts the next decodeTable entry, starting at index arrayIndex + 5.
     * Each byte becomes a char with a zero high byte. Every caller here passes expectedLength 0,
     * so the array holds one byte and the loop returns before any table read.
     */
    private static void buildDecodedString(short expectedLength, short currentIndex, short arrayIndex, Object[] out) {
        int i = 106 - (currentIndex * 3);
        int i2 = expectedLength * 2 + 1;
        int i3 = arrayIndex + 4;
        byte[] table = decodeTable;
        byte[] bArr = new byte[i2];
        int i4;
        if (table == null) {
            i = i2 + -i3;
            i4 = 0;
        } else {
            i4 = 0;
        }
        while (true) {
            i3++;
            int i5 = i4 + 1;
            bArr[i4] = (byte) i;
            if (i5 == i2) {
                out[0] = new String(bArr, 0);
                return;
            }
            i += -table[i3];
            i4 = i5;
        }
    }

    static void initState() {
        fieldSeed = -22083928;
        reverseFirst = true;
        reverseSecond = true;
        charTable = new char[]{};
    }

    /**
     * Cipher.getInstance throws a GeneralSecurityException subclass if the decoded transformation
     * is unknown, and that exception reaches the constructor's catch.
     */
    private void init() throws GeneralSecurityException {
        flowState = (flowIndexC + 55) % 128;
        Object[] out = new Object[1];
        decodeString("", null, null, 127 - TextUtils.indexOf("", "", 0), out);
        cipher = Cipher.getInstance(((String) out[0]).intern());
        int i = flowState + 71;
        flowIndexC = i % 128;
        if (i % 2 == 0) {
            int i2 = 88 / 0;
        }
    }

    static void initDecodeTables() {
        decodeTable = new byte[]{};
        decodeSeed = 118;
    }
    
    /**
     * Neither setup step throws out of the constructor; an IOException or GeneralSecurityException
     * is only printed. If init fails, cipher keeps its previous value. That value is null when no
     * earlier instance succeeded, and encrypt or decrypt would then throw an uncaught
     * NullPointerException at cipher.init.
     */
    public FieldEncryptor(Context context, EncryptHelper encryptHelper) {
        try {
            SecretsHolder.initialize(context, "");
        } catch (IOException e) {
            e.printStackTrace();
        }
        this.encryptHelper = encryptHelper;
        try {
            init();
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes a decoded string to out[0]. First it maps every charTable entry through a reflected
     * int method to get revKey, and maps fieldSeed through another to get seedValue. Output char k
     * comes from input element length - 1 - k, so the input is read back to front. That element,
     * plus roundKey for byte input or minus it otherwise, indexes revKey, and seedValue is
     * subtracted. For example, with roundKey 127, a last input byte 5 gives char 0 = revKey[132] -
     * seedValue.
     */
    private static void decodeString(String originalString, int[] indices, String hexRevKey, int roundKey, Object[] out) {
        try {
            int i = flowIndexB + 29;
            flowIndexA = i % 128;
            if (i % 2 != 0) {
                throw null;
            }
            char[] charArray = hexRevKey == null ? (char[]) null : hexRevKey.toCharArray();
            byte[] bytes = originalString == null ? (byte[]) null : originalString.getBytes("");
            DecodeCursor cursor = new DecodeCursor();
            char[] revKey = charTable;
            Throwable failure;
            decode: {
                if (revKey != null) {
                    flowIndexA = (flowIndexB + 11) % 128;
                    int length = revKey.length;
                    char[] revKey2 = new char[length];
                    for (int i4 = 0; i4 < length; i4++) {
                        char mapped;
                        try {
                            Object[] args = {(int) revKey[i4]};
                            // Reflectively resolved methods are cached by id.
                            Map methodCache = ReflectionCache.methodCache;
                            // Resolved methods are stored under fixed integer ids. On a miss, the
                            // class is resolved through ReflectionCache.resolveClass and the
                            // method is stored, so later calls skip resolution.
                            Object method = methodCache.get(461323083);
                            if (method == null) {
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                method = ((Class) ReflectionCache.resolveClass((char) ((elapsedCpuTime < 0L ? -1
                                        : elapsedCpuTime == 0L ? 0 : 1) + 57512), (KeyEvent.getMaxKeyCode() >> 16) + 38,
                                        113 - TextUtils.indexOf("", '0', 0))).getMethod("", int.class);
                                methodCache.put(461323083, method);
                            }
                            mapped = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            failure = th;
                            break decode;
                        }
                        revKey2[i4] = mapped;
                    }
                    revKey = revKey2;
                }
                int seed = fieldSeed;
                int seedValue;
                try {
                    Object[] args = {seed};
                    Map methodCache = ReflectionCache.methodCache;
                    Object method = methodCache.get(38424787);
                    if (method == null) {
                        char classKey = (char) (12183 - android.os.Process.getGidForName(""));
                        int classLength = TextUtils.lastIndexOf("", '0') + 55;
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        Class resolved = (Class) ReflectionCache.resolveClass(classKey, classLength,
                                (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 1328);
                        byte lengthByte = (byte) 0;
                        byte indexByte = (byte) lengthByte;
                        Object[] nameOut = new Object[1];
                        buildDecodedString(lengthByte, indexByte, (byte) (indexByte - 1), nameOut);
                        method = resolved.getMethod((String) nameOut[0], int.class);
                        methodCache.put(38424787, method);
                    }
                    seedValue = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    failure = th;
                    break decode;
                }
                if (reverseFirst) {
                    cursor.length = bytes.length;
                    char[] cArr = new char[cursor.length];
                    cursor.index = 0;
                    // This loop never increments cursor.index itself. The index moves only if the
                    // reflected method, which receives the cursor as both arguments, changes it.
                    while (cursor.index < cursor.length) {
                        cArr[cursor.index] = (char) (revKey[bytes[(cursor.length - 1) - cursor.index] + roundKey] - seedValue);
                        try {
                            Object[] args = {cursor, cursor};
                            Map methodCache = ReflectionCache.methodCache;
                            Object method = methodCache.get(1520494808);
                            if (method == null) {
                                char classKey = (char) (ExpandableListView.getPackedPositionChild(0L) + 49967);
                                float maxVolume = AudioTrack.getMaxVolume();
                                float complexToFloat = TypedValue.complexToFloat(0);
                                Class resolved = (Class) ReflectionCache.resolveClass(classKey,
                                        50 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                        1251 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                                byte lengthByte = (byte) 0;
                                byte indexByte = (byte) (lengthByte + 1);
                                Object[] nameOut = new Object[1];
                                buildDecodedString(lengthByte, indexByte, (byte) -indexByte, nameOut);
                                method = resolved.getMethod((String) nameOut[0], Object.class, Object.class);
                                methodCache.put(1520494808, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            failure = th;
                            break decode;
                        }
                    }
                    out[0] = new String(cArr);
                    return;
                }
                if (reverseSecond) {
                    cursor.length = charArray.length;
                    char[] cArr2 = new char[cursor.length];
                    cursor.index = 0;
                    while (cursor.index < cursor.length) {
                        flowIndexB = (flowIndexA + 67) % 128;
                        cArr2[cursor.index] = (char) (revKey[charArray[(cursor.length - 1) - cursor.index] - roundKey] - seedValue);
                        try {
                            Object[] args = {cursor, cursor};
                            Map methodCache = ReflectionCache.methodCache;
                            Object method = methodCache.get(1520494808);
                            if (method == null) {
                                char classKey = (char) (49965 - ExpandableListView.getPackedPositionChild(0L));
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                long uptimeMillis = SystemClock.uptimeMillis();
                                Class resolved = (Class) ReflectionCache.resolveClass(classKey,
                                        (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                        + 48, (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 1250);
                                byte lengthByte = (byte) 0;
                                byte indexByte = (byte) (lengthByte + 1);
                                Object[] nameOut = new Object[1];
                                buildDecodedString(lengthByte, indexByte, (byte) -indexByte, nameOut);
                                method = resolved.getMethod((String) nameOut[0], Object.class, Object.class);
                                methodCache.put(1520494808, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            failure = th;
                            break decode;
                        }
                        flowIndexB = (flowIndexA + 41) % 128;
                    }
                    out[0] = new String(cArr2);
                    return;
                }
                cursor.length = indices.length;
                char[] cArr3 = new char[cursor.length];
                cursor.index = 0;
                while (cursor.index < cursor.length) {
                    cArr3[cursor.index] = (char) (revKey[indices[(cursor.length - 1) - cursor.index] - roundKey] - seedValue);
                    cursor.index++;
                }
                out[0] = new String(cArr3);
                return;
            }
            // Method.invoke wraps an exception thrown by the called method in
            // InvocationTargetException. So the cause is rethrown when present; otherwise the
            // caught throwable itself is rethrown.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Reverses encrypt's packing. extractKey and extractIv read key and IV from the string, and
     * dispatch returns the cipher-text bytes. These are decrypted in mode 2, Cipher.DECRYPT_MODE,
     * and turned into a String with the platform default charset. The four caught crypto
     * exceptions give null, and any other exception propagates.
     */
    public String decrypt(String encrypted) {
        String decrypted;
        try {
            byte[] key = EncryptHelper.extractKey(encrypted);
            byte[] iv = EncryptHelper.extractIv(encrypted);
            byte[] cipherText = (byte[]) EncryptHelper.dispatch(new Object[]{encrypted}, -1073763284, 1073763285, (int) System.currentTimeMillis());
            Object[] out = new Object[1];
            decodeString("", null, null, 127 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), out);
            String intern = ((String) out[0]).intern();
            SecretKeySpec secretKeySpec = new SecretKeySpec(key, intern);
            IvParameterSpec ivParameterSpec = new IvParameterSpec(iv);
            cipher.init(2, secretKeySpec, ivParameterSpec);
            decrypted = new String(cipher.doFinal(cipherText));
        } catch (InvalidAlgorithmParameterException | InvalidKeyException | BadPaddingException | IllegalBlockSizeException e) {
            e.printStackTrace();
            return null;
        }
        int i = flowState + 73;
        flowIndexC = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return decrypted;
    }

    /**
     * Encrypts in mode 1, Cipher.ENCRYPT_MODE, using a fresh IV from EncryptHelper.generateIv and
     * the platform-default bytes of toEncrypt. A null toEncrypt throws an uncaught
     * NullPointerException, while the caught crypto exceptions give null.
     */
    public String encrypt(String toEncrypt) {
        String encrypted;
        try {
            SecretKeyInfo secretKeyInfo = this.encryptHelper.getSecretKeyInfo();
            String keyValue = secretKeyInfo.getKeyValue();
            byte[] iv = secretKeyInfo.getIv();
            byte[] cipherIv = EncryptHelper.generateIv();
            Object[] out = new Object[1];
            decodeString("", null, null, TextUtils.lastIndexOf("", '0', 0, 0) + 128, out);
            String intern = ((String) out[0]).intern();
            // The key material is the byte array from getIv, not keyValue. keyValue only travels
            // inside the string built by encode, together with the cipher text and cipherIv.
            SecretKeySpec secretKeySpec = new SecretKeySpec(iv, intern);
            IvParameterSpec ivParameterSpec = new IvParameterSpec(cipherIv);
            cipher.init(1, secretKeySpec, ivParameterSpec);
            byte[] doFinal = cipher.doFinal(toEncrypt.getBytes());
            encrypted = this.encryptHelper.encode(doFinal, cipherIv, keyValue);
        } catch (NoSuchAlgorithmException | InvalidKeyException | InvalidAlgorithmParameterException | IllegalBlockSizeException | BadPaddingException e) {
            e.printStackTrace();
            return null;
        }
        int i = flowState + 77;
        flowIndexC = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return encrypted;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast checks nothing at run time and the original throwable
        // propagates unchanged. The RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
