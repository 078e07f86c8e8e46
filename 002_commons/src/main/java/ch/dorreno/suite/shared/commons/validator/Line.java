package ch.dorreno.suite.shared.commons.validator;

/**
 * One line of a validated document, with the error reported on it, if any.
 */
public class Line {

  private final int lineNumber;
  private final String text;
  private String error;

  public Line(int lineNumber, String text) {
    this.lineNumber = lineNumber;
    this.text = text;
  }

  public int getLineNumber() {
    return lineNumber;
  }

  public String getText() {
    return text;
  }

  public String getError() {
    return error;
  }

  public void setError(String error) {
    this.error = error;
  }
}
