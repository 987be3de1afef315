/*
 * Static helpers that show a simple message dialog and read the external storage size and mount
 * state.
 */
package com.valrevio.deleted.contact.recovery.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Environment;
import android.os.StatFs;

import com.valrevio.deleted.contact.recovery.R;

public class Utilities {
	public static void alertDialogShow(final Context c, String message) {

		final AlertDialog alertDialog = new AlertDialog.Builder(c).create();
		alertDialog.setMessage(message);

		alertDialog.setTitle(c.getString(R.string.app_name));

		// The dialog's single button, labelled with the cancel string, only dismisses the dialog.
		alertDialog.setButton(c.getString(R.string.cancel),
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						alertDialog.dismiss();
					}
				});
		alertDialog.show();
	}
	
	// Size of external storage in megabytes
	public static long getFreeSpace(){
		
		StatFs stat = new StatFs(Environment.getExternalStorageDirectory()
				.getAbsolutePath());
		
		long blockSize = stat.getBlockSize();
		long totalBlocks = stat.getBlockCount();
	
		
		// Block size times block count gives total bytes, and integer division by 1,048,576 turns
		// that into megabytes; e.g. 4096 × 2,621,440 blocks gives 10240.
		return blockSize * totalBlocks / (1024 * 1024);
	}
	
	
	static boolean isSDcardPresent() {
		// Read-only or unmounted states return false.
		if (Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED)) {
			return true;
		} else {
			return false;
		}
	}
}
