/*
 * Declares an empty final class with no fields or methods of its own.
 */
package app.ralbelix.chat2;

public final class ReservedHolder {}
