package com.telrofen.welcome_sdk.data.remote.beans;

import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.telrofen.welcome_sdk.DecodeState;
import com.telrofen.welcome_sdk.ReflectionCache;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.util.Map;

import okhttp3.ResponseBody;

public class ResponseEventReport {
	private static final long MASK = 0x1711824a3855ddd4L;

	private static short[] encodedShorts;
	private static byte[] encodedBytes = new byte[]{};
	private static int lengthSeed = 945151405;
	private static int indexSeed = -1942444752;
	private static int charSeed = -863247612;
	private static byte[] nameBytes;
	private static int nameSeed;

	private File file;

	private ResponseEventReport(File file) {
		this.file = file;
	}

	public static ResponseEventReport create(ResponseBody body, String name, File cacheDir) {
		File file = new File(cacheDir, name + decode(186761589 - KeyEvent.getDeadChar(0, 0),
				(ViewConfiguration.getWindowTouchSlop() >> 8) - 106,
				(byte) (7 - android.os.Process.getGidForName("")),
				(short) (TextUtils.indexOf("", '0') + 1),
				1267894075 + (ViewConfiguration.getFadingEdgeLength() >> 16)).intern());
		saveBody(body, file);
		ResponseEventReport bean = new ResponseEventReport(file);
		return bean;
	}

	public final File getFile() {
		File localFile = this.file;
		return localFile;
	}

	@Override
	public String toString() {
		StringBuilder b = new StringBuilder();
		float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
		b.append(decode((ViewConfiguration.getScrollBarSize() >> 8) + 186761602,
				AndroidCharacter.getMirror('0') - 137,
				(byte) (35 - (ViewConfiguration.getTapTimeout() >> 16)),
				(short) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
				View.resolveSizeAndState(0, 0, 0) + 1267894044).intern());
		b.append(this.file);
		b.append('\'');
		b.append('}');
		return b.toString();
	}

	private static boolean saveBody(ResponseBody body, File file) {
		InputStream is = null;
		OutputStream os = null;
		boolean saved = false;
		try {
			byte[] fileReader = new byte[4096];
			is = body.byteStream();
			os = new FileOutputStream(file);

			while(true) {
				int read = is.read(fileReader);
				if(read == -1) {
					os.flush();

					saved = true;
					break;
				}

				os.write(fileReader, 0, read);
			}
		} catch (IOException e) {
			// saved stays false
		} finally {
			try {
				if(is != null) {
					is.close();
				}

				if(os != null) {
					os.close();
				}
			} catch (IOException e) {
				// a failed close reports false and drops any pending error
				return false;
			}

		}

		return saved;
	}

	static {
		initNameTable();
	}

	// Rebuilds a string from the seed values with reflectively looked-up helpers.
	private static String decode(int seed, int lengthKey, byte mask, short shift, int offset) {
		DecodeState state = new DecodeState();
		StringBuilder builder = new StringBuilder();
		try {
			Map lengthCache = ReflectionCache.methodCache;
			Object lengthMethod = lengthCache.get(-2051325735);
			if(lengthMethod == null) {
				float scrollFriction = ViewConfiguration.getScrollFriction();
				Class owner = (Class) ReflectionCache.loadClass((char) (44454
						- (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
						TextUtils.getOffsetBefore("", 0) + 56, 2263 - View.resolveSizeAndState(0, 0, 0));
				lengthMethod = owner.getMethod(decodeName((byte) 0, (short) 0, 5), int.class, int.class);
				lengthCache.put(-2051325735, lengthMethod);
			}
			int length = (Integer) ((Method) lengthMethod).invoke(null, lengthKey, lengthSeed);

			int fromTable = 0;
			if(length == -1) {
				fromTable = 1;
				byte[] table = encodedBytes;
				if(table != null) {
					byte[] mapped = new byte[table.length];
					for(int i = 0; i < table.length; i++) {
						Map byteCache = ReflectionCache.methodCache;
						Object byteMethod = byteCache.get(737625607);
						if(byteMethod == null) {
							Class owner = (Class) ReflectionCache.loadClass((char) (62247
									- AndroidCharacter.getMirror('0')), 29 - (KeyEvent.getMaxKeyCode() >> 16),
									Drawable.resolveOpacity(0, 0) + 1863);
							byteMethod = owner.getMethod(decodeName((byte) 0, (short) 0, 0), int.class);
							byteCache.put(737625607, byteMethod);
						}
						mapped[i] = (Byte) ((Method) byteMethod).invoke(null, (int) table[i]);
					}
					table = mapped;
				}
				if(table != null) {
					byte[] source = encodedBytes;
					int seedValue = indexSeed;
					Map indexCache = ReflectionCache.methodCache;
					Object indexMethod = indexCache.get(-2051325735);
					if(indexMethod == null) {
						char classKey = (char) (44453 - (ViewConfiguration.getWindowTouchSlop() >> 8));
						int classLength = 55 - TextUtils.indexOf("", '0');
						float pointLength = PointF.length(0.0F, 0.0F);
						Class owner = (Class) ReflectionCache.loadClass(classKey, classLength,
								(pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 2263);
						indexMethod = owner.getMethod(decodeName((byte) 0, (short) 0, 5), int.class, int.class);
						indexCache.put(-2051325735, indexMethod);
					}
					int index = (Integer) ((Method) indexMethod).invoke(null, offset, seedValue);
					length = (byte) ((byte) (int) (source[index] ^ MASK) + (int) (lengthSeed ^ MASK));
				} else {
					length = (short) ((short) (int) (encodedShorts[offset + (int) (indexSeed ^ MASK)] ^ MASK)
							+ (int) (lengthSeed ^ MASK));
				}
			}

			if(length > 0) {
				state.position = offset + length - 2 + (int) (indexSeed ^ MASK) + fromTable;
				int charSeedValue = charSeed;
				Map charCache = ReflectionCache.methodCache;
				Object charMethod = charCache.get(1348307562);
				if(charMethod == null) {
					Class owner = (Class) ReflectionCache.loadClass((char) (ViewConfiguration.getPressedStateDuration()
							>> 16), 52 - KeyEvent.normalizeMetaState(0), KeyEvent.getDeadChar(0, 0) + 1026);
					charMethod = owner.getMethod(decodeName((byte) 0, (short) 0, (byte) nameBytes.length),
							Object.class, int.class, int.class, Object.class);
					charCache.put(1348307562, charMethod);
				}
				Object target = ((Method) charMethod).invoke(null, state, seed, charSeedValue, builder);
				((StringBuilder) target).append(state.current);
				state.previous = state.current;

				byte[] table = encodedBytes;
				if(table != null) {
					byte[] unmasked = new byte[table.length];
					for(int i = 0; i < table.length; i++) {
						unmasked[i] = (byte) (int) (table[i] ^ MASK);
					}
					table = unmasked;
				}
				boolean useBytes = table != null;

				state.count = 1;
				while(state.count < length) {
					if(useBytes) {
						byte value = (byte) (int) (encodedBytes[state.position--] ^ MASK);
						state.current = (char) (state.previous + ((byte) (value + shift) ^ mask));
					} else {
						short value = (short) (int) (encodedShorts[state.position--] ^ MASK);
						state.current = (char) (state.previous + ((short) (value + shift) ^ mask));
					}
					builder.append(state.current);
					state.previous = state.current;
					state.count++;
				}
			}
			return builder.toString();
		} catch (Throwable t) {
			Throwable cause = t.getCause();
			throw sneakyThrow(cause != null ? cause : t);
		}
	}

	// Builds a lookup name from the name table.
	private static String decodeName(byte countKey, short startKey, int valueKey) {
		int index = 3 - startKey * 2;
		byte[] source = nameBytes;
		int value = 73 - valueKey;
		int scaled = countKey * 4;
		byte[] out = new byte[1 - scaled];
		int last = 0 - scaled;
		int pos = -1;
		if(source == null) {
			pos = -1;
			value = index + value;
		}
		while(true) {
			pos++;
			out[pos] = (byte) value;
			if(pos == last) {
				return new String(out, 0);
			}
			index++;
			value = source[index] + value;
		}
	}

	private static void initNameTable() {
		nameBytes = new byte[]{};
		nameSeed = 130;
	}

	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
