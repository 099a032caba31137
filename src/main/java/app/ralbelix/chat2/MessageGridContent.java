/*
 * Fills a lazy vertical grid scope with exactly one of three contents. If messages is empty, a
 * single item is shown: "loading" when the loading flag is set, otherwise "empty". If messages is
 * not empty, one grid entry is added per message. Each entry's key, content type and content are
 * read from the same list by index, and MessageGridItem draws it with itemRenderers and itemClick.
 */
package app.ralbelix.chat2;

import java.util.List;
import java.util.Map;

import callbacks.SwitchCallback;
import app.character.ListItemAccessor;

public final class MessageGridContent implements I2.c_2 {
    public final boolean loading;
    public final List messages;
    public final Map itemRenderers;
    public final I2.c_2 itemClick;

    public MessageGridContent(boolean z, List list, Map map, I2.c_2 onItemClick) {
        this.loading = z;
        this.messages = list;
        this.itemRenderers = map;
        this.itemClick = onItemClick;
    }

    @Override
    public final Object i(Object obj) {
        v.h_2 scope = (v.h_2) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$LazyVerticalGrid");
        // The loading flag matters only while the list is empty; once messages exist they are
        // shown even if loading is still true.
        if (this.loading && this.messages.isEmpty()) {
            v.h_2.P0(scope, "loading", new SwitchCallback(22), GridComposables.loadingItem);
        } else if (this.messages.isEmpty()) {
            v.h_2.P0(scope, "empty", new SwitchCallback(23), GridComposables.emptyItem);
        } else {
            SwitchCallback keyOf = new SwitchCallback(24);
            int size = this.messages.size();
            ItemKeyLambda keyLambda = new ItemKeyLambda(27, keyOf, this.messages);
            ListItemAccessor typeLambda = new ListItemAccessor(1, this.messages);
            MessageGridItem itemContent = new MessageGridItem(this.messages, this.itemRenderers, this.itemClick, 0);
            V.a content = new V.a(itemContent, true, 699646206);
            v.f_2 interval = new v.f_2(keyLambda, v.g_2.f, typeLambda, content);
            // Registers size entries whose lambdas all index into this.messages, so the list must
            // keep its size while the grid reads it.
            scope.b.a(size, interval);
        }
        return kotlin.Unit.INSTANCE;
    }
}
