package com.telrofen.welcome_sdk.commons.httpinterceptors;

import android.graphics.Color;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telrofen.welcome_sdk.CipherState;
import com.telrofen.welcome_sdk.ReflectionRegistry;
import com.telrofen.welcome_sdk.data.remote.DownloadProgressResponseBody;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadProgressInterceptor implements Interceptor {

	private DownloadProgressResponseBody.DownloadProgressListener listener;

    public DownloadProgressInterceptor(DownloadProgressResponseBody.DownloadProgressListener listener) {
        this.listener = listener;
    }

    @Override public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
		float scrollFriction = ViewConfiguration.getScrollFriction();
		int len = 714631434 - (scrollFriction > 0.0f ? 1 : (scrollFriction == 0.0f ? 0 : -1));
		long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        char c = (char) (56389 - (elapsedRealtimeNanos > 0L ? 1 : (elapsedRealtimeNanos == 0L ? 0 : -1)));
		String[] decoded = new String[1];
		decodeString("\0\0\0\0", "", len, c, "", decoded);
		String str = decoded[0];
		int nb = 0;
		String header = request.header(str.intern());
		if (header != null) {
			try {
				nb = Integer.parseInt(header);
				flowCounter = (flowFlag + 103) % 128;
			} catch (NumberFormatException e) {
				e.printStackTrace();
			}
		}
		Request.Builder newBuilder = chain.request().newBuilder();
		long packedPositionChild = ExpandableListView.getPackedPositionForChild(0, 0);
		char indexOf = (char) (TextUtils.indexOf("", '0') + 56389);
		int i = (packedPositionChild > 0L ? 1 : (packedPositionChild == 0L ? 0 : -1)) + 714631434;
		String[] decoded2 = new String[1];
		decodeString("\0\0\0\0", "", i, indexOf, "", decoded2);
		Response proceed = chain.proceed(newBuilder.removeHeader(decoded2[0].intern()).build());
		Response response = proceed.newBuilder().body(new DownloadProgressResponseBody(proceed.body(), nb, this.listener)).build();
		int step = flowCounter + 81;
		flowFlag = step % 128;
		if (step % 2 == 0) {
			throw null;
		}
		return response;
    }

	// Decodes an obfuscated string into decoded[0], resolving helper methods reflectively.
	private static void decodeString(String salt, String str, int len, char lastChar, String key, Object[] decoded) {
		try {
			decodeFlag = (decodeCounter + 125) % 128;
			char[] keyChars = key != null ? key.toCharArray() : null;
			char[] strChars;
			if (str != null) {
				decodeFlag = (decodeCounter + 79) % 128;
				strChars = str.toCharArray();
			} else {
				strChars = null;
			}
			char[] saltChars;
			if (salt != null) {
				int step = decodeFlag + 113;
				decodeCounter = step % 128;
				if (step % 2 != 0) {
					salt.toCharArray();
					throw null;
				}
				saltChars = salt.toCharArray();
				decodeFlag = (decodeCounter + 91) % 128;
			} else {
				saltChars = null;
			}
			CipherState state = new CipherState();
			int strLength = strChars.length;
			char[] cArr2 = new char[strLength];
			int saltLength = saltChars.length;
			char[] cArr3 = new char[saltLength];
			System.arraycopy(strChars, 0, cArr2, 0, strLength);
			System.arraycopy(saltChars, 0, cArr3, 0, saltLength);
			cArr2[0] ^= lastChar;
			cArr3[2] += (char) len;
			int keyLength = keyChars.length;
			char[] cArr4 = new char[keyLength];
			state.position = 0;
			while (state.position < keyLength) {
				try {
					Map map = ReflectionRegistry.methodCache;
					Object obj = map.get(-458354015);
					if (obj == null) {
						char classKey = (char) (android.os.Process.getGidForName("") + 1);
						int classLength = 78 - TextUtils.getOffsetAfter("", 0);
						long threadTime = SystemClock.currentThreadTimeMillis();
						Class cls = (Class) ReflectionRegistry.loadClass(classKey, classLength,
								(threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 447);
						byte b = (byte) -1;
						byte b1 = (byte) (b + 3);
						Object[] strArr = new Object[1];
						decodeChunk(b, b1, (byte) (b1 - 2), strArr);
						obj = cls.getMethod((String) strArr[0], Object.class);
						map.put(-458354015, obj);
					}
					int number = (Integer) ((Method) obj).invoke(null, new Object[]{state});
					Object obj2 = map.get(-1753980120);
					if (obj2 == null) {
						Class cls2 = (Class) ReflectionRegistry.loadClass((char) Color.blue(0),
								46 - TextUtils.getOffsetAfter("", 0), View.MeasureSpec.getMode(0) + 1413);
						byte b = (byte) -1;
						byte b1 = (byte) -b;
						Object[] strArr2 = new Object[1];
						decodeChunk(b, b1, (byte) (b1 - 1), strArr2);
						obj2 = cls2.getMethod((String) strArr2[0], Object.class);
						map.put(-1753980120, obj2);
					}
					int number2 = (Integer) ((Method) obj2).invoke(null, new Object[]{state});
					int c5 = cArr2[state.position % 4] * 32718;
					char saltChar = cArr3[number];
					Object obj3 = map.get(559439918);
					if (obj3 == null) {
						char classKey = (char) (Gravity.getAbsoluteGravity(0, 0) + 20579);
						int classLength = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 55;
						double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
						Class cls3 = (Class) ReflectionRegistry.loadClass(classKey, classLength,
								(degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 355);
						Class[] clsArr = new Class[3];
						clsArr[0] = Object.class;
						clsArr[2] = clsArr[1] = int.class;
						obj3 = cls3.getMethod("", clsArr);
						map.put(559439918, obj3);
					}
					((Method) obj3).invoke(null, new Object[]{state, c5, (int) saltChar});
					int mixed = cArr2[number2] * 32718;
					char saltChar2 = cArr3[number];
					Object obj4 = map.get(848767075);
					if (obj4 == null) {
						Class cls4 = (Class) ReflectionRegistry.loadClass((char) (Color.alpha(0) + 7822),
								TextUtils.getOffsetBefore("", 0) + 31,
								2943 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
						byte b = (byte) -1;
						byte b1 = (byte) (b + 1);
						Object[] strArr4 = new Object[1];
						decodeChunk(b, b1, (byte) b1, strArr4);
						Class[] clsArr = new Class[2];
						clsArr[1] = clsArr[0] = int.class;
						obj4 = cls4.getMethod((String) strArr4[0], clsArr);
						map.put(848767075, obj4);
					}
					char charValue = (Character) ((Method) obj4).invoke(null, new Object[]{mixed, (int) saltChar2});
					cArr3[number2] = charValue;
					char c3 = cArr2[number2] = state.value;
					int position = state.position;
					cArr4[position] = (char) (int) (c3 ^ keyChars[position] ^ (keyMask ^ 0xe2c7dbf53e073e88L)
							^ (int) (keyInt ^ 0xe2c7dbf53e073e88L)
							^ (char) (int) (keyChar ^ 0xe2c7dbf53e073e88L));
					state.position = position + 1;
				} catch (Throwable e) {
					// Unwrap reflective invocation failures.
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
			}
			decoded[0] = new String(cArr4);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	private static void decodeChunk(short start, int seed, byte count, Object[] output) {
		int index = start + 4;
		int scaledCount = count * 4;
		byte[] table = chunkTable;
		int value = seed * 2 + 112;
		byte[] bytes = new byte[1 - scaledCount];
		int end = 0 - scaledCount;
		int pos = -1;
		if (table == null) {
			value = -value + end;
			pos = -1;
		}
		while (true) {
			pos++;
			index++;
			bytes[pos] = (byte) value;
			if (pos == end) {
				output[0] = new String(bytes, 0);
				return;
			}
			value = -table[index] + value;
		}
	}

	static void initTables() {
        chunkTable = new byte[]{};
        tableKey = 85;
	}

	private static byte[] chunkTable = null;
	private static int tableKey;
	private static int keyInt;
	private static char keyChar;
	private static long keyMask;
	// Rolling counters used only for control-flow checks.
	private static int decodeCounter;
	private static int decodeFlag;
	private static int flowCounter;
	private static int flowFlag;

	static {
        initTables();
        decodeCounter = 0;
        decodeFlag = 1;
        flowCounter = 0;
        flowFlag = 1;
        initKeys();
        ViewConfiguration.getMaximumDrawingCacheSize();
        TextUtils.lastIndexOf("", '0', 0);
        int i = flowCounter + 67;
        flowFlag = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
	}

	static void initKeys() {
        keyMask = -2105472454418284920L;
        keyInt = 482286329;
        keyChar = '\u3e88';
	}

	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
