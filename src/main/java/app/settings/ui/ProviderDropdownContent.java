/*
 * Supplies three content bodies, chosen by kind. Kind 0 lists the model names that match the
 * search text. Kind 1 builds the search field plus a menu whose items come from a nested kind 0
 * instance. Any other kind lists chat providers, then custom providers, then a footer entry. All
 * three share the image settings state, the view model and the expanded flag, and build their
 * click callbacks from them; each callback is remembered and rebuilt only when its inputs report a
 * change or when nothing is remembered yet.
 */
package app.settings.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.character.LabelContent;
import app.character.ScreenContentLambda;
import app.character.SettingsContentLambda;
import app.character.SetStateAction;
import app.script.ActionHandler;
import app.script.DeferredActionTask;
import app.script.ExtensionLambda;
import app.ralbelix.core.provider.CustomProviderConfig;
import app.ralbelix.ollama.ChatProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ProviderDropdownContent implements Function3 {
    /**
     * Selects the body in invoke: 0, 1, or any other value for the provider list.
     */
    public final int kind;
    /**
     * Read in kind 1 to decide whether the menu shows, and given to every item's callback.
     */
    public final N.a0_2 expanded;
    public final ImageSettingsState state;
    public final SettingsViewModel viewModel;

    public ProviderDropdownContent(ImageSettingsState imageSettingsState, SettingsViewModel settingsViewModel, N.a0_2 mutableState, int i) {
        this.kind = i;
        this.state = imageSettingsState;
        this.viewModel = settingsViewModel;
        this.expanded = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                N.p_2 composer = (N.p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                // The body is skipped only when the bits under mask 17 equal 16 and B() returns
                // true; in that case O() runs instead.
                if ((intValue & 17) != 16 || !composer.B()) {
                    ImageSettingsState imageSettingsState = this.state;
                    String str = imageSettingsState.searchText;
                    ArrayList arrayList = new ArrayList();
                    Iterator it = imageSettingsState.modelNames.iterator();
                    while (it.hasNext()) {
                        Object next = it.next();
                        String str2 = (String) next;
                        // A name is kept when R2.p_2.x0 with the search text and true returns
                        // true, or when it equals the search text; an empty modelNames emits no
                        // items.
                        if (!R2.p_2.x0(str2, str, true) && !str2.equals(str)) {
                            continue;
                        }
                        arrayList.add(next);
                    }
                    // The filtered names pass through u2.m_2.N0 with 100, and then one menu item
                    // is emitted per name, in list order.
                    for (String str3 : (List<String>) u2.m_2.N0(arrayList, 100)) {
                        V.a composableContent = V.b_2.b(-2049345453, new LabelContent(11, str3), composer);
                        composer.U(-1746271574);
                        // The non-short-circuit | makes both h and f run on every pass; a change
                        // in either the view model or the name rebuilds the click callback.
                        boolean changed = composer.h(this.viewModel) | composer.f(str3);
                        Object rememberedValue = composer.K();
                        if (changed || rememberedValue == N.l_2.a) {
                            rememberedValue = new OutletPromptInjectorCompanion(this.viewModel, str3, this.expanded, 1);
                            composer.e0(rememberedValue);
                        }
                        Function0 onClick = (Function0) rememberedValue;
                        composer.p(false);
                        K.o_2.b(composableContent, onClick, null, null, null, false, null, null, composer, 6, 508);
                    }
                } else {
                    composer.O();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                K.Z0_2 boxScope = (K.Z0_2) obj;
                N.p_2 composer2 = (N.p_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                // When the bits under mask 6 are clear, the scope's bit is computed here: f is
                // used when bit 8 is clear and h otherwise, and a true result adds 4, a false one
                // 2. For example, intValue2 = 0 with f returning true gives flags = 4; since 4 &
                // 19 = 4, not 18, the body runs.
                int flags = (intValue2 & 6) == 0 ? intValue2 | (((intValue2 & 8) == 0 ? composer2.f(boxScope) : composer2.h(boxScope)) ? 4 : 2) : intValue2;
                if ((flags & 19) != 18 || !composer2.B()) {
                    ImageSettingsState imageSettingsState2 = this.state;
                    String str4 = imageSettingsState2.searchText;
                    Z.q_2 menuAnchor = K.Z0_2.b(boxScope, androidx.compose.foundation.layout.c_2.d(Z.n_2.a, 1.0f), "PrimaryEditable");
                    composer2.U(-1746271574);
                    // The callback is rebuilt when the view model or the whole state object
                    // changes, so it closes over the state of this pass.
                    boolean changed2 = composer2.h(this.viewModel) | composer2.h(imageSettingsState2);
                    Object rememberedValue2 = composer2.K();
                    N.U_2 composerEmpty = N.l_2.a;
                    if (changed2 || rememberedValue2 == composerEmpty) {
                        rememberedValue2 = new ExtensionLambda(this.viewModel, imageSettingsState2, this.expanded, 13);
                        composer2.e0(rememberedValue2);
                    }
                    Function1 onValueChange = (Function1) rememberedValue2;
                    composer2.p(false);
                    // The field shows the search text, and each edit goes to the ExtensionLambda
                    // callback built from the view model, the state and the expanded flag.
                    K.U2_2.a(str4, onValueChange, menuAnchor, false, false, null, DebugStateUtils.iconStart, DebugStateUtils.iconEnd, null, V.b_2.b(-844698676, new SettingsContentLambda(6, imageSettingsState2, this.expanded), composer2), V.b_2.b(-53059204, new SummarizeContinuation(imageSettingsState2, 2), composer2), false, null, null, null, true, 0, 0, null, null, composer2, 819462144, 12583296, 8252728);
                    // An empty modelNames keeps the menu closed whatever the flag holds.
                    boolean z = ((Boolean) this.expanded.getValue()).booleanValue() && !imageSettingsState2.modelNames.isEmpty();
                    composer2.U(5004770);
                    Object rememberedValue3 = composer2.K();
                    N.a0_2 mutableState = this.expanded;
                    // Only the marker check applies here, with no inputs compared, so the dismiss
                    // callback on the flag is built once.
                    if (rememberedValue3 == composerEmpty) {
                        rememberedValue3 = new SetStateAction(mutableState, 17);
                        composer2.e0(rememberedValue3);
                    }
                    Function0 onDismiss = (Function0) rememberedValue3;
                    composer2.p(false);
                    // The last argument folds the scope bits in: with flags = 4, (4 << 3) & 112 =
                    // 32, and 6 | 32 = 38. The menu's content is a kind 0 instance over the same
                    // state, view model and flag.
                    boxScope.a(z, onDismiss, null, null, false, null, 0L, 0.0f, 0.0f, V.b_2.b(-1297018413, new ProviderDropdownContent(imageSettingsState2, this.viewModel, mutableState, 0), composer2), composer2, 48, 6 | ((flags << 3) & 112));
                } else {
                    composer2.O();
                }
                return Unit.INSTANCE;
            }
            default: {
                N.p_2 composer3 = (N.p_2) obj2;
                int intValue3 = ((Number) obj3).intValue();
                if ((intValue3 & 17) != 16 || !composer3.B()) {
                    composer3.U(-2019802381);
                    ImageSettingsState imageSettingsState3 = this.state;
                    ArrayList arrayList2 = new ArrayList();
                    Iterator it2 = imageSettingsState3.providers.iterator();
                    while (it2.hasNext()) {
                        Object next2 = it2.next();
                        // Providers with id openai-compatible are left out of this list; that is
                        // the same id the view model's initial state holds in its field 1.
                        if (!Intrinsics.areEqual(((ChatProvider) next2).getId(), "openai-compatible")) {
                            arrayList2.add(next2);
                        }
                    }
                    int size2 = arrayList2.size();
                    int i3 = 0;
                    N.U_2 composerEmpty2;
                    N.a0_2 mutableState2;
                    SettingsViewModel settingsViewModel2;
                    while (true) {
                        // These three assignments come before the size check, so they hold values
                        // even when the filtered list is empty and the loop body never runs; the
                        // custom-provider and footer code below reads them.
                        composerEmpty2 = N.l_2.a;
                        mutableState2 = this.expanded;
                        settingsViewModel2 = this.viewModel;
                        if (i3 >= size2) {
                            break;
                        }
                        // i3 advances before the item is built, and the list is read by index up
                        // to size2, which is taken once before the loop.
                        ChatProvider chatProvider = (ChatProvider) arrayList2.get(i3);
                        i3++;
                        V.a composableContent2 = V.b_2.b(-376232038, new ScreenContentLambda(14, chatProvider), composer3);
                        composer3.U(-1746271574);
                        boolean changed3 = composer3.h(settingsViewModel2) | composer3.h(chatProvider);
                        Object rememberedValue4 = composer3.K();
                        if (changed3 || rememberedValue4 == composerEmpty2) {
                            rememberedValue4 = new ActionHandler(settingsViewModel2, chatProvider, mutableState2, 17);
                            composer3.e0(rememberedValue4);
                        }
                        Function0 onClick2 = (Function0) rememberedValue4;
                        composer3.p(false);
                        K.o_2.b(composableContent2, onClick2, null, null, null, false, null, null, composer3, 6, 508);
                    }
                    // Each numbered U call in this body is closed by one p(false); this one ends
                    // the provider group opened by U(-2019802381).
                    composer3.p(false);
                    composer3.U(-2019789825);
                    List list2 = imageSettingsState3.customProviders;
                    // With no custom providers, neither the K.K1_2.h call nor any item is emitted,
                    // but the U and p(false) pair around the group still runs.
                    if (!list2.isEmpty()) {
                        K.K1_2.h(null, 0.0f, 0L, composer3, 0, 7);
                        for (CustomProviderConfig providerConfig : (List<CustomProviderConfig>) list2) {
                            V.a composableContent3 = V.b_2.b(-768468943, new ScreenContentLambda(15, providerConfig), composer3);
                            composer3.U(-1746271574);
                            boolean changed4 = composer3.h(settingsViewModel2) | composer3.h(providerConfig);
                            Object rememberedValue5 = composer3.K();
                            if (changed4 || rememberedValue5 == composerEmpty2) {
                                rememberedValue5 = new ActionHandler(settingsViewModel2, providerConfig, mutableState2, 18);
                                composer3.e0(rememberedValue5);
                            }
                            Function0 onClick3 = (Function0) rememberedValue5;
                            composer3.p(false);
                            K.o_2.b(composableContent3, onClick3, null, null, null, false, null, null, composer3, 6, 508);
                        }
                    }
                    composer3.p(false);
                    // This K.K1_2.h call and the footer item run on every pass, after both groups.
                    K.K1_2.h(null, 0.0f, 0L, composer3, 0, 7);
                    V.a composableContent4 = ExtensionStatus.footerText;
                    composer3.U(-1633490746);
                    // Only the view model is compared before the rebuild, though the callback also
                    // captures the flag.
                    boolean changed5 = composer3.h(settingsViewModel2);
                    Object rememberedValue6 = composer3.K();
                    if (changed5 || rememberedValue6 == composerEmpty2) {
                        rememberedValue6 = new DeferredActionTask(15, settingsViewModel2, mutableState2);
                        composer3.e0(rememberedValue6);
                    }
                    Function0 onClick4 = (Function0) rememberedValue6;
                    composer3.p(false);
                    // Unlike the other items, this one passes the footer icon in the fourth slot,
                    // with 3078 and 500 in place of 6 and 508.
                    K.o_2.b(composableContent4, onClick4, null, ExtensionStatus.footerIcon, null, false, null, null, composer3, 3078, 500);
                } else {
                    composer3.O();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
