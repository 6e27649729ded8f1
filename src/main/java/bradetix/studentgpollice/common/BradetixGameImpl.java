package bradetix.studentgpollice.common;

import bradetix.common.BradetixException;
import bradetix.studentgpollice.InternalBradetixGame;
import bradetix.util.BradetixCoordinate;
import bradetix.util.BradetixPieceType;
import bradetix.util.BradetixPlayerColor;
import bradetix.util.MoveResult;

/**
 * Nothing in this class assigns state or ruleset; both must be set before initialize or makeMove
 * runs.
 */
public abstract class BradetixGameImpl implements InternalBradetixGame
{
	protected BradetixState state;
	protected BradetixRuleset ruleset;
	
	/**
	 * The board, move count, game over flag and butterflies are cleared before setupGame, so setup
	 * starts a new game on an empty board.
	 */
	public void initialize(BradetixPlayerColor firstPlayer)
	{
		this.state.setPlayerOnMove(firstPlayer);
		this.state.getBoard().reset();
		this.state.setMovesMade(0);
		this.state.setGameOver(false);
		this.state.setBlueButterfly(null);
		this.state.setRedButterfly(null);
		this.setupGame();					
	}
	
	abstract protected void setupGame();

	public MoveResult makeMove(BradetixPieceType pieceType,
			BradetixCoordinate fromCoordinate, BradetixCoordinate toCoordinate)
					throws BradetixException
	{
		// A null from means placing a piece from hand rather than moving one.
		Coordinate to = Coordinate.guaranteedCoordinate(toCoordinate);
		Coordinate from = Coordinate.guaranteedCoordinate(fromCoordinate);
		// If any check throws, finishMove is skipped, so the same player stays on move and
		// movesMade is unchanged.
		this.ruleset.performPreMoveChecks(pieceType, from, to);
		this.ruleset.doMakeTheMove(pieceType, from, to);
		try
		{
			this.ruleset.performPostMoveChecks();
		}
		catch (BradetixException e)
		{
			// A placement must touch a piece, so only a move can disconnect the pieces; moving the
			// piece back leaves the board as it was.
			this.state.getBoard().movePiece(to, from);
			throw e;
		}
		MoveResult moveResult = this.ruleset.determineMoveResult();
		
		// Once set, the next makeMove is rejected by ensureGameIsNotOver.
		this.state.setGameOver(moveResult == MoveResult.RED_WINS || moveResult == MoveResult.BLUE_WINS || moveResult == MoveResult.DRAW);
		
		this.finishMove();
		return moveResult;
	}
	
	/**
	 * Counts one move and hands the turn to the other color.
	 */
	private void finishMove()
	{
		this.state.setMovesMade(this.state.getMovesMade() + 1);
		this.state.setPlayerOnMove((this.state.getPlayerOnMove() == BradetixPlayerColor.BLUE) ? BradetixPlayerColor.RED : BradetixPlayerColor.BLUE);
	}
	
	public String getPrintableBoard()
	{
		return this.state.getBoard().getPrintableBoard();
	}
	
	@Override
	public BradetixPiece getPieceAt(int x, int y)
	{
		return this.state.getBoard().getPieceAt(new Coordinate(x, y));
	}
}
