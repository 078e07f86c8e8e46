package ch.dorreno.suite.shared.security;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.apache.wss4j.common.crypto.PasswordEncryptor;
import org.junit.jupiter.api.Test;

/** Password encryption as WSS4J uses it. */
class PWDecrypterTest {

	@Test
	void roundTrip() {
		PasswordEncryptor encryptor = new PWDecrypter();
		String encrypted = encryptor.encrypt("keystore-Pässwort");

		assertNotEquals("keystore-Pässwort", encrypted);
		assertEquals("keystore-Pässwort", encryptor.decrypt(encrypted));
		assertEquals("keystore-Pässwort", PWDecrypter.decryptString(PWDecrypter.encryptString("keystore-Pässwort")));
		assertNull(encryptor.decrypt(null));
	}
}
