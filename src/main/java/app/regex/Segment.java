/*
 * The common type for segments that report an after value, as Contents and Skipped do.
 */
package app.regex;

public interface Segment {
  int getAfter();
}
