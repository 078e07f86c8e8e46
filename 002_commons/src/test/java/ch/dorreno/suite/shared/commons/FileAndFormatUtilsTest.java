package ch.dorreno.suite.shared.commons;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.math.BigDecimal;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Locale;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Path and file helpers, and the formats of amounts and durations. */
class FileAndFormatUtilsTest {

	@Test
	void handlesPathsAndFiles(@TempDir Path dir) throws Exception {
		assertEquals("a.tar", FileUtil.filenameWithoutExtension("a.tar.gz"));
		assertEquals("readme", FileUtil.filenameWithoutExtension("readme"));
		assertTrue(FileUtil.isPathRelativ("data/in.xml"));
		assertFalse(FileUtil.isPathRelativ("C:/data/in.xml"));
		assertFalse(FileUtil.isPathRelativ("/data/in.xml"));

		String nested = dir.resolve("sub").resolve("out.xml").toString();
		FileUtil.createDirectoryForFileIfNotExists(nested);
		assertTrue(new File(nested).getParentFile().isDirectory());
		Files.writeString(dir.resolve("one.xml"), "<a/>");
		assertEquals(1, FileUtil.numberOfFiles(dir.toString()));
		assertEquals(0, FileUtil.numberOfFiles(dir.resolve("missing").toString()));
	}

	@Test
	void formatsAmountsAndDurations() {
		Locale locale = Locale.getDefault();
		Locale.setDefault(Locale.ENGLISH);
		try {
			assertEquals("1,234.50 CHF", FormatUtils.formatBigDecimalToCHF(new BigDecimal("1234.5")));
			assertEquals("0.00 CHF", FormatUtils.formatBigDecimalToCHF(null));
			// a locale with a decimal comma
			Locale.setDefault(Locale.GERMANY);
			assertEquals(new BigDecimal("1234.57"), FormatUtils.getSalaryValueFromDouble(1234.567));
		} finally {
			Locale.setDefault(locale);
		}
		assertEquals("1:2:3.4", FormatUtils.MilliSecToTimeFormatted(3723004));
	}
}
