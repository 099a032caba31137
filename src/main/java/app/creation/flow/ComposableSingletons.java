/*
 * Holds fixed shared labels for the creation screens as public static constants, each built once
 * at class load by ShellUi.Label.ofKey from a string key. Every key's suffix matches its field's
 * number, so CONTENT_14 is built from creation_content_14. Callers only read the fields; nothing
 * here changes after the class is loaded.
 */
package app.creation.flow;

/**
 * One of the two holders of the creation screens' shared composable bodies that CreationComposables wraps
 * (composableN = CONTENT_N). The first commit lacks the holders and no screen reads composableN, so what each
 * body drew is unknown: each shows a text under a neutral string name (res/values/strings.xml).
 */
public final class ComposableSingletons {
    /**
     * The private empty constructor means the class is never instantiated, so the labels are
     * reached only through its static fields.
     */
    private ComposableSingletons() {}

    /**
     * Each label is made from its key string alone, so renaming a field leaves the key that ofKey
     * receives unchanged. Keeping the field number and the key suffix in step is what ties
     * CONTENT_3 to creation_content_3.
     */
    public static final guide.ShellUi.Label CONTENT_3 = guide.ShellUi.Label.ofKey("creation_content_3");
    public static final guide.ShellUi.Label CONTENT_4 = guide.ShellUi.Label.ofKey("creation_content_4");
    public static final guide.ShellUi.Label CONTENT_7 = guide.ShellUi.Label.ofKey("creation_content_7");
    public static final guide.ShellUi.Label CONTENT_8 = guide.ShellUi.Label.ofKey("creation_content_8");
    public static final guide.ShellUi.Label CONTENT_14 = guide.ShellUi.Label.ofKey("creation_content_14");
    public static final guide.ShellUi.Label CONTENT_15 = guide.ShellUi.Label.ofKey("creation_content_15");
    public static final guide.ShellUi.Label CONTENT_16 = guide.ShellUi.Label.ofKey("creation_content_16");
    public static final guide.ShellUi.Label CONTENT_17 = guide.ShellUi.Label.ofKey("creation_content_17");
    public static final guide.ShellUi.Label CONTENT_18 = guide.ShellUi.Label.ofKey("creation_content_18");
    public static final guide.ShellUi.Label CONTENT_19 = guide.ShellUi.Label.ofKey("creation_content_19");
    public static final guide.ShellUi.Label CONTENT_20 = guide.ShellUi.Label.ofKey("creation_content_20");
    public static final guide.ShellUi.Label CONTENT_21 = guide.ShellUi.Label.ofKey("creation_content_21");
    public static final guide.ShellUi.Label CONTENT_22 = guide.ShellUi.Label.ofKey("creation_content_22");
    public static final guide.ShellUi.Label CONTENT_23 = guide.ShellUi.Label.ofKey("creation_content_23");
    public static final guide.ShellUi.Label CONTENT_24 = guide.ShellUi.Label.ofKey("creation_content_24");
    /**
     * The numbering jumps from 24 to 30 here, so this class holds no constant for
     * creation_content_25 through creation_content_29. The later jumps, such as 36 to 39, work the
     * same way.
     */
    public static final guide.ShellUi.Label CONTENT_30 = guide.ShellUi.Label.ofKey("creation_content_30");
    public static final guide.ShellUi.Label CONTENT_31 = guide.ShellUi.Label.ofKey("creation_content_31");
    public static final guide.ShellUi.Label CONTENT_32 = guide.ShellUi.Label.ofKey("creation_content_32");
    public static final guide.ShellUi.Label CONTENT_33 = guide.ShellUi.Label.ofKey("creation_content_33");
    public static final guide.ShellUi.Label CONTENT_34 = guide.ShellUi.Label.ofKey("creation_content_34");
    public static final guide.ShellUi.Label CONTENT_35 = guide.ShellUi.Label.ofKey("creation_content_35");
    public static final guide.ShellUi.Label CONTENT_36 = guide.ShellUi.Label.ofKey("creation_content_36");
    public static final guide.ShellUi.Label CONTENT_39 = guide.ShellUi.Label.ofKey("creation_content_39");
    public static final guide.ShellUi.Label CONTENT_42 = guide.ShellUi.Label.ofKey("creation_content_42");
    public static final guide.ShellUi.Label CONTENT_49 = guide.ShellUi.Label.ofKey("creation_content_49");
    public static final guide.ShellUi.Label CONTENT_50 = guide.ShellUi.Label.ofKey("creation_content_50");
    public static final guide.ShellUi.Label CONTENT_51 = guide.ShellUi.Label.ofKey("creation_content_51");
    public static final guide.ShellUi.Label CONTENT_52 = guide.ShellUi.Label.ofKey("creation_content_52");
    /**
     * CONTENT_58 is the highest-numbered label, and a key not listed in this class has no constant
     * here.
     */
    public static final guide.ShellUi.Label CONTENT_58 = guide.ShellUi.Label.ofKey("creation_content_58");
}
