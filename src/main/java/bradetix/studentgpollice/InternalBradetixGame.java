/*
 * Adds to the public game contract a lookup of the piece at integer x and y.
 */
package bradetix.studentgpollice;

import bradetix.common.BradetixGame;
import bradetix.studentgpollice.common.BradetixPiece;

public interface InternalBradetixGame extends BradetixGame
{
	BradetixPiece getPieceAt(int x, int y);
}
