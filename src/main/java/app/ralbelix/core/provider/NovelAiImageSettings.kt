package app.ralbelix.core.provider

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * The NovelAI image settings (Settings, image generation, NovelAI): the source (official API or a
 * relay with its own URL, paths and model), the model, and the generation parameters of the
 * parameter form (NovelAiSettingsUpdater). NovelAiSettingsSaver stores them as JSON under the
 * preference "provider-novelai-image-settings"; NovelAiImageProvider reads them back.
 *
 * Field order is the order the Java callers' copy masks use (bit n = field n):
 * 0 useRelay, 1 relayBaseUrl, 2 relayModel, 3 generatePath, 4 statusPath, 5 modelsPath, 6 model,
 * 7 sampler, 8 noiseSchedule, 9 steps, 10 scale, 11 width, 12 height, 13 seed, 14 smea,
 * 15 smeaDyn, 16 dynamicThresholding, 17 qualityTags, 18 varietyBoost, 19 cfgRescale,
 * 20 promptPrefix, 21 promptSuffix.
 *
 * The screens read some fields under other names; those are the @Transient aliases below
 * (relayMode / enabled / alternateMode / useCustomEndpoint = useRelay, baseUrl = relayBaseUrl,
 * mainOption = relayModel, first/second/thirdExtraOption = the three relay paths).
 */
@Serializable
data class NovelAiImageSettings(
    @JvmField val useRelay: Boolean = false,
    @JvmField val relayBaseUrl: String = "",
    @JvmField val relayModel: String = "",
    @JvmField val generatePath: String = "/ai/generate-image",
    @JvmField val statusPath: String = "/user/subscription",
    @JvmField val modelsPath: String = "",
    @JvmField val model: String = "nai-diffusion-4-5-full",
    @JvmField val sampler: String = "k_euler_ancestral",
    @JvmField val noiseSchedule: String = "karras",
    @JvmField val steps: Int = 28,
    @JvmField val scale: Double = 5.0,
    @JvmField val width: Int = 832,
    @JvmField val height: Int = 1216,
    /** -1 asks for a random seed. */
    @JvmField val seed: Long = -1L,
    @JvmField val smea: Boolean = false,
    @JvmField val smeaDyn: Boolean = false,
    @JvmField val dynamicThresholding: Boolean = false,
    @JvmField val qualityTags: Boolean = true,
    @JvmField val varietyBoost: Boolean = false,
    @JvmField val cfgRescale: Double = 0.0,
    @JvmField val promptPrefix: String? = "",
    @JvmField val promptSuffix: String? = "",
) {
    @Transient @JvmField val relayMode: Boolean = useRelay
    @Transient @JvmField val enabled: Boolean = useRelay
    @Transient @JvmField val alternateMode: Boolean = useRelay
    @Transient @JvmField val useCustomEndpoint: Boolean = useRelay
    @Transient @JvmField val baseUrl: String = relayBaseUrl
    @Transient @JvmField val mainOption: String = relayModel
    @Transient @JvmField val firstExtraOption: String = generatePath
    @Transient @JvmField val secondExtraOption: String = statusPath
    @Transient @JvmField val thirdExtraOption: String = modelsPath

    /** The model the request names: the relay's own model when one is set in relay mode. */
    fun effectiveModel(): String = if (useRelay && relayModel.isNotBlank()) relayModel else model

    companion object {
        /** The image models offered by the model picker: (id, label). */
        @JvmField
        val models: List<Pair<String, String>> = listOf(
            "nai-diffusion-4-5-full" to "NAI Diffusion V4.5 Full",
            "nai-diffusion-4-5-curated" to "NAI Diffusion V4.5 Curated",
            "nai-diffusion-4-full" to "NAI Diffusion V4 Full",
            "nai-diffusion-4-curated-preview" to "NAI Diffusion V4 Curated",
            "nai-diffusion-3" to "NAI Diffusion Anime V3",
        )

        /** The model list under the name the relay-model dropdown reads it. */
        @JvmField
        val options: List<Pair<String, String>> = models

        /** Sampler names of the parameter form's sampler dropdown. */
        @JvmField
        val samplers: List<String> = listOf(
            "k_euler_ancestral", "k_euler", "k_dpmpp_2s_ancestral", "k_dpmpp_2m_sde", "k_dpmpp_2m", "k_dpmpp_sde",
        )

        /** Noise schedules of the parameter form's schedule dropdown. */
        @JvmField
        val noiseSchedules: List<String> = listOf("karras", "native", "exponential", "polyexponential")

        /** Java form of [copy]: a field whose bit (1 shl its position) is set in [mask] keeps its value. */
        @JvmStatic
        @JvmName("copy\$default")
        fun copyMasked(
            s: NovelAiImageSettings, useRelay: Boolean, relayBaseUrl: String?, relayModel: String?,
            generatePath: String?, statusPath: String?, modelsPath: String?, model: String?,
            sampler: String?, noiseSchedule: String?, steps: Int, scale: Double, width: Int, height: Int,
            seed: Long, smea: Boolean, smeaDyn: Boolean, dynamicThresholding: Boolean, qualityTags: Boolean,
            varietyBoost: Boolean, cfgRescale: Double, promptPrefix: String?, promptSuffix: String?, mask: Int,
        ): NovelAiImageSettings {
            fun keep(bit: Int) = mask and (1 shl bit) != 0
            return NovelAiImageSettings(
                if (keep(0)) s.useRelay else useRelay,
                if (keep(1)) s.relayBaseUrl else requireNotNull(relayBaseUrl),
                if (keep(2)) s.relayModel else requireNotNull(relayModel),
                if (keep(3)) s.generatePath else requireNotNull(generatePath),
                if (keep(4)) s.statusPath else requireNotNull(statusPath),
                if (keep(5)) s.modelsPath else requireNotNull(modelsPath),
                if (keep(6)) s.model else requireNotNull(model),
                if (keep(7)) s.sampler else requireNotNull(sampler),
                if (keep(8)) s.noiseSchedule else requireNotNull(noiseSchedule),
                if (keep(9)) s.steps else steps,
                if (keep(10)) s.scale else scale,
                if (keep(11)) s.width else width,
                if (keep(12)) s.height else height,
                if (keep(13)) s.seed else seed,
                if (keep(14)) s.smea else smea,
                if (keep(15)) s.smeaDyn else smeaDyn,
                if (keep(16)) s.dynamicThresholding else dynamicThresholding,
                if (keep(17)) s.qualityTags else qualityTags,
                if (keep(18)) s.varietyBoost else varietyBoost,
                if (keep(19)) s.cfgRescale else cfgRescale,
                if (keep(20)) s.promptPrefix else promptPrefix,
                if (keep(21)) s.promptSuffix else promptSuffix,
            )
        }

        /** The same masked copy under the two other names the Java callers use. */
        @JvmStatic
        fun copy(
            s: NovelAiImageSettings, useRelay: Boolean, relayBaseUrl: String?, relayModel: String?,
            generatePath: String?, statusPath: String?, modelsPath: String?, model: String?,
            sampler: String?, noiseSchedule: String?, steps: Int, scale: Double, width: Int, height: Int,
            seed: Long, smea: Boolean, smeaDyn: Boolean, dynamicThresholding: Boolean, qualityTags: Boolean,
            varietyBoost: Boolean, cfgRescale: Double, promptPrefix: String?, promptSuffix: String?, mask: Int,
        ): NovelAiImageSettings = copyMasked(
            s, useRelay, relayBaseUrl, relayModel, generatePath, statusPath, modelsPath, model, sampler,
            noiseSchedule, steps, scale, width, height, seed, smea, smeaDyn, dynamicThresholding, qualityTags,
            varietyBoost, cfgRescale, promptPrefix, promptSuffix, mask,
        )

        @JvmStatic
        fun copyWithDefaults(
            s: NovelAiImageSettings, useRelay: Boolean, relayBaseUrl: String?, relayModel: String?,
            generatePath: String?, statusPath: String?, modelsPath: String?, model: String?,
            sampler: String?, noiseSchedule: String?, steps: Int, scale: Double, width: Int, height: Int,
            seed: Long, smea: Boolean, smeaDyn: Boolean, dynamicThresholding: Boolean, qualityTags: Boolean,
            varietyBoost: Boolean, cfgRescale: Double, promptPrefix: String?, promptSuffix: String?, mask: Int,
        ): NovelAiImageSettings = copyMasked(
            s, useRelay, relayBaseUrl, relayModel, generatePath, statusPath, modelsPath, model, sampler,
            noiseSchedule, steps, scale, width, height, seed, smea, smeaDyn, dynamicThresholding, qualityTags,
            varietyBoost, cfgRescale, promptPrefix, promptSuffix, mask,
        )
    }
}
