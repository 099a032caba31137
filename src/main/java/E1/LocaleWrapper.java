package E1;

import android.content.Context;
import android.content.res.Configuration;
import android.os.LocaleList;

import java.util.Locale;

/**
 * Applies the app language chosen in settings (preference language_tag in "ralbelix_prefs", a BCP 47 tag such
 * as "en" or "zh-CN"; blank = follow the system) to a context, for attachBaseContext.
 */
public final class LocaleWrapper {
    private LocaleWrapper() {
    }

    public static Context wrap(Context base) {
        String tag = base.getSharedPreferences("ralbelix_prefs", Context.MODE_PRIVATE).getString("language_tag", "");
        if (tag == null || tag.trim().isEmpty()) {
            return base;
        }
        Locale locale = Locale.forLanguageTag(tag.trim().replace('_', '-'));
        Locale.setDefault(locale);
        Configuration configuration = new Configuration(base.getResources().getConfiguration());
        configuration.setLocales(new LocaleList(locale));
        return base.createConfigurationContext(configuration);
    }
}
