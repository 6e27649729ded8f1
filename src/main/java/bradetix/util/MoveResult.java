/*
 * Result of a move or of a directed game: OK, a win or a draw.
 */
package bradetix.util;

public enum MoveResult
{
	OK, BLUE_WINS, RED_WINS, DRAW
}
