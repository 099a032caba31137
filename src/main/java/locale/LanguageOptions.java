package locale;

import java.util.List;

/**
 * The languages the settings offer (ScreenContentLambda2 kind 14), after the system default: pairs of the
 * language tag stored as the preference language_tag (read by E1.LocaleWrapper) and its name in that language.
 */
public final class LanguageOptions {
    private LanguageOptions() {}

    public static final List<t2.i_2> options = java.util.Arrays.asList(
            new t2.i_2("en", "English"),
            new t2.i_2("zh-CN", "简体中文"));
}
