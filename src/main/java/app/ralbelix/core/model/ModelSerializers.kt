package app.ralbelix.core.model

import kotlinx.serialization.KSerializer
import model.AttachmentSource
import model.BackendType
import model.MessageRole

// Serializers for the Java-declared model types that the Kotlin @Serializable model classes hold.
// Each hands on to the type's own serializer, so the serial names stay the ones the Java side
// defines ("system"/"user"/... for MessageRole, "openai"/"textgen"/... for BackendType). Without
// them the serialization plugin would fall back to the Java enum constant names.

@Suppress("UNCHECKED_CAST")
internal object MessageRoleSerializer :
    KSerializer<MessageRole> by (MessageRole.Companion.serializer() as KSerializer<MessageRole>)

@Suppress("UNCHECKED_CAST")
internal object BackendTypeSerializer :
    KSerializer<BackendType> by (BackendType.Companion.serializer() as KSerializer<BackendType>)

@Suppress("UNCHECKED_CAST")
internal object AttachmentSourceSerializer :
    KSerializer<AttachmentSource> by (AttachmentSource.Companion.serializer() as KSerializer<AttachmentSource>)

internal object PresetPromptSerializer :
    KSerializer<PresetPrompt> by PresetPrompt.`$serializer`.INSTANCE
