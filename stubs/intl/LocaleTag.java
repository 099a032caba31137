// Stand-in for androidx.compose.ui.text.intl.Locale (renamed): one locale, held as the platform java.util.Locale
package intl;

public final class LocaleTag {
    /** The platform locale this tag names. */
    public final java.util.Locale locale;

    /** Locale(languageTag): the platform locale of an IETF BCP 47 tag such as "en-US". */
    public LocaleTag(String languageTag) {
        this.locale = java.util.Locale.forLanguageTag(languageTag);
    }
}
