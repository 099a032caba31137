package content;

import guide.ShellUi;
import options.SettingsOptions;

/** A settings item (its restart lambda is app.settings.ui.SettingsContentLambda kind 3). */
public final class SettingsItems {
    private SettingsItems() {}

    /**
     * Shows the item's name, then each value of data as "label: text", then each option's label. modifier and
     * alignment are layout only (the Compose stand-in draws no layout).
     */
    public static void Render(Object modifier, SettingsData data, String name, Object alignment, SettingsOptions options,
            Object composer, int changed) {
        ShellUi.text(name, composer);
        if (data != null) {
            for (java.util.Map.Entry<String, String> value : data.values.entrySet()) {
                ShellUi.text(value.getKey() + ": " + value.getValue(), composer);
            }
        }
        if (options != null) {
            for (String label : options.labels) {
                ShellUi.text(label, composer);
            }
        }
    }
}
