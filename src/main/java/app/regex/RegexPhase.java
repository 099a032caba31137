/*
 * The three phases a regex pass can run in, stored as RegexExecutionContext.phase.
 */
package app.regex;

public enum RegexPhase {
    Normal,
    Display,
    Prompt
}
