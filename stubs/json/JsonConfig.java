// Stand-in for kotlinx.serialization.json.JsonBuilder (readable name under a fake package)
package json;

import kotlinx.serialization.json.JsonBuilder;

/**
 * The receiver of a {@code Json { ... }} block, with the builder's settings as plain fields (the
 * code sets them as fields). Filled from the real JsonBuilder before the block runs and written
 * back to it afterwards (see i3.g_2.build, which the Json factories use).
 */
public class JsonConfig {
    public boolean encodeDefaults;
    public boolean explicitNulls;
    public boolean ignoreUnknownKeys;
    public boolean isLenient;
    public boolean prettyPrint;
    public String prettyPrintIndent;
    public boolean coerceInputValues;
    public String classDiscriminator;
    public boolean useAlternativeNames;
    public boolean decodeEnumsCaseInsensitive;
    public boolean allowTrailingComma;
    public boolean allowComments;
    public boolean allowSpecialFloatingPointValues;
    public boolean allowStructuredMapKeys;
    public boolean useArrayPolymorphism;

    public JsonConfig(JsonBuilder from) {
        encodeDefaults = from.getEncodeDefaults();
        explicitNulls = from.getExplicitNulls();
        ignoreUnknownKeys = from.getIgnoreUnknownKeys();
        isLenient = from.isLenient();
        prettyPrint = from.getPrettyPrint();
        prettyPrintIndent = from.getPrettyPrintIndent();
        coerceInputValues = from.getCoerceInputValues();
        classDiscriminator = from.getClassDiscriminator();
        useAlternativeNames = from.getUseAlternativeNames();
        decodeEnumsCaseInsensitive = from.getDecodeEnumsCaseInsensitive();
        allowTrailingComma = from.getAllowTrailingComma();
        allowComments = from.getAllowComments();
        allowSpecialFloatingPointValues = from.getAllowSpecialFloatingPointValues();
        allowStructuredMapKeys = from.getAllowStructuredMapKeys();
        useArrayPolymorphism = from.getUseArrayPolymorphism();
    }

    /** Writes the settings back into the real builder. */
    public void applyTo(JsonBuilder to) {
        to.setEncodeDefaults(encodeDefaults);
        to.setExplicitNulls(explicitNulls);
        to.setIgnoreUnknownKeys(ignoreUnknownKeys);
        to.setLenient(isLenient);
        to.setPrettyPrint(prettyPrint);
        to.setPrettyPrintIndent(prettyPrintIndent);
        to.setCoerceInputValues(coerceInputValues);
        to.setClassDiscriminator(classDiscriminator);
        to.setUseAlternativeNames(useAlternativeNames);
        to.setDecodeEnumsCaseInsensitive(decodeEnumsCaseInsensitive);
        to.setAllowTrailingComma(allowTrailingComma);
        to.setAllowComments(allowComments);
        to.setAllowSpecialFloatingPointValues(allowSpecialFloatingPointValues);
        to.setAllowStructuredMapKeys(allowStructuredMapKeys);
        to.setUseArrayPolymorphism(useArrayPolymorphism);
    }
}
