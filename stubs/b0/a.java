// Stand-in for androidx.compose.ui.contentcapture.ViewTranslationHelperMethods (minified name)
package b0;

import android.os.Build;
import android.util.LongSparseArray;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationResponse;

public final class a {
    private a() {}

    /** doTranslation(manager, responses): each virtual view's translated text ("android:text") is kept on the manager. */
    public static void a(c_2 manager, LongSparseArray<?> responses) {
        if (Build.VERSION.SDK_INT < 31) return;
        for (int i = 0; i < responses.size(); i++) {
            Object value = responses.valueAt(i);
            if (!(value instanceof ViewTranslationResponse)) continue;
            TranslationResponseValue text = ((ViewTranslationResponse) value).getValue("android:text");
            if (text != null && text.getText() != null) manager.translatedTexts.put(responses.keyAt(i), text.getText());
        }
    }
}
