/*
 * Draws many small pieces of composable UI through one Function3, with an integer kind choosing
 * what each instance emits. Each shared static instance fixes one kind. invoke casts its three
 * untyped arguments to a receiver scope, a Composer and a Number of change flags, then either
 * emits UI or tells the composer to skip the group. The UI is a text from a string resource, a
 * section header, a spacer, a divider, a memory screen, or a card body node with a title and a
 * description. Callers must pass the argument types the chosen kind expects, or the casts fail.
 */
package app.debug;

import app.flow.Alignment;
import app.flow.ComposeLayoutFactory;
import app.flow.Modifier;
import app.flow.ModifierCompanion;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import layout.Arrangement;
import layout.BoxContent;
import layout.BoxKt;
import layout.ColumnScope2;
import layout.SpacingFactory;
import lazy.LazyItemScope;
import material.AlertDialogHost;
import material.AppColorsLocal;
import material.ColorScheme2;
import material.LocalTextStyle;
import material.TextKt;
import material.TextStyleHolder;
import node.ComposeNode;
import node.ComposeNodeConstructor;
import node.ComposeNodeSetter;
import node.ComposeUi;
import app.ralbelix.creation.CreationKt;
import runtime.Composer;
import runtime.CompositionContext;
import runtime.CompositionLocalKey;
import runtime.Updaters;
import text.TextStyleRef;
import runtime.ComposeRuntime;

/**
 * Uses Object for every type parameter so one class can serve receivers of different types; every
 * branch returns Unit.INSTANCE.
 */
public final class ButtonContentLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Shared instances, one per kind, so callers reuse one object instead of allocating a lambda
     * each time. The number in a field's name does not always match its kind: buttonContent4 holds
     * kind 13 and cardContent5 holds kind 14, so look up behaviour by the constructor argument.
     */
    public static final ButtonContentLambda buttonContent0 = new ButtonContentLambda(0);
    public static final ButtonContentLambda buttonContent1 = new ButtonContentLambda(1);
    public static final ButtonContentLambda buttonContent2 = new ButtonContentLambda(2);
    public static final ButtonContentLambda outlinedButtonContent3 = new ButtonContentLambda(3);
    public static final ButtonContentLambda outlinedButtonContent4 = new ButtonContentLambda(4);
    public static final ButtonContentLambda outlinedButtonContent5 = new ButtonContentLambda(5);
    public static final ButtonContentLambda outlinedButtonContent6 = new ButtonContentLambda(6);
    public static final ButtonContentLambda cardContent7 = new ButtonContentLambda(7);
    public static final ButtonContentLambda buttonContent10 = new ButtonContentLambda(10);
    public static final ButtonContentLambda buttonContent9 = new ButtonContentLambda(9);
    public static final ButtonContentLambda buttonContent8 = new ButtonContentLambda(8);
    public static final ButtonContentLambda itemContent11 = new ButtonContentLambda(11);
    public static final ButtonContentLambda itemContent12 = new ButtonContentLambda(12);
    public static final ButtonContentLambda buttonContent4 = new ButtonContentLambda(13);
    public static final ButtonContentLambda cardContent5 = new ButtonContentLambda(14);
    public static final ButtonContentLambda buttonContent6 = new ButtonContentLambda(15);
    public static final ButtonContentLambda outlinedButtonContent8 = new ButtonContentLambda(16);
    /**
     * Kind 17 has no case of its own and is handled by the default branch, which draws
     * OutlinedButton text.
     */
    public static final ButtonContentLambda outlinedButtonContent7 = new ButtonContentLambda(17);
    /**
     * Chooses the branch in invoke; it is final and set once, so an instance always renders the
     * same content.
     */
    public final int kind;

    /**
     * Accepts any int without checking; an unlisted kind behaves like kind 17.
     */
    public ButtonContentLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerObj, Object changedObj) {
        switch (kind) {
            case 0:
                ColumnScope2 columnScope2 = (ColumnScope2) scope;
                Composer composer = (Composer) composerObj;
                // Unboxes the change flags; a non-Number argument fails with ClassCastException
                // here, before any UI is emitted.
                int intValue = ((Number) changedObj).intValue();
                // Throws if the receiver is null; the string is only the name used in the
                // exception message.
                Intrinsics.checkNotNullParameter(columnScope2, "$this$Button");
                // The body is skipped only when the 16 bit is set, the 1 bit is clear and the
                // composer reports it may skip. With changed = 16, 16 & 17 = 16, so a skipping
                // composer skips. With changed = 17 or 0, the result is 17 or 0, which differs
                // from 16, so the text is drawn.
                if ((intValue & 17) != 16 || !composer.isSkipping()) {
                    // Looks up the string resource through the composer and draws it with a null
                    // style and zero-valued color and size arguments.
                    TextKt.text(CreationKt.stringResource(2131296844, composer), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    // Reuses what this group emitted last time; nothing else happens in this
                    // branch.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Kinds 1 and 2 repeat kind 0 exactly, with the same Button receiver check and the
            // same string resource.
            case 1:
                ColumnScope2 columnScope22 = (ColumnScope2) scope;
                Composer composer2 = (Composer) composerObj;
                int intValue2 = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(columnScope22, "$this$Button");
                if ((intValue2 & 17) != 16 || !composer2.isSkipping()) {
                    TextKt.text(CreationKt.stringResource(2131296844, composer2), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer2, 0, 0, 131070);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                ColumnScope2 columnScope23 = (ColumnScope2) scope;
                Composer composer3 = (Composer) composerObj;
                int intValue3 = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(columnScope23, "$this$Button");
                if ((intValue3 & 17) != 16 || !composer3.isSkipping()) {
                    TextKt.text(CreationKt.stringResource(2131296844, composer3), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer3, 0, 0, 131070);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Kinds 3 to 6 are OutlinedButton labels: 3 and 6 show one string resource, and 4 and
            // 5 show another. Otherwise they match the Button branches.
            case 3:
                ColumnScope2 columnScope24 = (ColumnScope2) scope;
                Composer composer4 = (Composer) composerObj;
                int intValue4 = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(columnScope24, "$this$OutlinedButton");
                if ((intValue4 & 17) != 16 || !composer4.isSkipping()) {
                    TextKt.text(CreationKt.stringResource(2131296887, composer4), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer4, 0, 0, 131070);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                ColumnScope2 columnScope25 = (ColumnScope2) scope;
                Composer composer5 = (Composer) composerObj;
                int intValue5 = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(columnScope25, "$this$OutlinedButton");
                if ((intValue5 & 17) != 16 || !composer5.isSkipping()) {
                    TextKt.text(CreationKt.stringResource(2131296839, composer5), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer5, 0, 0, 131070);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                ColumnScope2 columnScope26 = (ColumnScope2) scope;
                Composer composer6 = (Composer) composerObj;
                int intValue6 = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(columnScope26, "$this$OutlinedButton");
                if ((intValue6 & 17) != 16 || !composer6.isSkipping()) {
                    TextKt.text(CreationKt.stringResource(2131296839, composer6), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer6, 0, 0, 131070);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                ColumnScope2 columnScope27 = (ColumnScope2) scope;
                Composer composer7 = (Composer) composerObj;
                int intValue7 = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(columnScope27, "$this$OutlinedButton");
                if ((intValue7 & 17) != 16 || !composer7.isSkipping()) {
                    TextKt.text(CreationKt.stringResource(2131296887, composer7), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer7, 0, 0, 131070);
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Card body: instead of a single text, it emits one layout node holding a title and a
            // muted description.
            case 7:
                // The receiver here is a SpacingFactory; it is only null-checked and plays no part
                // in the layout.
                SpacingFactory spacingFactory = (SpacingFactory) scope;
                Composer composer8 = (Composer) composerObj;
                int intValue8 = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(spacingFactory, "$this$Card");
                if ((intValue8 & 17) != 16 || !composer8.isSkipping()) {
                    Modifier modifier = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.layout.c_2.d(ModifierCompanion.instance, 1.0f), 16);
                    // Combines an 8-spaced arrangement with horizontal center alignment into the
                    // measure policy that is written into the node below.
                    BoxContent materialize2 = BoxKt.boxContent(Arrangement.spacedBy(8), Alignment.centerHorizontally, composer8, 6);
                    // Captured before startNode and compared below with the remembered value, to
                    // decide whether the node's key hash needs writing.
                    int i = composer8.currentCompoundKeyHash;
                    // Read before the node is started; it is written into the node through
                    // setCompositionContext.
                    CompositionContext compositionContext = composer8.getCompositionContext();
                    // Resolves the modifier chain against this composer before the node starts, so
                    // it is ready for setModifier.
                    Modifier materialize = ComposeLayoutFactory.materialize(composer8, modifier);
                    ComposeUi.companion.getClass();
                    ComposeNodeConstructor composeNodeConstructor = ComposeNode.constructor;
                    // startNode, then createNode on first insertion or useNode when recomposing
                    // over an existing node. The setters that follow write into whichever node is
                    // current.
                    composer8.startNode();
                    if (composer8.inserting) {
                        composer8.createNode(composeNodeConstructor);
                    } else {
                        composer8.useNode();
                    }
                    // Writes the measure policy and the composition context into the current node,
                    // in that order, after the node has been chosen.
                    Updaters.setValue(ComposeNode.setMeasurePolicy, composer8, materialize2);
                    Updaters.setValue(ComposeNode.setCompositionContext, composer8, compositionContext);
                    ComposeNodeSetter composeNodeSetter = ComposeNode.setCompositeKeyHash;
                    // Writes the key hash only on insertion or when the remembered value differs
                    // from the current hash. A recomposition at an unchanged position sees equal
                    // hashes and skips updateNode.
                    if (composer8.inserting || !Intrinsics.areEqual(composer8.rememberedValue(), i)) {
                        ComposeRuntime.updateNode(i, composer8, i, composeNodeSetter);
                    }
                    // The modifier is set last. The two texts emitted next become children of this
                    // node because they come before endNode.
                    Updaters.setValue(ComposeNode.setModifier, composer8, materialize);
                    String title = CreationKt.stringResource(2131296814, composer8);
                    CompositionLocalKey textStyleKey = LocalTextStyle.key;
                    // The title uses the titleStyle from the holder found under
                    // LocalTextStyle.key.
                    TextKt.text(title, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((TextStyleHolder) composer8.consume(textStyleKey)).titleStyle, composer8, 0, 0, 65534);
                    String description = CreationKt.stringResource(2131296813, composer8);
                    // The same style key is consumed again. The description uses the bodyStyle and
                    // the mutedText color from the scheme under AppColorsLocal.key.
                    TextStyleRef bodyStyle = ((TextStyleHolder) composer8.consume(textStyleKey)).bodyStyle;
                    TextKt.text(description, null, ((ColorScheme2) composer8.consume(AppColorsLocal.key)).mutedText, 0L, null, 0L, 0L, 0, false, 0, 0, bodyStyle, composer8, 0, 0, 65530);
                    // Closes the node opened by startNode; this branch pairs its one startNode
                    // with this one endNode.
                    composer8.endNode(true);
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Kind 8 is a TextButton label with its own string resource.
            case 8:
                ColumnScope2 columnScope28 = (ColumnScope2) scope;
                Composer composer9 = (Composer) composerObj;
                int intValue9 = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(columnScope28, "$this$TextButton");
                if ((intValue9 & 17) != 16 || !composer9.isSkipping()) {
                    TextKt.text(CreationKt.stringResource(2131296823, composer9), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer9, 0, 0, 131070);
                } else {
                    composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Kinds 9 to 12 and 14 receive a LazyItemScope, as the content of one lazy list item;
            // the scope is only null-checked.
            case 9:
                LazyItemScope lazyItemScope = (LazyItemScope) scope;
                Composer composer10 = (Composer) composerObj;
                int intValue10 = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((intValue10 & 17) != 16 || !composer10.isSkipping()) {
                    // Delegates to ExtensionScreens.spacer with flags 0, so that function makes
                    // its own skip decision.
                    ExtensionScreens.spacer(0, composer10);
                } else {
                    composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 10:
                LazyItemScope lazyItemScope2 = (LazyItemScope) scope;
                Composer composer11 = (Composer) composerObj;
                int intValue11 = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope2, "$this$item");
                if ((intValue11 & 17) != 16 || !composer11.isSkipping()) {
                    // Resolves two string resources in argument order and hands both to
                    // sectionHeader; kind 12 does the same with a different pair.
                    ExtensionScreens.sectionHeader(CreationKt.stringResource(2131296820, composer11), CreationKt.stringResource(2131296819, composer11), composer11, 0);
                } else {
                    composer11.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 11:
                LazyItemScope lazyItemScope3 = (LazyItemScope) scope;
                Composer composer12 = (Composer) composerObj;
                int intValue12 = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope3, "$this$item");
                if ((intValue12 & 17) != 16 || !composer12.isSkipping()) {
                    // Draws a divider whose modifier is built from the companion instance; this
                    // item emits no text.
                    AlertDialogHost.divider(androidx.compose.foundation.layout.a.l(ModifierCompanion.instance, 0.0f, 4, 1), 0.0f, 0L, composer12, 6, 6);
                } else {
                    composer12.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 12:
                LazyItemScope lazyItemScope4 = (LazyItemScope) scope;
                Composer composer13 = (Composer) composerObj;
                int intValue13 = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope4, "$this$item");
                if ((intValue13 & 17) != 16 || !composer13.isSkipping()) {
                    ExtensionScreens.sectionHeader(CreationKt.stringResource(2131296816, composer13), CreationKt.stringResource(2131296815, composer13), composer13, 0);
                } else {
                    composer13.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Kinds 13 and 15 are further TextButton labels, each with its own string resource.
            case 13:
                ColumnScope2 columnScope29 = (ColumnScope2) scope;
                Composer composer14 = (Composer) composerObj;
                int intValue14 = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(columnScope29, "$this$TextButton");
                if ((intValue14 & 17) != 16 || !composer14.isSkipping()) {
                    TextKt.text(CreationKt.stringResource(2131296826, composer14), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer14, 0, 0, 131070);
                } else {
                    composer14.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 14:
                LazyItemScope lazyItemScope5 = (LazyItemScope) scope;
                Composer composer15 = (Composer) composerObj;
                int intValue15 = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope5, "$this$item");
                if ((intValue15 & 17) != 16 || !composer15.isSkipping()) {
                    // Kind 14 emits the memory screen as a single lazy item, passing 0 as its
                    // flags.
                    ComposeHelpers.memoryScreen(0, composer15);
                } else {
                    composer15.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 15:
                ColumnScope2 columnScope210 = (ColumnScope2) scope;
                Composer composer16 = (Composer) composerObj;
                int intValue16 = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(columnScope210, "$this$TextButton");
                if ((intValue16 & 17) != 16 || !composer16.isSkipping()) {
                    TextKt.text(CreationKt.stringResource(2131296827, composer16), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer16, 0, 0, 131070);
                } else {
                    composer16.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Kind 16 is a Button label.
            case 16:
                ColumnScope2 columnScope211 = (ColumnScope2) scope;
                Composer composer17 = (Composer) composerObj;
                int intValue17 = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(columnScope211, "$this$Button");
                if ((intValue17 & 17) != 16 || !composer17.isSkipping()) {
                    TextKt.text(CreationKt.stringResource(2131296955, composer17), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer17, 0, 0, 131070);
                } else {
                    composer17.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Reached for kind 17 and for any kind not listed above, including negative values; it
            // expects an OutlinedButton receiver.
            default:
                ColumnScope2 columnScope212 = (ColumnScope2) scope;
                Composer composer18 = (Composer) composerObj;
                int intValue18 = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(columnScope212, "$this$OutlinedButton");
                if ((intValue18 & 17) != 16 || !composer18.isSkipping()) {
                    TextKt.text(CreationKt.stringResource(2131296952, composer18), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer18, 0, 0, 131070);
                } else {
                    composer18.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
