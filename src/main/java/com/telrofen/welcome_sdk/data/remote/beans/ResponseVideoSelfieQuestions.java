package com.telrofen.welcome_sdk.data.remote.beans;

import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.telrofen.welcome_sdk.ReflectionRegistry;
import com.telrofen.welcome_sdk.StreamCipherState;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class ResponseVideoSelfieQuestions {
	// Control-flow counters used while decoding strings.
	private static int stateA;
	private static int stateB;
	// Control-flow counters used by the parser and the getter.
	private static int counterA;
	private static int counterB;
	private static byte[] keyBytes;
	private static char seedChar;
	private static int seedInt;
	private static long seedLong;
	private static int keyOffset = 0;

	private List<ResponseVideoSelfieQuestion> questions;

	static {
		initKeyBytes();
		stateA = 0;
		stateB = 1;
		counterA = 0;
		counterB = 1;
	}

	static {
		seedLong = -2105472454418284920L;
		seedInt = 1040662152;
		seedChar = '\u3e41';
	}

	private ResponseVideoSelfieQuestions(List<ResponseVideoSelfieQuestion> questions) {
		this.questions = questions;
	}

	// Decodes an obfuscated string; the result is stored in out[0].
	private static void decrypt(String keyText, String mixText, int shift, char mask, String encoded, Object[] out) {
		try {
			char[] chars;
			if(encoded != null) {
				int flow = stateA + 91;
				stateB = flow % 128;
				if(flow % 2 == 0) {
					encoded.toCharArray();
					throw null;
				}

				chars = encoded.toCharArray();
			} else {
				chars = null;
			}

			char[] mixChars = mixText != null ? mixText.toCharArray() : null;
			char[] keyChars;
			if(keyText != null) {
				stateA = (stateB + 89) % 128;
				keyChars = keyText.toCharArray();
			} else {
				keyChars = null;
			}

			StreamCipherState state = new StreamCipherState();
			int mixLength = mixChars.length;
			char[] mixState = new char[mixLength];
			int keyLength = keyChars.length;
			char[] keyState = new char[keyLength];
			System.arraycopy(mixChars, 0, mixState, 0, mixLength);
			System.arraycopy(keyChars, 0, keyState, 0, keyLength);
			mixState[0] ^= mask;
			keyState[2] += (char) shift;
			int length = chars.length;
			char[] decoded = new char[length];
			state.position = 0;

			while(state.position < length) {
				try {
					Object[] keyArgs = new Object[]{state};
					Map cache = ReflectionRegistry.methodCache;
					Object method = cache.get(-458354015);
					if(method == null) {
						float minVolume = AudioTrack.getMinVolume();
						long cpuTime = android.os.Process.getElapsedCpuTime();
						Class target = (Class) ReflectionRegistry.resolveClass(
								(char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
								79 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1),
								TextUtils.indexOf("", "", 0, 0) + 448);
						byte nameSeed = (byte) (keyOffset - 5);
						byte indexSeed = nameSeed;
						Object[] name = new Object[1];
						buildLookupName(nameSeed, indexSeed, indexSeed, name);
						method = target.getMethod((String) name[0], Object.class);
						cache.put(-458354015, method);
					}

					int keyIndex = (Integer) ((Method) method).invoke(null, keyArgs);

					Object[] mixArgs = new Object[]{state};
					method = cache.get(-1753980120);
					if(method == null) {
						char deadChar = (char) KeyEvent.getDeadChar(0, 0);
						int classId = (ViewConfiguration.getJumpTapTimeout() >> 16) + 46;
						float maxVolume = AudioTrack.getMaxVolume();
						Class target = (Class) ReflectionRegistry.resolveClass(deadChar, classId,
								(maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 1412);
						byte nameSeed = (byte) (keyOffset - 4);
						byte indexSeed = (byte) (nameSeed - 1);
						Object[] name = new Object[1];
						buildLookupName(nameSeed, indexSeed, indexSeed, name);
						method = target.getMethod((String) name[0], Object.class);
						cache.put(-1753980120, method);
					}

					int mixIndex = (Integer) ((Method) method).invoke(null, mixArgs);

					int scaled = mixState[state.position % 4] * 32718;
					char keyChar = keyState[keyIndex];
					Object[] stepArgs = new Object[3];
					stepArgs[2] = (int) keyChar;
					stepArgs[1] = scaled;
					stepArgs[0] = state;
					method = cache.get(559439918);
					if(method == null) {
						Class target = (Class) ReflectionRegistry.resolveClass(
								(char) ((ViewConfiguration.getScrollBarSize() >> 8) + 20579),
								54 - TextUtils.indexOf("", '0', 0, 0),
								(android.os.Process.getThreadPriority(0) + 20 >> 6) + 355);
						method = target.getMethod("", Object.class, int.class, int.class);
						cache.put(559439918, method);
					}

					((Method) method).invoke(null, stepArgs);

					int mixScaled = mixState[mixIndex] * 32718;
					char nextKeyChar = keyState[keyIndex];
					Object[] charArgs = new Object[2];
					charArgs[1] = (int) nextKeyChar;
					charArgs[0] = mixScaled;
					method = cache.get(848767075);
					if(method == null) {
						char classSeed = (char) (7822 - View.resolveSizeAndState(0, 0, 0));
						int classId = 31 - TextUtils.getCapsMode("", 0, 0);
						float scrollFriction = ViewConfiguration.getScrollFriction();
						Class target = (Class) ReflectionRegistry.resolveClass(classSeed, classId,
								2944 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
						byte nameSeed = (byte) (keyOffset - 3);
						byte indexSeed = (byte) (nameSeed - 2);
						Object[] name = new Object[1];
						buildLookupName(nameSeed, indexSeed, indexSeed, name);
						method = target.getMethod((String) name[0], int.class, int.class);
						cache.put(848767075, method);
					}

					char nextChar = (Character) ((Method) method).invoke(null, charArgs);
					keyState[mixIndex] = nextChar;
					char current = mixState[mixIndex] = state.currentChar;
					int index = state.position;
					decoded[index] = (char) (int) (current ^ chars[index] ^ (seedLong ^ 0xe2c7dbf53e073e88L)
							^ (int) (seedInt ^ 0xe2c7dbf53e073e88L)
							^ (char) (int) (seedChar ^ 0xe2c7dbf53e073e88L));
					state.position = index + 1;
					stateB = (stateA + 103) % 128;
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if(cause != null) {
						throw cause;
					}

					throw e;
				}
			}

			String result = new String(decoded);
			int flow = stateB + 121;
			stateA = flow % 128;
			if(flow % 2 != 0) {
				throw null;
			}

			out[0] = result;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	// Rebuilds a reflective member name from keyBytes.
	private static void buildLookupName(short valueSeed, int indexSeed, byte lengthSeed, Object[] out) {
		int value = 116 - valueSeed * 2;
		int keyIndex = 3 - indexSeed * 2;
		byte[] key = keyBytes;
		int doubled = lengthSeed * 2;
		byte[] bytes = new byte[1 - doubled];
		int last = 0 - doubled;
		int position = -1;
		if(key == null) {
			value += -keyIndex;
			position = -1;
		}

		while(true) {
			position++;
			keyIndex++;
			bytes[position] = (byte) value;
			if(position == last) {
				out[0] = new String(bytes, 0);
				return;
			}

			value += -key[keyIndex];
		}
	}

	public static ResponseVideoSelfieQuestions fromBody(ResponseBody body) throws IOException {
		String content = body.string();
		List<ResponseVideoSelfieQuestion> questions = new ArrayList<>();

		try {
			JSONObject json = new JSONObject(content);
			int shift = ViewConfiguration.getScrollDefaultDelay() >> 16;
			char mask = (char)(21436 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
			Object[] result = new Object[1];
			decrypt("\u0000\u0000\u0000\u0000", "", shift, mask, "", result);
			String key = result[0].toString().intern();
			JSONArray array = json.getJSONArray(key);
			int index = 0;
			int flow;
			while (true) {
				int count = array.length();
				if (index >= count) {
					break;
				}

				flow = counterA + 57;
				counterB = flow % 128;

				JSONObject item = (JSONObject)array.get(index);
				ResponseVideoSelfieQuestion question = ResponseVideoSelfieQuestion.fromJson(item);
				questions.add(question);

				int next = index + 1;
				flow = counterB + 29;
				counterA = flow % 128;
				index = next;
			}
		} catch (JSONException e) {
			Timber.h(e);
		}

		return new ResponseVideoSelfieQuestions(questions);
	}

	static void initKeyBytes() {
		keyBytes = new byte[] {};
		keyOffset = 5;
	}

	public List<ResponseVideoSelfieQuestion> getQuestions() {
		int flow = counterA + 49;
		int next = flow % 128;
		counterB = next;
		List<ResponseVideoSelfieQuestion> questions = this.questions;
		int after = next + 51;
		counterA = after % 128;
		return questions;
	}

	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
