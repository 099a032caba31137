package app.settings.ui;

/** The content type of a row of the settings list's item lists (kind 4: the presets of a category): the preset's category. */
public final class ItemKeyLambda implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int kind;
    public final java.util.List items;

    public ItemKeyLambda(int kind, java.util.List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        return ((app.ralbelix.core.model.GenerationPreset) items.get(((Number) index).intValue())).category;
    }
}
