/*
 * Four-argument callback that checks a request against the current ChatUiState and the running
 * jobs, then starts at most one image job per call. The arguments are the prompt, the negative
 * text, a flag and the engine string. The first failed check hands FALSE and a keyed message to
 * the StateUpdater and stops. On success it records the request on the view model's summarizer and
 * stores the new job there, and later calls test that job before starting another.
 */
package app.ralbelix.chat2;

import app.ralbelix.core.model.CharacterCard;
import app.ralbelix.core.model.ChatSession;

public final class GenerateImageAction implements I2.g_2 {
    public final y0.E0_2 $engineConfig;
    public final ChatViewModel $sessionSource;
    public final N.a0_2 $loadingState;

    public GenerateImageAction(y0.E0_2 focusController, ChatViewModel chatViewModel, N.a0_2 mutableState) {
        this.$engineConfig = focusController;
        this.$sessionSource = chatViewModel;
        this.$loadingState = mutableState;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3, Object obj4) {
        String str = (String) obj;
        String str2 = (String) obj2;
        boolean booleanValue = (Boolean) obj3;
        String str3 = (String) obj4;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "prompt");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str2, "negative");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str3, "engine");
        // The loading state is set to FALSE and a() is called on $engineConfig before any check,
        // so both happen even when the request is rejected.
        this.$loadingState.setValue(Boolean.FALSE);
        y0.E0_2 focusController = this.$engineConfig;
        if (focusController != null) {
            ((y0.h0_2) focusController).a();
        }
        ChatViewModel chatViewModel = this.$sessionSource;
        SessionSummarizer sessionSummarizer = chatViewModel.summarizer;
        ChatUiState chatUiState = (ChatUiState) chatViewModel.uiState.getValue();
        kotlinx.coroutines.CoroutineScope scope = androidx.lifecycle.L_2.i(chatViewModel);
        kotlinx.coroutines.Job textJob = (kotlinx.coroutines.Job) chatViewModel.textGeneration.generationJob;
        // A text job counts as busy only if it exists and is active; a finished or cancelled job
        // does not block the request.
        boolean z = textJob != null && textJob.isActive();
        StateUpdater stateUpdater = new StateUpdater(chatViewModel);
        SessionStateUpdate sessionStateUpdate = new SessionStateUpdate(chatViewModel, 2);
        SessionStateUpdate sessionStateUpdate2 = new SessionStateUpdate(chatViewModel, 3);
        ChatStateUpdater imageGenerationSetup = new ChatStateUpdater(chatViewModel, 8);
        sessionSummarizer.getClass();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(chatUiState, "state");
        if (!chatUiState.imageEngineConfigured) {
            stateUpdater.e(Boolean.FALSE, null, null, D1.b_2.I("chatimgco_engine_not_configured"));
        } else if (chatUiState.generatingText || z) {
            stateUpdater.e(Boolean.FALSE, null, null, D1.b_2.I("chatimgco_busy_generating_text"));
        } else if (!chatUiState.generatingImage) {
            kotlinx.coroutines.Job imageJob = sessionSummarizer.imageJob;
            if (imageJob == null || !imageJob.isActive()) {
                CharacterCard character = chatUiState.character;
                if (character == null) {
                    stateUpdater.e(Boolean.FALSE, null, null, D1.b_2.I("chatimgco_select_character_first"));
                } else {
                    ChatSession chatSession = chatUiState.session;
                    if (chatSession == null) {
                        stateUpdater.e(Boolean.FALSE, null, null, D1.b_2.I("chatimgco_no_session"));
                    } else {
                        String string = R2.p_2.n1(str).toString();
                        // With the flag true, the L0 test is skipped, so text for which L0 holds
                        // is still sent on.
                        if (!booleanValue && R2.p_2.L0(string)) {
                            stateUpdater.e(Boolean.FALSE, null, null, D1.b_2.I("chatimgco_prompt_required"));
                        } else {
                            String sessionId = chatSession.id;
                            // Each accepted request takes the next counter value, and the session
                            // id is stored before the job starts. The job gets the processed
                            // prompt, the unmodified negative text and the engine string.
                            long jIncrementAndGet = sessionSummarizer.imageRequestCounter.incrementAndGet();
                            sessionSummarizer.imageSessionId = sessionId;
                            // Storing the returned Job here is what lets the imageJob check above
                            // turn away a second request while this one is active.
                            sessionSummarizer.imageJob = U2.y_2.s(scope, null, null, new GenerateChatImage(stateUpdater, str3, chatUiState, sessionSummarizer, sessionStateUpdate, booleanValue, character, chatSession, imageGenerationSetup, string, str2, sessionStateUpdate2, jIncrementAndGet, null), 3);
                        }
                    }
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
