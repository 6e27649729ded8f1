/*
 * The two sides, also used to choose who moves first in initialize.
 */
package bradetix.util;

public enum BradetixPlayerColor
{
	BLUE, RED
}
