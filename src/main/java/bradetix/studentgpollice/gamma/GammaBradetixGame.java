package bradetix.studentgpollice.gamma;

import bradetix.studentgpollice.common.BradetixGameImpl;
import bradetix.util.BradetixPieceType;
import bradetix.util.BradetixPlayerColor;

import java.util.Map;

/**
 * The Gamma game has the pieces of the Beta game, but its butterfly
 * may walk any number of hexes.
 */
public class GammaBradetixGame extends BradetixGameImpl {
  
  public GammaBradetixGame() {
    super();
    this.state = new GammaBradetixState();
    this.ruleset = new GammaBradetixRuleset(this.state);
    state.setPlayerOnMove(BradetixPlayerColor.BLUE);
    setupGame();
  }
  
  /**
   * Gives each player one butterfly and four sparrows
   */
  @Override
  protected void setupGame() {
    Map<BradetixPieceType, Integer> inventory = state.getBluePieceInventory();
    inventory.clear();
    inventory.put(BradetixPieceType.BUTTERFLY, 1);
    inventory.put(BradetixPieceType.SPARROW, 4);
    
    inventory = state.getRedPieceInventory();
    inventory.clear();
    inventory.put(BradetixPieceType.BUTTERFLY, 1);
    inventory.put(BradetixPieceType.SPARROW, 4);
  }
}
