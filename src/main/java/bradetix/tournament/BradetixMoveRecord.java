package bradetix.tournament;

import bradetix.util.BradetixCoordinate;
import bradetix.util.BradetixPieceType;

/**
 * One move as a player hands it to the director. A null from places the piece from hand.
 */
public class BradetixMoveRecord {

	private final BradetixPieceType piece;
	private final BradetixCoordinate from;
	private final BradetixCoordinate to;

	public BradetixMoveRecord(BradetixPieceType piece, BradetixCoordinate from, BradetixCoordinate to) {
		this.piece = piece;
		this.from = from;
		this.to = to;
	}

	public BradetixPieceType getPiece() {
		return piece;
	}

	public BradetixCoordinate getFrom() {
		return from;
	}

	public BradetixCoordinate getTo() {
		return to;
	}
}
