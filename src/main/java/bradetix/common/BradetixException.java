package bradetix.common;

/**
 * Thrown when a move breaks a rule of the game.
 */
public class BradetixException extends Exception
{
	public BradetixException(String message)
	{
		super(message);
	}
}
