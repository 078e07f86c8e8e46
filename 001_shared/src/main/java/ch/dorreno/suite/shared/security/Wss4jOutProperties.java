/*
 * Holds outbound WS-Security settings that Spring Boot binds from properties under wss4j.out:
 * signature and encryption parts, users, key identifiers, algorithms, timestamp options and the
 * keystore. All values are plain Strings with no defaults or checks, so an unset key stays null
 * and conversion is left to whoever reads them. The keystore settings share names with the inbound
 * class but use a separate prefix, so the two directions can point at different keystores and
 * passwords.
 */
package ch.dorreno.suite.shared.security;

import javax.annotation.PostConstruct;

import org.slf4j.LoggerFactory;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.stereotype.Component;

@Component
@ConfigurationProperties(prefix = "wss4j.out")
public class Wss4jOutProperties {
	/**
	 * Runs once after the container creates the bean; it logs only a fixed marker at debug level
	 * and prints no bound value.
	 */
	@PostConstruct
	public void printLog() {
		LoggerFactory.getLogger(getClass()).debug("-------> Loaded");
	}
	
	/**
	 * The binding key follows this exact name, isBSFCompliant, which differs from the inbound
	 * class's isBSPCompliant, so the two are configured under different keys.
	 */
	private String isBSFCompliant;
	/**
	 * signatureParts and encryptionParts are each one String; any list format inside them is
	 * interpreted by the reader, not here.
	 */
	private String signatureParts;
	private String user;
	private String confirmation;
	private String signatureKeyIdentifier;
	private String mustUnderstand;
	private String timestampPrecision;
	/**
	 * ttlTimestamp, keystore_type, file, keystore_password and cryptoProvider repeat inbound names
	 * but bind only under wss4j.out, so wss4j.in values never fill them.
	 */
	private String ttlTimestamp;
	private String keystore_type;
	private String file;
	private String encryptionKeyIdentifier;
	private String encryptionUser;
	private String encryptionSymAlgorithm;
	/**
	 * Held exactly as configured; this class applies no decoding to it.
	 */
	private String keystore_password;
	private String cryptoProvider;
	private String encryptionParts;
	private String encryptionMustUnderstand;
	private String enableSignatureConfirmation;
	private String encryptionKeyTransportAlgorithm;
	
	public String getIsBSFCompliant() {
		return isBSFCompliant;
	}
	/**
	 * Each setter is the binding entry point for one key, and the key derives from the setter name
	 * rather than the field, so renaming a setter without updating configuration leaves that value
	 * unbound.
	 */
	public void setIsBSFCompliant(String isBSFCompliant) {
		this.isBSFCompliant = isBSFCompliant;
	}
	public String getSignatureParts() {
		return signatureParts;
	}
	public void setSignatureParts(String signatureParts) {
		this.signatureParts = signatureParts;
	}
	public String getUser() {
		return user;
	}
	public void setUser(String user) {
		this.user = user;
	}
	public String getConfirmation() {
		return confirmation;
	}
	public void setConfirmation(String confirmation) {
		this.confirmation = confirmation;
	}
	public String getSignatureKeyIdentifier() {
		return signatureKeyIdentifier;
	}
	public void setSignatureKeyIdentifier(String signatureKeyIdentifier) {
		this.signatureKeyIdentifier = signatureKeyIdentifier;
	}
	public String getMustUnderstand() {
		return mustUnderstand;
	}
	public void setMustUnderstand(String mustUnderstand) {
		this.mustUnderstand = mustUnderstand;
	}
	public String getTimestampPrecision() {
		return timestampPrecision;
	}
	public void setTimestampPrecision(String timestampPrecision) {
		this.timestampPrecision = timestampPrecision;
	}
	public String getTtlTimestamp() {
		return ttlTimestamp;
	}
	public void setTtlTimestamp(String ttlTimestamp) {
		this.ttlTimestamp = ttlTimestamp;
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
	public String getEncryptionKeyIdentifier() {
		return encryptionKeyIdentifier;
	}
	public void setEncryptionKeyIdentifier(String encryptionKeyIdentifier) {
		this.encryptionKeyIdentifier = encryptionKeyIdentifier;
	}
	public String getEncryptionUser() {
		return encryptionUser;
	}
	public void setEncryptionUser(String encryptionUser) {
		this.encryptionUser = encryptionUser;
	}
	public String getEncryptionSymAlgorithm() {
		return encryptionSymAlgorithm;
	}
	public void setEncryptionSymAlgorithm(String encryptionSymAlgorithm) {
		this.encryptionSymAlgorithm = encryptionSymAlgorithm;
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
	public String getEncryptionParts() {
		return encryptionParts;
	}
	public void setEncryptionParts(String encryptionParts) {
		this.encryptionParts = encryptionParts;
	}
	public String getEncryptionMustUnderstand() {
		return encryptionMustUnderstand;
	}
	public void setEncryptionMustUnderstand(String encryptionMustUnderstand) {
		this.encryptionMustUnderstand = encryptionMustUnderstand;
	}
	public String getEnableSignatureConfirmation() {
		return enableSignatureConfirmation;
	}
	public void setEnableSignatureConfirmation(String enableSignatureConfirmation) {
		this.enableSignatureConfirmation = enableSignatureConfirmation;
	}
	public String getEncryptionKeyTransportAlgorithm() {
		return encryptionKeyTransportAlgorithm;
	}
	public void setEncryptionKeyTransportAlgorithm(String encryptionKeyTransportAlgorithm) {
		this.encryptionKeyTransportAlgorithm = encryptionKeyTransportAlgorithm;
	}
}
