/*
 * Unchecked creation-flow exception that always carries a message and a cause.
 */
package app.creation.flow;

public final class CreationException extends IllegalArgumentException {
    public CreationException(String message, Throwable cause) {
        super(message, cause);
    }
}
