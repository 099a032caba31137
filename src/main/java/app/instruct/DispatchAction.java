/*
 * Several two-argument callbacks share this one Function2 class: kind picks the branch inside
 * invoke, and first and second hold what that branch captured at construction. Most branches take
 * a Composer and an Integer and forward the captured pair to a UI function. The others store a
 * template value, record a validation reason, or hand a response to a page bridge, and every
 * branch returns Unit.
 */
package app.instruct;

import app.ralbelix.chat2.MessageResolver;
import app.ralbelix.chat2.PageBridge;
import content.GuideKind;
import app.debug.InfoRows;
import app.debug.ExtensionViewModel;
import app.debug.ModalSheetHost;
import guide.ComposeHelpers;
import app.settings.ui.ImageSettingsState;
import app.web.VirtualApiUtils;
import runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import android.webkit.WebView;

public final class DispatchAction implements Function2 {
    /**
     * Values 0 to 8 have their own case; any other value, negative included, runs the SectionTitle
     * branch.
     */
    public final int kind;
    /**
     * Cast to a kind-specific type only inside invoke, so a wrong captured type fails with
     * ClassCastException when called, not when built.
     */
    public final Object first;
    public final Object second;

    // The first argument is not used; the second one selects the action.
    public DispatchAction(int i, int i2, Object obj, Object obj2) {
        this.kind = i2;
        this.first = obj;
        this.second = obj2;
    }

    public DispatchAction(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        Object obj3 = this.second;
        Object obj4 = this.first;
        switch (this.kind) {
            case 0:
                // Here obj is the variable path and obj2 the value; a null path is rejected before
                // anything is written.
                PromptTemplateState context = (PromptTemplateState) obj4;
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "path");
                VariableOptions extensionStore = (VariableOptions) obj3;
                TemplateValues values = TemplateValues.INSTANCE;
                // Only the captured options' type survives into the rebuilt VariableOptions, with
                // "message" used when it is null, and setValue receives the rebuilt options.
                String str2 = extensionStore.type;
                if (str2 == null) {
                    str2 = "message";
                }
                extensionStore = new VariableOptions(str2, null, null, null, null, 126);
                TemplateValues.setValue(context, str, obj2, extensionStore, null);
                return unit;
            case 1:
                // obj must be the Composer and obj2 a non-null Integer or the cast throws, but the
                // Integer's value is unused since the call gets N.d.a0(1).
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                VirtualApiUtils.WebViewDialog((WebView) obj4, obj3, composer, N.d.a0(1));
                return unit;
            case 2:
                String str3 = (String) obj;
                String str4 = (String) obj2;
                // The first string is only null-checked. The reason overwrites field d but adds a
                // new labelled line to the StringBuilder, so after two calls the builder holds
                // both reasons and d only the second.
                Intrinsics.checkNotNullParameter(str3, "<unused var>");
                Intrinsics.checkNotNullParameter(str4, "reason");
                ((J2.v_2) obj4).d = str4;
                ((StringBuilder) obj3).append("校验结果：".concat(str4)).append('\n');
                return unit;
            case 3:
                // Unboxing throws if obj is null.
                boolean bool = (Boolean) obj;
                String str5 = (String) obj2;
                Intrinsics.checkNotNullParameter(str5, "responseJson");
                PageBridge bridge = (PageBridge) obj4;
                // Posting to mainHandler instead of running inline defers the resolution to that
                // handler's thread, carrying the captured string, the response JSON and the flag.
                bridge.mainHandler.post(new MessageResolver(bridge, (String) obj3, str5, bool));
                return unit;
            case 4:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int a0 = N.d.a0(1);
                app.debug.ExtensionScreens.ExtensionPage((ExtensionViewModel) obj4, obj3, composer2, a0);
                return unit;
            case 5:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                int a02 = N.d.a0(1);
                InfoRows.KeyValueRow((String) obj4, (String) obj3, composer3, a02);
                return unit;
            case 6:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                // The Composer is also cast to runtime.UiComposer, so this branch fails for a
                // composer of any other type.
                ComposeHelpers.LocalizedSection((GuideKind) obj4, (kotlin.jvm.functions.Function0) obj3, (runtime.UiComposer) composer4, N.d.a0(1));
                return unit;
            case 7:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                int a03 = N.d.a0(1);
                app.settings.ui.ImageSettingsSheets.ImageSettingsSheet((ImageSettingsState) obj4, (I2.a) obj3, composer5, a03);
                return unit;
            case 8:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Alone among the UI branches, this one passes N.d.a0(7).
                W.c_2.a((I2.a) obj4, (Function2) obj3, composer6, N.d.a0(7));
                return unit;
            default:
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).getClass();
                InfoRows.SectionTitle((String) obj4, obj3, composer7, N.d.a0(1));
                return unit;
        }
    }
}
