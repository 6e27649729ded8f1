/*
 * Enforces the rules of a single move against a state shared with the game. The pre-move checks
 * throw BradetixException to reject a move before anything changes. doMakeTheMove then updates the
 * board, inventory counts and butterfly references, and the connectivity check runs after that
 * change. determineMoveResult reads both butterflies to decide a win or a draw. A null from means
 * placing a new piece from inventory, and a non-null from means moving a piece already on the
 * board. The state field must be set before any check runs.
 */
package bradetix.studentgpollice.common;

import bradetix.common.BradetixException;
import bradetix.util.BradetixPieceType;
import bradetix.util.BradetixPlayerColor;
import bradetix.util.MoveResult;

import java.util.Map;

public abstract class BradetixRuleset
{
	protected BradetixState state;
	/**
	 * Turns per player; with two players, movesMade reaches 6 once each has made three moves.
	 */
	final int BUTTERFLY_REQUIRED_AFTER_TURN = 3;

	/**
	 * The checks run in this order and the first failure throws, so a finished game rejects every
	 * move before the other rules are looked at.
	 */
	public void performPreMoveChecks(BradetixPieceType pieceType, Coordinate from, Coordinate to) throws BradetixException
	{
		this.ensureGameIsNotOver();
		this.ensureButterflyPlacedByFourthMove(pieceType, from);
		this.ensurePieceIsValid(pieceType);
		this.ensurePieceIsAvailable(pieceType, from);
		this.checkValidDestination(to);
		this.checkMoveIsLegal(pieceType, from, to);
	}

	protected void ensureGameIsNotOver() throws BradetixException
	{
		if (this.state.isGameOver())
			throw new BradetixException("You cannot move, the game is over");
	}
	
	protected void ensureButterflyPlacedByFourthMove(BradetixPieceType pieceType, Coordinate from) throws BradetixException
	{
		//Once both players have made three moves, the player on move must have a butterfly or place it now
		if (this.state.getMovesMade() >= 2 * BUTTERFLY_REQUIRED_AFTER_TURN && !(from == null && pieceType == BradetixPieceType.BUTTERFLY))
		{
			// Example: movesMade is 6 and blue, with no butterfly, places a spider, so this
			// throws; placing the butterfly itself skips the test.
			if (this.state.getPlayerOnMove() == BradetixPlayerColor.BLUE && this.state.getBlueButterfly() == null)
				throw new BradetixException("Blue must play butterfly within four moves");
			else if (this.state.getPlayerOnMove() == BradetixPlayerColor.RED && this.state.getRedButterfly() == null)
				throw new BradetixException("Red must play butterfly within four moves");
		}
	}
	
	protected void ensurePieceIsValid(BradetixPieceType pieceType) throws BradetixException
	{
		// Blue's inventory serves as the list of piece types in this version, so a type with no
		// key there is rejected for either colour.
		if (this.state.getBluePieceInventory().get(pieceType) == null)
			throw new BradetixException(pieceType + " is not in this version of Bradetix");
	}
	
	protected void ensurePieceIsAvailable(BradetixPieceType pieceType, Coordinate from) throws BradetixException
	{
		if (from == null)
		{
			// A second butterfly is refused by the stored butterfly reference, not only by the
			// inventory count.
			if (pieceType == BradetixPieceType.BUTTERFLY)
			{
				if (this.state.getPlayerOnMove() == BradetixPlayerColor.BLUE)
				{
					if (this.state.getBlueButterfly() != null)
						throw new BradetixException("BLUE cannot place two butterflies");
				}
				else if (this.state.getRedButterfly() != null)
					throw new BradetixException("RED cannot place two butterflies");
			}
			// A count below 1 means the player has used up that type.
			if (this.state.getPieceInventory(this.state.getPlayerOnMove()).get(pieceType) < 1)
				throw new BradetixException("You do not have a " + pieceType + " available");
		}
		else
		{
			BradetixPiece piece = this.state.getBoard().getPieceAt(from);
			// An empty from hex passes here and is rejected later by checkMoveIsLegal.
			if (piece != null && piece.getType() != pieceType)
				throw new BradetixException("The piece on hex " + from + " is not a " + pieceType);
		}
	}
	
	protected void checkValidDestination(Coordinate to) throws BradetixException
	{
		// The first piece of the game must go on (0, 0); after that, the destination must touch an
		// existing piece.
		if (this.state.getBoard().isEmpty())
		{
			if (to.getX() != 0 || to.getY() != 0)
				throw new BradetixException("First move must be at (0, 0)");
		}
		else if (!this.state.getBoard().hasPieceAdjacentTo(to))
			throw new BradetixException("Piece was not placed adjacent to another piece");

		// Runs after the placement test, so both rules apply to every move.
		if (this.state.getBoard().getPieceAt(to) != null)
			throw new BradetixException("You cannot put a piece on top of another piece");
	}
	
	protected void checkMoveIsLegal(BradetixPieceType pieceType, Coordinate from, Coordinate to) throws BradetixException
	{
		if (from != null)
		{
			BradetixPiece piece = this.state.getBoard().getPieceAt(from);
			if (piece == null)
				throw new BradetixException("You cannot move from an unoccupied hex");
		}
	}

	public void doMakeTheMove(BradetixPieceType pieceType, Coordinate from, Coordinate to)
	{
		// For a placement, this new piece goes on the board; a move relocates the existing piece
		// instead.
		BradetixPiece piece = new BradetixPiece(this.state.getPlayerOnMove(), pieceType);
		if (from == null)
		{
			this.state.getBoard().putPieceAt(piece, to);
			
			if (pieceType == BradetixPieceType.BUTTERFLY)
			{
				if (this.state.getPlayerOnMove() == BradetixPlayerColor.BLUE)
					this.state.setBlueButterfly(piece);
				else
					this.state.setRedButterfly(piece);
			}

			Map<BradetixPieceType, Integer> inventory = this.state.getPieceInventory(this.state.getPlayerOnMove());
			int nPieces = inventory.get(pieceType);
			// Pre-decrement stores the reduced count, so 3 spiders become 2.
			inventory.put(pieceType, --nPieces);
		}
		else
			this.state.getBoard().movePiece(from, to);
	}
	
	public void performPostMoveChecks() throws BradetixException
	{
		// Every piece must be reachable from every other; the game moves the piece back when this
		// throws.
		if (!this.state.getBoard().isConnected())
			throw new BradetixException("The move left the pieces disconnected");
	}
	
	public MoveResult determineMoveResult()
	{
		MoveResult moveResult = MoveResult.OK;

		// A butterfly not yet placed counts as not surrounded.
		boolean blueButterflySurrounded = (this.state.getBlueButterfly() != null) ? this.state.getBoard().isSurrounded(this.state.getBlueButterfly()) : false;
		boolean redButterflySurrounded = (this.state.getRedButterfly() != null) ? this.state.getBoard().isSurrounded(this.state.getRedButterfly()) : false;

		// Both surrounded is a draw, one surrounded means the other colour wins, and otherwise the
		// move is OK.
		if (blueButterflySurrounded && !redButterflySurrounded)
			moveResult = MoveResult.RED_WINS;
		else if (!blueButterflySurrounded && redButterflySurrounded)
			moveResult = MoveResult.BLUE_WINS;
		else if (blueButterflySurrounded && redButterflySurrounded)
			moveResult = MoveResult.DRAW;

		return moveResult;
	}
}
