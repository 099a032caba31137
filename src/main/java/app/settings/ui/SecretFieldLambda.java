/*
 * Provides four Compose content lambdas for settings screens, selected by caseIndex, which each
 * constructor sets from its signature. The generic model, label and content fields hold different
 * types per case: a callback, a String and a colour scheme (0); a callback, an icon and a String
 * (1); or image settings, a SettingsViewModel and a visibility toggle action (2 and 3). Cases 0
 * and 1 draw a card row with a control, a marker and a label; cases 2 and 3 draw a full-width
 * secret text field whose masking follows enabled and whose edits go to the view model.
 */
package app.settings.ui;

import K.A4;
import K.H4;
import K.I4;
import K.U2_2;
import K.h3_2;
import K.z1_2;

import androidx.compose.foundation.BorderModifierNodeElement;

import app.character.ComposableContent;

import reference.MethodReference;

public final class SecretFieldLambda implements I2.f_2 {
    public final int caseIndex;
    /**
     * Typed as Object because each case casts it differently; a constructor and case mismatch
     * would throw ClassCastException.
     */
    public final Object model;
    public final boolean enabled;
    public final Object label;
    public final Object content;

    /**
     * Case 0: label is the String drawn at the row end, content the colour scheme whose c and a_2
     * colours fill the swatches.
     */
    public SecretFieldLambda(final boolean enabled, final I2.a model, final String label, final K.r0_2 content) {
        this.caseIndex = 0;
        this.enabled = enabled;
        this.model = model;
        this.label = label;
        this.content = content;
    }

    /**
     * Case 1: content is the icon drawn between the control and the label.
     */
    public SecretFieldLambda(final boolean enabled, final I2.a model, final l0.f_2 content, final String label) {
        this.caseIndex = 1;
        this.enabled = enabled;
        this.model = model;
        this.content = content;
        this.label = label;
    }

    /**
     * Case 2: model supplies the token values, label is the view model that receives edits,
     * content is the toggle passed to the trailing slot.
     */
    public SecretFieldLambda(final ImageSettingsState model, final SettingsViewModel label, final boolean enabled, final StateSetterAction content) {
        this.caseIndex = 2;
        this.model = model;
        this.label = label;
        this.enabled = enabled;
        this.content = content;
    }

    /**
     * Case 3: same types as case 2 in a different argument order; handled by the default branch of
     * f.
     */
    public SecretFieldLambda(final ImageSettingsState characterRecord, final boolean enabled, final SettingsViewModel label, final StateSetterAction content) {
        this.caseIndex = 3;
        this.model = characterRecord;
        this.enabled = enabled;
        this.label = label;
        this.content = content;
    }

    @Override
    public final Object f(final Object o, final Object o2, final Object o3) {
        switch (this.caseIndex) {
            // Serves case 3 and any other caseIndex value.
            default: {
                final u.a item = (u.a) o;
                final N.p_2 composer = (N.p_2) o2;
                final int intValue = ((Number) o3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "$this$item");
                // Nothing is drawn when the flag bits match 0x10 and B() is true; O() runs
                // instead, as in every case below.
                if ((intValue & 0x11) == 0x10 && composer.B()) {
                    composer.O();
                }
                else {
                    // This case shows secretValue regardless of any relay setting.
                    final String text = ((ImageSettingsState) this.model).secretValue;
                    final Z.q_2 modifier = androidx.compose.foundation.layout.c_2.d(Z.n_2.a, 1.0f);
                    final boolean enabled = this.enabled;
                    // Masked unless the visibility toggle is on
                    final M0.I visualTransformation = enabled ? M0.H.d : new M0.t_2();
                    composer.U(5004770);
                    final SettingsViewModel settingsViewModel = (SettingsViewModel) this.label;
                    // The setter lambda captures the view model, so it is rebuilt whenever h
                    // reports that object changed or the slot still holds the sentinel.
                    final boolean changed = composer.h(settingsViewModel);
                    Object k = composer.K();
                    if (changed || k == N.l_2.a) {
                        k = new SettingsSetterLambda(settingsViewModel, 7);
                        composer.e0(k);
                    }
                    final I2.c_2 onValueChange = (I2.c_2) k;
                    composer.p(false);
                    // The field shows ExtensionStatus.secretFieldLabel and gets the visibility
                    // toggle (StateSetterAction) through ComposableContent variant 4. Case 2 passes
                    // variant 3 of the same class.
                    U2_2.a(text, onValueChange, modifier, false, false, null, ExtensionStatus.secretFieldLabel, null, null,
                            V.b_2.b(-1471303521, new ComposableContent((StateSetterAction) this.content, enabled, 4), composer),
                            null, false, visualTransformation, null, null, true, 0, 0, null, null, composer, 806879616,
                            12582912, 8240568);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                final u.a item = (u.a) o;
                final N.p_2 composer = (N.p_2) o2;
                final int intValue = ((Number) o3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "$this$item");
                if ((intValue & 0x11) == 0x10 && composer.B()) {
                    composer.O();
                }
                else {
                    final ImageSettingsState record = (ImageSettingsState) this.model;
                    // The relay flag picks both the token shown and the view model method that
                    // receives edits, so text and update target always agree: on shows
                    // novelAiRelayToken and calls updateNovelAiRelayToken, off shows novelAiToken
                    // and calls updateNovelAiToken.
                    final boolean relayEnabled = record.novelAiRelay.enabled;
                    String text;
                    if (relayEnabled) {
                        text = record.novelAiRelayToken;
                    }
                    else {
                        text = record.novelAiToken;
                    }
                    final N.U_2 empty = N.l_2.a;
                    final SettingsViewModel settingsViewModel = (SettingsViewModel) this.label;
                    J2.i_2 onValueChange;
                    if (relayEnabled) {
                        // Each branch opens its own group key before reading its slot, so the
                        // reference remembered in one branch is not read back after the relay flag
                        // flips.
                        composer.U(85827009);
                        composer.U(5004770);
                        final boolean changed = composer.h(settingsViewModel);
                        Object k = composer.K();
                        if (changed || k == empty) {
                            // A bound method reference on the view model, stored with e0 and
                            // reused until h reports the view model changed.
                            final MethodReference reference = new MethodReference(1, settingsViewModel, SettingsViewModel.class,
                                    "updateNovelAiRelayToken", "updateNovelAiRelayToken(Ljava/lang/String;)V", 0, 27);
                            composer.e0(reference);
                            k = reference;
                        }
                        onValueChange = (J2.i_2) k;
                    }
                    else {
                        composer.U(85866534);
                        composer.U(5004770);
                        final boolean changed = composer.h(settingsViewModel);
                        Object k = composer.K();
                        if (changed || k == empty) {
                            final MethodReference reference = new MethodReference(1, settingsViewModel, SettingsViewModel.class,
                                    "updateNovelAiToken", "updateNovelAiToken(Ljava/lang/String;)V", 0, 28);
                            composer.e0(reference);
                            k = reference;
                        }
                        onValueChange = (J2.i_2) k;
                    }
                    // Closes the inner group and then the branch group opened above.
                    composer.p(false);
                    composer.p(false);
                    final Z.q_2 modifier = androidx.compose.foundation.layout.c_2.d(Z.n_2.a, 1.0f);
                    final boolean enabled = this.enabled;
                    // Same masking rule as the default branch: enabled selects M0.H.d, otherwise a
                    // new M0.t_2 is made on every pass.
                    final M0.I visualTransformation = enabled ? M0.H.d : new M0.t_2();
                    // Unlike case 3, this field also gets a label and a supporting slot from
                    // SummarizeContinuation variants 0 and 1, both reading the same record.
                    U2_2.a(text, I2.c_2.of(onValueChange), modifier, false, false, null,
                            V.b_2.b(1039617765, new SummarizeContinuation(record, 0), composer), null, null,
                            V.b_2.b(965345896, new ComposableContent((StateSetterAction) this.content, enabled, 3), composer),
                            V.b_2.b(2105215672, new SummarizeContinuation(record, 1), composer), false,
                            visualTransformation, null, null, true, 0, 0, null, null, composer, 806879616, 12583296,
                            8236472);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                // Card row padded 16 and 12 holding a control, an icon and the label.
                final t.x_2 cardScope = (t.x_2) o;
                final N.p_2 composer = (N.p_2) o2;
                final int intValue = ((Number) o3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
                if ((intValue & 0x11) == 0x10 && composer.B()) {
                    composer.O();
                }
                else {
                    final Z.n_2 modifierCompanion = Z.n_2.a;
                    final Z.q_2 padded = androidx.compose.foundation.layout.a.k(
                            androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f), 16, 12);
                    final Z.h_2 verticalAlignment = Z.b_2.n;
                    final t.k0_2 rowPolicy = t.j0_2.b(t.k_2.a, verticalAlignment, composer, 48);
                    final int keyHash = composer.P;
                    final N.l0_2 locals = composer.m();
                    final Z.q_2 rowModifier = Z.a.c(composer, padded);
                    x0.k_2.c.getClass();
                    final x0.i_2 nodeFactory = x0.j_2.b;
                    composer.Y();
                    if (composer.O_3) {
                        composer.l(nodeFactory);
                    }
                    else {
                        composer.h0();
                    }
                    N.d.W(x0.j_2.f, composer, rowPolicy);
                    N.d.W(x0.j_2.e, composer, locals);
                    final x0.h_2 setKeyHash = x0.j_2.g;
                    if (composer.O_3 || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), keyHash)) {
                        X0.a.q(keyHash, composer, keyHash, setKeyHash);
                    }
                    N.d.W(x0.j_2.d, composer, rowModifier);
                    // The control receives the enabled flag and the model callback as its first
                    // two arguments.
                    h3_2.a(this.enabled, (I2.a) this.model, null, false, null, composer, 0, 60);
                    final float spacing = 8;
                    // Spacers of 8 sit on both sides of the icon, which is size 20 and tinted with
                    // the s colour of the K.r0_2 read through K.t0_2.a.
                    t.c_2.b(composer, androidx.compose.foundation.layout.c_2.p(modifierCompanion, spacing));
                    final Z.q_2 iconModifier = androidx.compose.foundation.layout.c_2.l(modifierCompanion, 20);
                    final long iconColor = ((K.r0_2) composer.k(K.t0_2.a)).s;
                    z1_2.a((l0.f_2) this.content, null, iconModifier, iconColor, composer, 432, 0);
                    t.c_2.b(composer, androidx.compose.foundation.layout.c_2.p(modifierCompanion, spacing));
                    final G0.J_2 textStyle = ((H4) composer.k(I4.a)).j;
                    A4.b((String) this.label, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 65534);
                    // Closes the row opened by Y() above.
                    composer.p(true);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 0: {
                // Same row layout as case 1, but a 30-size box of two colour swatches takes the
                // icon's place.
                final t.x_2 cardScope = (t.x_2) o;
                final N.p_2 composer = (N.p_2) o2;
                final int intValue = ((Number) o3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
                if ((intValue & 0x11) == 0x10 && composer.B()) {
                    composer.O();
                }
                else {
                    final Z.n_2 modifierCompanion = Z.n_2.a;
                    final Z.q_2 fillWidth = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f);
                    final float largeSpacing = 16;
                    final Z.q_2 padded = androidx.compose.foundation.layout.a.k(fillWidth, largeSpacing, 12);
                    final Z.h_2 verticalAlignment = Z.b_2.n;
                    final t.k0_2 rowPolicy = t.j0_2.b(t.k_2.a, verticalAlignment, composer, 48);
                    final int rowKeyHash = composer.P;
                    final N.l0_2 rowLocals = composer.m();
                    final Z.q_2 rowModifier = Z.a.c(composer, padded);
                    x0.k_2.c.getClass();
                    final x0.i_2 nodeFactory = x0.j_2.b;
                    composer.Y();
                    if (composer.O_3) {
                        composer.l(nodeFactory);
                    }
                    else {
                        composer.h0();
                    }
                    final x0.h_2 setMeasurePolicy = x0.j_2.f;
                    N.d.W(setMeasurePolicy, composer, rowPolicy);
                    final x0.h_2 setLocals = x0.j_2.e;
                    N.d.W(setLocals, composer, rowLocals);
                    final x0.h_2 setKeyHash = x0.j_2.g;
                    if (composer.O_3 || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), rowKeyHash)) {
                        X0.a.q(rowKeyHash, composer, rowKeyHash, setKeyHash);
                    }
                    final x0.h_2 setModifier = x0.j_2.d;
                    N.d.W(setModifier, composer, rowModifier);
                    h3_2.a(this.enabled, (I2.a) this.model, null, false, null, composer, 0, 60);
                    final float smallSpacing = 8;
                    t.c_2.b(composer, androidx.compose.foundation.layout.c_2.p(modifierCompanion, smallSpacing));
                    // Box holding two overlapping colour swatches of the scheme
                    final Z.q_2 boxSource = androidx.compose.foundation.layout.c_2.p(modifierCompanion, 30);
                    final v0.H boxPolicy = t.q_2.e(Z.b_2.d, false);
                    final int boxKeyHash = composer.P;
                    final N.l0_2 boxLocals = composer.m();
                    final Z.q_2 boxModifier = Z.a.c(composer, boxSource);
                    composer.Y();
                    if (composer.O_3) {
                        composer.l(nodeFactory);
                    }
                    else {
                        composer.h0();
                    }
                    N.d.W(setMeasurePolicy, composer, boxPolicy);
                    N.d.W(setLocals, composer, boxLocals);
                    if (composer.O_3 || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), boxKeyHash)) {
                        X0.a.q(boxKeyHash, composer, boxKeyHash, setKeyHash);
                    }
                    N.d.W(setModifier, composer, boxModifier);
                    final androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
                    // First swatch: size 16, aligned at Z.b_2.g, clipped to the A.e_2.a shape,
                    // filled with the scheme's c colour and given a border of width 1 in the B
                    // colour of the K.r0_2 read through K.t0_2.a.
                    final Z.q_2 firstSwatch = boxScope.a(
                            androidx.compose.foundation.layout.c_2.l(modifierCompanion, largeSpacing), Z.b_2.g);
                    final A.d shape = A.e_2.a;
                    final Z.q_2 clipped = W.c_2.p(firstSwatch, shape);
                    final K.r0_2 colorScheme = (K.r0_2) this.content;
                    final long swatchColor = colorScheme.c;
                    final d4.d backgroundShape = g0.I.a_2;
                    final Z.q_2 background = androidx.compose.foundation.a.b(clipped, swatchColor, backgroundShape);
                    final long borderColor = ((K.r0_2) composer.k(K.t0_2.a)).B;
                    final g0.P_2 borderBrush = new g0.P_2(borderColor);
                    t.q_2.a(background.h(new BorderModifierNodeElement(1, borderBrush, shape)), composer, 0);
                    // Second swatch: same size and shape at alignment Z.b_2.i, filled with a_2 and
                    // without a border; drawn second, it lies over the first where they overlap.
                    t.q_2.a(androidx.compose.foundation.a.b(W.c_2.p(boxScope.a(
                            androidx.compose.foundation.layout.c_2.l(modifierCompanion, largeSpacing), Z.b_2.i), shape),
                            colorScheme.a_2, backgroundShape), composer, 0);
                    // Closes the swatch box; the final p(true) below closes the row.
                    composer.p(true);
                    t.c_2.b(composer, androidx.compose.foundation.layout.c_2.p(modifierCompanion, smallSpacing));
                    final G0.J_2 textStyle = ((H4) composer.k(I4.a)).j;
                    A4.b((String) this.label, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 65534);
                    composer.p(true);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
