/*
 * Renders two pieces of a prompt debug screen through one Function3, selected by kind. Kind 0
 * draws a card for one prompt message: a node holding a numbered title built from the message's
 * role and optional name, followed by a nested card whose content comes from ScreenContentLambda
 * kind 7. Any other kind draws a lazy list item. It counts enabled, in-use preset prompts in a
 * MutableState list and shows that count in a formatted string in the muted color. Both branches
 * read the index and state given at construction, so the state object must match the kind.
 */
package app.debug;

import app.character.ScreenContentLambda;
import app.flow.Alignment;
import app.flow.ComposeLayoutFactory;
import app.flow.Modifier;
import app.flow.ModifierCompanion;
import app.settings.ui.Constants;
import app.settings.ui.EditablePresetPrompt;
import collections.CollectionUtils;
import kotlin.Unit;
import diagnostics.PromptDiagnostics2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import lambdas.ComposableLambdas;
import layout.Arrangement;
import layout.BoxContent;
import layout.BoxKt;
import layout.SpacingFactory;
import lazy.LazyItemScope;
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
import runtime.MutableState;
import runtime.Updaters;
import text.TextStyleRef;
import runtime.ComposeRuntime;

import java.util.List;
import java.util.Set;

public final class DebugContentLambda implements Function3<Object, Object, Object, Object> {
    /**
     * In kind 0, the zero-based position of the message, shown as index + 1. In other kinds, the
     * second format argument after the enabled count.
     */
    public final int index;
    public final int kind;
    /**
     * A PromptDebugMessage for kind 0, and otherwise a MutableState holding a List of
     * EditablePresetPrompt. The cast happens only inside invoke, so a mismatch fails during
     * composition, not at construction.
     */
    public final Object state;

    public DebugContentLambda(int index, int kind, Object state) {
        this.index = index;
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object i) {
        Unit unit = Unit.INSTANCE;
        int index = this.index;
        Object state = this.state;
        switch (kind) {
            case 0:
                SpacingFactory spacingFactory = (SpacingFactory) scope;
                Composer composer2 = (Composer) composer;
                int intValue = ((Number) i).intValue();
                Intrinsics.checkNotNullParameter(spacingFactory, "$this$Card");
                // With changed = 16 and a composer that may skip, the card keeps its previous
                // content; any other flags redraw it.
                if ((intValue & 17) != 16 || !composer2.isSkipping()) {
                    Modifier modifier = androidx.compose.foundation.layout.a.j(ModifierCompanion.instance, 12);
                    // The measure policy uses 6 spacing and horizontal center alignment. It is
                    // written into the node after the node is created or reused.
                    BoxContent materialize2 = BoxKt.boxContent(Arrangement.spacedBy(6), Alignment.centerHorizontally, composer2, 6);
                    int keyHash = composer2.currentCompoundKeyHash;
                    CompositionContext compositionContext = composer2.getCompositionContext();
                    Modifier materialize = ComposeLayoutFactory.materialize(composer2, modifier);
                    ComposeUi.companion.getClass();
                    ComposeNodeConstructor composeNodeConstructor = ComposeNode.constructor;
                    composer2.startNode();
                    // Inserts a new node on first composition and reuses the existing one on
                    // recomposition; the setters below target whichever node is current.
                    if (composer2.inserting) {
                        composer2.createNode(composeNodeConstructor);
                    } else {
                        composer2.useNode();
                    }
                    Updaters.setValue(ComposeNode.setMeasurePolicy, composer2, materialize2);
                    Updaters.setValue(ComposeNode.setCompositionContext, composer2, compositionContext);
                    ComposeNodeSetter composeNodeSetter = ComposeNode.setCompositeKeyHash;
                    // Writes the key hash only on insertion or when it differs from the remembered
                    // value.
                    if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), keyHash)) {
                        ComposeRuntime.updateNode(keyHash, composer2, keyHash, composeNodeSetter);
                    }
                    Updaters.setValue(ComposeNode.setModifier, composer2, materialize);
                    // One-based number for display: index 0 shows as #1.
                    int number = index + 1;
                    PromptDebugMessage promptDebugMessage = (PromptDebugMessage) state;
                    String role = promptDebugMessage.role;
                    String nameSuffix = promptDebugMessage.name;
                    // The name gets the middle-dot separator only when present, and a null name
                    // becomes an empty suffix. For index 2, role user and name narrator, the title
                    // is "#3 user · narrator"; without a name it is "#3 user".
                    if (nameSuffix != null) {
                        nameSuffix = " \u00b7 ".concat(nameSuffix);
                    }
                    if (nameSuffix == null) {
                        nameSuffix = "";
                    }
                    String title = "#" + number + " " + role + nameSuffix;
                    TextStyleRef labelStyle = ((TextStyleHolder) composer2.consume(LocalTextStyle.key)).labelStyle;
                    // The title is drawn with the labelStyle and the primaryText color of the
                    // current scheme.
                    TextKt.text(title, null, ((ColorScheme2) composer2.consume(AppColorsLocal.key)).primaryText, 0L, null, 0L, 0L, 0, false, 0, 0, labelStyle, composer2, 0, 0, 65530);
                    // The nested card's content is a ScreenContentLambda holding this message,
                    // wrapped by composableLambda under a fixed key.
                    PromptDiagnostics2.card(null, ComposableLambdas.composableLambda(-68143109, new ScreenContentLambda(7, promptDebugMessage), composer2), composer2, 48);
                    // Closes the node, so that the title and the nested card stay its children.
                    composer2.endNode(true);
                } else {
                    composer2.skipToGroupEnd();
                }
                break;
            default:
                LazyItemScope lazyItemScope = (LazyItemScope) scope;
                Composer composer3 = (Composer) composer;
                int intValue2 = ((Number) i).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((intValue2 & 17) != 16 || !composer3.isSkipping()) {
                    Set emptySet = Constants.emptySet;
                    // The list is read fresh from the state on every invocation, so the count
                    // reflects its current contents.
                    List prompts = (List) ((MutableState) state).getValue();
                    // Number of prompts that are in use and enabled
                    int enabledCount = 0;
                    // An empty list skips the loop and shows a count of 0.
                    if (prompts != null && prompts.isEmpty()) {
                        String countText = CreationKt.stringResourceFormat(2131297374, new Object[]{Integer.valueOf(enabledCount), Integer.valueOf(index)}, composer3);
                        TextStyleRef bodyStyle = ((TextStyleHolder) composer3.consume(LocalTextStyle.key)).bodyStyle;
                        TextKt.text(countText, null, ((ColorScheme2) composer3.consume(AppColorsLocal.key)).mutedText, 0L, null, 0L, 0L, 0, false, 0, 0, bodyStyle, composer3, 0, 0, 65530);
                        break;
                    } else {
                        for (EditablePresetPrompt editablePresetPrompt : (List<EditablePresetPrompt>) prompts) {
                            // Counts a prompt only when it is not marked unused and its prompt is
                            // enabled. For three prompts where one is unused and another disabled,
                            // the count is 1.
                            if (!editablePresetPrompt.isUnused && editablePresetPrompt.prompt.enabled) {
                                enabledCount++;
                                // The count turns negative after an increment only when it passes
                                // Integer.MAX_VALUE; that case throws instead of showing a wrong
                                // number.
                                if (enabledCount < 0) {
                                    CollectionUtils.throwIndexOverflow();
                                    throw null;
                                }
                            }
                        }
                        // Formats the count and the index into the string resource, then draws it
                        // in the mutedText color with the bodyStyle.
                        String countText = CreationKt.stringResourceFormat(2131297374, new Object[]{Integer.valueOf(enabledCount), Integer.valueOf(index)}, composer3);
                        TextStyleRef bodyStyle = ((TextStyleHolder) composer3.consume(LocalTextStyle.key)).bodyStyle;
                        TextKt.text(countText, null, ((ColorScheme2) composer3.consume(AppColorsLocal.key)).mutedText, 0L, null, 0L, 0L, 0, false, 0, 0, bodyStyle, composer3, 0, 0, 65530);
                    }
                } else {
                    composer3.skipToGroupEnd();
                    break;
                }
                break;
        }
        return unit;
    }
}
