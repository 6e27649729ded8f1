package bradetix.studentgpollice.delta;

import bradetix.studentgpollice.common.BradetixGameImpl;
import bradetix.util.BradetixPieceType;
import bradetix.util.BradetixPlayerColor;

import java.util.Map;

/**
 * The Delta game extends the base Bradetix game, but the rules change
 * slightly. Moving pieces (a.k.a. using the Walk movement rules) gets
 * modified so that they can only move one hex in any direction.
 * 
 * In addition, crabs are added, which move like Walk pieces.
 */
public class DeltaBradetixGame extends BradetixGameImpl {
  
  private final DeltaBradetixState deltaState;
  
  public DeltaBradetixGame() {
    super();
    // The Delta state must be in place before the ruleset is built, because the ruleset keeps this
    // state and reads its board.
    this.state = this.deltaState = new DeltaBradetixState();
    this.ruleset = new DeltaBradetixRuleset(this.state);
    state.setPlayerOnMove(BradetixPlayerColor.BLUE);
    // Runs after the state is replaced, so the inventories filled are those of the Delta state.
    setupGame();
  }
  
  /**
   * Modifies the playerInventories to allocate butterflies,
   * crabs and sparrows to each player
   */
  @Override
  protected void setupGame() {
    Map<BradetixPieceType, Integer> inventory = state.getBluePieceInventory();
    // Clearing first leaves only the three Delta piece types in each inventory.
    inventory.clear();
    inventory.put(BradetixPieceType.BUTTERFLY, 1);
    inventory.put(BradetixPieceType.CRAB, 4);
    inventory.put(BradetixPieceType.SPARROW, 4);
    
    inventory = state.getRedPieceInventory();
    inventory.clear();
    inventory.put(BradetixPieceType.BUTTERFLY, 1);
    inventory.put(BradetixPieceType.CRAB, 4);
    inventory.put(BradetixPieceType.SPARROW, 4);
  }
}
