/*
 * Runs one of nine creation actions on the view model, chosen by caseIndex. Cases 0 to 5 send a
 * fixed Chinese instruction through sendMessage. Case 6 launches CreationFlowCoroutine. Case 7 and
 * every other index launch SaveSessionContinuation, for Character or WorldBook respectively. Each
 * launch goes through U2.y_2.s with the view model's viewModelScope.
 */
package app.creation.flow;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StepPromptAction implements Function0 {
   public final int caseIndex;
   public final CharacterCreationViewModel viewModel;

   public StepPromptAction(CharacterCreationViewModel viewModel, int caseIndex) {
      this.caseIndex = caseIndex;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke() {
      Unit unit = Unit.INSTANCE;
      switch (this.caseIndex) {
         // Asks for a check and summary of the current scripts, regex rules and variables, with
         // missing runtime modules and next steps.
         case 0:
            this.viewModel.sendMessage("检查并概述当前脚本、正则和变量，列出缺少的运行模块及下一步。");
            return unit;
         case 1:
            // Asks the model to keep guiding, write settled content into the draft, and use
            // ask_user for one question at a time only when key information is missing.
            this.viewModel.sendMessage("请继续引导。先整理已能确定的内容，按当前创作方式写入草稿；逐条讨论的条目须等用户确认。只有缺少会改变作品方向的关键信息时，用 ask_user 一次只问一个问题。不要重复询问已填写或已回答的内容，日常细节自行处理。");
            return unit;
         case 2:
            this.viewModel.sendMessage("这一部分交给你决定。结合已确定设定与文风，实际写入草稿；不要再就同一部分追问。最后简短说明重要补充。");
            return unit;
         case 3:
            // Asks to discuss world book entries one at a time, writing each only after
            // confirmation.
            this.viewModel.sendMessage("逐条与我讨论世界书。每次只提议一条，等我确认或修改后再写入，然后讨论下一条。");
            return unit;
         case 4:
            this.viewModel.sendMessage("根据这张卡的设定，实际创建变量结构和动态状态栏。先检查已有脚本、变量与正则，再分模块写入草稿；不要只输出让玩家复制的提示词，不改写无关角色字段。说明模块作用和待验证点，没有实际验证时不声称已经运行成功。");
            return unit;
         case 5:
            // Asks to resume unfinished work from the saved draft without recreating entries
            // already written.
            this.viewModel.sendMessage("请从已保存的草稿继续完成上一轮未完成的工作；不要重复创建已经写入的条目。");
            return unit;
         case 6: {
            CharacterCreationViewModel viewModel = this.viewModel;
            U2.y_2.s(ViewModelKt.getViewModelScope(viewModel), null, null, new CreationFlowCoroutine(viewModel, null), 3);
            return unit;
         }
         case 7: {
            CreationKind kind = CreationKind.Character;
            CharacterCreationViewModel viewModel = this.viewModel;
            U2.y_2.s(ViewModelKt.getViewModelScope(viewModel), null, null, new SaveSessionContinuation(viewModel, kind, null), 3);
            return unit;
         }
         // Any caseIndex outside 0 to 7, including negative values, saves as WorldBook.
         default: {
            CreationKind kind = CreationKind.WorldBook;
            CharacterCreationViewModel viewModel = this.viewModel;
            U2.y_2.s(ViewModelKt.getViewModelScope(viewModel), null, null, new SaveSessionContinuation(viewModel, kind, null), 3);
            return unit;
         }
      }
   }
}
