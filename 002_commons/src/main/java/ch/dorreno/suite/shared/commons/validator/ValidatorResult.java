/*
 * Holds the lines of one validated document and the SAX exceptions reported against it, and
 * derives the valid flag and error count from the exception list.
 */
package ch.dorreno.suite.shared.commons.validator;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.SAXException;

/**
 * Containing the result of a validation containing the lines and exceptions
 * raised by the validator.
 */
public class ValidatorResult {

  private final List<SAXException> exceptions = new ArrayList<SAXException>();
  private final List<Line> lines = new ArrayList<Line>();

  public void addException(SAXException e) {
    exceptions.add(e);
  }

  public List<SAXException> getExceptions() {
    return exceptions;
  }

  public void addLine(Line line) {
    lines.add(line);
  }

  public List<Line> getLines() {
    return lines;
  }

  /**
   * An empty document, with no lines, is never valid, even with no exceptions.
   */
  public boolean isValid() {
    return lines.size() > 0 && exceptions.size() == 0;
  }

  public int getErrorCount() {
    return exceptions.size();
  }

}
