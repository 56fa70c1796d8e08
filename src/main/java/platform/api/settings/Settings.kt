package platform.api.settings

/** The ad settings of the platform. */
interface AdSettings

/** The pay-channel settings of the platform. */
interface MmSettings

/** The platform's extra settings. */
interface SettingsExtra
