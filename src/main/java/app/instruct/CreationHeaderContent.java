/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package app.instruct;

public final class CreationHeaderContent {
}
