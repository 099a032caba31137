package content;

import java.util.LinkedHashMap;
import java.util.Map;

/** The values a settings item shows (content.SettingsItems.Render): each setting's label and its current text, in order. */
public final class SettingsData {
    public final Map<String, String> values = new LinkedHashMap<>();
}
