/*
 * Selects which game version the factory builds, from Alpha to Delta.
 */
package bradetix.util;

public enum BradetixGameID
{
	ALPHA_BRADETIX, BETA_BRADETIX, GAMMA_BRADETIX, DELTA_BRADETIX
}
