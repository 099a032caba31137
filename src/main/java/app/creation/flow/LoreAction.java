/*
 * Runs one of two creation-screen actions, chosen by the kind passed at construction: kind 0 sends
 * a drafting prompt to the view model, and any other kind appends a blank lore draft to the
 * current session.
 */
package app.creation.flow;

import app.ralbelix.feature.creation.CreationSession;
import app.ralbelix.feature.creation.LoreDraft;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;

public final class LoreAction implements Function0 {
    public final int kind;
    public final CharacterCreationViewModel viewModel;
    public final CreationSession session;

    public LoreAction(CharacterCreationViewModel characterCreationViewModel, CreationSession creationSession, int i) {
        this.kind = i;
        this.viewModel = characterCreationViewModel;
        this.session = creationSession;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // The prompt depends on the session kind: a Character session asks for a first
                // draft of character-card fields from existing info and linked references, and any
                // other kind asks for world-book entry drafts that avoid duplicating existing
                // entries.
                String prompt = this.session.kind == CreationKind.Character
                        ? "根据已有信息与关联参考，实际填写角色卡字段初稿；先读取相关参考，不新增或修改世界书。保持用户已确定的设定和文风，不为凑字数重复。重大矛盾先询问；其余可合理补充，最后只说明真正需要核对之处。"
                        : "根据已有信息实际填写可编辑的世界书条目草稿。先读取现有条目，避免重复；区分已确定事实、传闻与合理补充，不把未确认的设想写成既定事实。";
                this.viewModel.sendMessage(prompt);
                return Unit.INSTANCE;
            }
            default: {
                // Using the current draft count as the insert position places the new draft after
                // all existing ones; an empty list gives index 0.
                int size = this.session.loreDrafts.size();
                LoreDraft loreDraft = new LoreDraft("新条目", EmptyList.INSTANCE, "", null, false, false, 0, 0, 0, 0, false, null, 262136);
                this.viewModel.insertLoreDraft(size, loreDraft);
                return Unit.INSTANCE;
            }
        }
    }
}
