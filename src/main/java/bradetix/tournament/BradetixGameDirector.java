/*
 * Runs one Delta game between two players through a single shared director: initialize resets
 * every field and builds a fresh game from the factory, then playGame asks the player on move for
 * a move, applies it and switches sides until the status leaves OK. The exception behind a lost
 * move is kept for getErrorCause. Since initialize resets the log level and move limit, their
 * setters must be called after it.
 */
package bradetix.tournament;

import bradetix.common.BradetixException;
import bradetix.studentgpollice.BradetixGameFactory;
import bradetix.studentgpollice.common.Coordinate;
import bradetix.studentgpollice.delta.DeltaBradetixGame;
import bradetix.util.BradetixGameID;
import bradetix.util.BradetixPieceType;
import bradetix.util.BradetixPlayerColor;
import bradetix.util.MoveResult;

/**
 * Singleton class to control the game flow. Provides
 * methods to start the game and an entry point to 
 * add players to the game.
 * 
 */
public class BradetixGameDirector {

	public enum BradetixLogLevel {
		NONE, BASIC, FULL
	}

	private static final BradetixGameDirector instance = new BradetixGameDirector();

	private BradetixGamePlayer red;
	private BradetixGamePlayer blue;
	private MoveResult gameStatus;
	private BradetixMoveRecord lastMove;
	private DeltaBradetixGame game;

	private BradetixGamePlayer playerOnMove;

	private BradetixException errorCause;

	private BradetixLogLevel logLevel;
	private int moveLimit;
	private int currentHalfMove;

	private BradetixGameDirector() {
	}

	public void initialize(BradetixGamePlayer blue, BradetixGamePlayer red) {
		this.red = red;
		this.blue = blue;
		// Blue starts, matching the player on move that the Delta game sets when it is built.
		this.playerOnMove = blue;
		gameStatus = MoveResult.OK;
		lastMove = null;
		game = (DeltaBradetixGame) BradetixGameFactory.getInstance().makeBradetixGame(BradetixGameID.DELTA_BRADETIX);
		errorCause = null;
		logLevel = BradetixLogLevel.NONE;
		currentHalfMove = 0;
		moveLimit = 0;
	}

	public MoveResult playGame() {
		while (gameStatus == MoveResult.OK) {
			// The limit counts full moves, so a limit of 3 ends in a draw once half moves 0
			// through 5 have been played and currentHalfMove reaches 6; a limit of zero or less
			// turns the check off.
			if (moveLimit > 0 && currentHalfMove > 2*moveLimit - 1) {
				gameStatus = MoveResult.DRAW;
			} else {
				gameStatus = makeNextMove();
			}
			// This runs after the final move too, so once the loop ends playerOnMove is the side
			// that did not make the last move.
			playerOnMove = (playerOnMove == blue ? red : blue);
			currentHalfMove++;
		}
		if (logLevel != BradetixLogLevel.NONE) {
			System.out.println(gameStatus);
		}
		return gameStatus;
	}

	/**
	 * Get the next move and attempt it. A missing move or an illegal
	 * move loses the game for the player on move.
	 *
	 * @return the resulting game status
	 */
	MoveResult makeNextMove() {
		// lastMove is also what the next player receives as the opponent's move, so the first
		// player is handed null.
		lastMove = getNextMove();
		try {
			if (lastMove == null) {
				// The player on move forfeits, so if blue is on move, red wins.
				gameStatus = (playerOnMove == blue ? MoveResult.RED_WINS : MoveResult.BLUE_WINS);
			} else {
				gameStatus = game.makeMove(lastMove.getPiece(), lastMove.getFrom(), lastMove.getTo());
			}
		} catch (BradetixException e) {
			errorCause = e;
			gameStatus = (playerOnMove == blue ? MoveResult.RED_WINS : MoveResult.BLUE_WINS);
		}
		return gameStatus;
	}

	BradetixMoveRecord getNextMove() {
		BradetixMoveRecord move = playerOnMove.makeMove(lastMove);

		if (logLevel != BradetixLogLevel.NONE && move != null) {
			BradetixPlayerColor c = playerOnMove == blue ? BradetixPlayerColor.BLUE
					: BradetixPlayerColor.RED;
			Coordinate from = Coordinate.guaranteedCoordinate(move.getFrom());
			Coordinate to = Coordinate.guaranteedCoordinate(move.getTo());
			BradetixPieceType type = move.getPiece();
			// A null origin is printed as a placement, the same case the ruleset treats as placing
			// a new piece.
			if (from == null) {
				System.out.println(c + " places " + type.getPrintableName() + " at " + to);
			} else {
				System.out.println(c + " moves " + type.getPrintableName() + " from " + from + " to " + to);
			}
		}
		return move;
	}
	
	public BradetixGamePlayer getPlayer(BradetixPlayerColor who) {
		return who == BradetixPlayerColor.BLUE ? blue : red;
	}

	public static BradetixGameDirector getInstance() {
		return instance;
	}

	public MoveResult getGameStatus() {
		return gameStatus;
	}
	
	public BradetixException getErrorCause() {
		return errorCause;
	}

	public void setLogLevel(BradetixLogLevel logLevel) {
		this.logLevel = logLevel;
	}

	public int getCurrentHalfMove() {
		return currentHalfMove;
	}

	public void setCurrentHalfMove(int currentHalfMove) {
		this.currentHalfMove = currentHalfMove;
	}

	public void setMoveLimit(int moveLimit) {
		this.moveLimit = moveLimit;
	}

}
