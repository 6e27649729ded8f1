package bradetix.tournament;

import static bradetix.util.BradetixPieceType.BUTTERFLY;
import static bradetix.util.BradetixPieceType.SPARROW;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.List;

import bradetix.common.BradetixException;
import bradetix.common.BradetixGame;
import bradetix.studentgpollice.common.Coordinate;
import bradetix.util.BradetixPieceType;
import bradetix.util.MoveResult;

/**
 * Moves and checks shared by the tests.
 */
public final class TestMoves {

	/**
	 * Blue and Red in turn on a Delta board; Blue's sparrows fly in beside the red butterfly and
	 * surround it on the ninth move.
	 */
	public static final List<BradetixMoveRecord> BLUE_WINS_GAME = List.of(
			place(BUTTERFLY, 0, 0), place(BUTTERFLY, 0, 1),
			place(SPARROW, 0, -1), place(SPARROW, 0, 2),
			place(SPARROW, 0, -2), place(SPARROW, 1, 1),
			move(SPARROW, 0, -2, 1, 0), place(SPARROW, -1, 2),
			move(SPARROW, 0, -1, -1, 1));

	private TestMoves() {
	}

	public static BradetixMoveRecord place(BradetixPieceType piece, int x, int y) {
		return new BradetixMoveRecord(piece, null, new Coordinate(x, y));
	}

	public static BradetixMoveRecord move(BradetixPieceType piece, int fromX, int fromY, int toX, int toY) {
		return new BradetixMoveRecord(piece, new Coordinate(fromX, fromY), new Coordinate(toX, toY));
	}

	/**
	 * Makes each move in turn and returns the result of the last.
	 */
	public static MoveResult play(BradetixGame game, BradetixMoveRecord... moves) throws BradetixException {
		MoveResult result = null;
		for (BradetixMoveRecord m : moves) {
			result = game.makeMove(m.getPiece(), m.getFrom(), m.getTo());
		}
		return result;
	}

	public static void assertRejected(BradetixGame game, String message, BradetixMoveRecord m) {
		BradetixException e = assertThrows(BradetixException.class, () -> game.makeMove(m.getPiece(), m.getFrom(), m.getTo()));
		assertTrue(e.getMessage(), e.getMessage().contains(message));
	}
}
