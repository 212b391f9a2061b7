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
     * Both dates are truncated to local midnight, so only calendar days count. The result is date1
     * minus date, which is negative when date1 is earlier. Example: 23:00 on the 1st to 01:00 on
     * the 2nd gives 1.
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
        // 0x5265c00 is 86,400,000, which is 24 * 60 * 60 * 1000.
        return (int)(l / 0x5265c00L); //一天的毫秒数
    }

    /**
     * 返回截屏bitmap
     * @param activity
     * @return
     */
    public static Bitmap captureScreen(Activity activity)
    {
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
     * @param l
     * @return
     */
    public static String formatFileSize(long l)
    {
        double d = 0.0D;
        boolean flag = false;
        int i = 0;
        if(l >= 0x100000L)
        {
            d = ((double)l / 1024D) / 1024D;
            flag = true;
            i = 1;
        } else
        if(l >= 1024L)
        {
            d = (double)l / 1024D;
            flag = true;
            i = 2;
        }
        String s;
        if(flag)
        {
            s = String.format("%.2f", new Object[] {
                Double.valueOf(d)
            });
            int j = s.indexOf(".");
            if(j > 0)
            {
                if(s.substring(j + 1, s.length()).equals("00"))
                {
                    s = s.substring(0, j);
                } else
                if(s.substring(j + 2, s.length()).equals("0"))
                {
                    s = s.substring(0, j + 2);
                }
            }
        } else
        {
            s = (new StringBuilder()).append(l).append("B").toString();
        }
        if(i == 1)
        {
            s = (new StringBuilder()).append(s).append("MB").toString();
        } else
        if(i == 2)
        {
            s = (new StringBuilder()).append(s).append("KB").toString();
        }
        return s;
    }

    /** 
     * 获得当前月
     * @return
     */
    public static int getCurrentMonth()
    {
        Calendar calendar = Calendar.getInstance();
        // Calendar months are 0-based, so the +1 gives 1 to 12.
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
        String s = "";
        ConnectivityManager connectivitymanager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkinfo = connectivitymanager.getActiveNetworkInfo();
        if(networkinfo == null)
        {
        	s = "";
        }
        else
        {
	        int i = networkinfo.getType();
	        if(i == ConnectivityManager.TYPE_MOBILE)
	        {
	        	s = "GPRS";
	        }
	        else
	        {
		        if(i == ConnectivityManager.TYPE_WIFI)
		        {
		        	s = "WIFI";
		        }
		        else
		        {
		        	s = "";
		        }
	        }
        }
        return s;
    }

    /**
     * 从xml字符串中获取指定标签的值
     * @param s
     * @param s1
     * @return
     */
    public static String extractXmlValue(String s, String s1)
    {
        String s2 = "";
        if(s == null || s.equals(""))
        {
        	s2 = "";
        }
        else
        {
	        int i = s1.length();
	        int j = s.indexOf((new StringBuilder("<")).append(s1).append(">").toString());
	        int k = s.indexOf((new StringBuilder("</")).append(s1).append(">").toString(), j);
	        if(j != -1 && k != -1)
	        {
	        	// i + j + 2 skips "<", the tag and ">". Example: "<a>x</a>" with tag "a" gives j 0
	        	// and k 4, so substring(3, 4) is "x".
	        	s2 = s.substring(i + j + 2, k);
	        }
	        else
	        {
	            s2 = "";
	        }
	    }
        return s2;
    }

    public static void showShortToast(Context context, String s)
    {
        Toast.makeText(context, s, Toast.LENGTH_SHORT).show();
    }

    /**
     * 将截屏保存到应用程序内的文件
     * @param activity
     * @param bitmap
     * @param s
     * @return
     */
    public static boolean saveScreenshot(Activity activity, Bitmap bitmap, String s)
    {
        String s1 = "/data/data/" + activity.getPackageName();
        return saveBitmap(bitmap, s1, s);
    }

    /**
     * 检测应用程序内的文件
     * @param activity
     * @param s
     * @return
     */
    public static boolean fileExistsInAppDir(Activity activity, String s)
    {
        String s1 = (new StringBuilder("/data/data/")).append(activity.getPackageName()).toString();
        return fileExists(s1, s);
    }

    /**
     * 将截屏保存到SD卡
     * @param bitmap
     * @param s
     * @return
     */
    public static boolean saveToExternalStorage(Bitmap bitmap, String s)
    {
        String s1 = Environment.getExternalStorageDirectory().getAbsolutePath();
        return saveBitmap(bitmap, s1, s);
    }

    /**
     * 将bitmap以JPEG格式保存到指定目录下的文件
     * @param bitmap
     * @param s
     * @param s1
     * @return
     */
    private static boolean saveBitmap(Bitmap bitmap, String s, String s1)
    {
        boolean flag = false;
        FileOutputStream fileoutputstream = null;
        try
        {
            fileoutputstream = new FileOutputStream((new StringBuilder(String.valueOf(s))).append("/").append(s1).toString());
            bitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG, 60, fileoutputstream);
            fileoutputstream.flush();
            fileoutputstream.close();
            flag = true;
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
        return flag;
    }

    public static boolean fileExistsOnSdCard(String s)
    {
        String s1 = Environment.getExternalStorageDirectory().getAbsolutePath();
        return fileExists(s1, s);
    }

    /**
     * 联网获取指定url上的内容
     * @param url
     * @return
     */
    public static String fetchUrlContent(String url)
    {
        HttpURLConnection httpurlconnection;
        byte abyte0[];
        InputStream inputstream;
        ByteArrayOutputStream bytearrayoutputstream;
        String s1;
        String s = "";
        httpurlconnection = null;
        abyte0 = new byte[1024];
        inputstream = null;
        bytearrayoutputstream = null;
        s1 = null;
        try
        {
            java.net.URL l_url = new URL(url);
            httpurlconnection = (HttpURLConnection)l_url.openConnection();
            //设置连接时间和读取时间
            httpurlconnection.setConnectTimeout(5000);
            httpurlconnection.setReadTimeout(5000);
            if(200 == httpurlconnection.getResponseCode()) 
            {
                httpurlconnection.setInstanceFollowRedirects(true);
                httpurlconnection.connect();
                inputstream = httpurlconnection.getInputStream();
                bytearrayoutputstream = new ByteArrayOutputStream();
                int i = 0;
                try
                {
                    while((i = inputstream.read(abyte0)) != -1)
                    {
                        bytearrayoutputstream.write(abyte0, 0, i);
                    }
                    byte abyte1[];
                    abyte1 = bytearrayoutputstream.toByteArray();
                    s1 = new String(abyte1);
                    s = s1;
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
            if(httpurlconnection != null)
            	httpurlconnection.disconnect();
        }
        
        return s;
    }

    private static boolean fileExists(String s, String s1)
    {
        String s2 = (new StringBuilder(String.valueOf(s))).append("/").append(s1).toString();
        if(!(new File(s2)).exists())
        {
            return false;
        } else
        {
            return true;
        }
    }

    public static boolean chmodPackageCode(Context context)
    {
        return RootUtil.runRootCommand((new StringBuilder("chmod 644 ")).append(context.getPackageCodePath()).toString());
    }

    /**
     * 判断SD卡是否已经挂载
     * @return
     */
    public static boolean isSdCardMounted()
    {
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
            setMobileDataEnabledMethod = connectivityManager.getClass().getDeclaredMethod("setMobileDataEnabled", new Class[] { Boolean.TYPE });
            setMobileDataEnabledMethod.invoke(connectivityManager, false);
            enabled = true;
        }
        catch (Exception exception)
        {
            exception.printStackTrace();
        }
        return enabled;
    }
}
