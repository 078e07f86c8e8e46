/*
 * Turns PEM text into an X.509 certificate or an RSA private key. PEMUtil splits the text into
 * blocks, and each method hands the DER bytes of the first block to the matching JCA factory. The
 * certificate reader returns null for blank input and only logs an unexpected block count, while
 * the key reader throws on any problem.
 */
package ch.dorreno.suite.shared.commons;

import java.io.ByteArrayInputStream;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.List;

import org.apache.commons.ssl.PEMItem;
import org.apache.commons.ssl.PEMUtil;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.StringUtils;

public class SecUtils {
	private static final Logger LOG = LoggerFactory.getLogger(SecUtils.class);

	public static X509Certificate getCertificate(String pemCert) throws CertificateException {
		// Null or whitespace-only input returns null.
		if (StringUtils.hasText(pemCert)) {
			List<PEMItem> certList = PEMUtil.decode(pemCert.getBytes());
			if (certList.size() != 1) {
				LOG.error("Certificate not in PEM format");
			}
			// With more than one block, the error is only logged and the first block is used.
			PEMItem pemItem = certList.get(0);

			CertificateFactory cf = CertificateFactory.getInstance("X.509");
			X509Certificate x509Certificate = (X509Certificate) cf
					.generateCertificate(new ByteArrayInputStream(pemItem.getDerBytes()));
			if (x509Certificate == null) {
				LOG.error("Certificate not in PEM format");
			}
			return x509Certificate;
		}
		return null;
	}
	
	public static PrivateKey getPrivateKey(String pemKey) throws Exception {
		// A null pemKey throws NullPointerException, and anything other than exactly one PEM block
		// is rejected.
		List<PEMItem> privKeyList = PEMUtil.decode(pemKey.getBytes());
		if(privKeyList == null || privKeyList.size() != 1) {
			throw new Exception("Key not in PEM format");
		}
		PEMItem privKey = privKeyList.get(0);
		PKCS8EncodedKeySpec privKeyPKCS8 = new PKCS8EncodedKeySpec(privKey.getDerBytes());
		// The BC provider must be registered with java.security.Security, or getInstance throws
		// NoSuchProviderException. The DER bytes must be PKCS#8, or generatePrivate throws.
		KeyFactory keyFactory = KeyFactory.getInstance("RSA", "BC");
		PrivateKey privateKey = keyFactory.generatePrivate(privKeyPKCS8);
		if(privateKey == null) {
			throw new Exception("Key not in PEM format");
		}
		return privateKey;
	}
}
