/*
 * Provides static helpers used across the app: calendar fields and day differences, readable byte
 * sizes, the active network type, a first-match XML tag reader, screen capture and JPEG saving to
 * the app data directory or external storage, file checks, a plain HTTP GET, toasts, a chmod
 * through RootUtil and a reflective call that switches mobile data off. Utils holds no state
 * besides TAG. Failures are mostly swallowed and reported as false or an empty string.
 */
package cn.org.zaltezo;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.sql.Date;
import java.util.Calendar;

/**
 * 用于处理流量的各种算法工具
 *
 */
public class Utils
{

    public static final String TAG = Utils.class.getName();
    
    
    public static int getCurrentYear()
    {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.YEAR);
    }

    /**
     * Counts whole calendar days from date to date1 by zeroing the time of day in the default time
     * zone before subtracting; the result is negative when date1 is earlier. Example: 1 March
     * 23:00 to 2 March 01:00 gives 1, not 0.
     */
    public static int daysBetween(Date date, Date date1)
    {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTime(date1);
        calendar1.set(Calendar.HOUR_OF_DAY, 0);
        calendar1.set(Calendar.MINUTE, 0);
        calendar1.set(Calendar.SECOND, 0);
        calendar1.set(Calendar.MILLISECOND, 0);
        long l = calendar1.getTime().getTime() - calendar.getTime().getTime();
        return (int)(l / 0x5265c00L); //一天的毫秒数
    }

    /**
     * 返回截屏bitmap
     * @param activity
     * @return
     */
    public static Bitmap captureScreen(Activity activity)
    {
        // Builds the decor view's drawing cache and makes a full-size bitmap from it before
        // destroyDrawingCache releases the cache; drawing cache stays enabled on the view
        // afterwards.
        View view = activity.getWindow().getDecorView();
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        Bitmap bitmap = view.getDrawingCache();
        Bitmap bitmap1 = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight());
        view.destroyDrawingCache();
        return bitmap1;
    }

    /**
     * 格式化文件大小 
     * @param size
     * @return
     */
    public static String formatFileSize(long size)
    {
        // Uses MB from 1048576 bytes up, KB from 1024, and plain bytes below that; units step by
        // powers of 1024.
        double value = 0.0D;
        boolean scaled = false;
        int unit = 0;
        if(size >= 0x100000L)
        {
            value = ((double)size / 1024D) / 1024D;
            scaled = true;
            unit = 1;
        } else
        if(size >= 1024L)
        {
            value = (double)size / 1024D;
            scaled = true;
            unit = 2;
        }
        String text;
        if(scaled)
        {
            // Formats two decimals, then trims trailing zeros: 1536 bytes gives "1.50" and then
            // "1.5KB", 2097152 gives "2MB", and 500 gives "500B".
            text = String.format("%.2f", value);
            int dot = text.indexOf(".");
            // If the default locale formats with another decimal separator, no dot is found and
            // both decimals are kept.
            if(dot > 0)
            {
                if(text.substring(dot + 1, text.length()).equals("00"))
                {
                    text = text.substring(0, dot);
                } else
                if(text.substring(dot + 2, text.length()).equals("0"))
                {
                    text = text.substring(0, dot + 2);
                }
            }
        } else
        {
            text = size + "B";
        }
        if(unit == 1)
        {
            text = text + "MB";
        } else
        if(unit == 2)
        {
            text = text + "KB";
        }
        return text;
    }

    /** 
     * 获得当前月
     * @return
     */
    public static int getCurrentMonth()
    {
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH counts from 0, so adding 1 yields 1 for January through 12 for December.
        return 1 + calendar.get(Calendar.MONTH);
    }

  
    /**
     * 获得当前天
     * @return
     */
    public static int getCurrentDay()
    {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.DAY_OF_MONTH);
    }


    /**
     * 获得当前网络类型
     * @param context
     * @return
     */
    public static String getNetworkType(Context context)
    {
        String type = "";
        ConnectivityManager connectivitymanager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkinfo = connectivitymanager.getActiveNetworkInfo();
        // No active network, or any type other than mobile or Wi-Fi, yields an empty string;
        // mobile is reported as "GPRS".
        if(networkinfo == null)
        {
        	type = "";
        }
        else
        {
	        int networkType = networkinfo.getType();
	        if(networkType == ConnectivityManager.TYPE_MOBILE)
	        {
	        	type = "GPRS";
	        }
	        else
	        {
		        if(networkType == ConnectivityManager.TYPE_WIFI)
		        {
		        	type = "WIFI";
		        }
		        else
		        {
		        	type = "";
		        }
	        }
        }
        return type;
    }

    /**
     * 从xml字符串中获取指定标签的值
     * @param xml
     * @param tag
     * @return
     */
    public static String extractXmlValue(String xml, String tag)
    {
        String value = "";
        // Null or empty input returns an empty string without reading tag.
        if(xml == null || xml.equals(""))
        {
        	value = "";
        }
        else
        {
	        int tagLength = tag.length();
	        // Only the first exact "<tag>" is matched, so a tag written with attributes is not
	        // found, and the closing tag is searched from that opening position.
	        int start = xml.indexOf("<" + tag + ">");
	        int end = xml.indexOf("</" + tag + ">", start);
	        if(start != -1 && end != -1)
	        {
	        	// tagLength + start + 2 skips "<", the tag and ">". Example: "<a>x</a>" with tag "a"
	        	// gives start 0 and end 4, so substring(3, 4) is "x".
	        	value = xml.substring(tagLength + start + 2, end);
	        }
	        else
	        {
	            value = "";
	        }
	    }
        return value;
    }

    public static void showShortToast(Context context, String message)
    {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * 将截屏保存到应用程序内的文件
     * @param activity
     * @param bitmap
     * @param fileName
     * @return
     */
    public static boolean saveScreenshot(Activity activity, Bitmap bitmap, String fileName)
    {
        // The app data path is built by hand from the package name rather than obtained from the
        // context.
        String dir = "/data/data/" + activity.getPackageName();
        return saveBitmap(bitmap, dir, fileName);
    }

    /**
     * 检测应用程序内的文件
     * @param activity
     * @param fileName
     * @return
     */
    public static boolean fileExistsInAppDir(Activity activity, String fileName)
    {
        String dir = "/data/data/" + activity.getPackageName();
        return fileExists(dir, fileName);
    }

    /**
     * 将截屏保存到SD卡
     * @param bitmap
     * @param fileName
     * @return
     */
    public static boolean saveToExternalStorage(Bitmap bitmap, String fileName)
    {
        String dir = Environment.getExternalStorageDirectory().getAbsolutePath();
        return saveBitmap(bitmap, dir, fileName);
    }

    /**
     * 将bitmap以JPEG格式保存到指定目录下的文件
     * @param bitmap
     * @param dir
     * @param fileName
     * @return
     */
    private static boolean saveBitmap(Bitmap bitmap, String dir, String fileName)
    {
        // Returns true only when opening, JPEG compression at quality 60, flush and close all
        // finish without an exception; a missing directory or a write error gives false.
        boolean saved = false;
        FileOutputStream fileoutputstream = null;
        try
        {
            // Overwrites any existing file of the same name.
            fileoutputstream = new FileOutputStream(dir + "/" + fileName);
            bitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG, 60, fileoutputstream);
            fileoutputstream.flush();
            fileoutputstream.close();
            saved = true;
        }
        catch(FileNotFoundException filenotfoundexception)
        {
        }
        catch(IOException ioexception)
        {
        }
        finally
        {
            // Closes the stream on the error path too; closing it again after a close is harmless.
            if(fileoutputstream != null)
                try { fileoutputstream.close(); } catch(IOException ioexception) { }
        }
        return saved;
    }

    public static boolean fileExistsOnSdCard(String fileName)
    {
        String dir = Environment.getExternalStorageDirectory().getAbsolutePath();
        return fileExists(dir, fileName);
    }

    /**
     * 联网获取指定url上的内容
     * @param url
     * @return
     */
    public static String fetchUrlContent(String url)
    {
        HttpURLConnection httpurlconnection = null;
        // Reads the body into memory in 1024-byte chunks.
        byte buffer[] = new byte[1024];
        InputStream inputstream = null;
        ByteArrayOutputStream bytearrayoutputstream = null;
        String content = "";
        try
        {
            java.net.URL l_url = new URL(url);
            httpurlconnection = (HttpURLConnection)l_url.openConnection();
            //设置连接时间和读取时间
            httpurlconnection.setConnectTimeout(5000);
            httpurlconnection.setReadTimeout(5000);
            // Only an HTTP 200 response is read; any other status, a timeout or any exception
            // leaves the result empty.
            if(HttpURLConnection.HTTP_OK == httpurlconnection.getResponseCode()) 
            {
                httpurlconnection.setInstanceFollowRedirects(true);
                httpurlconnection.connect();
                inputstream = httpurlconnection.getInputStream();
                bytearrayoutputstream = new ByteArrayOutputStream();
                int i = 0;
                try
                {
                    while((i = inputstream.read(buffer)) != -1)
                    {
                        bytearrayoutputstream.write(buffer, 0, i);
                    }
                    // Bytes are decoded with the platform default charset.
                    content = new String(bytearrayoutputstream.toByteArray());
                } catch (IOException ioexception)
                {
                }
                finally
                {
                	bytearrayoutputstream.close();
                }
            }
        } 
        catch (Exception exception)
        {
        }
        finally
        {
            // Disconnects in every case once a connection was opened.
            if(httpurlconnection != null)
            	httpurlconnection.disconnect();
        }
        
        return content;
    }

    private static boolean fileExists(String dir, String fileName)
    {
        // Joins dir and fileName with "/" and checks only existence, not whether the path is a
        // file or a directory.
        String path = dir + "/" + fileName;
        if(!(new File(path)).exists())
        {
            return false;
        } else
        {
            return true;
        }
    }

    public static boolean chmodPackageCode(Context context)
    {
        // Builds "chmod 644" plus the path from getPackageCodePath and returns whatever
        // RootUtil.runRootCommand reports.
        return RootUtil.runRootCommand("chmod 644 " + context.getPackageCodePath());
    }

    /**
     * 判断SD卡是否已经挂载
     * @return
     */
    public static boolean isSdCardMounted()
    {
        // True only for the fully mounted read-write state; read-only and all other states give
        // false.
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }


    public static void showLongToast(Context context, String message)
    {
    	Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }
    /***
     * 禁用移动网络
     */
    public static boolean disableMobileData(Context context)
    {
        ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        boolean enabled = false;
        Method setMobileDataEnabledMethod;
        try
        {
            // getDeclaredMethod looks only at the manager's runtime class, and
            // setMobileDataEnabled(boolean) is then called through reflection with false.
            setMobileDataEnabledMethod = connectivityManager.getClass().getDeclaredMethod("setMobileDataEnabled", new Class[] { Boolean.TYPE });
            setMobileDataEnabledMethod.invoke(connectivityManager, false);
            // The flag becomes true only when the reflective call returns normally; any lookup,
            // access or invocation failure is printed and yields false.
            enabled = true;
        }
        catch (Exception exception)
        {
            exception.printStackTrace();
        }
        return enabled;
    }
}
