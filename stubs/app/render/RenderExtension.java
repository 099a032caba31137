// Stand-in for org.commonmark.ext.gfm.tables.TablesExtension (renamed package): a type the builders test for; its parts are added as blocks.SettingsGroupD (parser) and app.render.IndexHolder(0) (HTML renderer)
package app.render;

public final class RenderExtension {
    public RenderExtension() {
    }
}
