package com.telrofen.welcome_sdk.commons.utils;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.Iterator;

public class IOUtils {
    private static int counter;
    private static int counterNext = 1;

    public static String getLocalIpAddress() {
        try {
            Iterator list = Collections.list(NetworkInterface.getNetworkInterfaces()).iterator();
            while (list.hasNext()) {
                counterNext = (counter + 59) % 128;
                Iterator it = Collections.list(((NetworkInterface) list.next()).getInetAddresses()).iterator();
                while (it.hasNext()) {
                    InetAddress inetAddress = (InetAddress) it.next();
                    if (!inetAddress.isLoopbackAddress()) {
                        String hostAddress = inetAddress.getHostAddress();
                        // skip IPv6 addresses (they contain ':')
                        if (hostAddress.indexOf(58) < 0) {
                            counterNext = (counter + 3) % 128;
                            return hostAddress;
                        }
                    }
                }
                counterNext = (counter + 83) % 128;
            }
        } catch (Exception ignored) {
        }
        counterNext = (counter + 19) % 128;
        return "";
    }
}
