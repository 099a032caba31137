/*
 * Two-value tag that InstructionBlock stores in its kind field.
 */
package app.instruct;

public enum BlockKind {
    Generate,
    Inject
}
