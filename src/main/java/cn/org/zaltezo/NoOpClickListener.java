/*
 * Dialog button listener with an empty click handler; it performs no action of its own.
 */
package cn.org.zaltezo;

import android.content.DialogInterface;

final class NoOpClickListener
implements DialogInterface.OnClickListener {
	public final void onClick(DialogInterface dialog, int which) {}
}
