package bradetix.studentgpollice.common;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Maps each occupied hex to its piece. putPieceAt keeps each piece's own coordinate in step with
 * its key.
 */
public class BradetixBoard
{
	private final Map<Coordinate, BradetixPiece> board;

	public BradetixBoard()
	{
		this.board = new HashMap<Coordinate, BradetixPiece>();
	}

	/**
	 * The piece's coordinate is set before storing because isSurrounded reads it from the piece.
	 * Any piece already at the hex is replaced.
	 */
	public void putPieceAt(BradetixPiece piece, Coordinate at)
	{
		piece.setCoordinate(at);
		this.board.put(at, piece);
	}

	/**
	 * The from hex must hold a piece. Removing before putting means from == to leaves the piece
	 * where it was.
	 */
	public void movePiece(Coordinate from, Coordinate to)
	{
		BradetixPiece piece = this.board.get(from);
		this.board.remove(from);
		this.putPieceAt(piece, to);
	}

	public BradetixPiece getPieceAt(Coordinate coordinate)
	{
		return this.board.get(coordinate);
	}

	/**
	 * Only purpose is to determine whether there exists another piece
	 * on the board that is adjacent to the specified coordinate.
	 * 
	 * @param coordinate
	 * @return true if another piece is adjacent
	 */
	public boolean hasPieceAdjacentTo(Coordinate coordinate)
	{
		boolean isAdjacent = false;
		Iterator<? extends Coordinate> keys = this.board.keySet().iterator();
		Coordinate c;
		while (keys.hasNext())
		{
			c = keys.next();
			if (c.isAdjacentTo(coordinate))
			{
				isAdjacent = true;
				break;
			}
		}
		return isAdjacent;
	}
	
	public boolean isEmpty()
	{
		if (this.board.size() == 0)
			return true;
		else
			return false;
	}
	
	public void reset()
	{
		this.board.clear();
	}
	
	/**
	 * Any six occupied neighbors count, whatever their color. The piece's coordinate must already
	 * be set.
	 */
	public boolean isSurrounded(BradetixPiece piece)
	{
		Coordinate coordinate = piece.getCoordinate();
		Coordinate[] neighbors = coordinate.getNeighbors();
		boolean isSurrounded = true;
		for (Coordinate c : neighbors)
		{
			if (this.getPieceAt(c) == null)
			{
				isSurrounded = false;
				break;
			}
		}
		return isSurrounded;
	}
	
	/**
	 * Determine whether or not the contents of the board are 
	 * fully connected with at least one edge.
	 * @return true if every piece is reachable from every other piece
	 */
	public boolean isConnected()
	{
		boolean connected = true;
		
		if(!this.isEmpty())
		{
			List<Coordinate> visitedPieces = new ArrayList<>();
			List<Coordinate> unvisitedPieces = new ArrayList<>();
			unvisitedPieces.addAll(this.board.keySet());
			
			// Seeds the frontier with one piece; every other piece must be reachable from it.
			visitedPieces.add(unvisitedPieces.remove(0));
			
			while(!visitedPieces.isEmpty())
			{
				Coordinate visited = visitedPieces.remove(0);
				
				Coordinate[] neighbors = visited.getNeighbors();
				for(Coordinate c : neighbors)
				{
					if(unvisitedPieces.contains(c))
					{
						int index = unvisitedPieces.indexOf(c);
						visitedPieces.add(unvisitedPieces.remove(index));
					}
				}
			}
			
			//if there are remaining unvisited pieces, then we know it isn't connected
			if(!unvisitedPieces.isEmpty())
				connected = false;					
		}	
		
		return connected;
	}
	
	public int getNumberOfPiecesOnBoard()
	{
		return this.board.size();
	}
	
	/**
	 * Line order follows HashMap iteration and is not fixed.
	 */
	public String getPrintableBoard()
	{
		StringBuilder pb = new StringBuilder();
		Iterator<Coordinate> keys = this.board.keySet().iterator();
		Coordinate c;
		BradetixPiece p;
		while(keys.hasNext())
		{
			c = keys.next();
			p = this.board.get(c);
			pb.append(c).append(": ").append(p.getColor()).append(" ").append(p.getType()).append("\n");
		}
		return pb.toString();
	}
}
