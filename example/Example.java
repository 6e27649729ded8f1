/*
 * Plays a Delta game by hand, printing each move's result, the message of a refused crab placement
 * and the board. It then hands the director two scripted players made by replay, sets full logging
 * and a two-move limit, and prints the result the director reports. The director never sees the
 * hand-played game.
 */
import java.util.Iterator;
import java.util.List;

import bradetix.common.BradetixException;
import bradetix.common.BradetixGame;
import bradetix.studentgpollice.BradetixGameFactory;
import bradetix.studentgpollice.common.Coordinate;
import bradetix.tournament.BradetixGameDirector;
import bradetix.tournament.BradetixGamePlayer;
import bradetix.tournament.BradetixMoveRecord;
import bradetix.util.BradetixGameID;
import bradetix.util.BradetixPieceType;

/**
 * Plays a few moves of a Delta game by hand, then lets the director run a short game.
 */
public class Example {

	public static void main(String[] args) throws BradetixException {
		BradetixGame game = BradetixGameFactory.getInstance().makeBradetixGame(BradetixGameID.DELTA_BRADETIX);
		// A null from places the piece from hand, and the calls alternate Blue, Red as the printed
		// labels assume.
		System.out.println("Blue places butterfly: " + game.makeMove(BradetixPieceType.BUTTERFLY, null, new Coordinate(0, 0)));
		System.out.println("Red places butterfly: " + game.makeMove(BradetixPieceType.BUTTERFLY, null, new Coordinate(0, 1)));
		System.out.println("Blue places sparrow: " + game.makeMove(BradetixPieceType.SPARROW, null, new Coordinate(0, -1)));
		System.out.println("Red places crab: " + game.makeMove(BradetixPieceType.CRAB, null, new Coordinate(0, 2)));
		// Moving is allowed now because both butterflies are on the board.
		System.out.println("Blue moves sparrow: " + game.makeMove(BradetixPieceType.SPARROW, new Coordinate(0, -1), new Coordinate(1, 1)));
		try {
			// (5,5) touches no piece, so makeMove throws, and catching the exception lets main go
			// on.
			game.makeMove(BradetixPieceType.CRAB, null, new Coordinate(5, 5));
		} catch (BradetixException e) {
			System.out.println("Red's crab at (5,5) is rejected: " + e.getMessage());
		}
		System.out.print(game.getPrintableBoard());

		BradetixGameDirector director = BradetixGameDirector.getInstance();
		director.initialize(
				replay(new BradetixMoveRecord(BradetixPieceType.BUTTERFLY, null, new Coordinate(0, 0)),
						new BradetixMoveRecord(BradetixPieceType.SPARROW, null, new Coordinate(0, -1))),
				replay(new BradetixMoveRecord(BradetixPieceType.BUTTERFLY, null, new Coordinate(0, 1)),
						new BradetixMoveRecord(BradetixPieceType.CRAB, null, new Coordinate(0, 2))));
		director.setLogLevel(BradetixGameDirector.BradetixLogLevel.FULL);
		// The director test runs these same scripts with a limit of two and expects DRAW.
		director.setMoveLimit(2);
		System.out.println("Director's result: " + director.playGame());
	}

	/**
	 * A player that hands over the given moves in order, then forfeits.
	 */
	private static BradetixGamePlayer replay(BradetixMoveRecord... moves) {
		Iterator<BradetixMoveRecord> next = List.of(moves).iterator();
		// The opponent's move is ignored. Once the iterator is spent the player returns null,
		// which the director treats as a forfeit.
		return opponentsMove -> next.hasNext() ? next.next() : null;
	}
}
