package platform.sdk

import ad.sdk.config.ChannelType
import platform.api.AdContext
import platform.api.ConfigProvider
import platform.api.ExtraProvider

/** The platform's config provider. */
class ConfigProviderImpl : ConfigProvider

/** The platform's extras provider. */
class ExtraProviderImpl : ExtraProvider

/** The platform's ad context. */
class AdContextImpl : AdContext

/** The codes of the SDK's config channels. */
object ActivityLifecycleTracker {
    fun channelCode(type: ChannelType): Int = type.ordinal
}
