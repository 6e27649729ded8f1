package bradetix.studentgpollice.gamma;

import bradetix.common.BradetixException;
import bradetix.studentgpollice.common.BradetixRuleset;
import bradetix.studentgpollice.common.BradetixState;
import bradetix.studentgpollice.common.Coordinate;
import bradetix.studentgpollice.common.movement.WalkMovement;
import bradetix.util.BradetixPieceType;

/**
 * The Gamma game's ruleset is the common one, with walking rules
 * for the butterfly.
 *
 * Movements:
 * 		Butterfly: Walk any number of hexes.
 */
public class GammaBradetixRuleset extends BradetixRuleset {
    
    private final WalkMovement walkMovement;
    
    public GammaBradetixRuleset(BradetixState state) {
      super();
      this.state = state;
      this.walkMovement = new WalkMovement(state.getBoard());
    }
    
    @Override
    protected void checkMoveIsLegal(BradetixPieceType pieceType, Coordinate from, Coordinate to) throws BradetixException {
      super.checkMoveIsLegal(pieceType, from, to);
      if (pieceType == BradetixPieceType.BUTTERFLY) {
        walkMovement.checkMoveIsWithinRange(from, to);
        walkMovement.canWalkOneHex(from, to);
      }
    }
}
