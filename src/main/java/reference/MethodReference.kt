package reference

import app.settings.ui.SettingsViewModel

/**
 * The NovelAI token fields' references to SettingsViewModel's setters (SecretFieldLambda), in the
 * form Kotlin compiles `viewModel::updateNovelAiToken` to; [id] 27 is updateNovelAiRelayToken,
 * 28 updateNovelAiToken. Invoked with the typed text.
 */
class MethodReference(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, private val id: Int) :
    J2.i_2(arity, receiver, owner, name, signature, flags), I2.c_2 {
    override fun i(p1: Any?): Any? = invoke(p1)

    override fun invoke(p1: Any?): Any? {
        val viewModel = boundReceiver as SettingsViewModel
        if (id == 27) viewModel.updateNovelAiRelayToken(p1 as String) else viewModel.updateNovelAiToken(p1 as String)
        return Unit
    }
}
