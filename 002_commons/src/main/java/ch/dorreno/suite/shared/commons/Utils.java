package ch.dorreno.suite.shared.commons;

/**
 * Small general helpers.
 */
public class Utils {

	/**
	 * Checks a text for content.
	 *
	 * @param text the text to check
	 * @return true when the text is null or has no characters
	 */
	public static boolean isNullOrEmpty(String text) {
		return text == null || text.isEmpty();
	}
}
