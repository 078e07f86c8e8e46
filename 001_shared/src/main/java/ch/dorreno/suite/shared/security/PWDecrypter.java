/*
 * Reversibly encodes password strings with a fixed-key XOR and Base64, both as static helpers and
 * as a WSS4J PasswordEncryptor. Encoding XORs the UTF-8 bytes and then Base64-encodes them.
 * Decoding runs the steps in reverse order, and because XOR with the same key twice restores each
 * byte, the two round-trip.
 */
package ch.dorreno.suite.shared.security;

import java.io.UnsupportedEncodingException;

import org.apache.commons.codec.binary.Base64;
import org.apache.wss4j.common.crypto.PasswordEncryptor;

public class PWDecrypter implements PasswordEncryptor {

	private static final String XOR_KEY = "XOR_KEY_PLACEHOLDER";
	
	/**
	 * A null input returns null instead of failing.
	 */
	public static String decryptString (String string) {
		if (string == null)
			return null;
		try {
			// first Base64 decode, then xor
			return new String (xor (Base64.decodeBase64 (string.getBytes ("UTF-8"))), "UTF-8");
		} catch (UnsupportedEncodingException ex) {
			// should never happen (utf8 exists)
			throw new RuntimeException (ex);
		}
	}
	
	private static byte [] xor (byte [] input) {
		try {
			byte [] key = XOR_KEY.getBytes ("UTF-8");
			for (int i = 0; i < input.length; i++) {
				// The key repeats cyclically: with a 3-byte key, input byte 4 is XORed with key
				// byte 1 (4 % 3); the array is changed in place and then returned.
				input [i] ^= key [i % key.length];
			}
			return input;
		} catch (UnsupportedEncodingException ex) {
			// should never happen (utf8 exists)
			throw new RuntimeException (ex);
		}
	}

	public static String encryptString (String string) {
		try {
			// first xor, then Base64 encode
			return new String (Base64.encodeBase64 (xor (string.getBytes ("UTF-8"))), "UTF-8");
		} catch (UnsupportedEncodingException ex) {
			// should never happen (utf8 exists)
			throw new RuntimeException (ex);
		}
	}
	
	@Override
	public String encrypt (String password) {
		return PWDecrypter.encryptString (password);
	}

	@Override
	public String decrypt (String encryptedPassword) {
		return PWDecrypter.decryptString (encryptedPassword);
	}
}
