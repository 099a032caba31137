/*
 * Holds twelve shared composable content wrappers, each built once in the static initializer from
 * a source object, a false flag and a fixed int key. Eight of them wrap ComposableSingletons
 * instances. The other four, literal6, literal7, literal10 and literal11, wrap ComposableLambdas
 * instances. Every caller receives the same objects, so a target or key set here applies wherever
 * a field is read.
 */
package app.settings.ui;

import composable.ComposableContent;

public abstract class CardLiterals {
    /**
     * Fields are declared out of numeric order. The static block assigns each of them exactly
     * once.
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
        // Field numbers do not follow the source names: literal2 wraps outlinedButtonIconEleven
        // and literal8 wraps textButtonLabelTwelve. Check each assignment here rather than going
        // by the number.
        ComposableSingletons composableSingletons = ComposableSingletons.filledTonalButtonIcon;
        literal0 = new ComposableContent(composableSingletons, false, -382865442);
        ComposableSingletons composableSingletons2 = ComposableSingletons.filledTonalButtonLabel;
        literal1 = new ComposableContent(composableSingletons2, false, -1042694051);
        ComposableSingletons composableSingletons3 = ComposableSingletons.outlinedButtonIconEleven;
        literal2 = new ComposableContent(composableSingletons3, false, 1023181437);
        ComposableSingletons composableSingletons4 = ComposableSingletons.itemSpacerTen;
        literal3 = new ComposableContent(composableSingletons4, false, -731814122);
        ComposableSingletons composableSingletons5 = ComposableSingletons.textButtonLabelThirteen;
        literal4 = new ComposableContent(composableSingletons5, false, 1426471459);
        ComposableSingletons composableSingletons6 = ComposableSingletons.textButtonLabelFifteen;
        literal5 = new ComposableContent(composableSingletons6, false, 841699809);
        // literal6 and literal7 come from ComposableLambdas, as do literal10 and literal11 further
        // down. The rest come from ComposableSingletons.
        ComposableLambdas composableLambdas = ComposableLambdas.cardLiteral6Lambda;
        literal6 = new ComposableContent(composableLambdas, false, 857280700);
        ComposableLambdas composableLambdas2 = ComposableLambdas.cardLiteral7Lambda;
        literal7 = new ComposableContent(composableLambdas2, false, 564894875);
        ComposableSingletons composableSingletons9 = ComposableSingletons.textButtonLabelTwelve;
        literal8 = new ComposableContent(composableSingletons9, false, 1088869330);
        ComposableSingletons composableSingletons10 = ComposableSingletons.textButtonLabelFourteen;
        literal9 = new ComposableContent(composableSingletons10, false, 504097680);
        ComposableLambdas composableLambdas3 = ComposableLambdas.cardLiteral10Lambda;
        literal10 = new ComposableContent(composableLambdas3, false, 519678571);
        ComposableLambdas composableLambdas4 = ComposableLambdas.cardLiteral11Lambda;
        literal11 = new ComposableContent(composableLambdas4, false, 227292746);
    }
}
