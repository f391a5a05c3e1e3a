package com.telrofen.welcome_sdk.commons.httpinterceptors;

import android.graphics.PointF;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telrofen.welcome_sdk.DecodeCursor;
import com.telrofen.welcome_sdk.ReflectionRegistry;

import java.io.IOException;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.Map;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/**
 * SSL socket factory that delegates to another factory and sets the enabled protocols
 * on every SSL socket it creates.
 */
public class CustomTLSSocketFactory extends SSLSocketFactory {
	private static byte[] stringData;
	private static int seedValue;
	private static long key;

	// Rolling counters; the branches that test their parity throw.
	private static int decodeCounter;
	private static int decodeParity;
	private static int cancelIndex;
	private static int hintIndex;

	private static final String[] protocols;

	SSLSocketFactory delegate;

	static {
		initStringData();
		decodeCounter = 0;
		decodeParity = 1;
		cancelIndex = 0;
		hintIndex = 1;
		initKey();
		int seed = (ViewConfiguration.getScrollBarSize() >> 8) + 34939;
		String[] strArr = new String[1];
		Object[] decoded = new Object[1];
		decodeString("", seed, decoded);
		strArr[0] = ((String) decoded[0]).intern();
		protocols = strArr;
		hintIndex = (cancelIndex + 71) % 128;
	}

	static void initKey() {
		key = -8891044769676248114L;
	}

	private static Socket configureProtocols(Socket socket) {
		int i = cancelIndex + 103;
		hintIndex = i % 128;
		if (i % 2 == 0) {
			boolean isSslSocket = socket instanceof SSLSocket;
			throw null;
		}
		if (socket instanceof SSLSocket) {
			((SSLSocket) socket).setEnabledProtocols(protocols);
		}
		int i1 = hintIndex + 81;
		cancelIndex = i1 % 128;
		if (i1 % 2 != 0) {
			throw null;
		}
		return socket;
	}

	@Override
	public String[] getDefaultCipherSuites() {
		int i = hintIndex + 69;
		cancelIndex = i % 128;
		if (i % 2 != 0) {
			delegate.getDefaultCipherSuites();
			throw null;
		}
		return delegate.getDefaultCipherSuites();
	}

	@Override
	public String[] getSupportedCipherSuites() {
		hintIndex = (cancelIndex + 7) % 128;
		String[] supportedCipherSuites = delegate.getSupportedCipherSuites();
		int i = cancelIndex + 45;
		hintIndex = i % 128;
		if (i % 2 == 0) {
			int i1 = 58 / 0;
		}
		return supportedCipherSuites;
	}

	@Override
	public Socket createSocket(Socket socket, String s, int i, boolean b) throws IOException {
		hintIndex = (cancelIndex + 23) % 128;
		Socket socket1 = configureProtocols(delegate.createSocket(socket, s, i, b));
		int i1 = hintIndex + 63;
		cancelIndex = i1 % 128;
		if (i1 % 2 != 0) {
			throw null;
		}
		return socket1;
	}

	@Override
	public Socket createSocket(String s, int i) throws IOException, UnknownHostException {
		cancelIndex = (hintIndex + 115) % 128;
		Socket socket1 = configureProtocols(delegate.createSocket(s, i));
		int i1 = hintIndex + 27;
		cancelIndex = i1 % 128;
		if (i1 % 2 != 0) {
			throw null;
		}
		return socket1;
	}

	@Override
	public Socket createSocket(String s, int i, InetAddress inetAddress, int i1)
			throws IOException, UnknownHostException {
		cancelIndex = (hintIndex + 117) % 128;
		Socket socket1 = configureProtocols(delegate.createSocket(s, i, inetAddress, i1));
		cancelIndex = (hintIndex + 53) % 128;
		return socket1;
	}

	@Override
	public Socket createSocket(InetAddress inetAddress, int i) throws IOException {
		hintIndex = (cancelIndex + 39) % 128;
		Socket socket1 = configureProtocols(delegate.createSocket(inetAddress, i));
		cancelIndex = (hintIndex + 45) % 128;
		return socket1;
	}

	@Override
	public Socket createSocket(InetAddress inetAddress, int i, InetAddress inetAddress1, int i1)
			throws IOException {
		int i2 = hintIndex + 5;
		cancelIndex = i2 % 128;
		if (i2 % 2 != 0) {
			configureProtocols(delegate.createSocket(inetAddress, i, inetAddress1, i1));
			throw null;
		}
		return configureProtocols(delegate.createSocket(inetAddress, i, inetAddress1,
				i1));
	}

	/**
	 * Decodes an obfuscated string through methods that are resolved reflectively and
	 * cached in {@link ReflectionRegistry#methodCache}.
	 */
	private static void decodeString(String encoded, int seed, Object[] result) {
		try {
			decodeParity = (decodeCounter + 31) % 128;
			char[] charArray;
			if (encoded != null) {
				charArray = encoded.toCharArray();
				decodeParity = (decodeCounter + 89) % 128;
			} else {
				charArray = null;
			}
			DecodeCursor cursor = new DecodeCursor();
			cursor.seed = seed;
			int length = charArray.length;
			long[] jArr = new long[length];
			cursor.index = 0;
			while (cursor.index < charArray.length) {
				int i = cursor.index;
				char c = charArray[i];
				Map cache;
				long value;
				try {
					Object[] args = new Object[]{(int) c, cursor, cursor};
					cache = ReflectionRegistry.methodCache;
					Object method = cache.get(480026441);
					if (method == null) {
						char c2 = (char) (-1 - TextUtils.lastIndexOf("", '0', 0));
						float length1 = PointF.length(0.0f, 0.0f);
						float length2 = PointF.length(0.0f, 0.0f);
						Class cls = (Class) ReflectionRegistry.resolveClass(c2,
								(length1 > 0.0f ? 1 : length1 == 0.0f ? 0 : -1) + 42,
								(length2 > 0.0f ? 1 : length2 == 0.0f ? 0 : -1) + 984);
						byte b2 = (byte) 0;
						byte b3 = (byte) (b2 + 1);
						Object[] name = new Object[1];
						decodeName(b2, b3, (byte) (b3 - 1), name);
						method = cls.getMethod((String) name[0], int.class, Object.class,
								Object.class);
						cache.put(480026441, method);
					}
					value = (Long) ((Method) method).invoke(null, args);
				} catch (Throwable th) {
					Throwable cause = th.getCause();
					if (cause != null) {
						throw cause;
					}
					throw th;
				}
				jArr[i] = value ^ (key ^ 0x41ddf13b7df3c3f3L);
				try {
					Object method2 = cache.get(-1938132290);
					if (method2 == null) {
						Class cls = (Class) ReflectionRegistry.resolveClass(
								(char) Gravity.getAbsoluteGravity(0, 0),
								29 - TextUtils.indexOf("", '0', 0, 0),
								1998 - (ViewConfiguration.getLongPressTimeout() >> 16));
						byte b2 = (byte) 0;
						byte b4 = (byte) b2;
						Object[] name = new Object[1];
						decodeName(b2, b4, (byte) b4, name);
						method2 = cls.getMethod((String) name[0], Object.class, Object.class);
						cache.put(-1938132290, method2);
					}
					((Method) method2).invoke(null, cursor, cursor);
				} catch (Throwable th2) {
					Throwable cause2 = th2.getCause();
					if (cause2 != null) {
						throw cause2;
					}
					throw th2;
				}
			}
			char[] cArr = new char[length];
			cursor.index = 0;
			int step = decodeCounter + 77;
			while (true) {
				decodeParity = step % 128;
				int i2 = cursor.index;
				if (i2 >= charArray.length) {
					break;
				}
				int branch = decodeCounter + 3;
				decodeParity = branch % 128;
				if (branch % 2 == 0) {
					cArr[i2] = (char) jArr[i2];
					try {
						Map cache = ReflectionRegistry.methodCache;
						Object method3 = cache.get(-1938132290);
						if (method3 == null) {
							char c4 = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
							float complexToFloat = TypedValue.complexToFloat(0);
							float minVolume = AudioTrack.getMinVolume();
							Class cls2 = (Class) ReflectionRegistry.resolveClass(c4,
									(complexToFloat > 0.0f ? 1 : complexToFloat == 0.0f ? 0 : -1) + 30,
									1998 - (minVolume > 0.0f ? 1 : minVolume == 0.0f ? 0 : -1));
							byte b4 = (byte) 0;
							byte b5 = (byte) b4;
							Object[] name = new Object[1];
							decodeName(b4, b5, (byte) b5, name);
							method3 = cls2.getMethod((String) name[0], Object.class, Object.class);
							cache.put(-1938132290, method3);
						}
						((Method) method3).invoke(null, cursor, cursor);
					} catch (Throwable th3) {
						Throwable cause3 = th3.getCause();
						if (cause3 != null) {
							throw cause3;
						}
						throw th3;
					}
					int i5 = 26 / 0;
				} else {
					cArr[i2] = (char) jArr[i2];
					try {
						Map cache = ReflectionRegistry.methodCache;
						Object method3 = cache.get(-1938132290);
						if (method3 == null) {
							char c4 = (char) (android.os.Process.myPid() >> 22);
							int second = (byte) KeyEvent.getModifierMetaStateMask() + 31;
							long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
							Class cls2 = (Class) ReflectionRegistry.resolveClass(c4, second,
									(packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)
											+ 1998);
							byte b4 = (byte) 0;
							byte b5 = (byte) b4;
							Object[] name = new Object[1];
							decodeName(b4, b5, (byte) b5, name);
							method3 = cls2.getMethod((String) name[0], Object.class, Object.class);
							cache.put(-1938132290, method3);
						}
						((Method) method3).invoke(null, cursor, cursor);
					} catch (Throwable th3) {
						Throwable cause3 = th3.getCause();
						if (cause3 != null) {
							throw cause3;
						}
						throw th3;
					}
				}
				step = decodeCounter + 53;
			}
			String str = new String(cArr);
			int check = decodeParity + 13;
			decodeCounter = check % 128;
			if (check % 2 != 0) {
				throw null;
			}
			result[0] = str;
		} catch (Throwable th4) {
			throw sneakyThrow(th4);
		}
	}

	static void initStringData() {
		stringData = new byte[]{};
		seedValue = 142;
	}

	private static void decodeName(int i, int i2, short s, Object[] objArr) {
		int position = 3 - s * 2;
		int current = i2 + 66;
		int count = i * 3;
		byte[] bArr2 = stringData;
		byte[] bArr = new byte[1 - count];
		int last = 0 - count;
		if (bArr2 == null) {
			current = position + -last;
		}
		int i4 = 0;
		while (true) {
			position++;
			bArr[i4] = (byte) current;
			if (i4 == last) {
				objArr[0] = new String(bArr, 0);
				return;
			}
			current += -bArr2[position];
			i4++;
		}
	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
