/*
 * Exercises XmlDocument built from a string, a stream and a file. The checks cover lookup by tag
 * name, text content, XPath, attribute, and child text under a parent. They also cover detecting
 * the schema version from the date in the namespace, and saving into a directory the test never
 * creates. It also checks that the loaded file is not left open. The second test maps date codes
 * to Version constants and back.
 */
package ch.dorreno.suite.shared.commons;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.io.File;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Loading, querying and saving XML documents, and their schema version. */
class XmlDocumentTest {

	/**
	 * The namespaced sd:kind attribute is what the attribute lookup later matches with "HR".
	 */
	private static final String DECLARATION = "<sd:DeclareSalary xmlns:sd='http://www.dorreno.ch/schema/sd/20130514/SalaryDeclarationServiceTypes'>"
			+ "<sd:RequestContext><sd:RequestID>R-1</sd:RequestID><sd:CompanyName sd:kind='HR'>Process AG</sd:CompanyName></sd:RequestContext></sd:DeclareSalary>";

	@Test
	void queriesLoadsAndSaves(@TempDir Path dir) throws Exception {
		XmlDocument fromString = new XmlDocument(DECLARATION, "declaration.xml");
		assertEquals("R-1", fromString.getNodeByTagName("RequestID").getTextContent());
		assertEquals("CompanyName", fromString.getNodeByInhalt(fromString.getDOM(), "Process AG").getParentNode().getLocalName());
		assertEquals("R-1", fromString.getNodeByXPath("//*[local-name()='RequestID']").getTextContent());
		assertEquals("R-1", fromString.getSingleNodeText("RequestContext", null, "RequestID", null));
		// An empty c element under b yields null rather than an empty string.
		assertNull(new XmlDocument("<a><b><c/></b></a>", null).getSingleNodeText("b", null, "c", null));
		// An absent tag gives null instead of throwing.
		assertNull(fromString.getNodeByTagName("Missing"));
		fromString.setNameSpace("*");
		assertEquals("Process AG", fromString.getNodeByTagNameAttribute("CompanyName", "HR").getTextContent());
		assertEquals(Version.NS20130514, fromString.getVersion());

		// Only the date inside the namespace URI changes, and the detected version follows it, so
		// getVersion reads the version from that date.
		XmlDocument fromStream = new XmlDocument(ConvertUtils.stringToInputStream(DECLARATION.replace("20130514", "20200220")));
		assertEquals(Version.NS20200220, fromStream.getVersion());
		// A namespace without a known date code gives UNKNOWN.
		assertEquals(Version.UNKNOWN, new XmlDocument("<DeclareSalary xmlns='urn:other'/>", null).getVersion());

		// The "out" subdirectory does not exist under the temporary directory, so save has to
		// create it.
		String file = dir.resolve("out").resolve("saved.xml").toString();
		fromStream.save(fromStream.getDOM(), file);
		XmlDocument fromFile = new XmlDocument(file);
		assertEquals("R-1", fromFile.getNodeByTagName("RequestID").getTextContent());
		assertEquals(file, fromFile.getInputFilename());
		assertEquals(Version.NS20200220, fromFile.getVersion());
		// the loaded file is not held open
		File[] openFiles = new File("/proc/self/fd").listFiles();
		if (openFiles != null) {
			for (File fd : openFiles) {
				// getCanonicalPath resolves each descriptor link to the file it points at, so it
				// can be compared with the saved file.
				assertNotEquals(new File(file).getCanonicalPath(), fd.getCanonicalPath());
			}
		}
	}

	@Test
	void resolvesVersionCodes() {
		assertEquals(Version.NS20180901, Version.fromValue("20180901"));
		// A date code that is well formed but not listed maps to UNKNOWN rather than throwing.
		assertEquals(Version.UNKNOWN, Version.fromValue("20240101"));
		// This valueOf takes a Version and returns its date code as a string.
		assertEquals("20190301", Version.valueOf(Version.NS20190301));
	}
}
