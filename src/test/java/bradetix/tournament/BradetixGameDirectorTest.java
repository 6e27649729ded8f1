/*
 * Runs whole games through the director with scripted players that replay fixed move lists, then
 * checks the result and getErrorCause. Each test calls initialize before playGame. A player that
 * returns null forfeits, and an illegal move loses the game for the player who made it.
 */
package bradetix.tournament;

import static bradetix.tournament.TestMoves.BLUE_WINS_GAME;
import static bradetix.tournament.TestMoves.place;
import static bradetix.util.BradetixPieceType.BUTTERFLY;
import static bradetix.util.BradetixPieceType.SPARROW;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.junit.Test;

import bradetix.util.MoveResult;

public class BradetixGameDirectorTest {

	private final BradetixGameDirector director = BradetixGameDirector.getInstance();

	/**
	 * A player that hands over its moves in order, then forfeits.
	 */
	private static BradetixGamePlayer replay(List<BradetixMoveRecord> moves) {
		Iterator<BradetixMoveRecord> next = moves.iterator();
		// The iterator lives in the lambda, so each player hands out its list only once.
		return opponentsMove -> next.hasNext() ? next.next() : null;
	}

	@Test
	public void playsAGameToAWin() {
		List<BradetixMoveRecord> blue = new ArrayList<>();
		List<BradetixMoveRecord> red = new ArrayList<>();
		for (int i = 0; i < BLUE_WINS_GAME.size(); i++) {
			(i % 2 == 0 ? blue : red).add(BLUE_WINS_GAME.get(i));
		}
		director.initialize(replay(blue), replay(red));
		assertEquals(MoveResult.BLUE_WINS, director.playGame());
		assertNull(director.getErrorCause());
	}

	@Test
	public void forfeitOrIllegalMoveLosesForThePlayerOnMove() {
		director.initialize(replay(List.of(place(BUTTERFLY, 0, 0))), replay(List.of()));
		assertEquals(MoveResult.BLUE_WINS, director.playGame());
		assertNull(director.getErrorCause());

		// A first placement away from (0,0) is illegal, so Red wins and the error cause holds the
		// rule's message.
		director.initialize(replay(List.of(place(BUTTERFLY, 1, 1))), replay(List.of()));
		assertEquals(MoveResult.RED_WINS, director.playGame());
		assertEquals("First move must be at (0, 0)", director.getErrorCause().getMessage());
	}

	@Test
	public void moveLimitEndsInDraw() {
		director.initialize(replay(List.of(place(BUTTERFLY, 0, 0), place(SPARROW, 0, -1))),
				replay(List.of(place(BUTTERFLY, 0, 1), place(SPARROW, 0, 2))));
		director.setMoveLimit(2);
		assertEquals(MoveResult.DRAW, director.playGame());
	}
}
