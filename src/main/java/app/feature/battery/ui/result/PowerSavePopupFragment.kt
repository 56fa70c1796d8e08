package app.feature.battery.ui.result

/**
 * The popup of a low battery: power saving.
 */
class PowerSavePopupFragment : BatteryPopupFragment()
