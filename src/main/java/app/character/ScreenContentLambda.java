/*
 * Supplies one composable body per case index, with a single payload object whose type depends on
 * the case. Except for case 1, each branch treats first as the N.p_2 composer and second as a
 * Number of flags. When the low two bits of second equal 2 and composer.B() is true, the branch
 * only calls composer.O(). Otherwise it builds a string or layout from the payload and hands it to
 * A4.b or another call. Case 1 instead resumes a coroutine continuation. A payload of the wrong
 * type for its case fails with ClassCastException.
 */
package app.character;

import K.A4;
import K.G4;
import K.H4;
import K.I4;
import K.z1_2;
import runtime.ComposeRuntime;
import app.creation.flow.CreationSessionSummary;
import app.creation.flow.CreationUiState;
import app.debug.ExtensionLambdaHolder;
import app.debug.ExtensionViewModel;
import app.debug.PendingExtensionPermission;
import app.debug.PromptDebugMessage;
import app.labels.IconCache;
import app.script.ScriptHelpers;
import app.settings.ui.ProviderSwitchOption;
import app.ralbelix.core.model.CharacterSummary;
import app.ralbelix.core.model.GenerationPreset;
import app.ralbelix.core.model.Persona;
import app.ralbelix.core.model.WorldBook;
import app.ralbelix.core.provider.CustomProviderConfig;
import app.ralbelix.core.storage.GeneratedImage;
import app.ralbelix.memory.MemoryMode;
import app.ralbelix.ollama.ChatProvider;
import model.WorldBookSummary;

import java.util.List;
import java.util.Locale;

public final class ScreenContentLambda implements I2.e_2 {
    public final int caseIndex;
    /**
     * Cast to a different type in each branch; only cases 11 and 17 check it for null.
     */
    public final Object payload;

    public ScreenContentLambda(int caseIndex, Object payload) {
        this.caseIndex = caseIndex;
        this.payload = payload;
    }

    @Override
    public final Object h(Object first, Object second) {
        // Used only in cases 6, 10 and 12, as the base modifier.
        Z.n_2 modifierCompanion = Z.n_2.a;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object payload = this.payload;
        switch (caseIndex) {
            case 0: {
                N.p_2 composer = (N.p_2) first;
                // This skip test opens every composer branch: the int value of second masked with
                // 3 must equal 2 and composer.B() must return true for the branch to do nothing
                // but composer.O().
                if ((((Number) second).intValue() & 3) == 2 && composer.B()) {
                    composer.O();
                } else {
                    // Formats resource 2131296313 with the character's name as its only argument.
                    A4.b(D1.b_2.a0(2131296313, new Object[]{((CharacterSummary) payload).name}, composer), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return unit;
            }
            case 1: {
                kotlinx.coroutines.CancellableContinuation messageHandler = (kotlinx.coroutines.CancellableContinuation) payload;
                kotlin.Unit unit2 = unit;
                // Both arguments are ignored; the payload continuation is resumed with Unit, and
                // Unit is returned.
                messageHandler.resumeWith(unit2);
                return unit2;
            }
            case 2: {
                N.p_2 composer = (N.p_2) first;
                if ((((Number) second).intValue() & 3) == 2 && composer.B()) {
                    composer.O();
                } else {
                    GeneratedImage generatedImage = (GeneratedImage) payload;
                    // Passes the style in field l of the H4 value looked up through
                    // composer.k(I4.a), where most branches pass null.
                    G0.J_2 textStyleRef = ((H4) composer.k(I4.a)).l;
                    A4.b(generatedImage.prompt, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, textStyleRef, composer, 0, 0, 65534);
                }
                return unit;
            }
            case 3: {
                N.p_2 composer = (N.p_2) first;
                if ((((Number) second).intValue() & 3) == 2 && composer.B()) {
                    composer.O();
                } else {
                    // The memory mode's label comes from IconCache.memoryModeLabel and is the
                    // single format argument.
                    A4.b(D1.b_2.a0(2131296431, new Object[]{IconCache.memoryModeLabel((MemoryMode) payload, composer)}, composer), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return unit;
            }
            case 4: {
                N.p_2 composer = (N.p_2) first;
                if ((((Number) second).intValue() & 3) == 2 && composer.B()) {
                    composer.O();
                } else {
                    // liveReasoning is passed as it stands, without any fallback.
                    A4.b(((CreationUiState) payload).liveReasoning, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return unit;
            }
            case 5: {
                N.p_2 composer = (N.p_2) first;
                if ((((Number) second).intValue() & 3) == 2 && composer.B()) {
                    composer.O();
                } else {
                    composer.U(-24557815);
                    CreationSessionSummary creationSessionSummary = (CreationSessionSummary) payload;
                    String cardName = creationSessionSummary.cardName;
                    // Name fallback: cardName first; when R2.p_2.L0 holds for it, worldName; when
                    // L0 holds for that as well, resource string 2131296747. The chosen value is
                    // the one format argument below.
                    if (R2.p_2.L0(cardName)) {
                        // Each composer.U call in this branch is matched by a composer.p(false) on
                        // the same path; the inner pair runs only when the fallback is taken.
                        composer.U(-24557011);
                        cardName = creationSessionSummary.worldName;
                        if (R2.p_2.L0(cardName)) {
                            String stringResource = D1.b_2.Z(2131296747, composer);
                            cardName = stringResource;
                        }
                        composer.p(false);
                    }
                    composer.p(false);
                    A4.b(D1.b_2.a0(2131296615, new Object[]{cardName}, composer), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return unit;
            }
            case 6: {
                N.p_2 composer = (N.p_2) first;
                if ((((Number) second).intValue() & 3) == 2 && composer.B()) {
                    composer.O();
                } else {
                    // The padding value 12 and the 10 passed to t.k_2.g are fixed here; the
                    // payload only supplies the content.
                    Z.q_2 padded = androidx.compose.foundation.layout.a.j(modifierCompanion, 12);
                    t.w_2 boxContent = t.v_2.a(t.k_2.g(10), Z.b_2.p, composer, 6);
                    // Node setup runs in this order. First read composer.P, then take composer.m()
                    // and the materialized modifier. Then call composer.Y() and either composer.l
                    // with the constructor, when composer.O_3 is set, or composer.h0().
                    int keyHash = composer.P;
                    N.l0_2 compositionContext = composer.m();
                    Z.q_2 materialized = Z.a.c(composer, padded);
                    x0.k_2.c.getClass();
                    x0.i_2 composeNodeConstructor = x0.j_2.b;
                    composer.Y();
                    if (composer.O_3) {
                        composer.l(composeNodeConstructor);
                    } else {
                        composer.h0();
                    }
                    // Sets the content, composition context and modifier through x0.j_2 f, e and
                    // d. The key goes to ComposeRuntime.reconcileNode only when O_3 is set or
                    // composer.K() differs from the key read above.
                    N.d.W(x0.j_2.f, composer, boxContent);
                    N.d.W(x0.j_2.e, composer, compositionContext);
                    x0.h_2 composeNodeSetter = x0.j_2.g;
                    if (composer.O_3 || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), keyHash)) {
                        ComposeRuntime.reconcileNode(keyHash, composer, keyHash, composeNodeSetter);
                    }
                    N.d.W(x0.j_2.d, composer, materialized);
                    t.x_2 spacingFactory = t.x_2.a;
                    // The payload content is invoked with t.x_2.a and 6 between the node setup
                    // above and composer.p(true) below, so these steps must keep this order.
                    Integer integer = 6;
                    ((V.a) payload).f(spacingFactory, composer, integer);
                    composer.p(true);
                }
                return unit;
            }
            case 7: {
                N.p_2 composer = (N.p_2) first;
                if ((((Number) second).intValue() & 3) == 2 && composer.B()) {
                    composer.O();
                } else {
                    // Like case 2, passes the style from field l of the H4 lookup.
                    A4.b(((PromptDebugMessage) payload).content, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((H4) composer.k(I4.a)).l, composer, 0, 0, 65534);
                }
                return unit;
            }
            case 8: {
                N.p_2 composer = (N.p_2) first;
                if ((((Number) second).intValue() & 3) == 2 && composer.B()) {
                    composer.O();
                } else {
                    V.a composableContent = ExtensionLambdaHolder.topBarTitle;
                    // The title is the fixed ExtensionLambdaHolder.topBarTitle; only the actions
                    // content, a ContentBlock with case 9 wrapping the view model, depends on the
                    // payload.
                    V.a composableLambda = V.b_2.b(862217583, new ContentBlock(9, (ExtensionViewModel) payload), composer);
                    float appBarDefault = G4.a;
                    K.w_2.b(composableContent, null, null, composableLambda, 0.0F, null, G4.b(((K.r0_2) composer.k(K.t0_2.a)).n, 0L, 0L, composer, 30), composer, 3078, 182);
                }
                return unit;
            }
            case 9: {
                N.p_2 composer = (N.p_2) first;
                if ((((Number) second).intValue() & 3) == 2 && composer.B()) {
                    composer.O();
                } else {
                    Object[] formatArgs = new Object[2];
                    PendingExtensionPermission pendingExtensionPermission = (PendingExtensionPermission) payload;
                    // The permission enum's name() and the extension id form the two format
                    // arguments, with the extension id first.
                    String permissionName = pendingExtensionPermission.permission.name();
                    formatArgs[0] = pendingExtensionPermission.extensionId;
                    formatArgs[1] = permissionName;
                    A4.b(D1.b_2.a0(2131296828, formatArgs, composer), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return unit;
            }
            case 10: {
                N.p_2 composer = (N.p_2) first;
                if ((((Number) second).intValue() & 3) == 2 && composer.B()) {
                    composer.O();
                } else {
                    // The string from resource 2131297223 is passed as the description, along with
                    // a modifier built by c_2.l from 20.
                    String description = ScriptHelpers.writeIntThenString(composer, -53197170, 2131297223, composer, false);
                    Z.q_2 sized = androidx.compose.foundation.layout.c_2.l(modifierCompanion, 20);
                    z1_2.a((l0.f_2) payload, description, sized, 0L, composer, 384, 8);
                }
                return unit;
            }
            case 11: {
                N.p_2 composer = (N.p_2) first;
                if ((((Number) second).intValue() & 3) == 2 && composer.B()) {
                    composer.O();
                } else {
                    // A null persona selects resource 2131297327 and any other persona selects
                    // 2131297324. Each goes through ScriptHelpers.writeIntThenString with its own
                    // group key.
                    String label = ((Persona) payload) == null ? ScriptHelpers.writeIntThenString(composer, -16008338, 2131297327, composer, false) : ScriptHelpers.writeIntThenString(composer, -16006289, 2131297324, composer, false);
                    A4.b(label, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return unit;
            }
            case 12: {
                N.p_2 composer = (N.p_2) first;
                if ((((Number) second).intValue() & 3) == 2 && composer.B()) {
                    composer.O();
                } else {
                    t.w_2 boxContent2 = t.v_2.a(t.k_2.c, Z.b_2.p, composer, 0);
                    int keyHash2 = composer.P;
                    N.l0_2 compositionContext2 = composer.m();
                    Z.q_2 materialized2 = Z.a.c(composer, modifierCompanion);
                    x0.k_2.c.getClass();
                    x0.i_2 composeNodeConstructor2 = x0.j_2.b;
                    composer.Y();
                    if (composer.O_3) {
                        composer.l(composeNodeConstructor2);
                    } else {
                        composer.h0();
                    }
                    N.d.W(x0.j_2.f, composer, boxContent2);
                    N.d.W(x0.j_2.e, composer, compositionContext2);
                    x0.h_2 composeNodeSetter2 = x0.j_2.g;
                    if (composer.O_3 || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), keyHash2)) {
                        ComposeRuntime.reconcileNode(keyHash2, composer, keyHash2, composeNodeSetter2);
                    }
                    N.d.W(x0.j_2.d, composer, materialized2);
                    GenerationPreset generationPreset = (GenerationPreset) payload;
                    A4.b(generationPreset.name, null, 0L, 0L, null, 0L, 0L, 2, false, 1, 0, null, composer, 0, 3120, 120830);
                    String lowerCase = generationPreset.category.name().toLowerCase(Locale.ROOT);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                    // The lowercase category and " · " are handed to ComposeRuntime.appendJoin
                    // along with the preset id and ".json".
                    String appendJoin = ComposeRuntime.appendJoin(new StringBuilder().append(lowerCase).append(" · "), generationPreset.id, ".json");
                    G0.J_2 textStyleRef2 = ((H4) composer.k(I4.a)).o;
                    // This second text takes color field s of the K.r0_2 lookup and style field o
                    // of the H4 lookup.
                    A4.b(appendJoin, null, ((K.r0_2) composer.k(K.t0_2.a)).s, 0L, null, 0L, 0L, 0, false, 0, 0, textStyleRef2, composer, 0, 0, 65530);
                    composer.p(true);
                }
                return unit;
            }
            case 13: {
                N.p_2 composer = (N.p_2) first;
                if ((((Number) second).intValue() & 3) == 2 && composer.B()) {
                    composer.O();
                } else {
                    A4.b(((ProviderSwitchOption) payload).label, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return unit;
            }
            case 14: {
                N.p_2 composer = (N.p_2) first;
                if ((((Number) second).intValue() & 3) == 2 && composer.B()) {
                    composer.O();
                } else {
                    A4.b(((ChatProvider) payload).displayName(), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return unit;
            }
            case 15: {
                N.p_2 composer = (N.p_2) first;
                if ((((Number) second).intValue() & 3) == 2 && composer.B()) {
                    composer.O();
                } else {
                    A4.b(((CustomProviderConfig) payload).name, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return unit;
            }
            case 16: {
                N.p_2 composer = (N.p_2) first;
                if ((((Number) second).intValue() & 3) == 2 && composer.B()) {
                    composer.O();
                } else {
                    List list = (List) payload;
                    String label;
                    // An empty list picks resource 2131297391; otherwise the count is formatted
                    // into 2131297390, so a list of three passes 3.
                    if (list.isEmpty()) {
                        label = ScriptHelpers.writeIntThenString(composer, 894008115, 2131297391, composer, false);
                    } else {
                        composer.U(894118909);
                        label = D1.b_2.a0(2131297390, new Object[]{list.size()}, composer);
                        composer.p(false);
                    }
                    A4.b(label, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return unit;
            }
            case 17: {
                N.p_2 composer = (N.p_2) first;
                if ((((Number) second).intValue() & 3) == 2 && composer.B()) {
                    composer.O();
                } else {
                    WorldBook worldBook = (WorldBook) payload;
                    // A null world book and a world book with a null name both fall back to
                    // resource 2131297502.
                    String worldBookName = worldBook != null ? worldBook.name : null;
                    composer.U(-1995508882);
                    String label = worldBookName == null ? D1.b_2.Z(2131297502, composer) : worldBookName;
                    composer.p(false);
                    A4.b(label, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return unit;
            }
            default: {
                N.p_2 composer = (N.p_2) first;
                if ((((Number) second).intValue() & 3) == 2 && composer.B()) {
                    composer.O();
                } else {
                    // Formats resource 2131297556 with the summary's name; every case index above
                    // 17 or below 0 lands here.
                    A4.b(D1.b_2.a0(2131297556, new Object[]{((WorldBookSummary) payload).name}, composer), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return unit;
            }
        }
    }
}
