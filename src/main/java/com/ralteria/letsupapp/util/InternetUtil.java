/*
 * Checks connectivity either through the system ConnectivityManager or by resolving a host name
 * over DNS.
 */
package com.ralteria.letsupapp.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.net.InetAddress;

public class InternetUtil {

    public static boolean isNetworkConnected(Context context) {
        if (context != null) {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo ni = cm.getActiveNetworkInfo();
            // A non-null NetworkInfo only shows that the system reports an active network, not
            // that requests will reach the internet.
            return ni != null;
        }else {
            return false;
        }

    }

    /**
     * The lookup blocks; any exception, including one thrown for network use on the main thread,
     * yields false, and a successful lookup yields true.
     */
    public boolean isInternetAvailable() {
        try {
            InetAddress ipAddress = InetAddress.getByName("google.com");
            return !ipAddress.equals("");

        } catch (Exception e) {
            return false;
        }

    }
}
