/*
 * Pairs a piece's fixed colour and type with a coordinate that changes as the piece moves on the
 * board.
 */
package bradetix.studentgpollice.common;

import bradetix.util.BradetixPieceType;
import bradetix.util.BradetixPlayerColor;

public class BradetixPiece
{
	private final BradetixPlayerColor color;
	private final BradetixPieceType type;
	/**
	 * Null until the piece is put on a board; the board's putPieceAt sets it on each placement or
	 * move.
	 */
	private Coordinate coordinate;
	
	public BradetixPiece(BradetixPlayerColor color, BradetixPieceType type)
	{
		// A piece made this way has no coordinate until it is placed.
		this(color, type, null);
	}
	
	public BradetixPiece(BradetixPlayerColor color, BradetixPieceType type, Coordinate coordinate)
	{
		this.color = color;
		this.type = type;
		this.coordinate = coordinate;
	}
	
	public Coordinate getCoordinate()
	{
		return this.coordinate;
	}
	
	public void setCoordinate(Coordinate coordinate)
	{
		this.coordinate = coordinate;
	}
	
	public BradetixPlayerColor getColor()
	{
		return this.color;
	}
	
	public BradetixPieceType getType()
	{
		return this.type;
	}
}
