package bradetix.util;

/**
 * A hex on the board.
 */
public interface BradetixCoordinate
{
	int getX();

	int getY();
}
