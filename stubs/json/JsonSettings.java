// Stand-in for kotlinx.serialization.json.JsonBuilder (readable name under a fake package)
package json;

import kotlinx.serialization.json.JsonBuilder;

/** Same builder as JsonConfig; adds the spelling {@code lenient} for isLenient. */
public class JsonSettings extends JsonConfig {
    public boolean lenient;

    public JsonSettings(JsonBuilder from) {
        super(from);
        lenient = isLenient;
    }

    @Override
    public void applyTo(JsonBuilder to) {
        if (lenient) {
            isLenient = true;
        }
        super.applyTo(to);
    }
}
