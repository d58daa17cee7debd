/*
 * Decrypts bundled assets with AES, using a key made from a fixed seed string. copyAssetToFile
 * opens an asset and hands it to decryptStreamToFile, which streams it through a CipherInputStream
 * into a file. openDecryptedAsset first decrypts into a TempFiles folder on external storage and
 * reopens that file. If that step throws, it decrypts again into app-private storage and opens
 * that copy instead.
 */
package com.dev.ndt.base;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.spec.SecretKeySpec;

public final class AssetDecryptor {

	private static AssetDecryptor instance = null;
	private String keySeed = "placeholder-key0";
	private String algorithm = "AES";

	// Lazy Singleton
	public static AssetDecryptor getInstance() {
		if (instance == null) {
			instance = new AssetDecryptor();
		}

		return instance;
	}

	private AssetDecryptor() {

	}

	/**
	 * The key bytes come from the seed in the platform default charset; the cipher is requested as
	 * plain "AES", so mode and padding are the provider's defaults and no IV is passed.
	 */
	private SecretKeySpec buildKey() {

		byte[] keyData = this.keySeed.getBytes();
		return new SecretKeySpec(keyData, this.algorithm);
	}

	/**
	 * 
	 * @param ctx		application context
	 * @param assetName	the asset file name
	 * @param destinationFilename	the destination file name desired for this asset
	 * @return true if the asset was decrypted into the destination file
	 */
	public boolean copyAssetToFile(Context ctx, 
			String assetName, 
			String destinationFilename) {
		
		AssetManager am = ctx.getAssets();
		InputStream is = null;

		try {
			is = am.open(assetName);
		} catch (IOException e) {
		}
		// A failed open leaves is null, which decryptStreamToFile reports as false.
		return decryptStreamToFile(is, destinationFilename);
	}

	private boolean decryptStreamToFile(InputStream is, 
			String destinationFilename) {
		if (is != null) {
			// The try block closes both the asset stream and the output file even on failure; any
			// exception, such as a wrong key or bad padding, returns false and may leave a partial
			// file behind.
			try (is; FileOutputStream fos = new FileOutputStream(
						destinationFilename)) {

				Cipher cipher = Cipher.getInstance(algorithm);
				cipher.init(Cipher.DECRYPT_MODE, buildKey());
				CipherInputStream cis = new CipherInputStream(is, cipher);
				byte[] blob = new byte[8];

				// Copies eight decrypted bytes at a time; read returns -1 only at the end of the
				// stream.
				for (int i; (i = cis.read(blob)) != -1;) {
					fos.write(blob, 0, i);
				}

				fos.flush();
				fos.close();
				cis.close();

				return true;
			} catch (Exception e) {
			}
		}

		return false;
	}

	/**
	 * 
	 * @param context
	 *            application context
	 * @param assetName
	 *            the asset file name
	 * @return the decrypted inputStream, null if it can't open the asset
	 */
	public InputStream openDecryptedAsset(Context context, String assetName) {

		/*
		 * Filter a string in Java to contain only alpha-numeric characters
		 */
		String tempDecryptedName = assetName.replaceAll("[^a-zA-Z0-9]", "");
		InputStream is = null;

		try {
			ExternalStorageChecker externalStorageChecker = new ExternalStorageChecker();
			// Returns null at once when the checker reports false, without trying the
			// private-storage path below.
			if (!externalStorageChecker.canReadAndWrite()) {
				return null;
			}

			File sdk = android.os.Environment.getExternalStorageDirectory();
			// Non-alphanumeric characters were stripped from the name, so the asset "img/a.png"
			// lands at "TempFiles/imgapng" under the external storage directory.
			String path = sdk.toString() + File.separator + "TempFiles" + File.separator + tempDecryptedName;

			// The copy result is ignored. If the copy failed and no file exists, the
			// FileInputStream below throws and control falls through to the private-storage
			// attempt.
			AssetDecryptor.getInstance().copyAssetToFile(context, assetName, path);

			is = new FileInputStream(path);
			return is;
		} catch (Exception e) {
		}

		// Fallback: decrypts into a private app file with the same stripped name and reopens it
		// with openFileInput; any failure here returns null.
		try (InputStream assetStream = context.getAssets().open(assetName);
				FileOutputStream fos = context.openFileOutput(tempDecryptedName, Context.MODE_PRIVATE)) {
			if (assetStream != null) {

				Cipher cipher = Cipher.getInstance(algorithm);
				cipher.init(Cipher.DECRYPT_MODE, buildKey());
				CipherInputStream cis = new CipherInputStream(assetStream, cipher);
				byte[] blob = new byte[8];

				for (int i; (i = cis.read(blob)) != -1;) {
					fos.write(blob, 0, i);
				}

				fos.flush();
				fos.close();
				cis.close();
				assetStream.close();
				return context.openFileInput(tempDecryptedName);
			}
			is = null;
		} catch (Exception e) {
		}

		return is;
	}
}
