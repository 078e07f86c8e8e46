/*
 * Starts the example host on a random port while capturing console output, then checks what the
 * library's startup produced: the logged version line, the values bound into the inbound and
 * outbound security property beans, and the presence of the transformer and I18N beans. The beans
 * are looked up by type in the running context.
 */
package ch.dorreno.suite.example;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ch.dorreno.suite.shared.I18N;
import ch.dorreno.suite.shared.XslTransformer;
import ch.dorreno.suite.shared.security.Wss4jInProperties;
import ch.dorreno.suite.shared.security.Wss4jOutProperties;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;
import org.springframework.context.ApplicationContext;

/** The example host starts the library with its web server. */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@ExtendWith(OutputCaptureExtension.class)
class ExampleApplicationTest {

	@Autowired
	private ApplicationContext context;

	@Test
	void startsTheLibrary(CapturedOutput output) {
		// The captured output is the failure message, so a failing run shows everything that was
		// logged.
		assertTrue(output.getAll().contains("App Version: 1.0.0"), output.getAll());

		// Lookup by type fails if no bean, or more than one, of this type exists.
		Wss4jInProperties in = context.getBean(Wss4jInProperties.class);
		assertEquals("jks", in.getKeystore_type());
		assertEquals("false", in.getIsBSPCompliant());
		assertEquals("keystore/in.crl", in.getCrl_file());
		Wss4jOutProperties out = context.getBean(Wss4jOutProperties.class);
		assertEquals("receiver", out.getEncryptionUser());
		assertEquals("false", out.getIsBSFCompliant());
		assertEquals("keystore/out.jks", out.getFile());

		// Here getBean itself does the checking, since it throws when the bean is absent.
		assertNotNull(context.getBean(XslTransformer.class));
		assertNotNull(context.getBean(I18N.class));
	}
}
