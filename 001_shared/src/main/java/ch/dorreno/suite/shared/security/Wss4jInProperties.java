/*
 * Holds inbound WS-Security settings that Spring Boot binds, through the setters, from properties
 * under the wss4j.in prefix into this singleton component. Every setting is a String, so flags and
 * the timestamp TTL pass through unparsed and unchecked, and callers must convert them. A key
 * missing from configuration leaves its field null, since no defaults are set.
 */
package ch.dorreno.suite.shared.security;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.stereotype.Component;

@Component
@ConfigurationProperties(prefix = "wss4j.in")
public class Wss4jInProperties {
	
	public String getTtlTimestamp() {
		return ttlTimestamp;
	}


	public void setTtlTimestamp(String ttlTimestamp) {
		this.ttlTimestamp = ttlTimestamp;
	}


	public String getIsBSPCompliant() {
		return isBSPCompliant;
	}


	public void setIsBSPCompliant(String isBSPCompliant) {
		this.isBSPCompliant = isBSPCompliant;
	}


	public String getKeystore_type() {
		return keystore_type;
	}


	public void setKeystore_type(String keystore_type) {
		this.keystore_type = keystore_type;
	}


	public String getFile() {
		return file;
	}


	public void setFile(String file) {
		this.file = file;
	}


	public String getCrl_check() {
		return crl_check;
	}


	public void setCrl_check(String crl_check) {
		this.crl_check = crl_check;
	}


	public String getCrl_file() {
		return crl_file;
	}


	public void setCrl_file(String crl_file) {
		this.crl_file = crl_file;
	}


	/**
	 * Password values are returned exactly as bound; nothing in this class decodes them.
	 */
	public String getPrivateKeyPassword() {
		return privateKeyPassword;
	}


	public void setPrivateKeyPassword(String privateKeyPassword) {
		this.privateKeyPassword = privateKeyPassword;
	}


	public String getKeystore_password() {
		return keystore_password;
	}


	public void setKeystore_password(String keystore_password) {
		this.keystore_password = keystore_password;
	}


	public String getCryptoProvider() {
		return cryptoProvider;
	}


	public void setCryptoProvider(String cryptoProvider) {
		this.cryptoProvider = cryptoProvider;
	}


	/**
	 * These fields sit below the accessors but bind the same way: Spring derives each key from the
	 * setter name, so renaming a setter changes its configuration key even if the field keeps its
	 * name.
	 */
	private String ttlTimestamp;
	private String isBSPCompliant;
	private String keystore_type;
	private String file;
	private String crl_check;
	private String crl_file;
	private String privateKeyPassword;
	private String keystore_password;
	private String cryptoProvider;
	
}
