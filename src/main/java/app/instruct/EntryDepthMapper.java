/*
 * Maps a world book entry to the result of EntryBuilder.build, using the entry's own scan depth
 * when it is set and the captured default depth otherwise; the captured builder, request and tag
 * are passed through unchanged.
 */
package app.instruct;

import app.ralbelix.core.model.WorldBookEntry;
import app.ralbelix.core.prompt.PromptBuildRequest;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class EntryDepthMapper implements Function1 {
    public final int defaultDepth;
    public final EntryBuilder builder;
    public final PromptBuildRequest request;
    public final String tag;

    public EntryDepthMapper(int defaultDepth, EntryBuilder builder, PromptBuildRequest request, String tag) {
        this.defaultDepth = defaultDepth;
        this.builder = builder;
        this.request = request;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object obj) {
        WorldBookEntry entry = (WorldBookEntry) obj;
        Intrinsics.checkNotNullParameter(entry, "entry");
        // A null scanDepth falls back to the default: with defaultDepth 4, a null scanDepth builds
        // at 4 and a scanDepth of 2 builds at 2.
        Integer num = entry.scanDepth;
        return EntryBuilder.build(num != null ? num.intValue() : defaultDepth, builder, request, tag);
    }
}
