package app.core;

import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;

/** App-wide helpers: the device identity that every request body carries. */
public final class AppUtils {

    private AppUtils() {
    }

    /** The device id sent as "udid": Settings.Secure.ANDROID_ID. */
    public static String getUdid(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getOperatorName(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return tm == null ? "" : tm.getNetworkOperatorName();
    }

    /** The mobile country code: the first three digits of the network operator ("" when there is none). */
    public static String getMcc(Context context) {
        String operator = networkOperator(context);
        return operator.length() >= 3 ? operator.substring(0, 3) : "";
    }

    /** The mobile network code: the digits after the country code. */
    public static String getMnc(Context context) {
        String operator = networkOperator(context);
        return operator.length() > 3 ? operator.substring(3) : "";
    }

    private static String networkOperator(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String operator = tm == null ? null : tm.getNetworkOperator();
        return operator == null ? "" : operator;
    }
}
