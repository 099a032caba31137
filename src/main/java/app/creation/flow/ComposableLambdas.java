/*
 * Holds a fixed set of shared labels: each is built once, when the class is initialized, by
 * passing a string key to guide.ShellUi.Label.ofKey, and is exposed as a public static final
 * constant. Callers only read these fields, so the set can't be changed at run time.
 */
package app.creation.flow;

/**
 * One of the two holders of the creation screens' shared composable bodies that CreationComposables wraps
 * (composableN = CONTENT_N). The first commit lacks the holders and no screen reads composableN, so what each
 * body drew is unknown: each shows a text under a neutral string name (res/values/strings.xml).
 */
public final class ComposableLambdas {
    /**
     * The private constructor keeps the class from being instantiated, since all access goes
     * through its static fields.
     */
    private ComposableLambdas() {}

    /**
     * Each key is "creation_content_" followed by the constant's own number, so CONTENT_1 maps to
     * "creation_content_1". Renaming either side must keep the pair aligned.
     */
    public static final guide.ShellUi.Label CONTENT_1 = guide.ShellUi.Label.ofKey("creation_content_1");
    public static final guide.ShellUi.Label CONTENT_2 = guide.ShellUi.Label.ofKey("creation_content_2");
    public static final guide.ShellUi.Label CONTENT_5 = guide.ShellUi.Label.ofKey("creation_content_5");
    public static final guide.ShellUi.Label CONTENT_6 = guide.ShellUi.Label.ofKey("creation_content_6");
    public static final guide.ShellUi.Label CONTENT_9 = guide.ShellUi.Label.ofKey("creation_content_9");
    public static final guide.ShellUi.Label CONTENT_11 = guide.ShellUi.Label.ofKey("creation_content_11");
    public static final guide.ShellUi.Label CONTENT_12 = guide.ShellUi.Label.ofKey("creation_content_12");
    /**
     * The numbers are not contiguous: 12 is followed by 25, and 3, 4, 7 and others have no
     * constant. Code must not compute a field name from a number in between.
     */
    public static final guide.ShellUi.Label CONTENT_25 = guide.ShellUi.Label.ofKey("creation_content_25");
    public static final guide.ShellUi.Label CONTENT_26 = guide.ShellUi.Label.ofKey("creation_content_26");
    public static final guide.ShellUi.Label CONTENT_27 = guide.ShellUi.Label.ofKey("creation_content_27");
    public static final guide.ShellUi.Label CONTENT_28 = guide.ShellUi.Label.ofKey("creation_content_28");
    public static final guide.ShellUi.Label CONTENT_29 = guide.ShellUi.Label.ofKey("creation_content_29");
    public static final guide.ShellUi.Label CONTENT_37 = guide.ShellUi.Label.ofKey("creation_content_37");
    public static final guide.ShellUi.Label CONTENT_38 = guide.ShellUi.Label.ofKey("creation_content_38");
    public static final guide.ShellUi.Label CONTENT_40 = guide.ShellUi.Label.ofKey("creation_content_40");
    public static final guide.ShellUi.Label CONTENT_41 = guide.ShellUi.Label.ofKey("creation_content_41");
    /**
     * Constants refer only to their keys, not to each other, so their order here doesn't matter.
     */
    public static final guide.ShellUi.Label CONTENT_44 = guide.ShellUi.Label.ofKey("creation_content_44");
    public static final guide.ShellUi.Label CONTENT_45 = guide.ShellUi.Label.ofKey("creation_content_45");
    public static final guide.ShellUi.Label CONTENT_46 = guide.ShellUi.Label.ofKey("creation_content_46");
    public static final guide.ShellUi.Label CONTENT_47 = guide.ShellUi.Label.ofKey("creation_content_47");
    public static final guide.ShellUi.Label CONTENT_48 = guide.ShellUi.Label.ofKey("creation_content_48");
    public static final guide.ShellUi.Label CONTENT_54 = guide.ShellUi.Label.ofKey("creation_content_54");
    public static final guide.ShellUi.Label CONTENT_55 = guide.ShellUi.Label.ofKey("creation_content_55");
    public static final guide.ShellUi.Label CONTENT_56 = guide.ShellUi.Label.ofKey("creation_content_56");
    public static final guide.ShellUi.Label CONTENT_57 = guide.ShellUi.Label.ofKey("creation_content_57");
    public static final guide.ShellUi.Label CONTENT_59 = guide.ShellUi.Label.ofKey("creation_content_59");
    public static final guide.ShellUi.Label CONTENT_60 = guide.ShellUi.Label.ofKey("creation_content_60");
    public static final guide.ShellUi.Label CONTENT_61 = guide.ShellUi.Label.ofKey("creation_content_61");
    /**
     * Adding a label means adding a field here with a matching key. ofKey receives only the key
     * text, so nothing here checks that the key exists.
     */
    public static final guide.ShellUi.Label CONTENT_62 = guide.ShellUi.Label.ofKey("creation_content_62");
}
