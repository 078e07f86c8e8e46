/*
 * Value object for one partner-filter notification, holding five string fields: a type, a
 * description code, a quality level, a severity and a value. Equality and hash code both use all
 * five fields, so two notifications with the same contents are interchangeable as keys in sets and
 * maps.
 */
package ch.dorreno.suite.shared;

import java.util.Objects;

public class PartnerFilterNotification {
    private String descriptionCode;
    private String value;
    private String notificationType;
    private String qualityLevel;
    private String severity;

    /**
     * Arguments come in a different order than the fields are declared: notification type first,
     * then description code, quality level, severity and value.
     */
    public PartnerFilterNotification(String notificationType, String descriptionCode, String qualityLevel, String severity, String value) {

        this.descriptionCode = descriptionCode;
        this.value = value;
        this.notificationType = notificationType;
        this.qualityLevel = qualityLevel;
        this.severity = severity;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PartnerFilterNotification that = (PartnerFilterNotification) o;

        // Each field is compared null-safely: two nulls count as equal, while a null and a
        // non-null value differ.
        if (descriptionCode != null ? !descriptionCode.equals(that.descriptionCode) : that.descriptionCode != null)
            return false;
        if (notificationType != null ? !notificationType.equals(that.notificationType) : that.notificationType != null)
            return false;
        if (qualityLevel != null ? !qualityLevel.equals(that.qualityLevel) : that.qualityLevel != null) return false;
        if (severity != null ? !severity.equals(that.severity) : that.severity != null) return false;
        if (value != null ? !value.equals(that.value) : that.value != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        return Objects.hash(descriptionCode, value, notificationType, qualityLevel, severity);
    }

    /**
     * The code is stored as text but returned as an int, so "042" yields 42, and a null or
     * non-numeric code throws NumberFormatException here rather than in the setter.
     */
    public int getDescriptionCode() {
        return Integer.parseInt(descriptionCode);
    }

    public void setDescriptionCode(String descriptionCode) {
        this.descriptionCode = descriptionCode;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getNotificationType() {
        return notificationType;
    }

    public void setNotificationType(String notificationType) {
        this.notificationType = notificationType;
    }

    public String getQualityLevel() {
        return qualityLevel;
    }

    public void setQualityLevel(String qualityLevel) {
        this.qualityLevel = qualityLevel;
    }

    public String getSeverity() {
        return severity;
    }

    public void setSeverity(String severity) {
        this.severity = severity;
    }
}
