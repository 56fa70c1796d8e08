package app.feature.battery.ui.result.power

import app.feature.battery.ui.result.BatteryPopupFragment

/**
 * The popup of a charger plugged in or unplugged.
 */
class PowerPopupFragment : BatteryPopupFragment()
