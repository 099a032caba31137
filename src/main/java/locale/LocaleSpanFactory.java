/*
 * Converts a LocaleTagList into a platform LocaleList and either wraps it in a LocaleSpan for
 * styled text or sets it directly on a StyledTextPaint. Both methods convert the same way: they
 * collect each tag's locale in iteration order, turn the list into an array and build the
 * LocaleList from a copy of that array.
 */
package locale;

import android.os.LocaleList;
import android.text.style.LocaleSpan;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Locale;

import collections.Collections2;
import intl.LocaleTag;
import intl.LocaleTagList;
import app.text.paint.StyledTextPaint;

public final class LocaleSpanFactory {
    /**
     * Shared single instance; the class keeps no per-call state, so every caller can use this one.
     */
    public static final LocaleSpanFactory instance = new LocaleSpanFactory();

    public final Object createLocaleSpan(LocaleTagList locales) {
        Iterable tags = locales;
        // The initial capacity comes from Collections2.collectionSizeOrDefault, with 10 as the
        // fallback argument.
        Collection destination = new ArrayList<>(Collections2.collectionSizeOrDefault(tags, 10));
        for (Object item : tags) {
            destination.add(((LocaleTag) item).locale);
        }
        Locale[] localeArr = (Locale[]) destination.toArray(new Locale[0]);
        return new LocaleSpan(new LocaleList((Locale[]) Arrays.copyOf(localeArr, localeArr.length)));
    }

    public final void applyTextLocales(StyledTextPaint paint, LocaleTagList locales) {
        Iterable tags = locales;
        Collection destination = new ArrayList<>(Collections2.collectionSizeOrDefault(tags, 10));
        for (Object item : tags) {
            destination.add(((LocaleTag) item).locale);
        }
        Locale[] localeArr = (Locale[]) destination.toArray(new Locale[0]);
        paint.setTextLocales(new LocaleList((Locale[]) Arrays.copyOf(localeArr, localeArr.length)));
    }
}
