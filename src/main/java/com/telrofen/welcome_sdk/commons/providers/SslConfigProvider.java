/*
 * Supplies the IncodeWelcome.SSLConfig returned by NetworkModule.getSslConfig(). get calls
 * provideSslConfig, which calls readSslConfig to read the module. The two static counters are
 * shared by every instance and step modulo 128 through each method, so each stays in 0..127.
 */
package com.telrofen.welcome_sdk.commons.providers;

import com.telrofen.welcome_sdk.IncodeWelcome;

public final class SslConfigProvider implements ns.d_2 {
    // Call counters; the parity of each update decides which branch runs.
    private static int sequence = 1;
    private static int lastSequence;
    private final NetworkModule networkModule;

    private SslConfigProvider(NetworkModule networkModule) {
        this.networkModule = networkModule;
    }

    /**
     * With sequence 25, lastSequence becomes (25 + 105) % 128 = 2. Then i = 63 is odd, so the
     * config is returned with sequence 63.
     */
    private static IncodeWelcome.SSLConfig readSslConfig(NetworkModule networkModule) {
        lastSequence = (sequence + 105) % 128;
        IncodeWelcome.SSLConfig sslConfig = networkModule.getSslConfig();
        int i = lastSequence + 61;
        sequence = i % 128;
        if (i % 2 == 0) {
            int unused = 30 / 0;
        }
        return sslConfig;
    }

    /**
     * readSslConfig replaces the lastSequence written here, and the test uses the sequence that
     * readSslConfig left: 63 gives i = 134, which is even, so lastSequence becomes 6.
     */
    private IncodeWelcome.SSLConfig provideSslConfig() {
        lastSequence = (sequence + 69) % 128;
        IncodeWelcome.SSLConfig sslConfig = readSslConfig(networkModule);
        int i = sequence + 71;
        lastSequence = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return sslConfig;
    }

    /**
     * From lastSequence 0, i = 25 is odd, so the else branch runs, and sequence ends at (6 + 37) %
     * 128 = 43.
     */
    @Override
    public final Object get() {
        int i = lastSequence + 25;
        sequence = i % 128;
        IncodeWelcome.SSLConfig sslConfig;
        if (i % 2 == 0) {
            sslConfig = provideSslConfig();
            int unused = 60 / 0;
        } else {
            sslConfig = provideSslConfig();
        }
        sequence = (lastSequence + 37) % 128;
        return sslConfig;
    }

    /**
     * From lastSequence 0, i = 113 is odd, so create returns with sequence 113.
     */
    public static SslConfigProvider create(NetworkModule networkModule) {
        SslConfigProvider sslConfigProvider = new SslConfigProvider(networkModule);
        int i = lastSequence + 113;
        sequence = i % 128;
        if (i % 2 == 0) {
            int unused = 85 / 0;
        }
        return sslConfigProvider;
    }
}
