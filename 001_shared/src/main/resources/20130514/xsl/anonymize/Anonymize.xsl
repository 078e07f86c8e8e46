<?xml version="1.0" encoding="UTF-8"?>
<!-- Anonymize: a copy of the input with the texts that identify a person masked. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
	<xsl:template match="@*|node()">
		<xsl:copy>
			<xsl:apply-templates select="@*|node()"/>
		</xsl:copy>
	</xsl:template>
	<xsl:template match="*[local-name()='Lastname' or local-name()='Firstname' or local-name()='SV-AS-Number' or local-name()='DateOfBirth' or local-name()='Street']/text()">***</xsl:template>
</xsl:stylesheet>
