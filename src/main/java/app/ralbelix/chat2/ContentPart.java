/*
 * Marker interface with no members; TextPart and ReasoningPart implement it, so either can be held
 * as a ContentPart.
 */
package app.ralbelix.chat2;

public interface ContentPart {
}
