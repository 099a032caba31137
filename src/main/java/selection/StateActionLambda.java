/*
 * Runs one of several no-argument actions, chosen by kind, on the receiver stored by
 * CallableLambda. The actions cover permission requests, chat and character-creation commands
 * launched in a view model's scope, image-provider tests and saves launched on a settings editor's
 * scope, session requests, a three-phase pass that applies queued focus invalidations, and view
 * focus and content-capture helpers. Most kinds return Unit. Kind 18 can return null or a
 * session/view pair, and the default returns a focus root. The receiver must match the type its
 * kind casts to, or invoke throws ClassCastException.
 */
package selection;

import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import androidx.compose.ui.focus.FocusOwnerImpl;
import androidx.lifecycle.ViewModelKt;

import app.ralbelix.core.model.ChatSession;
import app.ralbelix.core.provider.ProviderConfig;
import app.ralbelix.core.provider.ProviderRegistry;
import app.ralbelix.feature.creation.CreationSession;
import app.ralbelix.feature.creation.CreationTurn;

import capture.ContentCaptureLookup;
import capture.ContentCaptureUtils;
import app.capture.ContentCaptureViewPair;
import chat.ChatSyncJob;
import app.ralbelix.chat2.ChatUiState;
import app.ralbelix.chat2.ChatViewModel;
import collections.CollectionUtilsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.Job;
import app.creation.flow.CharacterCreationViewModel;
import app.creation.flow.CreationUiState;
import app.creation.flow.SourceExtractTask;
import app.ralbelix.preset.PresetBrowserViewModel;
import kotlinx.coroutines.flow.MutableStateFlow;
import focus.DelegatableNode;
import focus.FocusEventNode;
import focus.FocusNodeSets;
import focus.FocusState;
import focus.FocusTargetNode;
import focus.FocusTransactions;
import kotlin.jvm.functions.Function0;
import helpers.AppHelpers;
import kotlinx.serialization.json.Json;
import json.JsonElementKt;
import jvm.CallableLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.JsonObject;
import app.ralbelix.creation.CreationKt;
import modifier.ModifierNode;
import node.DelegatingNode;
import node.Snapshot;
import platform.FocusableView;
import app.ralbelix.preset.ComfyTestTask;
import app.ralbelix.preset.ComfyUiSettingsSaver;
import app.ralbelix.preset.NovelAiSettingsSaver;
import app.ralbelix.preset.NovelAiTestTask;
import scatter.ScatterSet;
import kotlinx.coroutines.CoroutineScope;
import session.SessionRequest;
import app.settings.ui.ImageSettingsState;
import app.settings.ui.SettingsViewModel;
import kotlin.Result.Failure;
import kotlin.ResultKt;
import kotlin.Unit;
import text.StringUtils;
import app.update.UpdateCheckRunner;
import app.update.UpdateChecker;
import vectors.NodeStack;

import java.util.List;

public final class StateActionLambda extends CallableLambda implements kotlin.jvm.functions.Function0 {
    /**
     * Chooses the branch invoke takes. Each of 0 to 19 has its own case, and every other value,
     * negative ones included, goes to the default, which expects a FocusableView receiver.
     */
    public final int kind;

    /**
     * This constructor's parameter order differs from CallableLambda's: the values are reordered
     * to arity, flags, owner, receiver, name, signature before the super call, so callers must use
     * this constructor's order.
     */
    public StateActionLambda(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, flags, owner, receiver, name, signature);
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Inactive is the fallback state in kind 16: it is given to detached event nodes and to
        // attached ones that find no target. Kind 17 also compares the root against it.
        FocusState focusState = FocusState.Inactive;
        Unit unit = Unit.INSTANCE;
        // The receiver given at construction; each case casts it to the type it expects.
        Object target = this.receiver;
        switch (this.kind) {
            // Unlike kind 1, which only calls finish, this kind records the cancellation first and
            // then delivers the result.
            case 0:
                PermissionRequest permissionRequest = (PermissionRequest) target;
                permissionRequest.markCancelled();
                permissionRequest.deliverResult();
                return unit;
            case 1:
                ((PermissionRequest) target).finish();
                return unit;
            // Kinds 2 and 3 behave identically; each clears the chat view model's image error.
            case 2:
                ((ChatViewModel) target).clearImageError();
                return unit;
            case 3:
                ((ChatViewModel) target).clearImageError();
                return unit;
            // Syncs the current chat only when the state holds a session with a non-null id; a
            // missing session or id returns Unit without launching anything. The id is taken from
            // the state value at call time and handed to ChatSyncJob, which runs in the view
            // model's scope.
            case 4:
                ChatViewModel chatViewModel = (ChatViewModel) target;
                ChatSession chatSession = ((ChatUiState) chatViewModel.stateFlow.getValue()).session;
                if (chatSession != null) {
                    String sessionId = chatSession.id;
                    if (sessionId != null) {
                        BuildersKt.launch(ViewModelKt.getViewModelScope(chatViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChatSyncJob(chatViewModel, sessionId, null));
                    }
                }
                return unit;
            // Cancels the stored send job if there is one. The field is not cleared here, so it
            // still refers to the cancelled job afterwards.
            case 5:
                Job extensionJob = ((CharacterCreationViewModel) target).sendJob;
                if (extensionJob != null) {
                    extensionJob.cancel(null);
                }
                return unit;
            // Resends the last user message. This needs a current session that is not finished, a
            // state that is not busy, and a last turn whose role is "user". The turn is first
            // removed from the session held in state, and then its text goes to sendMessage.
            case 6:
                CharacterCreationViewModel characterCreationViewModel = (CharacterCreationViewModel) target;
                MutableStateFlow mutableStateFlow = characterCreationViewModel.state;
                CreationSession creationSession = ((CreationUiState) mutableStateFlow.getValue()).current;
                if (creationSession != null && !((CreationUiState) mutableStateFlow.getValue()).busy && !creationSession.finished) {
                    List list = creationSession.turns;
                    CreationTurn creationTurn = (CreationTurn) CollectionUtilsKt.lastOrNull(list);
                    // lastOrNull makes an empty turn list fail this check. Passing the check
                    // means the last turn is the user's, so lastOrNull below cannot return null.
                    if (Intrinsics.areEqual(creationTurn != null ? creationTurn.role : null, "user")) {
                        String lastText = ((CreationTurn) CollectionUtilsKt.lastOrNull(list)).text;
                        // dropLast removes exactly one turn, the user turn just checked; for
                        // example, a session with turns [assistant, user] keeps only [assistant].
                        CreationSession trimmedSession = CreationSession.copy(creationSession, null, CollectionUtilsKt.dropLast(list), null, null, null, null, null, null, 0, 0, null, false, 0L, 0, null, null, null, false, null, 4194299);
                        // compareAndSet loop: each pass re-reads the state and retries until the
                        // swap succeeds, so a concurrent update made between the read and the
                        // write is not lost. trimmedSession is passed as the copy's session
                        // argument; it is built once from the earlier read and is not rebuilt on a
                        // retry.
                        while (true) {
                            Object value = mutableStateFlow.getValue();
                            if (mutableStateFlow.compareAndSet(value, CreationUiState.copy((CreationUiState) value, null, trimmedSession, null, false, null, null, null, null, null, null, 0L, 0L, null, null, 0, null, null, null, null, null, 1048573))) {
                                break;
                            }
                        }
                        // Called after the state swap, so sendMessage runs against state whose
                        // session no longer holds the dropped turn.
                        characterCreationViewModel.sendMessage(lastText);
                    }
                }
                return unit;
            // Starts SourceExtractTask for the current session in the view model's scope. A null
            // session, a busy state or a sourceLength of 0 leaves sendJob untouched.
            case 7:
                CharacterCreationViewModel characterCreationViewModel2 = (CharacterCreationViewModel) target;
                MutableStateFlow mutableStateFlow2 = characterCreationViewModel2.state;
                CreationSession creationSession2 = ((CreationUiState) mutableStateFlow2.getValue()).current;
                // Also requires a source (sourceLength non-zero). The job is stored in sendJob so that
                // kind 5 can cancel it.
                if (creationSession2 != null && !((CreationUiState) mutableStateFlow2.getValue()).busy && creationSession2.sourceLength != 0) {
                    // This assignment overwrites any earlier job reference held in sendJob.
                    characterCreationViewModel2.sendJob = BuildersKt.launch(ViewModelKt.getViewModelScope(characterCreationViewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SourceExtractTask(characterCreationViewModel2, creationSession2, null));
                }
                return unit;
            // Launches UpdateCheckRunner in the checker's own viewModelScope, whereas kind 9 calls
            // checkForUpdates directly within this call.
            case 8:
                UpdateChecker updateChecker = (UpdateChecker) target;
                updateChecker.getClass();
                BuildersKt.launch(ViewModelKt.getViewModelScope(updateChecker), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateCheckRunner(updateChecker, null));
                return unit;
            case 9:
                ((UpdateChecker) target).checkForUpdates();
                return unit;
            // Tests the NovelAI connection with the current image settings. The key is
            // novelAiRelayApiKey when useRelay is true and novelAiApiKey otherwise. The config
            // comes from ProviderRegistry.configFor with the "novelai-image" provider and the
            // settings' base URL. The editor's runningSyncCalls is read as the settings state
            // flow, and runningAsyncCalls is the scope the task runs in.
            case 10:
                PresetBrowserViewModel dispatcher = ((SettingsViewModel) target).settingsEditor;
                ImageSettingsState imageSettingsState = (ImageSettingsState) ((MutableStateFlow) dispatcher.runningSyncCalls).getValue();
                ProviderRegistry providerRegistry = ProviderRegistry.INSTANCE;
                BuildersKt.launch((CoroutineScope) dispatcher.runningAsyncCalls, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NovelAiTestTask(dispatcher, ProviderRegistry.configFor("novelai-image", imageSettingsState.novelAiSettings.baseUrl, imageSettingsState.novelAiSettings.useRelay ? imageSettingsState.novelAiRelayApiKey : imageSettingsState.novelAiApiKey), imageSettingsState, null));
                return unit;
            // Passes the state value current at this call to NovelAiSettingsSaver, launched on the
            // editor's scope.
            case 11:
                PresetBrowserViewModel dispatcher2 = ((SettingsViewModel) target).settingsEditor;
                BuildersKt.launch((CoroutineScope) dispatcher2.runningAsyncCalls, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NovelAiSettingsSaver(dispatcher2, (ImageSettingsState) ((MutableStateFlow) dispatcher2.runningSyncCalls).getValue(), null));
                return unit;
            // Tests the ComfyUI connection. The URL is trimmed before the blank check, so
            // surrounding spaces never reach the config.
            case 12:
                PresetBrowserViewModel dispatcher3 = ((SettingsViewModel) target).settingsEditor;
                ImageSettingsState imageSettingsState2 = (ImageSettingsState) ((MutableStateFlow) dispatcher3.runningSyncCalls).getValue();
                // A URL that is blank after trimming falls back to
                // ProviderRegistry.defaultBaseUrl("comfyui").
                String url = StringUtils.trim(imageSettingsState2.comfyUrl).toString();
                if (StringUtils.isBlank(url)) {
                    url = ProviderRegistry.defaultBaseUrl("comfyui");
                }
                // ComfyUI takes no key (the state holds none and ComfyClient sends none), so the
                // config carries no key.
                String apiKey = null;
                ProviderConfig providerConfig = new ProviderConfig(56, "comfyui", url, apiKey, null, null);
                BuildersKt.launch((CoroutineScope) dispatcher3.runningAsyncCalls, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ComfyTestTask(dispatcher3, providerConfig, null));
                return unit;
            // Saves the ComfyUI settings after checking the trimmed workflow text. A blank
            // workflow skips parsing and is saved as the trimmed text.
            case 13:
                PresetBrowserViewModel dispatcher4 = ((SettingsViewModel) target).settingsEditor;
                MutableStateFlow mutableStateFlow3 = (MutableStateFlow) dispatcher4.runningSyncCalls;
                ImageSettingsState imageSettingsState3 = (ImageSettingsState) mutableStateFlow3.getValue();
                String workflowJson = StringUtils.trim(imageSettingsState3.comfyUiSettings.workflowJson).toString();
                if (!StringUtils.isBlank(workflowJson)) {
                    // A workflow that does not parse to a JSON object is reported instead of saved.
                    Object parsed;
                    try {
                        parsed = JsonElementKt.toJsonValue(Json.Default.parseToJsonElement(workflowJson));
                    } catch (Throwable th) {
                        // A parse failure is caught and wrapped by ResultKt.createFailure, so the
                        // instanceof Failure check below turns it into null instead of letting the
                        // exception escape.
                        parsed = ResultKt.createFailure(th);
                    }
                    JsonObject workflow = (JsonObject) (parsed instanceof Failure ? null : parsed);
                    if (workflow == null) {
                        // compareAndSet loop that retries until it stores the localized
                        // "imgctl_workflow_parse_failed" text as the error message. The method
                        // then returns, so no saver is launched for a workflow that failed to
                        // parse.
                        while (true) {
                            Object value2 = mutableStateFlow3.getValue();
                            if (mutableStateFlow3.compareAndSet(value2, ImageSettingsState.copy$default((ImageSettingsState) value2, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, 0.0f, 0, null, false, CreationKt.getLocalizedString("imgctl_workflow_parse_failed"), null, null, null, null, null, null, false, null, null, null, null, null, null, false, -8388609, 63))) {
                                break;
                            }
                        }
                        return unit;
                    }
                }
                // Reached with a blank or a parsed workflow. The saver receives the state snapshot
                // read above and the trimmed text, not the raw field.
                BuildersKt.launch((CoroutineScope) dispatcher4.runningAsyncCalls, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ComfyUiSettingsSaver(dispatcher4, imageSettingsState3, workflowJson, null));
                return unit;
            // Kinds 14 and 15 are identical; both run the SessionRequest.
            case 14:
                ((SessionRequest) target).run();
                return unit;
            case 15:
                ((SessionRequest) target).run();
                return unit;
            case 16:
                // Applies queued focus invalidations: property nodes first, then event nodes, then target nodes.
                FocusNodeSets focusNodeSets = (FocusNodeSets) target;
                ScatterSet scatterSet = focusNodeSets.propertyNodes;
                Object[] propertyValues = scatterSet.values;
                long[] propertyMetadata = scatterSet.metadata;
                // length is the index of the last metadata word scanned, metadata.length minus 2.
                // An array of 2 words scans only word 0, and an array shorter than 2 makes length
                // negative, so the set is skipped.
                int length = propertyMetadata.length - 2;
                ScatterSet scatterSet2 = focusNodeSets.targetNodes;
                if (length >= 0) {
                    int i = 0;
                    while (true) {
                        long j = propertyMetadata[i];
                        // Each metadata byte below 0x80 marks an occupied slot.
                        if ((((~j) << 7) & j & (-9187201950435737472L)) != -9187201950435737472L) {
                            // i2 is 8 for every word before the last and 7 for the last one. When
                            // i equals length, ~0 is -1, and its unsigned shift by 31 gives 1.
                            // When i is smaller, i minus length is negative, its complement is
                            // non-negative, and the shift gives 0.
                            int i2 = 8 - ((~(i - length)) >>> 31);
                            for (int i3 = 0; i3 < i2; i3++) {
                                if ((255 & j) < 128) {
                                    // The value index is the word index times 8 plus the slot
                                    // within the word; for example, word 2, slot 5 reads
                                    // values[21]. j shifts right by 8 after each slot, so its low
                                    // byte always belongs to the slot being examined.
                                    ModifierNode modifierNode = (ModifierNode) ((DelegatableNode) propertyValues[(i << 3) + i3]);
                                    ModifierNode node = modifierNode.node;
                                    // A detached property node is not walked here, but it is still
                                    // dropped when the property set is cleared afterwards.
                                    if (node.attached) {
                                        NodeStack nodeStack = null;
                                        while (node != null) {
                                            if (node instanceof FocusTargetNode) {
                                                scatterSet2.add((FocusTargetNode) node);
                                            } else {
                                                // A DelegatingNode whose kindSet has bit 1024 is
                                                // replaced by its delegates that also have bit 1024.
                                                // With exactly one such delegate, the walk moves
                                                // straight to it and loops again without a stack.
                                                // Take delegates A, B and C where A and C match: A
                                                // becomes current; at C the 16-slot stack is
                                                // created, A is pushed and cleared, and C is pushed,
                                                // so both are visited through popNext.
                                                if (((node.kindSet & 1024) != 0) && (node instanceof DelegatingNode)) {
                                                    int i4 = 0;
                                                    for (ModifierNode node2 = ((DelegatingNode) node).delegate; node2 != null; node2 = node2.next) {
                                                        if ((node2.kindSet & 1024) != 0) {
                                                            i4++;
                                                            if (i4 == 1) {
                                                                node = node2;
                                                            } else {
                                                                if (nodeStack == null) {
                                                                    nodeStack = new NodeStack(new ModifierNode[16]);
                                                                }
                                                                if (node != null) {
                                                                    nodeStack.push(node);
                                                                    node = null;
                                                                }
                                                                nodeStack.push(node2);
                                                            }
                                                        }
                                                    }
                                                    if (i4 == 1) {
                                                        continue;
                                                    }
                                                }
                                            }
                                            // Takes the next saved node from the stack; the walk
                                            // ends once popNext yields null.
                                            node = Snapshot.popNext(nodeStack);
                                        }
                                        ModifierNode node3 = modifierNode.node;
                                        if (!node3.attached) {
                                            throw new IllegalStateException("visitChildren called on an unattached node");
                                        }
                                        // After the node itself, the walk moves on to nodes
                                        // reached from it. The node's next is pushed if there is
                                        // one; otherwise pushChildren seeds the stack from the
                                        // node. The stack starts with room for 16 entries.
                                        NodeStack nodeStack2 = new NodeStack(new ModifierNode[16]);
                                        ModifierNode node4 = node3.next;
                                        if (node4 == null) {
                                            Snapshot.pushChildren(nodeStack2, node3);
                                        } else {
                                            nodeStack2.push(node4);
                                        }
                                        while (nodeStack2.isNotEmpty()) {
                                            ModifierNode node5 = (ModifierNode) nodeStack2.elementAt(nodeStack2.size - 1);
                                            // A node whose aggregateKindSet lacks bit 1024 has its
                                            // children pushed instead of being scanned. Otherwise
                                            // the chain from it along next is scanned, and each
                                            // node with bit 1024 in its own kindSet is walked in
                                            // the same way as the starting node.
                                            if ((node5.aggregateKindSet & 1024) == 0) {
                                                Snapshot.pushChildren(nodeStack2, node5);
                                            } else {
                                                while (node5 != null) {
                                                    if (((1024 & node5.kindSet) != 0 ? 1 : 0) != 0) {
                                                        NodeStack nodeStack3 = null;
                                                        while (node5 != null) {
                                                            if (node5 instanceof FocusTargetNode) {
                                                                scatterSet2.add((FocusTargetNode) node5);
                                                            } else {
                                                                if (((node5.kindSet & 1024) != 0) && (node5 instanceof DelegatingNode)) {
                                                                    int i5 = 0;
                                                                    for (ModifierNode node6 = ((DelegatingNode) node5).delegate; node6 != null; node6 = node6.next) {
                                                                        if ((node6.kindSet & 1024) != 0) {
                                                                            i5++;
                                                                            if (i5 == 1) {
                                                                                node5 = node6;
                                                                            } else {
                                                                                if (nodeStack3 == null) {
                                                                                    nodeStack3 = new NodeStack(new ModifierNode[16]);
                                                                                }
                                                                                if (node5 != null) {
                                                                                    nodeStack3.push(node5);
                                                                                    node5 = null;
                                                                                }
                                                                                nodeStack3.push(node6);
                                                                            }
                                                                        }
                                                                    }
                                                                    if (i5 == 1) {
                                                                        continue;
                                                                    }
                                                                }
                                                            }
                                                            node5 = Snapshot.popNext(nodeStack3);
                                                        }
                                                    } else {
                                                        node5 = node5.next;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                j >>= 8;
                            }
                            // A word that scanned fewer than 8 slots is the last one, so the loop
                            // stops after it; the equality check below also stops it when that
                            // last word was skipped whole.
                            if (i2 != 8) {
                                break;
                            }
                        }
                        if (i == length) {
                            break;
                        }
                        i++;
                    }
                }
                // The property set is emptied before the event phase. targetNodes now holds the
                // FocusTargetNodes found, and the event phase checks against them.
                scatterSet.clear();
                ScatterSet scatterSet3 = focusNodeSets.eventNodes;
                Object[] eventValues = scatterSet3.values;
                long[] eventMetadata = scatterSet3.metadata;
                int length2 = eventMetadata.length - 2;
                ScatterSet scatterSet4 = focusNodeSets.changedTargets;
                if (length2 >= 0) {
                    int i6 = 0;
                    while (true) {
                        long j2 = eventMetadata[i6];
                        if ((((~j2) << 7) & j2 & (-9187201950435737472L)) != -9187201950435737472L) {
                            int i7 = 8 - ((~(i6 - length2)) >>> 31);
                            for (int i8 = 0; i8 < i7; i8++) {
                                if ((255 & j2) < 128) {
                                    // Each element is used both as a FocusEventNode and as a
                                    // ModifierNode, so entries in eventNodes must be both.
                                    FocusEventNode focusEventNode = (FocusEventNode) eventValues[(i6 << 3) + i8];
                                    ModifierNode eventNode = (ModifierNode) focusEventNode;
                                    ModifierNode node7 = eventNode.node;
                                    // A detached event node gets Inactive directly, and none of
                                    // its nodes are walked.
                                    if (!node7.attached) {
                                        focusEventNode.setFocusState(focusState);
                                    } else {
                                        FocusTargetNode focusTargetNode = null;
                                        NodeStack nodeStack4 = null;
                                        // focusTargetNode ends as the last target seen, and
                                        // hasMultipleTargets becomes true on the second target.
                                        // unchanged becomes false as soon as any target found is
                                        // also in targetNodes.
                                        boolean hasMultipleTargets = false;
                                        boolean unchanged = true;
                                        while (node7 != null) {
                                            if (node7 instanceof FocusTargetNode) {
                                                FocusTargetNode focusTargetNode2 = (FocusTargetNode) node7;
                                                if (focusTargetNode != null) {
                                                    hasMultipleTargets = true;
                                                }
                                                // A target already queued in targetNodes is also
                                                // added to changedTargets, so the target phase
                                                // refreshes it even if its own state does not
                                                // change.
                                                if (scatterSet2.contains(focusTargetNode2)) {
                                                    scatterSet4.add(focusTargetNode2);
                                                    unchanged = false;
                                                }
                                                focusTargetNode = focusTargetNode2;
                                            } else {
                                                if (((node7.kindSet & 1024) != 0) && (node7 instanceof DelegatingNode)) {
                                                    int i9 = 0;
                                                    for (ModifierNode node8 = ((DelegatingNode) node7).delegate; node8 != null; node8 = node8.next) {
                                                        if ((node8.kindSet & 1024) != 0) {
                                                            i9++;
                                                            if (i9 == 1) {
                                                                node7 = node8;
                                                            } else {
                                                                if (nodeStack4 == null) {
                                                                    nodeStack4 = new NodeStack(new ModifierNode[16]);
                                                                }
                                                                if (node7 != null) {
                                                                    nodeStack4.push(node7);
                                                                    node7 = null;
                                                                }
                                                                nodeStack4.push(node8);
                                                            }
                                                        }
                                                    }
                                                    if (i9 == 1) {
                                                        continue;
                                                    }
                                                }
                                            }
                                            node7 = Snapshot.popNext(nodeStack4);
                                        }
                                        // The same traversal as in the property phase follows,
                                        // with the same target bookkeeping applied to the nodes it
                                        // reaches.
                                        ModifierNode node9 = eventNode.node;
                                        if (!node9.attached) {
                                            throw new IllegalStateException("visitChildren called on an unattached node");
                                        }
                                        NodeStack nodeStack5 = new NodeStack(new ModifierNode[16]);
                                        ModifierNode node10 = node9.next;
                                        if (node10 == null) {
                                            Snapshot.pushChildren(nodeStack5, node9);
                                        } else {
                                            nodeStack5.push(node10);
                                        }
                                        while (nodeStack5.isNotEmpty()) {
                                            ModifierNode node11 = (ModifierNode) nodeStack5.elementAt(nodeStack5.size - 1);
                                            if ((node11.aggregateKindSet & 1024) == 0) {
                                                Snapshot.pushChildren(nodeStack5, node11);
                                            } else {
                                                while (node11 != null) {
                                                    if (((1024 & node11.kindSet) != 0 ? 1 : 0) != 0) {
                                                        NodeStack nodeStack6 = null;
                                                        while (node11 != null) {
                                                            if (node11 instanceof FocusTargetNode) {
                                                                FocusTargetNode focusTargetNode3 = (FocusTargetNode) node11;
                                                                if (focusTargetNode != null) {
                                                                    hasMultipleTargets = true;
                                                                }
                                                                if (scatterSet2.contains(focusTargetNode3)) {
                                                                    scatterSet4.add(focusTargetNode3);
                                                                    unchanged = false;
                                                                }
                                                                focusTargetNode = focusTargetNode3;
                                                            } else {
                                                                if (((node11.kindSet & 1024) != 0) && (node11 instanceof DelegatingNode)) {
                                                                    int i10 = 0;
                                                                    for (ModifierNode node12 = ((DelegatingNode) node11).delegate; node12 != null; node12 = node12.next) {
                                                                        if ((node12.kindSet & 1024) != 0) {
                                                                            i10++;
                                                                            if (i10 == 1) {
                                                                                node11 = node12;
                                                                            } else {
                                                                                if (nodeStack6 == null) {
                                                                                    nodeStack6 = new NodeStack(new ModifierNode[16]);
                                                                                }
                                                                                if (node11 != null) {
                                                                                    nodeStack6.push(node11);
                                                                                    node11 = null;
                                                                                }
                                                                                nodeStack6.push(node12);
                                                                            }
                                                                        }
                                                                    }
                                                                    if (i10 == 1) {
                                                                        continue;
                                                                    }
                                                                }
                                                            }
                                                            node11 = Snapshot.popNext(nodeStack6);
                                                        }
                                                    } else {
                                                        node11 = node11.next;
                                                    }
                                                }
                                            }
                                        }
                                        // Only an event node that found no queued target gets its
                                        // state set here. Two or more targets give
                                        // computeFocusState, one target gives that target's state,
                                        // and none gives Inactive. Event nodes that found a queued
                                        // target are not assigned a state in this loop.
                                        if (unchanged) {
                                            focusEventNode.setFocusState(hasMultipleTargets ? FocusTransactions.computeFocusState(focusEventNode) : focusTargetNode != null ? focusTargetNode.getFocusState() : focusState);
                                        }
                                    }
                                }
                                j2 >>= 8;
                            }
                            if (i7 != 8) {
                                break;
                            }
                        }
                        if (i6 == length2) {
                            break;
                        }
                        i6++;
                    }
                }
                // The event set is emptied before the targets are processed.
                scatterSet3.clear();
                Object[] targetValues = scatterSet2.values;
                long[] targetMetadata = scatterSet2.metadata;
                int length3 = targetMetadata.length - 2;
                if (length3 >= 0) {
                    int i11 = 0;
                    while (true) {
                        long j3 = targetMetadata[i11];
                        if ((((~j3) << 7) & j3 & (-9187201950435737472L)) != -9187201950435737472L) {
                            int i12 = 8 - ((~(i11 - length3)) >>> 31);
                            for (int i13 = 0; i13 < i12; i13++) {
                                if ((j3 & 255) < 128) {
                                    FocusTargetNode focusTargetNode4 = (FocusTargetNode) targetValues[(i11 << 3) + i13];
                                    // Detached targets in the set are skipped; they are only
                                    // dropped by the clear that follows.
                                    if (focusTargetNode4.attached) {
                                        FocusState focusState2 = focusTargetNode4.getFocusState();
                                        focusTargetNode4.invalidateFocus();
                                        // refreshFocus runs when the state read before
                                        // invalidateFocus differs from the state read after it, or
                                        // when the event phase put the target in changedTargets. A
                                        // target that meets neither condition is only invalidated.
                                        if (focusState2 != focusTargetNode4.getFocusState() || scatterSet4.contains(focusTargetNode4)) {
                                            FocusTransactions.refreshFocus(focusTargetNode4);
                                        }
                                    }
                                }
                                j3 >>= 8;
                            }
                            if (i12 != 8) {
                                break;
                            }
                        }
                        if (i11 == length3) {
                            break;
                        }
                        i11++;
                    }
                }
                // Both target sets and the pending queue are emptied together, so entries from
                // this run are not carried into the next one.
                scatterSet2.clear();
                scatterSet4.clear();
                focusNodeSets.pendingQueue.clear();
                // Each set was cleared before this point, so a check can fail only if work was
                // queued into that set during processing. Properties are checked first, then
                // events, then targets, and the first non-empty set is the one reported.
                if (!(!scatterSet.isEmpty())) {
                    if (!(!scatterSet3.isEmpty())) {
                        if (!(!scatterSet2.isEmpty())) {
                            return unit;
                        }
                        AppHelpers.throwIllegalState("Unprocessed FocusTarget nodes");
                        throw null;
                    }
                    AppHelpers.throwIllegalState("Unprocessed FocusEvent nodes");
                    throw null;
                }
                AppHelpers.throwIllegalState("Unprocessed FocusProperties nodes");
                throw null;
            case 17:
                // onClearFocusForOwner is called only when the root focus node reports Inactive;
                // any other root state leaves it uncalled.
                FocusOwnerImpl focusOwnerImpl = (FocusOwnerImpl) target;
                if (focusOwnerImpl.rootFocusNode.getFocusState() == focusState) {
                    focusOwnerImpl.onClearFocusForOwner.invoke();
                }
                return unit;
            case 18:
                // Content capture is enabled on the view with argument 1 before the lookup. Unlike
                // the Unit-returning cases, this one returns null when findSession finds no
                // session, and otherwise a pair of the session and the view.
                View view = (View) target;
                ContentCaptureUtils.enableFor(view, 1);
                ContentCaptureSession findSession = ContentCaptureLookup.findSession(view);
                if (findSession == null) {
                    return null;
                }
                return new ContentCaptureViewPair(findSession, view);
            case 19:
                // Focus is cleared when isFocused or hasFocus reports true; otherwise nothing
                // happens.
                FocusableView focusableView = (FocusableView) target;
                if (focusableView.isFocused() || focusableView.hasFocus()) {
                    focusableView.clearFocus();
                }
                return unit;
            // Every kind above 19, and any negative kind, lands here and returns the view's focus
            // root instead of Unit.
            default:
                return ((FocusableView) target).getFocusRoot();
        }
    }
}
