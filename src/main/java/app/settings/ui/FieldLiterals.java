/*
 * Holds twelve shared composable content wrappers built once in the static initializer, each
 * pairing a source object with a false flag and a fixed int key. literal0 wraps
 * ComposableSingletons.textButtonLabelSixteen. literal1 through literal11 wrap
 * ComposableLambdas.fieldLiteral1Lambda through fieldLiteral11Lambda. Being static final, each
 * wrapper is created when the class first initializes and is the same object for every caller.
 */
package app.settings.ui;

import composable.ComposableContent;

public abstract class FieldLiterals {
    /**
     * Declared out of numeric order. The static block below assigns each field exactly once.
     */
    public static final ComposableContent literal10;
    public static final ComposableContent literal11;
    public static final ComposableContent literal8;
    public static final ComposableContent literal9;
    public static final ComposableContent literal6;
    public static final ComposableContent literal7;
    public static final ComposableContent literal4;
    public static final ComposableContent literal5;
    public static final ComposableContent literal2;
    public static final ComposableContent literal3;
    public static final ComposableContent literal0;
    public static final ComposableContent literal1;

    static {
        // Only this wrapper draws from ComposableSingletons. All the others come from
        // ComposableLambdas.
        ComposableSingletons composableSingletons = ComposableSingletons.textButtonLabelSixteen;
        literal0 = new ComposableContent(composableSingletons, false, -455261728);
        // From here on, each field wraps the lambda with the same number. For example, literal7
        // wraps fieldLiteral7Lambda under key 1037741008.
        ComposableLambdas composableLambdas2 = ComposableLambdas.fieldLiteral1Lambda;
        literal1 = new ComposableContent(composableLambdas2, false, -1197749383);
        ComposableLambdas composableLambdas3 = ComposableLambdas.fieldLiteral2Lambda;
        literal2 = new ComposableContent(composableLambdas3, false, 2055971784);
        ComposableLambdas composableLambdas4 = ComposableLambdas.fieldLiteral3Lambda;
        literal3 = new ComposableContent(composableLambdas4, false, -759709455);
        ComposableLambdas composableLambdas5 = ComposableLambdas.fieldLiteral4Lambda;
        literal4 = new ComposableContent(composableLambdas5, false, 1675793252);
        ComposableLambdas composableLambdas6 = ComposableLambdas.fieldLiteral5Lambda;
        literal5 = new ComposableContent(composableLambdas6, false, -168554291);
        ComposableLambdas composableLambdas7 = ComposableLambdas.fieldLiteral6Lambda;
        literal6 = new ComposableContent(composableLambdas7, false, -117869298);
        ComposableLambdas composableLambdas8 = ComposableLambdas.fieldLiteral7Lambda;
        literal7 = new ComposableContent(composableLambdas8, false, 1037741008);
        ComposableLambdas composableLambdas9 = ComposableLambdas.fieldLiteral8Lambda;
        literal8 = new ComposableContent(composableLambdas9, false, 1520846371);
        ComposableLambdas composableLambdas10 = ComposableLambdas.fieldLiteral9Lambda;
        literal9 = new ComposableContent(composableLambdas10, false, -1459775825);
        ComposableLambdas composableLambdas11 = ComposableLambdas.fieldLiteral10Lambda;
        literal10 = new ComposableContent(composableLambdas11, false, 337674638);
        ComposableLambdas composableLambdas12 = ComposableLambdas.fieldLiteral11Lambda;
        literal11 = new ComposableContent(composableLambdas12, false, 820780001);
    }
}
