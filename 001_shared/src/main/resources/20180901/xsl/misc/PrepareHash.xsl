<?xml version="1.0" encoding="UTF-8"?>
<!-- PrepareHash: a copy of the input without the elements that change with every sending of the same content. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
	<xsl:template match="@*|node()">
		<xsl:copy>
			<xsl:apply-templates select="@*|node()"/>
		</xsl:copy>
	</xsl:template>
	<xsl:template match="*[local-name()='TransmissionDate' or local-name()='RequestID']"/>
</xsl:stylesheet>
