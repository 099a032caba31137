package F

/**
 * The screens' bound view-model method references under their minified name (CreationContent's cancelGeneration,
 * CharacterCreationLambda's retryMemory): the same class as app.character.AdaptedFunctionReference.
 */
@Suppress("ClassName")
open class c0_2(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, id: Int) :
    app.character.AdaptedFunctionReference(arity, receiver, owner, name, signature, flags, id)
