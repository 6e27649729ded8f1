package bradetix.studentgpollice.common;

import bradetix.util.BradetixCoordinate;

public class Coordinate implements BradetixCoordinate
{
	private final int x;
	private final int y;

	public Coordinate(int x, int y)
	{
		this.x = x;
		this.y = y;
	}

	/**
	 * Null passes through as null. A Coordinate is returned as the same instance, and any other
	 * BradetixCoordinate is copied by x and y.
	 */
	public static Coordinate guaranteedCoordinate(BradetixCoordinate bradetixCoordinate)
	{
		return (bradetixCoordinate == null) ? null : (bradetixCoordinate instanceof Coordinate) ? (Coordinate)bradetixCoordinate : new Coordinate(bradetixCoordinate.getX(), bradetixCoordinate.getY());
	}

	/**
	 * Get the "x" parameter of the coordinates.
	 * 
	 * @return coordinate's x
	 */
	@Override
	public int getX()
	{
		return this.x;
	}

	/**
	 * Get the "y" parameter of the coordinates.
	 * 
	 * @return coordinate's y
	 */
	@Override
	public int getY()
	{
		return this.y;
	}
	
	/**
	 * In axial coordinates two hexes touch when dx, dy and dx+dy each lie in -1..1, which rules
	 * out (1,1) and (-1,-1). The same hex also passes, since (0,0) meets all three bounds.
	 */
	public boolean isAdjacentTo(Coordinate c)
	{
		if(!(Math.abs(this.x - c.x) <= 1 
				&& Math.abs(this.y - c.y) <= 1
				&& Math.abs((this.x - c.x) + (this.y - c.y)) <= 1))
			return false;
		return true;
	}
	
	/**
	 * These six offsets are exactly the ones isAdjacentTo accepts, apart from (0,0).
	 */
	public Coordinate[] getNeighbors()
	{		
		//0. north, 1. northeast, 2. southeast, 3. south, 4. southwest, 5. northwest
		Coordinate[] neighbors = new Coordinate[6];
		neighbors[0] = new Coordinate(this.x, this.y+1);
		neighbors[1] = new Coordinate(this.x+1, this.y);
		neighbors[2] = new Coordinate(this.x+1, this.y-1);
		neighbors[3] = new Coordinate(this.x, this.y-1);
		neighbors[4] = new Coordinate(this.x-1, this.y);
		neighbors[5] = new Coordinate(this.x-1, this.y+1);
				
		return neighbors;
	}
	
	/**
	 * Hex distance uses the cube coordinate z = -x-y and takes the largest of the three deltas.
	 * Example: from (0,0) to (2,-1), d1=2, d2=1 and d3=|(-1)-0|=1, so the distance is 2.
	 */
	public int distanceTo(Coordinate other)
	{
		int z = 0 - this.x - this.y;
		int otherz = 0 - other.x - other.y;
		int d1 = Math.abs(other.x - this.x);
		int d2 = Math.abs(other.y - this.y);
		int d3 = Math.abs(otherz - z);
		int distance = Math.max(d1, d2);
		distance = Math.max(distance, d3);
		return distance;
	}
	
	/**
	 * Two adjacent hexes share exactly two neighbors, for example (0,0) and (1,0) share (0,1) and
	 * (1,-1). For hexes further apart, unfilled slots stay null.
	 */
	public Coordinate[] getCommonNeighbors(Coordinate other)
	{
		int count = 0;
		Coordinate[] commonNeighbors = new Coordinate[2];
		Coordinate[] myNeighbors = this.getNeighbors();
		Coordinate[] otherNeighbors = other.getNeighbors();
		
		for(Coordinate c1 : myNeighbors)
		{
			for(Coordinate c2 : otherNeighbors)
			{
				if(c1.equals(c2))
				{
					commonNeighbors[count++] = c2;
					break;
				}
			}
			// Stopping at two keeps the index in bounds even when other equals this and all six
			// neighbors match.
			if(count == 2)
				break;
		}
			
		
		return commonNeighbors;
	}
	
	/**
	 * Two coordinates are equal when their x and y match.
	 * 
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object other)
	{
		boolean result = false;
		if (other instanceof Coordinate)
		{
			Coordinate c = (Coordinate) other;
			result = (this == other) || ((this.x == c.x && this.y == c.y));
		}
		return result;
	}

	/**
	 * For convenient hashing based on "x+y."
	 * 
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode()
	{
		// Equal x and y give equal strings, so the hash agrees with equals.
		return (this.x + "+" + this.y).hashCode();
	}
	
	public String toString()
	{
		return "(" + x + "," + y + ")";
	}
}
