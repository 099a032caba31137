/*
 * Builds the chat list contents when it is invoked with the receiver it is given. It adds one
 * entry per message in chatState.messages and then, while a reply is streaming, adds either a
 * "streaming" draft entry or a "loading" placeholder. Every field is captured from the enclosing
 * screen and passed on unchanged to ChatMessageItem or CardItemRenderer. This class therefore only
 * decides which entries exist and in what order. The message entries are registered before any
 * streaming or loading entry.
 */
package app.ralbelix.chat2;

import app.ralbelix.core.extension.RuntimeToken;
import app.instruct.MacroContext;
import app.script.CallbackLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.List;

public final class ChatListContent implements Function1 {
    public final ChatUiState chatState;
    public final ChatViewModel listState;
    public final File exportFile;
    public final int[] imageIds;
    public final RuntimeToken token;
    public final N.a0_2 sessionState;
    public final Function0 onRegenerate;
    public final Function1 onSend;
    public final BindingCache actions;
    public final Function0 onStop;
    public final float minHeight;
    public final float maxHeight;
    public final int count;
    public final Function1 onSelect;
    public final MacroContext renderer;
    public final boolean showHeader;
    public final N.a0_2 headerState$delegate;
    public final N.a0_2 footerState$delegate;
    public final N.a0_2 draftState;

    /**
     * Arguments are assigned strictly by position, so a caller must follow the field order below
     * regardless of the parameter names.
     */
    public ChatListContent(ChatUiState onSelectMessage, ChatViewModel chatState, File onSend, int[] onSwitchVariant, RuntimeToken listState, N.a0_2 imageIds, Function0 chatState2, Function1 token, BindingCache headerFooterProvider, Function0 footerState$delegate, float messageTextDeliveryState, float sessionState, int renderer, Function1 density, MacroContext onRegenerate, boolean onSend2, N.a0_2 composer, N.a0_2 streamingState, N.a0_2 onRegenerate2) {
        this.chatState = onSelectMessage;
        this.listState = chatState;
        this.exportFile = onSend;
        this.imageIds = onSwitchVariant;
        this.token = listState;
        this.sessionState = imageIds;
        this.onRegenerate = chatState2;
        this.onSend = token;
        this.actions = headerFooterProvider;
        this.onStop = footerState$delegate;
        this.minHeight = messageTextDeliveryState;
        this.maxHeight = sessionState;
        this.count = renderer;
        this.onSelect = density;
        this.renderer = onRegenerate;
        this.showHeader = onSend2;
        this.headerState$delegate = composer;
        this.footerState$delegate = streamingState;
        this.draftState = onRegenerate2;
    }

    @Override
    public final Object invoke(Object p1) {
        u.f_2 $this$LazyColumn = (u.f_2) p1;
        Intrinsics.checkNotNullParameter($this$LazyColumn, "$this$LazyColumn");
        ChatUiState chatState = this.chatState;
        // The same messages list is handed to the key, content-type and item builders. All three
        // therefore index the same elements during this pass.
        List messages = chatState.messages;
        CallbackLambda closure$iv = new CallbackLambda(3);
        // The size is taken once, so the count passed to Q0 matches the list the builders captured
        // at this moment.
        int size = messages.size();
        B.i0_2 itemKey = new B.i0_2(29, closure$iv, messages);
        app.character.ListItemAccessor itemContentType = new app.character.ListItemAccessor(2, messages);
        // The three N.a0_2 holders are cast to MutableState here, so they must be MutableState
        // instances or this line throws ClassCastException.
        ChatMessageItem chatMessageItem = new ChatMessageItem(messages, this.listState, chatState, this.exportFile, this.imageIds, this.token, (androidx.compose.runtime.MutableState) this.sessionState, this.onRegenerate, this.onSend, this.actions, this.onStop, this.minHeight, this.maxHeight, this.count, this.onSelect, this.renderer, this.showHeader, (androidx.compose.runtime.MutableState) this.headerState$delegate, (androidx.compose.runtime.MutableState) this.footerState$delegate);
        $this$LazyColumn.Q0(size, itemKey, itemContentType, new V.a(chatMessageItem, true, -1091073711));
        String streamingReasoning = chatState.streamingReasoning;
        String streamingText = chatState.streamingText;
        boolean isStreaming = chatState.isStreaming;
        // The draft entry needs streaming plus at least one non-empty string. For example,
        // streamingText "" with streamingReasoning "abc" still shows the draft.
        if (isStreaming && (streamingText.length() > 0 || streamingReasoning.length() > 0)) {
            N.a0_2 draftState$delegate = this.draftState;
            // Only the draft renderer receives draftState; the per-message renderer gets the
            // header and footer holders instead.
            CardItemRenderer cardItemRenderer = new CardItemRenderer(chatState, this.token, this.listState, this.sessionState, this.onRegenerate, this.onSend, this.actions, this.onStop, this.maxHeight, this.count, this.minHeight, this.onSelect, this.renderer, draftState$delegate);
            u.f_2.P0($this$LazyColumn, "streaming", new V.a(cardItemRenderer, true, 1203872791), 2);
        }
        // This case excludes the previous one: both strings must be empty. When isStreaming is
        // false, neither entry is added.
        if (isStreaming && streamingText.length() == 0 && streamingReasoning.length() == 0) {
            u.f_2.P0($this$LazyColumn, "loading", ChatThemeTokens.themeSpecL, 2);
        }
        return Unit.INSTANCE;
    }
}
