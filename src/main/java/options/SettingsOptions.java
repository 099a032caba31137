package options;

import java.util.ArrayList;
import java.util.List;

/** The choices a settings item offers (content.SettingsItems.Render): their labels, in order. */
public final class SettingsOptions {
    public final List<String> labels = new ArrayList<>();
}
