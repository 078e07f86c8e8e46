/*
 * Checked exception raised for a schema mapping between two versions of a domain. It keeps the
 * domain and both versions as readable fields and also builds all three into the message.
 */
package ch.dorreno.suite.shared.exception;

public class UnsupportedSchemaMapping extends Exception {
    private String fromVersion;
    private String toVersion;
    private String domain;

    public UnsupportedSchemaMapping(String fromVersion, String toVersion, String domain) {
        // With domain "order", from "1.0" and to "2.0", the message is "Unsupported Schema
        // Mapping: Domain: order from Version 1.0 to Version 2.0"; null arguments appear as
        // "null".
        super("Unsupported Schema Mapping: Domain: " + domain + " from Version " + fromVersion + " to Version " + toVersion);
        this.fromVersion = fromVersion;
        this.toVersion = toVersion;
        this.domain = domain;
    }

    public String getFromVersion() {
        return fromVersion;
    }

    public String getToVersion() {
        return toVersion;
    }

    public String getDomain() {
        return domain;
    }
}
