/*
 * Holds one shared composable wrapper around ComposableLambdas.buttonLiteralLambda, created once
 * at class initialization with a fixed key.
 */
package app.settings.ui;

import composable.ComposableContent;

public abstract class ButtonLiterals {
    public static final ComposableContent buttonLiteral;

    static {
        ComposableLambdas composableLambdas = ComposableLambdas.buttonLiteralLambda;
        buttonLiteral = new ComposableContent(composableLambdas, false, -868589592);
    }
}
