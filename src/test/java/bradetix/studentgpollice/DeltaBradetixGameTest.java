/*
 * Tests the Delta rules on games cast to InternalBradetixGame, which adds getPieceAt for looking
 * at one hex. JUnit builds a new test object for each test method, so every test starts from a
 * fresh game in the field. Tests that need a second game make their own from the factory. A
 * refused move is expected to leave the board and the player on move unchanged.
 */
package bradetix.studentgpollice;

import static bradetix.tournament.TestMoves.BLUE_WINS_GAME;
import static bradetix.tournament.TestMoves.assertRejected;
import static bradetix.tournament.TestMoves.move;
import static bradetix.tournament.TestMoves.place;
import static bradetix.tournament.TestMoves.play;
import static bradetix.util.BradetixPieceType.BUTTERFLY;
import static bradetix.util.BradetixPieceType.CRAB;
import static bradetix.util.BradetixPieceType.SPARROW;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import bradetix.common.BradetixException;
import bradetix.studentgpollice.common.BradetixPiece;
import bradetix.tournament.BradetixMoveRecord;
import bradetix.util.BradetixGameID;
import bradetix.util.BradetixPlayerColor;
import bradetix.util.MoveResult;

public class DeltaBradetixGameTest
{
	private final InternalBradetixGame game = (InternalBradetixGame) BradetixGameFactory.getInstance().makeBradetixGame(BradetixGameID.DELTA_BRADETIX);

	@Test
	public void surroundingTheButterflyWinsAndEndsTheGame() throws BradetixException
	{
		// The ninth move of BLUE_WINS_GAME surrounds the red butterfly. After that every move is
		// refused until initialize resets the game, and then (0,0) is again a legal first
		// placement.
		assertEquals(MoveResult.BLUE_WINS, play(game, BLUE_WINS_GAME.toArray(new BradetixMoveRecord[0])));
		assertRejected(game, "the game is over", place(SPARROW, 2, 0));
		game.initialize(BradetixPlayerColor.BLUE);
		assertEquals(MoveResult.OK, play(game, place(BUTTERFLY, 0, 0), place(SPARROW, 0, 1)));
	}

	@Test
	public void placementRules() throws BradetixException
	{
		assertRejected(game, "First move must be at (0, 0)", place(SPARROW, 1, 0));
		play(game, place(BUTTERFLY, 0, 0));
		// Red is on move, and its two refused placements leave it on move for its butterfly.
		assertRejected(game, "not placed adjacent to another piece", place(SPARROW, 0, 2));
		assertRejected(game, "on top of another piece", place(SPARROW, 0, 0));
		play(game, place(BUTTERFLY, 0, 1));
		// From the third placement on, a new piece must not touch an opposing one.
		assertRejected(game, "adjacent to an opponent", place(SPARROW, 1, 0));
		for (int i = 1; i <= 4; i++)
			play(game, place(CRAB, 0, -i), place(SPARROW, 0, i + 1));
		// The loop already gave Blue four crabs, so a fifth is refused.
		assertRejected(game, "You do not have a CRAB available", place(CRAB, 0, -5));
	}

	@Test
	public void movementRules() throws BradetixException
	{
		play(game, place(SPARROW, 0, 0), place(SPARROW, 0, 1));
		// Blue has placed only a sparrow and no butterfly, so it may not move anything yet.
		assertRejected(game, "Cannot move before the butterfly is on the board", move(SPARROW, 0, 0, 1, 0));

		InternalBradetixGame other = (InternalBradetixGame) BradetixGameFactory.getInstance().makeBradetixGame(BradetixGameID.DELTA_BRADETIX);
		play(other, place(BUTTERFLY, 0, 0), place(BUTTERFLY, 0, 1), place(SPARROW, 1, -1), place(SPARROW, 0, 2));
		// Unlike Gamma, a Delta butterfly steps only one hex.
		assertRejected(other, "is greater than 1", move(BUTTERFLY, 0, 0, 1, 1));
		assertRejected(other, "not enough room to slide", move(BUTTERFLY, 0, 0, 1, 0));
		// A sparrow flies any distance.
		assertEquals(MoveResult.OK, play(other, move(SPARROW, 1, -1, 0, 3)));
		// Red's butterfly step is refused because it would leave the pieces disconnected. The null
		// below shows the refused move left the board as it was.
		assertRejected(other, "left the pieces disconnected", move(BUTTERFLY, 0, 1, 1, 0));
		assertNull(other.getPieceAt(1, 0));
	}

	@Test
	public void butterflyMayBePlacedOnTheFourthMove() throws BradetixException
	{
		play(game, place(SPARROW, 0, 0), place(SPARROW, 0, 1), place(SPARROW, 0, -1), place(SPARROW, 0, 2),
				place(SPARROW, 0, -2), place(SPARROW, 0, 3));
		assertEquals(MoveResult.OK, play(game, place(BUTTERFLY, 0, -3)));
		// Blue placed its butterfly on its fourth move, in time. Red, on its fourth move, must
		// play the butterfly, so a sparrow is refused.
		assertRejected(game, "Red must play butterfly within four moves", place(SPARROW, 0, 4));
	}

	@Test
	public void boardShowsThePiecesAndRedMayMoveFirst() throws BradetixException
	{
		play(game, place(BUTTERFLY, 0, 0), place(BUTTERFLY, 0, 1), place(SPARROW, 1, -1));
		String board = game.getPrintableBoard();
		// Each board line reads (x,y): COLOR TYPE, using enum names rather than printable names.
		assertTrue(board, board.contains("(0,0): BLUE BUTTERFLY\n"));
		assertTrue(board, board.contains("(0,1): RED BUTTERFLY\n"));
		assertTrue(board, board.contains("(1,-1): BLUE SPARROW\n"));
		BradetixPiece piece = game.getPieceAt(0, 1);
		assertEquals(BradetixPlayerColor.RED, piece.getColor());
		assertEquals(BUTTERFLY, piece.getType());
		assertNull(game.getPieceAt(1, 0));

		InternalBradetixGame redFirst = (InternalBradetixGame) BradetixGameFactory.getInstance().makeBradetixGame(BradetixGameID.DELTA_BRADETIX);
		// initialize(RED) makes Red the first player, so the first piece placed is red.
		redFirst.initialize(BradetixPlayerColor.RED);
		play(redFirst, place(BUTTERFLY, 0, 0));
		assertEquals(BradetixPlayerColor.RED, redFirst.getPieceAt(0, 0).getColor());
	}
}
