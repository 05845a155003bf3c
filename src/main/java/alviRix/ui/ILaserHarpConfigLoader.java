package alviRix.ui;

import alviRix.model.LaserHarpConfiguration;

/**
 * Implemented by the controller that shows a configuration read from a file or from the box.
 */
public interface ILaserHarpConfigLoader {

	/**
	 * Replaces what the tabs show with the given configuration.
	 */
	void loadLaserHarpConfiguration(LaserHarpConfiguration laserHarpConfiguration);
}
