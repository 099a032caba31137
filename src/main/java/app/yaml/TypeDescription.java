/*
 * Pairs a type with a tag and an implementation class that can be changed later, and prints the
 * type and tag in toString. A static holder is set up once, at class load, with a logger named
 * after this package.
 */
package app.yaml;

import app.ralbelix.chat.ViewModelProviderImpl;

import nodes.SettingsGroupC;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

public final class TypeDescription {

    public static final ViewModelProviderImpl LOG;
    public final Class type;
    /**
     * Not final, so the implementation class can be replaced after construction.
     */
    public Class implType;
    public final SettingsGroupC tag;

    static {
        String packageName = TypeDescription.class.getPackage().getName();
        ViewModelProviderImpl viewModel = new ViewModelProviderImpl();
        viewModel.logger = Logger.getLogger(packageName);
        LOG = viewModel;
    }

    public TypeDescription(Class type, SettingsGroupC tag, Class implType) {
        Map d3 = Collections.EMPTY_MAP;
        Set structType = Collections.EMPTY_SET;
        this.type = type;
        this.tag = tag;
        this.implType = implType;
    }

    @Override
    public final String toString() {
        return "TypeDescription for " + this.type + " (tag='" + this.tag + "')";
    }
}
