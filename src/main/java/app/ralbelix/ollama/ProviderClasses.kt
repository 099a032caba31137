package app.ralbelix.ollama

import okhttp3.OkHttpClient

// Provider classes of TaskRunner kind 17's list. The first commit keeps only their decompiler
// names; the ids below are the back-end ids the code itself names (SessionTask and
// BackendKindResolver map "ollama", "llama-cpp", "koboldcpp", "textgen-webui" to preset
// categories; ComfyTestTask asks the registry for "comfyui"). Which class stood for which id is
// not recoverable; each is written for the protocol its id speaks.

/** Ollama (/api/chat NDJSON, /api/tags). */
class HostedProvider(client: OkHttpClient) : OataPromptStream(client)

/** llama.cpp server: its OpenAI-compatible /v1/chat/completions; images go to vision models. */
class StorageBackedProvider(client: OkHttpClient, attachmentReader: (Any?) -> Any?) :
    EvaluateTask(client, "llama-cpp", "llama.cpp", attachmentReader, 0)

/** KoboldCpp: its OpenAI-compatible /v1/chat/completions. */
class QuestionContent(client: OkHttpClient) : EvaluateTask(client, "koboldcpp", "KoboldCpp", null, 0)

/** text-generation-webui: its OpenAI-compatible /v1/chat/completions. */
class RemoteProvider(client: OkHttpClient) : EvaluateTask(client, "textgen-webui", "Text Generation WebUI", null, 0)

/** ComfyUI image server: status and checkpoint list for the image settings. */
class GatewayProvider(client: OkHttpClient) : ComfyUiProvider(client)
