/*
 * Dispatches one of five actions in i by kind, with first and second changing type along with it,
 * so a mismatched pair throws ClassCastException. Kind 0 exports a token's variables through
 * ChatViewModel, 1 replaces a list held in an N.a0_2, 2 hands a RegexScriptToggleAction to
 * U2.y_2.s, 3 calls CharacterCreationLambda.toggleCharacter, and any other kind calls e() on
 * first. b and c resume the CancellableContinuation held in second.
 */
package app.ralbelix.chat2;

import app.character.CharacterCreationLambda;
import app.debug.CharacterAssetInfo;
import app.debug.ExtensionViewModel;
import app.debug.RegexScriptToggleAction;
import app.ralbelix.core.extension.RuntimeToken;
import app.ralbelix.core.model.CharacterSummary;

import java.io.IOException;
import java.util.List;
import java.util.Set;

public final class MultiCallback implements I2.c_2, l3.e_2 {
   public final int kind;
   public final Object first;
   public final Object second;

   public MultiCallback(int kind, Object first, Object second) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   public void b(p3.i_2 call, IOException exception) {
      // When call.p is true the failure is dropped and the continuation is not resumed here.
      if (!call.p) {
         ((kotlinx.coroutines.CancellableContinuation)this.second).resumeWith(t2.a.b(exception));
      }

   }

   public void c(p3.i_2 call, l3.v_2 response) {
      ((kotlinx.coroutines.CancellableContinuation)this.second).resumeWith(response);
   }

   public Object i(Object value) {
      switch(this.kind) {
      case 0:
         Set names = (Set)value;
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(names, "it");
         return ((ChatViewModel)this.first).exportVariables((RuntimeToken)this.second, names);
      case 1:
         boolean checked = (Boolean)value;
         String item = (String)this.first;
         N.a0_2 listState = (N.a0_2)this.second;
         // checked true passes the list and item to u2.m_2.G0, false to E0; the result replaces
         // the held list either way.
         listState.setValue(checked ? u2.m_2.G0((List)listState.getValue(), item) : u2.m_2.E0((List)listState.getValue(), item));
         return kotlin.Unit.INSTANCE;
      case 2:
         String text = (String)value;
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "it");
         CharacterAssetInfo info = (CharacterAssetInfo)this.second;
         ExtensionViewModel viewModel = (ExtensionViewModel)this.first;
         String characterId = info.characterId;
         // characterId is checked after text, so either being null stops the branch before
         // U2.y_2.s is called.
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(characterId, "characterId");
         U2.y_2.s(androidx.lifecycle.L_2.i(viewModel), null, null, new RegexScriptToggleAction(viewModel, text, characterId, null), 3);
         return kotlin.Unit.INSTANCE;
      case 3:
         ((Boolean)value).booleanValue();
         CharacterCreationLambda.toggleCharacter((CharacterSummary)this.first, (N.a0_2)this.second);
         return kotlin.Unit.INSTANCE;
      default:
         Throwable cause = (Throwable)value;

         // Any Throwable from e() is caught and ignored, so a failure there does not escape and
         // the branch returns Unit.
         try {
            ((p3.i_2)this.first).e();
         } catch (Throwable ignored) {
         }

         return kotlin.Unit.INSTANCE;
      }
   }
}
