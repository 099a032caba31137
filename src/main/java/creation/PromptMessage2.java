/*
 * Draws one of four Compose UI bodies, chosen by the kind value fixed in the constructor: an
 * image-draft section with pick, confirm and cancel buttons; an extension detail sheet; a world
 * book summary card with a toggle and overflow menu; or a read-only dropdown field. Each
 * constructor packs its own arguments into the same six generic fields, so what a field holds
 * depends on kind. f() casts the three arguments to the receiver scope, composer and flag bits,
 * then casts the fields back to the types its constructor stored. Callbacks built inside f() are
 * stored in the composer and rebuilt only when the values they capture change.
 */
package creation;

import K.A4;
import K.H4;
import K.I4;
import K.K1_2;
import K.U2_2;
import K.s4;
import actions.ClickAction;
import androidx.compose.foundation.layout.LayoutWeightElement;
import app.character.ContentBlock;
import character.MenuContentBlock;
import app.debug.ComposeSpacing;
import app.debug.DropdownMenuContent;
import app.debug.ExtensionActionRunnable;
import app.debug.ExtensionInfo;
import app.debug.ExtensionRuntimeOverview;
import app.debug.ExtensionRuntimeStatus;
import app.debug.ExtensionUpdate;
import app.debug.ExtensionViewModel;
import app.debug.ExtensionsUiState;
import app.debug.MappingFunction;
import app.debug.ModalSheetHost;
import model.WorldBookSummary;
import app.script.DispatchFunction;
import app.settings.ui.StateSetterAction;
import app.icons.IconCache;
import worldbook.StateBlock;
import app.ralbelix.viewmodel.WorldBookComposables;

import java.util.List;

/**
 * All fields are final and set once in a constructor; each constructor sets kind to a different
 * value from 0 to 3, and f() uses it to cast the other fields correctly.
 */
public final class PromptMessage2 implements I2.f_2 {
    // Selects which of the composable bodies in f() this instance runs
    public final int kind;
    /**
     * Main object of the body: the image source (kind 0), extension info (1), world book summary
     * (2) or the dropdown's current text (3).
     */
    public final Object subject;
    /**
     * Kind 0 and 2 hold a callback here, kind 1 the extension id string, and kind 3 the dropdown
     * label text.
     */
    public final Object primary;
    /**
     * Kind 0 holds the confirm callback, kind 1 an extra list passed straight to IconCache.show,
     * kind 2 a callback handed to the menu content, and kind 3 the expanded-state holder of the
     * dropdown.
     */
    public final Object secondary;
    /**
     * Kind 0 holds the cancel callback, kind 1 the ExtensionViewModel, kind 2 the menu-expanded
     * state, and kind 3 the list of menu options.
     */
    public final Object tertiary;
    /**
     * Read differently per kind: in kind 0 a true value disables every button, in kind 2 it picks
     * the card colour and label and is the toggle's checked value, and in kind 1 and 3 it is
     * passed on to the update action or text field.
     */
    public final boolean flag;
    /**
     * Kind 0 holds the byte array, kind 1 the extensions UI state holder, kind 2 a second state
     * holder for the menu, and kind 3 the option transform.
     */
    public final Object extra;

    /**
     * Kind 0: the image may be null, which switches the body to a text placeholder; the byte array
     * may also be null, which disables the cancel button.
     */
    public PromptMessage2(g0.f_2 imageSource, I2.a callback, boolean z, byte[] bArr, I2.a callback2, I2.a callback3) {
        this.kind = 0;
        this.subject = imageSource;
        this.primary = callback;
        this.flag = z;
        this.extra = bArr;
        this.secondary = callback2;
        this.tertiary = callback3;
    }

    /**
     * Kind 1: extensionInfo may be null, in which case the name falls back to the id string and
     * the loaded status is looked up in the runtime state.
     */
    public PromptMessage2(ExtensionInfo extensionInfo, String str, List list, ExtensionViewModel extensionViewModel, boolean z, N.a0_2 mutableState) {
        this.kind = 1;
        this.subject = extensionInfo;
        this.primary = str;
        this.secondary = list;
        this.tertiary = extensionViewModel;
        this.flag = z;
        this.extra = mutableState;
    }

    /**
     * Kind 2: the two state holders go into tertiary and extra, and the second callback into
     * secondary, so f() must read them from those fields.
     */
    public PromptMessage2(boolean z, I2.a callback, WorldBookSummary worldBookSummary, N.a0_2 mutableState, I2.a callback2, N.a0_2 mutableState2) {
        this.kind = 2;
        this.flag = z;
        this.primary = callback;
        this.subject = worldBookSummary;
        this.tertiary = mutableState;
        this.secondary = callback2;
        this.extra = mutableState2;
    }

    /**
     * Kind 3, also the case f() reaches through its default branch.
     */
    public PromptMessage2(String str, boolean z, String str2, N.a0_2 mutableState, List list, I2.c_2 transform) {
        this.kind = 3;
        this.subject = str;
        this.flag = z;
        this.primary = str2;
        this.secondary = mutableState;
        this.tertiary = list;
        this.extra = transform;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        N.a0_2 mutableStateSaveable;
        // Any kind other than 0, 1 or 2 falls to the default branch, which only kind 3 reaches.
        switch (this.kind) {
            case 0:
                t.x_2 DraftSection = (t.x_2) obj;
                N.p_2 composer = (N.p_2) obj2;
                int iIntValue = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(DraftSection, "$this$DraftSection");
                // The body runs unless (flags & 17) equals 16 and composer.B() returns true; for
                // example flags 16 or 18 give 16 and may skip, flags 0 or 1 always run; when
                // skipped, composer.O() is called.
                if ((iIntValue & 17) != 16 || !composer.B()) {
                    Z.n_2 companion = Z.n_2.a;
                    g0.f_2 imageSource = (g0.f_2) this.subject;
                    // A null image source takes the text branch, so no image call ever receives
                    // null.
                    if (imageSource != null) {
                        composer.U(224705617);
                        String strStringResource = D1.b_2.Z(2131296607, composer);
                        // Width fraction 1.0 and a fixed 180 size are applied to the image
                        // modifier.
                        Z.q_2 modifierF = androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.d(companion, 1.0f), 180);
                        v0.L_2 companion2 = v0.i_2.b;
                        U1.k_2.K(imageSource, strStringResource, modifierF, companion2, composer, 24960, 232);
                        composer.p(false);
                    } else {
                        composer.U(838539484);
                        A4.b(D1.b_2.Z(2131296610, composer), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((H4) composer.k(I4.a)).l, composer, 0, 0, 65534);
                        composer.p(false);
                    }
                    // Buttons take !flag as their enabled value, so a true flag disables the pick,
                    // confirm and cancel buttons together.
                    boolean z = !this.flag;
                    byte[] bArr = (byte[]) this.extra;
                    // The byte array is captured in the button content, so the picker button's
                    // look follows whether data is present.
                    V.a composableContentComposableLambda = V.b_2.b(-488560691, new ContentBlock(3, bArr), composer);
                    K1_2.k((I2.a) this.primary, null, z, null, null, null, null, composableContentComposableLambda, composer, 805306368, 506);
                    // The container for the confirm and cancel buttons is built with a spacing of
                    // 8; its node work below must stay in this order.
                    t.k0_2 boxPlacementMeasure = t.j0_2.b(t.k_2.g(8), Z.b_2.m, composer, 6);
                    // The value of composer.P is read before the node starts and compared with the
                    // stored value later, so the x0.j_2.g setter runs only when O_3 is set or that
                    // value changed.
                    int i = composer.P;
                    N.l0_2 compositionContextCompositionContext = composer.m();
                    Z.q_2 modifierC = Z.a.c(composer, companion);
                    x0.k_2.c.getClass();
                    x0.i_2 composeNodeConstructor = x0.j_2.b;
                    // Each Y() in f() is later followed by a p(true), and each U(key) by a
                    // p(false); the calls come in matching pairs, and removing one side would
                    // leave them unbalanced.
                    composer.Y();
                    // When O_3 is set the node is built through the x0.j_2.b constructor;
                    // otherwise h0() is called on the existing one.
                    if (composer.O_3) {
                        composer.l(composeNodeConstructor);
                    } else {
                        composer.h0();
                    }
                    N.d.W(x0.j_2.f, composer, boxPlacementMeasure);
                    N.d.W(x0.j_2.e, composer, compositionContextCompositionContext);
                    x0.h_2 composeNodeSetter = x0.j_2.g;
                    if (composer.O_3 || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), Integer.valueOf(i))) {
                        X0.a.q(i, composer, i, composeNodeSetter);
                    }
                    N.d.W(x0.j_2.d, composer, modifierC);
                    boolean z2 = this.flag;
                    boolean z3 = !z2;
                    V.a composableContent = CreationScreenComposables.confirmButton;
                    K1_2.k((I2.a) this.secondary, null, z3, null, null, null, null, composableContent, composer, 805306368, 506);
                    // Cancel needs both a false flag and a non-null byte array: flag false with
                    // data gives true, flag false without data gives false, and flag true always
                    // gives false.
                    boolean z4 = (z2 || bArr == null) ? false : true;
                    V.a composableContent2 = CreationScreenComposables.cancelButton;
                    K1_2.b((I2.a) this.tertiary, null, z4, null, null, null, null, null, composableContent2, composer, 805306368, 506);
                    // Ends the button container started above.
                    composer.p(true);
                } else {
                    composer.O();
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                t.x_2 ModalBottomSheet = (t.x_2) obj;
                N.p_2 composer2 = (N.p_2) obj2;
                int iIntValue2 = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ModalBottomSheet, "$this$ModalBottomSheet");
                // Same skip rule as kind 0: flags whose low bits & 17 equal 16, together with
                // composer.B() being true, skip the body.
                if ((iIntValue2 & 17) != 16 || !composer2.B()) {
                    String str = (String) this.primary;
                    ExtensionInfo extensionInfo = (ExtensionInfo) this.subject;
                    String name;
                    // The title falls back to the id string when the extension info or its name is
                    // null.
                    if (extensionInfo == null || (name = extensionInfo.name) == null) {
                        name = str;
                    }
                    N.a0_2 mutableState = (N.a0_2) this.extra;
                    Boolean boolValueOf;
                    // Loaded status comes from the extension info when present, else from the
                    // runtime status map keyed by the id; a missing status leaves it null.
                    if (extensionInfo != null) {
                        boolValueOf = extensionInfo.loaded;
                    } else {
                        ExtensionRuntimeStatus status = (ExtensionRuntimeStatus) ((ExtensionsUiState) mutableState.getValue()).runtime.statusByExtensionId.get(str);
                        boolValueOf = status == null ? null : status.loaded;
                    }
                    // Comparing with true turns null or false into false, so only an explicit true
                    // marks the extension as loaded.
                    boolean zAreEqual = kotlin.jvm.internal.Intrinsics.areEqual(boolValueOf, (Object) true);
                    ExtensionRuntimeStatus extensionRuntimeStatus = (ExtensionRuntimeStatus) ((ExtensionsUiState) mutableState.getValue()).runtime.statusByExtensionId.get(str);
                    ExtensionRuntimeOverview runtime = ((ExtensionsUiState) mutableState.getValue()).runtime;
                    // Only the id "ejs-template-compat" sets this flag; any other id, including an
                    // empty one, gives false.
                    boolean zAreEqual2 = kotlin.jvm.internal.Intrinsics.areEqual(str, "ejs-template-compat");
                    composer2.U(-1746271574);
                    ExtensionViewModel extensionViewModel = (ExtensionViewModel) this.tertiary;
                    // The update action captures the view model, flag and id, so it is rebuilt
                    // when any one of the three changes, or when nothing is stored yet.
                    boolean zChanged = composer2.h(extensionViewModel) | composer2.g(this.flag) | composer2.f(str);
                    Object objRememberedValue = composer2.K();
                    N.U_2 companion3 = N.l_2.a;
                    if (zChanged || objRememberedValue == companion3) {
                        objRememberedValue = new ExtensionUpdate(extensionViewModel, str, this.flag);
                        composer2.e0(objRememberedValue);
                    }
                    I2.a callback = I2.a.of(objRememberedValue);
                    composer2.p(false);
                    composer2.U(5004770);
                    // The two view model actions, codes 7 and 8, depend only on the view model and
                    // are rebuilt only when it changes.
                    boolean zChanged2 = composer2.h(extensionViewModel);
                    Object objRememberedValue2 = composer2.K();
                    if (zChanged2 || objRememberedValue2 == companion3) {
                        objRememberedValue2 = new ExtensionActionRunnable(extensionViewModel, 7);
                        composer2.e0(objRememberedValue2);
                    }
                    I2.a callback2 = (I2.a) objRememberedValue2;
                    composer2.p(false);
                    composer2.U(5004770);
                    boolean zChanged3 = composer2.h(extensionViewModel);
                    Object objRememberedValue3 = composer2.K();
                    if (zChanged3 || objRememberedValue3 == companion3) {
                        objRememberedValue3 = new ExtensionActionRunnable(extensionViewModel, 8);
                        composer2.e0(objRememberedValue3);
                    }
                    I2.a callback3 = (I2.a) objRememberedValue3;
                    composer2.p(false);
                    // Status, runtime overview and prompt snapshot are all read from the same
                    // state holder's current value during this pass.
                    IconCache.show(name, zAreEqual, extensionRuntimeStatus, (List) this.secondary, runtime.promptDebugSnapshot, zAreEqual2, callback, callback2, callback3, composer2, 32768);
                } else {
                    composer2.O();
                }
                return kotlin.Unit.INSTANCE;
            case 2:
                t.x_2 Card = (t.x_2) obj;
                N.p_2 composer3 = (N.p_2) obj2;
                int iIntValue3 = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(Card, "$this$Card");
                // Same skip rule as kinds 0 and 1.
                if ((iIntValue3 & 17) != 16 || !composer3.B()) {
                    Z.n_2 companion4 = Z.n_2.a;
                    // The card row fills the width and gets padding of 16 on every side.
                    Z.q_2 modifierJ = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.layout.c_2.d(companion4, 1.0f), 16);
                    Z.h_2 verticalSpec = Z.b_2.n;
                    t.k0_2 boxPlacementMeasure2 = t.j0_2.b(t.k_2.a, verticalSpec, composer3, 48);
                    int i2 = composer3.P;
                    N.l0_2 compositionContextCompositionContext2 = composer3.m();
                    Z.q_2 modifierC2 = Z.a.c(composer3, modifierJ);
                    x0.k_2.c.getClass();
                    x0.i_2 composeNodeConstructor2 = x0.j_2.b;
                    composer3.Y();
                    if (composer3.O_3) {
                        composer3.l(composeNodeConstructor2);
                    } else {
                        composer3.h0();
                    }
                    x0.h_2 composeNodeSetter2 = x0.j_2.f;
                    N.d.W(composeNodeSetter2, composer3, boxPlacementMeasure2);
                    x0.h_2 composeNodeSetter3 = x0.j_2.e;
                    N.d.W(composeNodeSetter3, composer3, compositionContextCompositionContext2);
                    x0.h_2 composeNodeSetter4 = x0.j_2.g;
                    if (composer3.O_3 || !kotlin.jvm.internal.Intrinsics.areEqual(composer3.K(), Integer.valueOf(i2))) {
                        X0.a.q(i2, composer3, i2, composeNodeSetter4);
                    }
                    x0.h_2 composeNodeSetter5 = x0.j_2.d;
                    N.d.W(composeNodeSetter5, composer3, modifierC2);
                    // Shape built with size 12 for the badge surface below.
                    A.d shape = A.e_2.a(12);
                    boolean z5 = this.flag;
                    long color;
                    // The flag picks between two colour fields, c or G, of the theme value read
                    // from K.t0_2.a; each branch has its own U key so the composer can tell them
                    // apart.
                    if (z5) {
                        composer3.U(2004244829);
                        color = ((K.r0_2) composer3.k(K.t0_2.a)).c;
                        composer3.p(false);
                    } else {
                        composer3.U(2004247009);
                        color = ((K.r0_2) composer3.k(K.t0_2.a)).G;
                        composer3.p(false);
                    }
                    // Badge surface sized with 54 and 74 and drawn with the shape and colour
                    // chosen above.
                    s4.a(androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.p(companion4, 54), 74), shape, color, 0L, 0.0f, 0.0f, null, WorldBookComposables.badgeEntry, composer3, 12582918, 120);
                    t.c_2.b(composer3, androidx.compose.foundation.layout.c_2.p(companion4, 14));
                    // The weight is the constant 1.0, so this check never throws; a weight of zero
                    // or below would be rejected.
                    if (1.0f <= 0.0d) {
                        throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
                    }
                    // The text column takes the remaining row width through this weight element,
                    // so the badge and controls keep their fixed sizes.
                    LayoutWeightElement layoutWeightElement = new LayoutWeightElement(1.0f, true);
                    t.w_2 boxContentRowLayout = t.v_2.a(t.k_2.c, Z.b_2.p, composer3, 0);
                    int i3 = composer3.P;
                    N.l0_2 compositionContextCompositionContext3 = composer3.m();
                    Z.q_2 modifierC3 = Z.a.c(composer3, layoutWeightElement);
                    composer3.Y();
                    if (composer3.O_3) {
                        composer3.l(composeNodeConstructor2);
                    } else {
                        composer3.h0();
                    }
                    N.d.W(composeNodeSetter2, composer3, boxContentRowLayout);
                    N.d.W(composeNodeSetter3, composer3, compositionContextCompositionContext3);
                    if (composer3.O_3 || !kotlin.jvm.internal.Intrinsics.areEqual(composer3.K(), Integer.valueOf(i3))) {
                        X0.a.q(i3, composer3, i3, composeNodeSetter4);
                    }
                    N.d.W(composeNodeSetter5, composer3, modifierC3);
                    Object[] objArr = new Object[1];
                    WorldBookSummary worldBookSummary = (WorldBookSummary) this.subject;
                    N.U0 compositionLocalKey = I4.a;
                    G0.J_2 textStyleRef = ((H4) composer3.k(compositionLocalKey)).h;
                    L0.k_2 fontWeightValue = L0.k_2.h;
                    // Name text with a bold weight; the constants 2 and 2 are passed unchanged to
                    // A4.b.
                    A4.b(worldBookSummary.name, null, 0L, 0L, fontWeightValue, 0L, 0L, 2, false, 2, 0, textStyleRef, composer3, 196608, 3120, 55262);
                    float spacing = 4;
                    t.c_2.b(composer3, androidx.compose.foundation.layout.c_2.f(companion4, spacing));
                    // The entry count fills the one-slot argument array of the formatted string
                    // resource.
                    objArr[0] = worldBookSummary.entryCount;
                    String strStringResourceFormat = D1.b_2.a0(2131297560, objArr, composer3);
                    G0.J_2 textStyleRef2 = ((H4) composer3.k(compositionLocalKey)).l;
                    A4.b(strStringResourceFormat, null, ((K.r0_2) composer3.k(K.t0_2.a)).s, 0L, null, 0L, 0L, 0, false, 0, 0, textStyleRef2, composer3, 0, 0, 65530);
                    t.c_2.b(composer3, androidx.compose.foundation.layout.c_2.f(companion4, 6));
                    // The flag selects one of two string resources for the label.
                    guide.ShellUi.text(D1.b_2.Z(z5 ? 2131297468 : 2131297467, composer3), composer3); // the section label
                    // Ends the text column; the following toggle and menu belong to the outer row.
                    composer3.p(true);
                    composer3.U(5004770);
                    I2.a callback4 = (I2.a) this.primary;
                    // The click transform wraps the first callback and is rebuilt when that
                    // callback changes.
                    boolean zChanged4 = composer3.f(callback4);
                    Object objRememberedValue4 = composer3.K();
                    N.U_2 companion6 = N.l_2.a;
                    if (zChanged4 || objRememberedValue4 == companion6) {
                        objRememberedValue4 = new ClickAction(callback4, 3);
                        composer3.e0(objRememberedValue4);
                    }
                    I2.c_2 transform = (I2.c_2) objRememberedValue4;
                    composer3.p(false);
                    composer3.U(5004770);
                    // The second transform captures the world book summary and is rebuilt when the
                    // summary changes.
                    boolean zChanged5 = composer3.f(worldBookSummary);
                    Object objRememberedValue5 = composer3.K();
                    if (zChanged5 || objRememberedValue5 == companion6) {
                        objRememberedValue5 = new DispatchFunction(20, worldBookSummary);
                        composer3.e0(objRememberedValue5);
                    }
                    I2.c_2 transform2 = I2.c_2.of(objRememberedValue5);
                    composer3.p(false);
                    // Toggle with the flag as its checked value and the first transform as its
                    // change handler; E0.l_2.a attaches the summary-bound transform to the
                    // modifier.
                    androidx.compose.material3.a.a(z5, transform, E0.l_2.a(companion4, false, transform2), false, null, composer3, 0, 120);
                    // Gap of 4 between the toggle and the overflow box.
                    t.c_2.b(composer3, androidx.compose.foundation.layout.a.l(companion4, spacing, 0.0f, 2));
                    // The overflow button and its menu share this box, so the menu is placed in
                    // relation to the button.
                    v0.H columnPolicy = t.q_2.e(Z.b_2.d, false);
                    int i5 = composer3.P;
                    N.l0_2 compositionContextCompositionContext4 = composer3.m();
                    Z.q_2 modifierC5 = Z.a.c(composer3, companion4);
                    composer3.Y();
                    if (composer3.O_3) {
                        composer3.l(composeNodeConstructor2);
                    } else {
                        composer3.h0();
                    }
                    N.d.W(composeNodeSetter2, composer3, columnPolicy);
                    N.d.W(composeNodeSetter3, composer3, compositionContextCompositionContext4);
                    if (composer3.O_3 || !kotlin.jvm.internal.Intrinsics.areEqual(composer3.K(), Integer.valueOf(i5))) {
                        X0.a.q(i5, composer3, i5, composeNodeSetter4);
                    }
                    N.d.W(composeNodeSetter5, composer3, modifierC5);
                    // These two setters have no change key: each is built once, when nothing is
                    // stored yet, and then kept, holding whatever state holder the first pass saw.
                    composer3.U(5004770);
                    Object objRememberedValue6 = composer3.K();
                    N.a0_2 mutableState2 = (N.a0_2) this.tertiary;
                    if (objRememberedValue6 == companion6) {
                        objRememberedValue6 = new StateSetterAction((androidx.compose.runtime.MutableState) mutableState2, 22);
                        composer3.e0(objRememberedValue6);
                    }
                    I2.a callback5 = I2.a.of(objRememberedValue6);
                    composer3.p(false);
                    // The overflow button runs the setter built with code 22 on the menu state.
                    K1_2.i(callback5, null, false, null, WorldBookComposables.overflowEntry, composer3, 196614, 30);
                    // The menu's expanded value is read from the same state holder the two setters
                    // write.
                    boolean zBooleanValue = ((Boolean) mutableState2.getValue()).booleanValue();
                    composer3.U(5004770);
                    Object objRememberedValue7 = composer3.K();
                    if (objRememberedValue7 == companion6) {
                        objRememberedValue7 = new StateSetterAction((androidx.compose.runtime.MutableState) mutableState2, 23);
                        composer3.e0(objRememberedValue7);
                    }
                    I2.a callback6 = I2.a.of(objRememberedValue7);
                    composer3.p(false);
                    // The menu's dismiss handler is the setter built with code 23; its content
                    // gets the secondary callback and both state holders.
                    K.o_2.a(zBooleanValue, callback6, null, 0L, null, null, null, 0L, 0.0f, 0.0f, V.b_2.b(287917080, new MenuContentBlock((Object) (I2.a) this.secondary, (Object) mutableState2, (Object) (N.a0_2) this.extra, 13), composer3), composer3, 48);
                    // The two p(true) calls end the overflow box and then the outer card row.
                    composer3.p(true);
                    composer3.p(true);
                } else {
                    composer3.O();
                }
                return kotlin.Unit.INSTANCE;
            default:
                K.Z0_2 ExposedDropdownMenuBox = (K.Z0_2) obj;
                N.p_2 composer4 = (N.p_2) obj2;
                int iIntValue4 = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ExposedDropdownMenuBox, "$this$ExposedDropdownMenuBox");
                // When neither bit 2 nor bit 4 is set, one is added: 4 if the composer reports the
                // receiver changed, else 2; bit 8 picks whether f() or h() does the check.
                if ((iIntValue4 & 6) == 0) {
                    iIntValue4 |= ((iIntValue4 & 8) == 0 ? composer4.f(ExposedDropdownMenuBox) : composer4.h(ExposedDropdownMenuBox)) ? 4 : 2;
                }
                // Skips only when (flags & 19) equals 18 and composer.B() is true; for example
                // flags 16 gain bit 2, become 18, and may skip, while flags 4 give 4 and always
                // run.
                if ((iIntValue4 & 19) != 18 || !composer4.B()) {
                    // The field is anchored to the dropdown box as not editable and fills the
                    // width.
                    Z.q_2 modifierMenuAnchor = androidx.compose.foundation.layout.c_2.d(K.Z0_2.b(ExposedDropdownMenuBox, Z.n_2.a, "PrimaryNotEditable"), 1.0f);
                    composer4.U(1849434622);
                    Object objRememberedValue11 = composer4.K();
                    N.U_2 companion7 = N.l_2.a;
                    // The value transform takes no inputs, so it is built once and reused.
                    if (objRememberedValue11 == companion7) {
                        objRememberedValue11 = new MappingFunction(20);
                        composer4.e0(objRememberedValue11);
                    }
                    I2.c_2 transform3 = I2.c_2.of(objRememberedValue11);
                    composer4.p(false);
                    V.a composableLambda = V.b_2.b(521890317, new guide.ShellUi.Label((String) this.primary), composer4);
                    N.a0_2 mutableState4 = (N.a0_2) this.secondary;
                    V.a composableContentComposableLambda2 = V.b_2.b(-1069873174, new StateBlock(mutableState4, 0), composer4);
                    boolean z6 = this.flag;
                    // The current text comes from subject and the flag is passed as the fourth
                    // argument; the label and trailing content are built from the label text and
                    // the expanded state.
                    U2_2.a((String) this.subject, transform3, modifierMenuAnchor, z6, true, null, composableLambda, null, null, composableContentComposableLambda2, null, false, null, null, null, false, 0, 0, null, null, composer4, 806903856, 0, 8388000);
                    // Expanded state is read once per pass; the dismiss setter, code 29, is built
                    // once and kept.
                    boolean zBooleanValue2 = ((Boolean) mutableState4.getValue()).booleanValue();
                    composer4.U(5004770);
                    Object objRememberedValue12 = composer4.K();
                    if (objRememberedValue12 == companion7) {
                        mutableStateSaveable = mutableState4;
                        objRememberedValue12 = new StateSetterAction((androidx.compose.runtime.MutableState) mutableStateSaveable, 29);
                        composer4.e0(objRememberedValue12);
                    } else {
                        mutableStateSaveable = mutableState4;
                    }
                    I2.a callback8 = (I2.a) objRememberedValue12;
                    composer4.p(false);
                    // The last argument is 6 | ((flags << 3) & 112): with flags 4 it is 6 | 32 =
                    // 38; only bits 2 to 8 survive the shift and mask.
                    ExposedDropdownMenuBox.a(zBooleanValue2, callback8, null, null, false, null, 0L, 0.0f, 0.0f, V.b_2.b(-894452559, new DropdownMenuContent((List) this.tertiary, (I2.c_2) this.extra, mutableStateSaveable), composer4), composer4, 48, 6 | (iIntValue4 << 3) & 112);
                } else {
                    composer4.O();
                }
                // The default branch, like the others, returns Unit whether or not the body ran.
                return kotlin.Unit.INSTANCE;
        }
    }
}
