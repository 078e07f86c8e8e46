package ch.dorreno.suite.example;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

/**
 * The shortest host of the library: an embedded web server whose component scan of
 * ch.dorreno.suite.shared starts the library's configuration, components and listener.
 */
@SpringBootApplication(scanBasePackages = "ch.dorreno.suite.shared")
public class ExampleApplication {

	/**
	 * Starts the host.
	 *
	 * @param args command line arguments, passed to Spring Boot
	 */
	public static void main(String[] args) {
		SpringApplication.run(ExampleApplication.class, args);
	}
}
