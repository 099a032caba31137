/*
 * Writes XML markup into a StringBuilder while remembering the last character written, so
 * ensureNewline can start a new line only when the output does not already end with one.
 */
package app.markup;

import support.Escaper;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

public final class XmlWriter {
  public static final Map EMPTY_ATTRIBUTES = Collections.EMPTY_MAP;
  /**
   * 0 means nothing has been written yet, or only empty strings.
   */
  public char lastChar = 0;
  public final StringBuilder out;
  
  public XmlWriter(StringBuilder out) {
    this.out = out;
  }
  
  /**
   * Does nothing on empty output or after a trailing newline, so repeated calls never stack blank
   * lines.
   */
  public final void ensureNewline() {
    char last = this.lastChar;
    if (last != 0 && last != '\n') {
      this.write("\n");
    }

  }
  
  public final void startTag(String name) {
    Map attributes = EMPTY_ATTRIBUTES;
    this.writeTag(name, attributes, false);
  }
  
  public final void write(String text) {
    try {
      ((Appendable) this.out).append((CharSequence) text);
    } catch (IOException e) {
      throw new RuntimeException(e);
    }

    int length = text.length();
    // Empty text leaves lastChar as it was.
    if (length != 0) {
      this.lastChar = text.charAt(length - 1);
    }

  }
  
  /**
   * Names and values pass through the escaper; an attribute with a null value is written as a bare
   * name, and selfClosing turns "br" into "<br />".
   */
  public final void writeTag(String name, Map attributes, boolean selfClosing) {
    this.write("<");
    this.write(name);
    if (attributes != null && !attributes.isEmpty()) {
      for (Map.Entry entry : (Set<Map.Entry>) attributes.entrySet()) {
        this.write(" ");
        this.write(Escaper.escape((String) entry.getKey()));
        if (entry.getValue() != null) {
          this.write("=\"");
          this.write(Escaper.escape((String) entry.getValue()));
          this.write("\"");
        }
      }
    }

    if (selfClosing) {
      this.write(" /");
    }

    this.write(">");
  }
}
