package bradetix.studentgpollice.common.movement;

import bradetix.common.BradetixException;
import bradetix.studentgpollice.common.Coordinate;
import bradetix.studentgpollice.common.BradetixBoard;

/**
 * Handles walking movement: a piece may move up to its range and must
 * be able to slide between neighboring hexes.
 */
public class WalkMovement {
  
  private final int range;
  
  /**
   * Integer.MAX_VALUE is the largest int, so no distance can exceed it and the range check never
   * throws for this default.
   */
  private static final int INFINITE_RANGE = Integer.MAX_VALUE;
  
  private final BradetixBoard board;
  
  /**
   * Constructs a new walk movement with no range restriction
   * @param board
   */
  public WalkMovement(BradetixBoard board) {
    this(INFINITE_RANGE, board);
  }
  
  /**
   * Constructs a new walk movement with the given range
   * @param range - number of hexes I can move at once
   */
  public WalkMovement(int range, BradetixBoard board) {
    this.range = range;
    this.board = board;
  }
  
  /**
   * Checks that the distance between from and to is less than
   * or equal to the range of this movement.
   * @param from
   * @param to
   * @throws BradetixException if the distance is greater than the range
   */
  public void checkMoveIsWithinRange(Coordinate from, Coordinate to) throws BradetixException {
    // If from == null, then our piece must not exist yet, so don't check the distance
    if (from != null) {
      // Only real moves are measured; placements (null from) have no start hex and skip the range
      // check.
      int distance = from.distanceTo(to);
      // A distance equal to the range passes: with range 1, a neighbor at distance 1 is allowed,
      // but a hex at distance 2 throws.
      if (distance > range) {
        throw new BradetixException("Distance from " + from.toString() + " to " + to.toString() + " is greater than " + range);
      }
    }
  }
  
  /**
   * Checks if you can slide from one hex to another
   * 
   * Basically, there are 6 cases; sliding in the N, NW, SW, S, SE, and NE directions.
   * Sliding in any of those directions will require you to "cut in between" hexes.
   * 
   * If both hexes are open, great, we good up in here.
   * If one hex is open, then yeah, we can move into that spot.
   * If both hexes are occupied, sorry, no can do. Can't move there.
   * @param from
   * @param to
   * @throws BradetixException
   */
  public void canWalkOneHex(Coordinate from, Coordinate to) throws BradetixException {
    // A placement has no start hex, so there is nothing to slide between.
    if (from != null) {
      Coordinate[] commonNeighbors = from.getCommonNeighbors(to);
      // Only when both hexes shared by from and to are occupied is the slide blocked; one open
      // side is enough.
      if (board.getPieceAt(commonNeighbors[0]) != null && board.getPieceAt(commonNeighbors[1]) != null) {
        throw new BradetixException("Piece cannot walk from " + from + " to " + to + ", not enough room to slide the piece");
      }
    }
  }
  
  
}
