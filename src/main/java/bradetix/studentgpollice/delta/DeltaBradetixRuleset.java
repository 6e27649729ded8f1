package bradetix.studentgpollice.delta;

import bradetix.common.BradetixException;
import bradetix.studentgpollice.common.Coordinate;
import bradetix.studentgpollice.common.BradetixBoard;
import bradetix.studentgpollice.common.BradetixPiece;
import bradetix.studentgpollice.common.BradetixRuleset;
import bradetix.studentgpollice.common.BradetixState;
import bradetix.studentgpollice.common.movement.WalkMovement;
import bradetix.util.BradetixPieceType;
import bradetix.util.BradetixPlayerColor;

/**
 * Like the Common Game, the Delta game's ruleset is generally
 * the same as the Standard game ruleset, only with minor differences
 *
 * Movements:
 * 		Butterfly, Crab: Walk up to one hex.
 */
public class DeltaBradetixRuleset extends BradetixRuleset {
    
    private final WalkMovement walkMovement;
    
    public DeltaBradetixRuleset(BradetixState state) {
      super();
      this.state = state;
      // Range 1 limits butterflies and crabs to neighboring hexes.
      this.walkMovement = new WalkMovement(1, state.getBoard());
    }
    
    /**
     * Checks the common rules, then the Delta placement rule, that
     * the butterfly is placed before moving, and the walking rules
     * for butterflies and crabs.
     * 
     * @param pieceType - piece type you are attempting to move
     * @throws BradetixException if the move is not legal
     */
    @Override
    protected void checkMoveIsLegal(BradetixPieceType pieceType, Coordinate from, Coordinate to) throws BradetixException {
      // The common rules run first, so their errors are reported before any Delta-specific error.
      super.checkMoveIsLegal(pieceType, from, to);
      BradetixBoard board = state.getBoard();
      // Special check for placing pieces that is different for Delta.
      if (from == null && board.getNumberOfPiecesOnBoard() >= 2) {
        // Reached only once two or more pieces are on the board, so the first two placements may
        // touch each other.
        Coordinate[] neighbors = to.getNeighbors();
        BradetixPlayerColor currentPlayerColor = state.getPlayerOnMove();
        
        for (Coordinate c : neighbors) {
          BradetixPiece p = board.getPieceAt(c);
          // Empty hexes and the mover's own pieces are allowed; any opponent neighbor rejects the
          // placement.
          if (p != null && p.getColor() != currentPlayerColor) {
            throw new BradetixException("You cannot place a piece at " + to + " because it is adjacent to an opponent at " + c);
          }
        }
      }
      // Can't move before your butterfly has been placed
      if (from != null) {
        // Only moves need the butterfly; placements, including the butterfly itself, skip this
        // check.
        checkMoveAttemptBeforeButterflyPlaced();
      }
      
      // All walking movements
      if (pieceType == BradetixPieceType.BUTTERFLY || pieceType == BradetixPieceType.CRAB) {
        // Sparrows are not range-limited here; for placements both walk checks return without
        // checking.
        walkMovement.checkMoveIsWithinRange(from, to);
        walkMovement.canWalkOneHex(from, to);
      }
    }
    
    /**
     * Checks that you have not attempted to move a piece before your
     * butterfly has been placed on the board
     * 
     * @throws BradetixException if
     *    - player on move is BLUE and the blue butterfly is not placed
     *    - player on move is  RED  and the red butterfly is not placed
     */
    private void checkMoveAttemptBeforeButterflyPlaced() throws BradetixException {
      // Relies on the player on move, so it must run before the turn passes to the other player.
      if ((state.getPlayerOnMove() == BradetixPlayerColor.BLUE && state.getBlueButterfly() == null) ||
          (state.getPlayerOnMove() == BradetixPlayerColor.RED  && state.getRedButterfly()  == null)) {
        throw new BradetixException("Cannot move before the butterfly is on the board");
      }
    }
}
