package platform.sdk.impl

import o0ooooo.oo0o0ooo.core.common.config.AdConfigParser
import o0ooooo.oo0o0ooo.core.common.config.MmConfigParser
import platform.api.settings.AdSettings
import platform.api.settings.MmSettings

/** The ad settings: the SDK's ad config. */
class AdSettingsImpl(val adConfig: AdConfigParser) : AdSettings

/** The pay-channel settings: the SDK's pay-channel config. */
class MmSettingsImpl(val mmConfig: MmConfigParser) : MmSettings
