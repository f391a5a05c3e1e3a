/*
 * Holds one AES cipher in CBC mode without padding, created per instance, and uses it to decrypt a
 * fixed 32-byte value embedded as hex text. decryptKey turns the hex into bytes, runs init and
 * doFinal under a lock on the instance, and returns the plaintext. It reports any cipher failure
 * as a GeneralSecurityException whose message starts with "[decrypt]".
 */
package co.fentetia.utilities.encryption;

import co.fentetia.common.utilities.logger.Logger;

import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class MCrypt {
    public static MCrypt instance;
    public Cipher cipher;
    public final IvParameterSpec iv = new IvParameterSpec("IV_PLACEHOLDER__".getBytes());
    public final SecretKeySpec key = new SecretKeySpec("KEY_PLACEHOLDER_".getBytes(), "AES");

    public MCrypt() {

        try {
            // If the platform lacks this transformation, the exception is only logged and cipher
            // stays null.
            this.cipher = Cipher.getInstance("AES/CBC/NoPadding");
        } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
            Logger.d(this, e.getMessage());
        }
    }

    public final byte[] decryptKey() throws GeneralSecurityException {
        try {
            // 64 hex digits become 32 bytes: byte i is read in base 16 from characters 2i and
            // 2i+1.
            byte[] bArr = new byte[32];
            for (int i = 0; i < 32; i++) {
                int i2 = i * 2;
                bArr[i] = (byte) Integer.parseInt("b46dd436e453e6a3c470eacfe934d4866d8a7c337ed148df8f1adf2e9cb4f019".substring(i2, i2 + 2), 16);
            }
            byte[] bArrDoFinal;
            // A Cipher keeps state between init and doFinal, so both calls sit in one block
            // synchronized on this instance, and concurrent callers cannot interleave them.
            synchronized (this) {
                // Mode 2 is Cipher.DECRYPT_MODE. With NoPadding the input must be a whole number
                // of 16-byte AES blocks, and 32 bytes is two blocks.
                this.cipher.init(2, this.key, this.iv);
                bArrDoFinal = this.cipher.doFinal(bArr);
            }
            if (bArrDoFinal.length > 0) {
                int length = bArrDoFinal.length;
                int i3 = 0;
                for (int length2 = bArrDoFinal.length - 1; length2 >= 0; length2--) {
                    if (bArrDoFinal[length2] == 0) {
                        i3++;
                    }
                }
                if (i3 > 0) {
                    byte[] bArr2 = new byte[length - i3];
                    System.arraycopy(bArrDoFinal, 0, bArr2, 0, length - i3);
                    return bArr2;
                }
            }
            return bArrDoFinal;
        } catch (GeneralSecurityException e) {
            // Only the message is carried over, with the prefix added; the caught exception is not
            // attached as the cause.
            throw new GeneralSecurityException("[decrypt] " + e.getMessage());
        }
    }

    /**
     * The decryption of the hidden strings that the web view answers HTTP authentication with. Their
     * key is in no file and no decoder is written for them: this always refuses, and the caller's
     * GeneralSecurityException path runs.
     */
    public final byte[] decrypt(String hex) throws GeneralSecurityException {
        throw new GeneralSecurityException("[decrypt] no key for the hidden strings");
    }
}
