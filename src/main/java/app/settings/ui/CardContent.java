/*
 * Draws the inner row of a settings card in one of two layouts. The constructor that takes a click
 * callback sets kind 0: a radio button followed by the title. The constructor that takes a
 * subtitle sets kind 1: a column with the title and subtitle, beside a checked or unchecked icon.
 * invoke is called with the card scope, a Composer and a change mask. It emits a row layout node
 * and, in kind 1, a nested column node, then draws the children into them. payload holds either
 * the callback or the subtitle, so it is read with the cast that matches kind.
 */
package app.settings.ui;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import app.flow.Alignment;
import app.flow.AlignmentSpec;
import app.flow.ComposeLayoutFactory;
import app.flow.Modifier;
import app.flow.ModifierCompanion;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import runtime.ComposeRuntime;
import icons.IconCache;
import kotlin.jvm.internal.Intrinsics;
import layout.Arrangement;
import layout.ColumnKt;
import layout.ColumnMeasurePolicy;
import layout.RowKt;
import layout.RowMeasurePolicy;
import layout.SpacerComposable;
import layout.SpacingFactory;
import material.AppColorsLocal;
import material.ButtonComponents;
import material.ColorScheme2;
import material.LocalTextStyle;
import material.RadioButtonKt;
import material.TextKt;
import material.TextStyleHolder;
import node.ComposeNode;
import node.ComposeNodeConstructor;
import node.ComposeNodeSetter;
import resources.StringResources;
import runtime.BitMask;
import runtime.Composer;
import runtime.CompositionContext;
import runtime.CompositionLocalKey;
import text.TextStyleRef;
import vector.IconSpec;

public final class CardContent implements Function3 {
    public final int kind;
    /**
     * In kind 0 this drives the radio button. In kind 1 it picks the icon and its content
     * description.
     */
    public final boolean selected;
    public final String title;
    /**
     * A Function0 when kind is 0 and a String otherwise. invoke casts it without checking, so a
     * mismatch with kind raises ClassCastException.
     */
    public final Object payload;

    /**
     * Builds kind 1, whose payload is the subtitle string shown under the title.
     */
    public CardContent(String title, boolean selected, String subtitle) {
        this.kind = 1;
        this.selected = selected;
        this.title = title;
        this.payload = subtitle;
    }

    /**
     * Builds kind 0. onClick is passed to RadioButtonKt.radioButton together with selected.
     */
    public CardContent(boolean selected, Function0 onClick, String title) {
        this.kind = 0;
        this.selected = selected;
        this.payload = onClick;
        this.title = title;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                SpacingFactory spacingFactory = (SpacingFactory) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                // Throws if the card scope receiver is null, before anything is emitted.
                Intrinsics.checkNotNullParameter(spacingFactory, "$this$Card");
                // Drawing is skipped only when the bits valued 1 and 16 together read exactly 16
                // and the composer can skip. For example, 16 & 17 = 16 may skip, while 17 & 17 =
                // 17 redraws.
                if ((changed & 17) == 16 && composer.skipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ModifierCompanion modifier = ModifierCompanion.instance;
                    // This row stretches to the full width and is padded with 16 and 12.
                    Modifier rowModifier = PaddingKt.padding(SizeKt.fillMaxWidth(modifier, 1.0f), 16, 12);
                    AlignmentSpec verticalAlignment = Alignment.center;
                    RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.defaultSpacing, verticalAlignment, composer, 48);
                    // The key hash, composition context and materialized modifier are captured
                    // first. They are written into the node once it has been started.
                    int compoundKeyHash = composer.currentCompoundKeyHash;
                    CompositionContext localMap = composer.getCompositionContext();
                    Modifier materialized = ComposeLayoutFactory.materialize(composer, rowModifier);
                    ComposeNodeConstructor factory = ComposeNode.nodeConstructor;
                    composer.startNode();
                    // A new node is created only while the composer is inserting. On recomposition
                    // the existing node is reused.
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeSetter setMeasurePolicy = ComposeNode.setMeasurePolicy;
                    BitMask.set(setMeasurePolicy, composer, rowPolicy);
                    ComposeNodeSetter setCompositionContext = ComposeNode.setCompositionContext;
                    BitMask.set(setCompositionContext, composer, localMap);
                    ComposeNodeSetter setKeyHash = ComposeNode.setCompositeKeyHash;
                    // The key hash is written for a new node, or when the remembered hash differs
                    // from the current one. For example, a remembered 42 against a current 57
                    // triggers reconcile, while 57 against 57 skips it.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compoundKeyHash))) {
                        ComposeRuntime.reconcile(compoundKeyHash, composer, compoundKeyHash, setKeyHash);
                    }
                    ComposeNodeSetter setModifier = ComposeNode.setModifier;
                    BitMask.set(setModifier, composer, materialized);
                    // Children emitted from here belong to the row node until endGroup(true)
                    // closes it.
                    RadioButtonKt.radioButton(this.selected, (Function0) this.payload, null, false, null, composer, 0, 60);
                    // An 8-wide spacer separates the radio button from the title.
                    SpacerComposable.spacer(composer, SizeKt.width(modifier, 8));
                    TextStyleRef textStyleRef = ((TextStyleHolder) composer.consume(LocalTextStyle.instance)).bodyLarge;
                    String text = this.title;
                    TextKt.text(text, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, textStyleRef, composer, 0, 0, 65534);
                    // Closes the row node opened by startNode.
                    composer.endGroup(true);
                }
                break;
            }
            default: {
                SpacingFactory spacingFactory = (SpacingFactory) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(spacingFactory, "$this$Card");
                if ((changed & 17) == 16 && composer.skipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Unlike kind 0, this row is not stretched to full width. It is padded with 12
                    // and 10.
                    Modifier rowModifier = PaddingKt.padding(ModifierCompanion.instance, 12, 10);
                    AlignmentSpec verticalAlignment = Alignment.center;
                    RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.defaultSpacing, verticalAlignment, composer, 48);
                    int compoundKeyHash = composer.currentCompoundKeyHash;
                    CompositionContext localMap = composer.getCompositionContext();
                    Modifier materialized = ComposeLayoutFactory.materialize(composer, rowModifier);
                    ComposeNodeConstructor factory = ComposeNode.nodeConstructor;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeSetter setMeasurePolicy = ComposeNode.setMeasurePolicy;
                    BitMask.set(setMeasurePolicy, composer, rowPolicy);
                    ComposeNodeSetter setCompositionContext = ComposeNode.setCompositionContext;
                    BitMask.set(setCompositionContext, composer, localMap);
                    ComposeNodeSetter setKeyHash = ComposeNode.setCompositeKeyHash;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compoundKeyHash))) {
                        ComposeRuntime.reconcile(compoundKeyHash, composer, compoundKeyHash, setKeyHash);
                    }
                    ComposeNodeSetter setModifier = ComposeNode.setModifier;
                    BitMask.set(setModifier, composer, materialized);
                    // The weight has to be positive.
                    if (!(1.0f > 0.0)) {
                        throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
                    }
                    // Weight 1 with fill true lets the column take the row width left over after
                    // the icon, which places the icon at the row's end.
                    LayoutWeightElement weightModifier = new LayoutWeightElement(1.0f, true);
                    ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.center, Alignment.centerEnd, composer, 0);
                    int columnKeyHash = composer.currentCompoundKeyHash;
                    CompositionContext columnLocalMap = composer.getCompositionContext();
                    Modifier columnModifier = ComposeLayoutFactory.materialize(composer, weightModifier);
                    // The column node repeats the row's create-or-reuse and setter sequence. It
                    // uses the same factory and setters, but its own key hash, context and
                    // weighted modifier.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    BitMask.set(setMeasurePolicy, composer, columnPolicy);
                    BitMask.set(setCompositionContext, composer, columnLocalMap);
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                        ComposeRuntime.reconcile(columnKeyHash, composer, columnKeyHash, setKeyHash);
                    }
                    BitMask.set(setModifier, composer, columnModifier);
                    CompositionLocalKey textStyleLocal = LocalTextStyle.instance;
                    TextStyleRef titleStyle = ((TextStyleHolder) composer.consume(textStyleLocal)).titleSmall;
                    // The title uses titleSmall and passes 0L for color, while the subtitle below
                    // uses bodySmall with the scheme's primaryText color.
                    TextKt.text(this.title, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 65534);
                    TextStyleRef subtitleStyle = ((TextStyleHolder) composer.consume(textStyleLocal)).bodySmall;
                    long subtitleColor = ((ColorScheme2) composer.consume(AppColorsLocal.instance)).primaryText;
                    // This cast is valid only because this branch runs for kind 1, where the
                    // constructor stored a String.
                    String text2 = (String) this.payload;
                    TextKt.text(text2, null, subtitleColor, 0L, null, 0L, 0L, 0, false, 0, 0, subtitleStyle, composer, 0, 0, 65530);
                    // Closes the column node, so the icon below becomes the next child of the row,
                    // beside the column.
                    composer.endGroup(true);
                    boolean isSelected = this.selected;
                    IconSpec icon = isSelected ? IconCache.checkedIcon() : IconCache.uncheckedIcon();
                    String contentDescription;
                    if (isSelected) {
                        // Each branch opens a replaceable group with its own key, so the composer
                        // keeps the two resource lookups apart when selected flips. Both branches
                        // close at the shared endGroup(false).
                        composer.startReplaceableGroup(1378765278);
                        contentDescription = StringResources.stringResource(2131297333, composer);
                    } else {
                        composer.startReplaceableGroup(1378766844);
                        contentDescription = StringResources.stringResource(2131297335, composer);
                    }
                    composer.endGroup(false);
                    // The icon gets the content description chosen above, so its spoken label
                    // tracks the same selected flag as its image.
                    ButtonComponents.iconLabel(icon, contentDescription, null, 0L, composer, 0, 12);
                    // Closes the outer row node opened for kind 1.
                    composer.endGroup(true);
                }
                break;
            }
        }
        // Both kinds return Unit. Their effect is the nodes emitted into the composer.
        return Unit.INSTANCE;
    }
}
