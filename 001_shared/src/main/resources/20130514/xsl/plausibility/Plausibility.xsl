<?xml version="1.0" encoding="UTF-8"?>
<!-- Plausibility: the plausibility state of the input, with a notification 2800 for each period whose From lies after its Until. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform" xmlns="http://www.dorreno.ch/schema/sd/20130514/SalaryDeclarationContainer">
	<xsl:template match="/">
		<xsl:variable name="faults" select="//*[translate(substring(*[local-name()='From'], 1, 10), '-', '') &gt; translate(substring(*[local-name()='Until'], 1, 10), '-', '')]"/>
		<PlausibilityResultState>
			<State>
				<xsl:choose>
					<xsl:when test="$faults">Fault</xsl:when>
					<xsl:otherwise>Plausible</xsl:otherwise>
				</xsl:choose>
			</State>
			<xsl:for-each select="$faults">
				<Notification>
					<QualityLevel>Plausibility</QualityLevel>
					<DescriptionCode>2800</DescriptionCode>
					<Description><xsl:value-of select="concat(local-name(), ': From ', *[local-name()='From'], ' after Until ', *[local-name()='Until'])"/></Description>
				</Notification>
			</xsl:for-each>
		</PlausibilityResultState>
	</xsl:template>
</xsl:stylesheet>
