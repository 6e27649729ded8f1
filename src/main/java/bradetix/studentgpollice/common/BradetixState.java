/*
 * Holds the mutable data of one game, shared by the game and its ruleset: the board, each colour's
 * butterfly, the move count, the game-over flag, the player on move and each colour's piece
 * counts. The inventories start empty, so subclasses fill them for their version.
 */
package bradetix.studentgpollice.common;

import bradetix.util.BradetixPieceType;
import bradetix.util.BradetixPlayerColor;

import java.util.HashMap;
import java.util.Map;

public abstract class BradetixState
{
	protected final BradetixBoard board;
	/**
	 * Null until that colour places its butterfly; the ruleset reads null as not yet placed.
	 */
	protected BradetixPiece blueButterfly;
	protected BradetixPiece redButterfly;
	/**
	 * Counts the moves of both players together, so 6 means each has made three.
	 */
	protected int movesMade;

	protected boolean gameOver;

	/**
	 * Not set by the constructor; the game's initialize sets it.
	 */
	protected BradetixPlayerColor playerOnMove;

	/**
	 * Maps each piece type in this version to how many the player can still place; the getters
	 * return these live maps, so the ruleset's decrements change them directly.
	 */
	protected Map<BradetixPieceType, Integer> bluePieceInventory;
	protected Map<BradetixPieceType, Integer> redPieceInventory;

	protected BradetixState()
	{
		this.board = new BradetixBoard();
		this.redButterfly = null;
		this.blueButterfly = null;
		this.movesMade = 0;

		this.bluePieceInventory = new HashMap<BradetixPieceType, Integer>();
		this.redPieceInventory = new HashMap<BradetixPieceType, Integer>();
	}

	public BradetixPiece getBlueButterfly()
	{
		return blueButterfly;
	}

	public void setBlueButterfly(BradetixPiece blueButterfly)
	{
		this.blueButterfly = blueButterfly;
	}

	public int getMovesMade()
	{
		return movesMade;
	}

	public void setMovesMade(int movesMade)
	{
		this.movesMade = movesMade;
	}

	public BradetixBoard getBoard()
	{
		return board;
	}

	public BradetixPiece getRedButterfly()
	{
		return redButterfly;
	}

	public void setRedButterfly(BradetixPiece redButterfly)
	{
		this.redButterfly = redButterfly;
	}

	public boolean isGameOver()
	{
		return gameOver;
	}

	public void setGameOver(boolean gameOver)
	{
		this.gameOver = gameOver;
	}

	public BradetixPlayerColor getPlayerOnMove()
	{
		return playerOnMove;
	}
	
	public void setPlayerOnMove(BradetixPlayerColor playerOnMove)
	{
		this.playerOnMove = playerOnMove;
	}

	public Map<BradetixPieceType, Integer> getBluePieceInventory()
	{
		return this.bluePieceInventory;
	}

	public Map<BradetixPieceType, Integer> getRedPieceInventory()
	{
		return this.redPieceInventory;
	}

	public Map<BradetixPieceType, Integer> getPieceInventory(BradetixPlayerColor player)
	{
		// Any colour other than BLUE, null included, gets red's map.
		return (player == BradetixPlayerColor.BLUE) ? this.bluePieceInventory : this.redPieceInventory;
	}
}
