/*
 * Runs one shell command through su by writing the command and then exit to the shell's input, and
 * waits for the process to end.
 */
package cn.org.zaltezo;

import android.util.Log;

import java.io.DataOutputStream;

public class RootUtil {

	public static final String TAG = RootUtil.class.getName();

	/**
	 * 执行带root权限的shell命令
	 */
	public static boolean runRootCommand(String command) {
		Process process = null;
		DataOutputStream os = null;
		try {
			process = Runtime.getRuntime().exec("su");
			os = new DataOutputStream(process.getOutputStream());
			os.writeBytes(command + "\n");
			os.writeBytes("exit\n");
			os.flush();
			process.waitFor();
		} catch (Exception e) {
			Log.e(TAG, "ROOT REE" + e.getMessage());
			// Any failure, such as su being absent, is logged and returns false. True only means
			// no exception occurred, since the exit code from waitFor is not read.
			return false;
		} finally {
			try {
				if (os != null) {
					os.close();
				}
				process.destroy();
			} catch (Exception e) {
			}
		}
		Log.d(TAG, "Root SUC ");
		return true;
	}
}
