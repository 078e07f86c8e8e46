<?xml version="1.0" encoding="UTF-8"?>
<!-- GetAddressees: one entry per institution that the document addresses, with the fields of InstitutionAddress. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
	<xsl:variable name="domains" select="'|AHV-AVS|UVG-LAA|UVGZ-LAAC|KTG-AMC|FAK-CAF|BVG-LPP|CantonalTaxAdministration|SwissFederalStatisticalOffice|TaxAtSource|KU-AC|TaxCrossborder|Other|Tax|Statistic|'"/>
	<xsl:key name="institution" match="*[*[local-name()='InstitutionID']]" use="*[local-name()='InstitutionID']"/>
	<xsl:template match="/">
		<Addressees>
			<xsl:for-each select="//*[*[local-name()='InstitutionID']][generate-id() = generate-id(key('institution', *[local-name()='InstitutionID'])[1])]">
				<Addressee>
					<institutionIDRef><xsl:value-of select="*[local-name()='InstitutionID']"/></institutionIDRef>
					<insuranceID><xsl:value-of select="*[local-name()='InsuranceID']"/></insuranceID>
					<insuranceCompanyName><xsl:value-of select="*[local-name()='InsuranceCompanyName']"/></insuranceCompanyName>
					<domain><xsl:value-of select="local-name(ancestor-or-self::*[contains($domains, concat('|', local-name(), '|'))][1])"/></domain>
				</Addressee>
			</xsl:for-each>
		</Addressees>
	</xsl:template>
</xsl:stylesheet>
