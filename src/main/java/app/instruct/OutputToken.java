/*
 * Immutable template token that holds a non-null output expression. Equality and hashing both use
 * only that string, so tokens with the same expression are interchangeable as map keys or set
 * members, and toString labels the value as Output.
 */
package app.instruct;

import kotlin.jvm.internal.Intrinsics;
import runtime.ComposeRuntime;

public final class OutputToken implements TemplateToken {

    public final String expression;

    public OutputToken(String expression) {
        Intrinsics.checkNotNullParameter(expression, "expression");
        this.expression = expression;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OutputToken)) return false;
        OutputToken token = (OutputToken) other;
        if (!Intrinsics.areEqual(expression, token.expression)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return expression.hashCode();
    }

    @Override
    public final String toString() {
        return ComposeRuntime.appendWithSuffix(new StringBuilder("Output(expression="), expression, ")");
    }
}
