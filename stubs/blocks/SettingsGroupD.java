// Stand-in for org.commonmark.ext.gfm.tables.internal.TableBlockParser.Factory (renamed package): the table block parser factory
package blocks;

import org.commonmark.ext.gfm.tables.internal.TableBlockParser;

public final class SettingsGroupD extends TableBlockParser.Factory {
    /** kind 0 = the table block parser factory (the only kind used). */
    public SettingsGroupD(int kind) {
        super();
    }
}
