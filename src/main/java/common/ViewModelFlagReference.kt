package common

import app.creation.flow.CharacterCreationViewModel

/**
 * A reference to a view model's boolean setter, in the form Kotlin compiles it to (arity, receiver, owner, name,
 * signature); kind 7 is the creation panel's `viewModel::setAgentLoreEdits` (CreationCardContent 1).
 */
class ViewModelFlagReference(
    arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, @JvmField val kind: Int,
) : J2.i_2(arity, receiver, owner, name, signature, flags), I2.c_2 {
    override fun i(value: Any?): Any? {
        (receiver as CharacterCreationViewModel).setAgentLoreEdits(value as Boolean)
        return Unit
    }
}
