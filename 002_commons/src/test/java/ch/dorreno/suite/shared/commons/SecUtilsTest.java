package ch.dorreno.suite.shared.commons;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import ch.dorreno.suite.shared.Constants;

import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.Provider;
import java.security.Security;
import java.security.cert.X509Certificate;
import java.util.Base64;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** PEM certificates and private keys, made in the test with the JDK's keytool. */
class SecUtilsTest {

	@Test
	void readsPemCertificateAndKey(@TempDir Path dir) throws Exception {
		Path store = dir.resolve("test.p12");
		Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair", "-alias", "test", "-keyalg", "RSA",
				"-keysize", "2048", "-dname", "CN=Test Sender", "-validity", "2", "-storetype", "PKCS12", "-keystore", store.toString(), "-storepass",
				"changeit").inheritIO().start();
		assertEquals(0, keytool.waitFor());
		KeyStore keyStore = KeyStore.getInstance("PKCS12");
		try (InputStream in = Files.newInputStream(store)) {
			keyStore.load(in, "changeit".toCharArray());
		}
		X509Certificate certificate = (X509Certificate) keyStore.getCertificate("test");
		PrivateKey key = (PrivateKey) keyStore.getKey("test", "changeit".toCharArray());

		String certPem = "-----BEGIN CERTIFICATE-----\n" + Base64.getEncoder().encodeToString(certificate.getEncoded()) + "\n-----END CERTIFICATE-----\n";
		assertEquals(certificate, SecUtils.getCertificate(certPem));
		assertEquals(certificate, ConvertUtils.convertToX509Cert(certPem));
		// a body wrapped over lines of 64 characters, as PEM files have it
		assertEquals(certificate, ConvertUtils.convertToX509Cert("-----BEGIN CERTIFICATE-----\n"
				+ Base64.getMimeEncoder(64, new byte[] { '\n' }).encodeToString(certificate.getEncoded()) + "\n-----END CERTIFICATE-----\n"));
		assertNull(SecUtils.getCertificate(" "));

		Security.addProvider((Provider) Class.forName(Constants.JCE_PROVIDER).getDeclaredConstructor().newInstance());
		String keyPem = "-----BEGIN PRIVATE KEY-----\n" + Base64.getMimeEncoder().encodeToString(key.getEncoded()) + "\n-----END PRIVATE KEY-----\n";
		assertArrayEquals(key.getEncoded(), SecUtils.getPrivateKey(keyPem).getEncoded());
	}
}
