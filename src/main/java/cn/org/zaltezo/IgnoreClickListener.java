/*
 * Dialog button listener whose click handler does nothing.
 */
package cn.org.zaltezo;

import android.content.DialogInterface;

final class IgnoreClickListener
implements DialogInterface.OnClickListener {
	public final void onClick(DialogInterface dialog, int which) {}
}
