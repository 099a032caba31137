package app.creation.flow;

import app.ralbelix.creation.CreationKt;

/**
 * The creation form's submit (CreationCardContent 0): the form's values written out as the session's brief, handed to
 * onSubmit (the view model's send, so the brief is the session's first turn). The brief holds, one per line, the
 * chosen mode, then each filled field under its label, the lore lines while the lore field is on, the chosen built-in
 * extension, and the bind option when it is ticked.
 */
public final class CardSubmitAction implements I2.a {
    public final I2.c_2 onSubmit;
    public final CreationKind kind;
    public final N.a0_2 modeState;
    public final N.a0_2 nameState;
    public final N.a0_2 descriptionState;
    public final N.a0_2 detailState;
    public final N.a0_2 secondDetailState;
    public final N.a0_2 loreEnabledState;
    public final N.a0_2 loreState;
    public final N.a0_2 extensionState;
    public final N.a0_2 bindState;

    public CardSubmitAction(I2.c_2 onSubmit, CreationKind kind, N.a0_2 modeState, N.a0_2 nameState, N.a0_2 descriptionState,
            N.a0_2 detailState, N.a0_2 secondDetailState, N.a0_2 loreEnabledState, N.a0_2 loreState, N.a0_2 extensionState,
            N.a0_2 bindState) {
        this.onSubmit = onSubmit;
        this.kind = kind;
        this.modeState = modeState;
        this.nameState = nameState;
        this.descriptionState = descriptionState;
        this.detailState = detailState;
        this.secondDetailState = secondDetailState;
        this.loreEnabledState = loreEnabledState;
        this.loreState = loreState;
        this.extensionState = extensionState;
        this.bindState = bindState;
    }

    @Override
    public final Object a() {
        StringBuilder brief = new StringBuilder(CreationKt.getLocalizedString(
                (Boolean) modeState.getValue() ? "creation_card_mode_first" : "creation_card_mode_second"));
        field(brief, label(kind, 0), nameState);
        field(brief, label(kind, 1), descriptionState);
        field(brief, CreationKt.getLocalizedString("creation_card_detail_first"), detailState);
        field(brief, CreationKt.getLocalizedString("creation_card_detail_second"), secondDetailState);
        if ((Boolean) loreEnabledState.getValue()) {
            brief.append('\n').append(CreationKt.getLocalizedString("creation_card_lore")).append(':');
            for (String line : ((String) loreState.getValue()).split("\n")) {
                if (!line.isBlank()) brief.append('\n').append(line.trim());
            }
        }
        BuiltInExtension extension = (BuiltInExtension) extensionState.getValue();
        if (extension != null) brief.append('\n').append(CreationKt.getResources().getString(extension.labelRes));
        if (kind != CreationKind.Character && (Boolean) bindState.getValue()) {
            brief.append('\n').append(CreationKt.getResources().getString(2131296686));
        }
        onSubmit.i(brief.toString());
        return kotlin.Unit.INSTANCE;
    }

    /** A filled field as "label: text" on its own line. */
    static void field(StringBuilder brief, String label, N.a0_2 state) {
        String text = ((String) state.getValue()).trim();
        if (!text.isEmpty()) brief.append('\n').append(label).append(": ").append(text);
    }

    /** The label TitleLambda shows on the form's name (index 0) or description (1) field of a [kind] session. */
    static String label(CreationKind kind, int index) {
        boolean character = kind == CreationKind.Character;
        return CreationKt.getResources().getString(index == 0 ? (character ? 2131296663 : 2131296664) : (character ? 2131296656 : 2131296657));
    }
}
