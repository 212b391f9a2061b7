/*
 * Inserts APN rows into the telephony carriers provider for the current SIM, and maps the SIM
 * operator code to a provider name. getSimOperator reads the code from TelephonyManager once and
 * caches it in a static field. insertApn and getProviderName both read that cache. The two apply
 * methods pass fixed settings to insertApn, which fills mcc and mnc from the code, inserts the row
 * and reads back its _id, or returns -1.
 */
package cn.org.zaltezo.app.network_repair;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import cn.org.zaltezo.app.BuildConfig;
import cn.org.zaltezo.Utils;

public class ApnManager {

    public static final String TAG = ApnManager.class.getName();

    private static Uri carriersUri = Uri.parse("content://telephony/carriers");

    private static Uri preferApnUri = Uri.parse("content://telephony/carriers/preferapn");

    /**
     * Cached operator code shared by every method here; it is read only while null, so an empty
     * code is cached as well and not read again.
     */
    private static String simOperator;

    private static int insertApn(
            Context context,
            String name, String apn, String type,
            String proxy, String port,
            String mmsProxy, String mmsPort,
            String user, String password, String server, String mmsc){
        int apnId = -1;
        // Null or empty means no SIM operator code; no row is inserted and -1 is returned.
        String numeric = getSimOperator( context);
        if(TextUtils.isEmpty(numeric)){
            Utils.showShortToast(context, "不存在SIM卡");
            return apnId;
        }
        ContentResolver resolver = context.getContentResolver();
        ContentValues values = new ContentValues();
        values.put("name", name);
        values.put("apn", apn);
        values.put("type", type);
        values.put("numeric", numeric);
        // The first three digits become mcc and the rest mnc, so "46001" gives mcc "460" and mnc
        // "01".
        values.put("mcc", numeric.substring(0, 3));
        values.put("mnc", numeric.substring(3, numeric.length()));
        values.put("proxy", proxy);
        values.put("port", port);
        values.put("mmsproxy", mmsProxy);
        values.put("mmsport", mmsPort);
        values.put("user", user);
        values.put( "password", password);
        values.put("server", server);
        values.put("mmsc", mmsc);
        Cursor c=null;
        try {
            // The provider returns the new row's URI or null, and on null apnId stays -1; the row
            // is queried back only to read its generated _id.
            Uri newRow = resolver.insert( carriersUri, values);
            if (newRow != null) {
                c = resolver.query( newRow,null,null,null,null);
                int idIndex = c.getColumnIndex("_id");
                c.moveToFirst();
                apnId = c.getInt(idIndex);

                if (BuildConfig.DEBUG)
                    Log.i(TAG, "apnId = " + apnId);
            }
        } catch (Exception e) {
            if (BuildConfig.DEBUG)
                Log.i(TAG, "addAPN e:" + e.getMessage());
        }

        // Closed after the try block so the cursor is released whether or not the query path
        // threw.
        if (c != null)
            c.close();

        return apnId;
    }

    public static String getSimOperator(Context context) {
        if(simOperator == null){
            TelephonyManager telephonyManager = (TelephonyManager) context
                    .getSystemService(Context.TELEPHONY_SERVICE);
            simOperator = telephonyManager.getSimOperator();
            if (BuildConfig.DEBUG)
                Log.i(TAG, "simInfo = " + simOperator);
        }
        return simOperator;
    }

    public static String getProviderName(Context context) {

        String providersName = null;

        String operator = getSimOperator(context);

        // Matching is by prefix of the operator code; a code matching none of the prefixes yields
        // null, which callers compare with equals.
        if (operator.startsWith("46000") || operator.startsWith("46002")) {
            providersName = "中国移动";
        } else if (operator.startsWith("46001")) {
            providersName = "中国联通";
        } else if (operator.startsWith("46003")) {
            providersName = "中国电信";
        }
        if (BuildConfig.DEBUG)
            Log.i(TAG, "providersName = " + providersName);

        return providersName;
    }

    /**
     * 设置中国移动的APN----cmwap
     */
    public static int applyCmwap(Context context) {
        // Fills only name, apn, type, proxy and port; all other fields are empty strings. Returns
        // the new row id or -1.
        return insertApn(
                context,
                "中国移动CMWAP设置",
                "cmwap",
                "default",
                "10.0.0.172",
                "80",
                "",
                "",
                "",
                "",
                "",
                "");
    }

    /**
     * 设置中国联通的APN----联通3gwap
     */
    public static int applyUnicom3gwap(Context context) {
        // Unlike applyCmwap, type is left empty and server and mmsc are set. Returns the new row
        // id or -1.
        return insertApn(
                context,
                "中国联通3gwap设置",
                "3gwap",
                "",
                "10.0.0.172",
                "80",
                "",
                "",
                "",
                "",
                "http://www.wo.com.cn",
                "http://mmsc.myuni.com.cn");
    }

}
