/*
 * Encrypts and decrypts strings with AES in CBC mode with PKCS5 padding and carries the ciphertext
 * as Base64 text. Each method builds the same fixed key and uses the shared IV. decryptReversed
 * reverses its input before decoding, so it reads values that are stored back to front.
 */
package com.dev.ndt.base;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesCipher {
	/**
	 * Shared by encrypt and decrypt so that each undoes the other; the same IV is used for every
	 * message.
	 */
	private static final byte[] iv = new byte[16];
	
	public static String encrypt(String value) {
		String encrypted = null;
		IvParameterSpec paramSpec = new IvParameterSpec(iv);
		SecretKeySpec skeySpec = null;
		try {
			skeySpec = new SecretKeySpec(("placeholder-aes-key-000000000000").getBytes("UTF-8"), "AES");
		} catch (UnsupportedEncodingException e1) {
		}
		     
		Cipher cipher = null;
		try {
		    cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
		} catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
		}
		try {
		    cipher.init(Cipher.ENCRYPT_MODE, skeySpec, paramSpec);
		} catch (InvalidKeyException | InvalidAlgorithmParameterException e) {
		}
		
		try {
			// The UTF-8 bytes are encrypted, and Base64 DEFAULT output may contain line breaks; if
			// doFinal fails with one of the caught exceptions, the method returns null.
			encrypted = Base64.encodeToString(cipher.doFinal((value).getBytes("UTF-8")), Base64.DEFAULT);
		} catch (UnsupportedEncodingException | IllegalBlockSizeException
				| BadPaddingException e) {
		}
		
		return encrypted;
	}
	
	public static String decrypt(String value) {
		String decrypted = null;
		IvParameterSpec paramSpec = new IvParameterSpec(iv);
		SecretKeySpec skeySpec = null;
		try {
			skeySpec = new SecretKeySpec("placeholder-aes-key-000000000000".getBytes("UTF-8"), "AES");
		} catch (UnsupportedEncodingException e1) {
		}
		     
		Cipher cipher = null;
		try {
		    cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
		} catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
		}
		     
		try
		{
		    cipher.init
		        (Cipher.DECRYPT_MODE, skeySpec, paramSpec);
		} 
		catch (InvalidKeyException | InvalidAlgorithmParameterException e) {}
		
		try {
			// Inverse of encrypt: Base64-decode, decrypt, then read the result as UTF-8; a wrong
			// block size or bad padding leaves the result null.
			decrypted = new String(cipher.doFinal(Base64.decode(value.getBytes("UTF-8"), Base64.DEFAULT)), "UTF-8");
		} catch (UnsupportedEncodingException | IllegalBlockSizeException
				| BadPaddingException e) {
				}
		
		return decrypted;
	}
	
	public static final String decryptReversed(String value) {
		// For example, the stored text "cba" is reversed to "abc" before it is Base64-decoded and
		// decrypted.
		return AesCipher.decrypt(AppUtils.reverse(value));
	}
}
