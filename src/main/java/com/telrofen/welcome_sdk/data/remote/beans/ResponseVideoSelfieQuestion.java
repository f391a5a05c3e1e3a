package com.telrofen.welcome_sdk.data.remote.beans;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.telrofen.welcome_sdk.CharCipherCursor;
import com.telrofen.welcome_sdk.ReflectionRegistry;

import java.lang.reflect.Method;
import java.util.Map;

import org.json.JSONObject;

public class ResponseVideoSelfieQuestion {
	// Control-flow counters used by the factory method and the getters.
	private static int stateA = 0;
	private static int stateB = 1;
	// Control-flow counters used while decoding strings.
	private static int decodeStateA;
	private static int decodeStateB;
	private static byte[] keyBytes = null;
	private static long seed;
	private static int keyOffset;

	private String first;
	private String second;
	private String third;

	static {
		initKeyBytes();
		decodeStateA = 0;
		decodeStateB = 1;
		stateA = 0;
		stateB = 1;
	}

	static {
		initSeed();
		int capsMode = TextUtils.getCapsMode("", 0, 0);
		Color.green(capsMode);

		int flow = stateB + 5;
		stateA = flow % 128;
	}

	private ResponseVideoSelfieQuestion(String first, String second, String third) {
		this.first = first;
		this.second = second;
		this.third = third;
	}

	public static ResponseVideoSelfieQuestion fromJson(JSONObject response) {
		int key = -TextUtils.indexOf("", '0', 0);
		Object[] result = new Object[1];
		decrypt("", key, result);
		String name = result[0].toString().intern();
		String firstValue = response.optString(name);
		long cpuTime = android.os.Process.getElapsedCpuTime();
		key = cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1;
		result = new Object[1];
		decrypt("", key, result);
		name = result[0].toString().intern();
		String secondValue = response.optString(name);
		key = 1 - (ViewConfiguration.getFadingEdgeLength() >> 16);
		result = new Object[1];
		decrypt("", key, result);
		name = result[0].toString().intern();
		String thirdValue = response.optString(name);
		ResponseVideoSelfieQuestion question = new ResponseVideoSelfieQuestion(firstValue, secondValue, thirdValue);
		key = stateA + 95;
		stateB = key % 128;
		return question;
	}

	// Decodes an obfuscated string; the result is stored in out[0].
	private static void decrypt(String encoded, int key, Object[] out) {
		try {
			char[] chars;
			if(encoded != null) {
				int flow = decodeStateA + 35;
				decodeStateB = flow % 128;
				if(flow % 2 == 0) {
					encoded.toCharArray();
					throw null;
				}

				chars = encoded.toCharArray();
			} else {
				chars = null;
			}

			CharCipherCursor cursor = new CharCipherCursor();
			char[] buffer = CharCipherCursor.prepare(seed ^ 0xec5ef1ee8a8567b6L, chars, key);
			cursor.readIndex = 4;

			while(cursor.readIndex < buffer.length) {
				int position = cursor.readIndex;
				decodeStateA = (decodeStateB + 93) % 128;
				int outIndex = cursor.writeIndex = position - 4;
				long mixed = buffer[position] ^ buffer[position % 4];
				long outIndexValue = outIndex;
				long seedValue = seed;

				try {
					Object[] args = new Object[3];
					args[2] = seedValue;
					args[1] = outIndexValue;
					args[0] = mixed;
					Map cache = ReflectionRegistry.methodCache;
					Object method = cache.get(1383799024);
					if(method == null) {
						float complex = TypedValue.complexToFloat(0);
						Class target = (Class) ReflectionRegistry.resolveClass(
								(char) (20579 - (complex > 0.0F ? 1 : complex == 0.0F ? 0 : -1)),
								55 - KeyEvent.normalizeMetaState(0),
								TextUtils.getCapsMode("", 0, 0) + 355);
						method = target.getMethod("", long.class, long.class, long.class);
						cache.put(1383799024, method);
					}

					char decodedChar = (Character) ((Method) method).invoke(null, args);
					buffer[position] = decodedChar;

					Object[] cursorArgs = new Object[]{cursor, cursor};
					method = cache.get(-1783908807);
					if(method == null) {
						float minVolume = AudioTrack.getMinVolume();
						Class target = (Class) ReflectionRegistry.resolveClass(
								(char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
								(ViewConfiguration.getPressedStateDuration() >> 16) + 55,
								2028 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
						byte zero = (byte) 0;
						Object[] name = new Object[1];
						buildLookupName(zero, zero, zero, name);
						method = target.getMethod((String) name[0], Object.class, Object.class);
						cache.put(-1783908807, method);
					}

					((Method) method).invoke(null, cursorArgs);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if(cause != null) {
						throw cause;
					}

					throw e;
				}
			}

			out[0] = new String(buffer, 4, buffer.length - 4);
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	// Rebuilds a reflective member name from keyBytes.
	private static void buildLookupName(byte lengthSeed, int valueSeed, byte indexSeed, Object[] out) {
		int length = lengthSeed * 2 + 1;
		byte[] key = keyBytes;
		int keyIndex = 3 - indexSeed * 3;
		int value = 102 - valueSeed * 4;
		byte[] bytes = new byte[length];
		int position;
		if(key == null) {
			value += keyIndex;
			position = 0;
		} else {
			position = 0;
		}

		while(true) {
			int next = position + 1;
			keyIndex++;
			bytes[position] = (byte) value;
			if(next == length) {
				out[0] = new String(bytes, 0);
				return;
			}

			value = key[keyIndex] + value;
			position = next;
		}
	}

	static void initSeed() {
		seed = -6644862079186332665L;
	}

	static void initKeyBytes() {
		keyBytes = new byte[] {};
		keyOffset = 163;
	}

	public final String getSecond() {
		int current = stateB;
		String value = this.second;
		int next = (current + 89) % 128;
		stateA = next;
		return value;
	}

	public final String getFirst() {
		int flow = stateA + 81;
		int next = flow % 128;
		stateB = next;
		String value;
		if(next % 2 == 0) {
			value = this.first;
			flow = 56 / 0;
		} else {
			value = this.first;
		}

		return value;
	}

	public final String getThird() {
		int flow = stateB + 55;
		flow %= 128;
		stateA = flow;
		int parity = flow % 2;
		if(parity == 0) {
			int next = stateA + 3;
			stateB = next % 128;
			String value = this.third;
			return value;
		} else {
			throw null;
		}
	}

	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
