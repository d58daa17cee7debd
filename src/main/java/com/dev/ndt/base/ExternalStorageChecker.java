/*
 * Answers whether external storage is mounted read-write right now; each query re-reads the
 * platform state, so answers follow mount changes.
 */
package com.dev.ndt.base;

import android.os.Environment;

public class ExternalStorageChecker {

	private boolean readable;
	private boolean writable;

	private void updateStorageState() {
		String state = Environment.getExternalStorageState();

		if (state.equals(Environment.MEDIA_MOUNTED)) {
			readable = writable = true;
		} else if (state.equals(Environment.MEDIA_MOUNTED_READ_ONLY)) {
			readable = true;
			// A read-only mount still makes canReadAndWrite return false.
			writable = false;
		} else {
			readable = writable = false;
		}
	}

	public boolean canReadAndWrite() {
		updateStorageState();
		return readable && writable;
	}

}
