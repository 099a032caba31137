/*
 * Runs one prompt build as a Kotlin suspend lambda. invoke makes a fresh instance through create,
 * bound to the given continuation, and runs invokeSuspend with Unit as the resume value. Each
 * instance captures the owning ExtensionStorage, the request and the scoped merger, and
 * invokeSuspend returns whatever buildPrompt returns.
 */
package app.instruct;

import app.script.GlobalVariableStore;
import app.script.ViewRegistry;
import app.ralbelix.chat2.JsonPatchMerger;
import app.ralbelix.core.prompt.PromptBuildRequest;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

// Coroutine body that builds the prompt while the scoped value is installed in the store's thread-local,
// restoring the previous value afterwards.
public final class PromptBuildContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
   public final PromptBuildRequest $request;
   public final JsonPatchMerger $scoped;
   public final ExtensionStorage this$0;

   public PromptBuildContinuation(ExtensionStorage owner, PromptBuildRequest request, JsonPatchMerger scoped, Continuation completion) {
      super(2, completion);
      this.this$0 = owner;
      this.$request = request;
      this.$scoped = scoped;
   }

   @Nullable
   public final Object invokeSuspend(@NotNull Object result) {
      // Rethrows if the coroutine was resumed with a failure, so buildPrompt never runs on a
      // failed resume.
      ResultKt.throwOnFailure(result);
      ExtensionStorage owner = this.this$0;
      PromptBuildRequest request = this.$request;
      JsonPatchMerger scoped = this.$scoped;

      GlobalVariableStore globals = owner.storage.globalStore;
      // With no global store there is no thread-local to set, so the request is built as is.
      if (globals == null) {
         return owner.buildPrompt(request);
      } else {
         ThreadLocal threadScope = globals.threadScope;
         ViewRegistry previous = (ViewRegistry)threadScope.get();
         threadScope.set(scoped);

         try {
            Object built = owner.buildPrompt(request);
            return built;
         } finally {
            // Runs even if buildPrompt throws; removing rather than setting null returns the
            // thread to having no entry at all, as before the call.
            if (previous == null) {
               threadScope.remove();
            } else {
               threadScope.set(previous);
            }

         }

      }
   }

   @NotNull
   public final Continuation<Unit> create(@Nullable Object value, @NotNull Continuation<?> completion) {
      ExtensionStorage owner = this.this$0;
      PromptBuildRequest request = this.$request;
      JsonPatchMerger scoped = this.$scoped;
      return (Continuation)(new PromptBuildContinuation(owner, request, scoped, completion));
   }

   @Nullable
   public final Object invoke(@Nullable Object scope, @Nullable Object continuation) {
      // Passing Unit makes throwOnFailure in invokeSuspend a no-op.
      return ((PromptBuildContinuation)(Continuation)this.create(scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }
}
