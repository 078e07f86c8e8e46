<?xml version="1.0" encoding="UTF-8"?>
<!-- Partnerfilter 20200220 to 20130514: a copy of the input with each namespace of version 20200220 moved to version 20130514. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
	<xsl:variable name="from" select="'/20200220/'"/>
	<xsl:variable name="to" select="'/20130514/'"/>
	<xsl:template match="@*|node()">
		<xsl:copy>
			<xsl:apply-templates select="@*|node()"/>
		</xsl:copy>
	</xsl:template>
	<xsl:template match="*[starts-with(namespace-uri(), 'http://www.dorreno.ch/schema/') and contains(namespace-uri(), '/20200220/')]">
		<xsl:element name="{name()}" namespace="{concat(substring-before(namespace-uri(), $from), $to, substring-after(namespace-uri(), $from))}">
			<xsl:apply-templates select="@*|node()"/>
		</xsl:element>
	</xsl:template>
</xsl:stylesheet>
