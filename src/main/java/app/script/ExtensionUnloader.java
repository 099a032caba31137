/*
 * Coroutine body that clears one extension's records from its host, but only when its stored token
 * still owns the extension: the conditional removal from activeTokens decides that, so an
 * extension now holding a different token is left alone. invoke makes a fresh copy through create
 * and runs invokeSuspend, which finishes in one pass without suspending. Removal then covers the
 * WebView, loaded module, module state, matching command and pending-request entries, bridge
 * registrations and injected prompts, each keyed by the manifest id.
 */
package app.script;

import android.webkit.WebView;

import app.extension.InjectedPromptStore;
import app.ralbelix.core.extension.ExtensionHost;
import app.ralbelix.core.extension.ExtensionManifest;

import java.util.Collection;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ExtensionUnloader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $extensionId;
    public final ExtensionManifest $manifest;
    public final ExtensionHost this$0;

    public ExtensionUnloader(ExtensionHost extensionHost, ExtensionManifest extensionManifest, String str, Continuation continuation) {
        super(2, continuation);
        this.this$0 = extensionHost;
        this.$manifest = extensionManifest;
        this.$extensionId = str;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ExtensionUnloader) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new ExtensionUnloader(this.this$0, this.$manifest, this.$extensionId, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // A failure passed in as the resume value is rethrown before anything is removed.
        ResultKt.throwOnFailure(obj);
        ExtensionHost extensionHost = this.this$0;
        ExtensionManifest extensionManifest = this.$manifest;
        String str = this.$extensionId;
        // Tear down only while this token is still the active one for the extension.
        if (extensionHost.activeTokens.remove(extensionManifest.id, str)) {
            // The WebView is destroyed only if one was registered under this id.
            WebView webViewRemove = (WebView) extensionHost.webViews.remove(extensionManifest.id);
            if (webViewRemove != null) {
                ExtensionHost.destroyWebView(extensionHost, webViewRemove);
            }
            extensionHost.loadedModules.remove(extensionManifest.id);
            extensionHost.moduleStates.remove(extensionManifest.id);
            Collection collectionEntrySet = extensionHost.commands.entrySet();
            // Which command entries match is decided by DispatchFunction case 3, built from this
            // manifest.
            DispatchFunction entryFilter = new DispatchFunction(3, extensionManifest);
            collectionEntrySet.removeIf(new PredicateAdapter(entryFilter, 0));
            Collection setEntrySet = extensionHost.pendingRequests.entrySet();
            // ResultMapper case 10 matches any pending entry whose session token is no longer
            // active for its id; this extension's token was just removed, so its entries match,
            // along with stale entries of other extensions.
            ResultMapper resultMapper = new ResultMapper(10);
            setEntrySet.removeIf(new PredicateAdapter(resultMapper, 1));
            extensionHost.bridges.unregister(extensionManifest.id);
            InjectedPromptStore injectedPromptStore = extensionHost.injectedPromptStore;
            String extensionId = extensionManifest.id;
            injectedPromptStore.getClass();
            Intrinsics.checkNotNullParameter(extensionId, "extensionId");
            injectedPromptStore.promptsByExtension.remove(extensionId);
        }
        return Unit.INSTANCE;
    }
}
