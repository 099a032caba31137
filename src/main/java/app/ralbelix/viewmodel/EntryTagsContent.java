/*
 * Composable bodies for an entry card, chosen by mode. Mode 0 fills a flow row with key chips,
 * mode 1 writes the entry's priority badge text, and any other mode writes its depth badge text.
 * The chip row shows at most four keys, each as a chip with a LabelContent label, then one more
 * chip whose label comes from EntryLabelContent mode 0 and gives the count of hidden keys. Every
 * mode checks its receiver scope first and skips when the change mask and composer show nothing
 * changed.
 */
package app.ralbelix.viewmodel;

import androidx.compose.foundation.layout.c_2;

import app.character.LabelContent;

import app.flow.ModifierCompanion;

import kotlin.Unit;
import app.lang.internal.Checks;

import app.ralbelix.chat2.DeferredProvider;

import app.ralbelix.core.model.WorldBookEntry;

import app.ralbelix.creation.CreationKt;

import runtime.ComposerEmpty;
import runtime.UiComposer;
import app.ui.compose.lambda.ComposableLambdaImpl;
import lambdas.ComposableLambdas;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.layout.ColumnScope;
import layout.FlowRowScope;

import app.ui.material.AppColors;
import app.ui.material.AppColorsLocal;
import app.ui.material.AppText;
import material.ChipHost;
import app.ui.material.TextStyleHolder;
import app.ui.material.TextStyleLocal;

import collections.CollectionUtilsKt;

import java.util.Iterator;

public final class EntryTagsContent implements Function3<Object, Object, Object, Object> {
    public final int mode;
    public final WorldBookEntry entry;

    public EntryTagsContent(WorldBookEntry entry, int mode) {
        this.mode = mode;
        this.entry = entry;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.mode) {
            case 0: {
                FlowRowScope FlowRow = (FlowRowScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int intValue = ((Number) obj3).intValue();
                Checks.checkParameter(FlowRow, "$this$FlowRow");
                // Mask 17 keeps bit 1 and bit 16, and only exactly 16 with a skipping composer
                // skips the body. Example: 16 skips, while 17 or 0 redraws.
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    // This group wraps the chip loop and ends before the "more" chip's own group
                    // starts.
                    composer.startGroup(-993185840);
                    WorldBookEntry worldBookEntry = this.entry;
                    // At most four key chips, then one "more" chip.
                    Iterator it = CollectionUtilsKt.take(worldBookEntry.keys, 4).iterator();
                    while (it.hasNext()) {
                        String tag = (String) it.next();
                        // Each chip gets its own group with the same key, so chips are matched by
                        // position: the first remembered action belongs to the first chip drawn.
                        // The action is created once per slot and never rebuilt, because only an
                        // empty slot is checked.
                        composer.startGroup(1849434622);
                        Object remembered = composer.rememberedValue();
                        if (remembered == ComposerEmpty.EMPTY) {
                            remembered = new DeferredProvider(0);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 onTagClick = (Function0) remembered;
                        composer.endGroup(false);
                        // Each chip's label is a LabelContent built with 16 and the tag text.
                        ComposableLambdaImpl label = ComposableLambdas.rememberLambda(1847645922, new LabelContent(16, tag), composer);
                        ChipHost.show(onTagClick, label, c_2.f(ModifierCompanion.INSTANCE, 24), false, null, null, null, null, composer, 438, 2040);
                    }
                    composer.endGroup(false);
                    // Example: seven keys give four chips above plus this chip labelled 3, while
                    // exactly four keys give no extra chip.
                    if (worldBookEntry.keys.size() > 4) {
                        composer.startGroup(1849434622);
                        Object moreRemembered = composer.rememberedValue();
                        if (moreRemembered == ComposerEmpty.EMPTY) {
                            moreRemembered = new DeferredProvider(0);
                            composer.updateRememberedValue(moreRemembered);
                        }
                        Function0 onMoreClick = (Function0) moreRemembered;
                        composer.endGroup(false);
                        // EntryLabelContent mode 0 formats keys.size() - 4, so it relies on the
                        // size check above to stay above zero.
                        ComposableLambdaImpl moreLabel = ComposableLambdas.rememberLambda(1665628243, new EntryLabelContent(worldBookEntry, 0), composer);
                        ChipHost.show(onMoreClick, moreLabel, c_2.f(ModifierCompanion.INSTANCE, 24), false, null, null, null, null, composer, 438, 2040);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ColumnScope Badge = (ColumnScope) obj;
                UiComposer composer2 = (UiComposer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Checks.checkParameter(Badge, "$this$Badge");
                if ((intValue2 & 17) != 16 || !composer2.getSkipping()) {
                    // The priority text is drawn with the theme's content color and the caption
                    // style.
                    String stringResourceFormat = CreationKt.stringResourceFormat(2131297497, new Object[]{this.entry.priority}, composer2);
                    long color = ((AppColors) composer2.consume(AppColorsLocal.LOCAL)).contentColor;
                    AppText.text(stringResourceFormat, null, color, 0L, null, 0L, 0L, 0, false, 0, 0, ((TextStyleHolder) composer2.consume(TextStyleLocal.LOCAL)).captionStyle, composer2, 0, 0, 65530);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                ColumnScope Badge2 = (ColumnScope) obj;
                UiComposer composer3 = (UiComposer) obj2;
                int intValue3 = ((Number) obj3).intValue();
                Checks.checkParameter(Badge2, "$this$Badge");
                if ((intValue3 & 17) != 16 || !composer3.getSkipping()) {
                    // Same layout as the priority badge, but it formats depth and uses the accent
                    // color.
                    String stringResourceFormat2 = CreationKt.stringResourceFormat(2131297491, new Object[]{this.entry.depth}, composer3);
                    long color2 = ((AppColors) composer3.consume(AppColorsLocal.LOCAL)).accentColor;
                    AppText.text(stringResourceFormat2, null, color2, 0L, null, 0L, 0L, 0, false, 0, 0, ((TextStyleHolder) composer3.consume(TextStyleLocal.LOCAL)).captionStyle, composer3, 0, 0, 65530);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
