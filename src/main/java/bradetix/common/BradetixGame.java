package bradetix.common;

import bradetix.util.BradetixCoordinate;
import bradetix.util.BradetixPieceType;
import bradetix.util.BradetixPlayerColor;
import bradetix.util.MoveResult;

/**
 * A game of Bradetix as its players see it.
 */
public interface BradetixGame
{
	void initialize(BradetixPlayerColor firstPlayer);

	/**
	 * A null from places the piece from the player's hand.
	 */
	MoveResult makeMove(BradetixPieceType pieceType, BradetixCoordinate from, BradetixCoordinate to) throws BradetixException;

	String getPrintableBoard();
}
