package bradetix.studentgpollice.beta;

import bradetix.studentgpollice.common.BradetixGameImpl;
import bradetix.util.BradetixPieceType;
import bradetix.util.BradetixPlayerColor;

import java.util.Map;

/**
 * The Beta game adds sparrows to the Alpha game, played by the
 * common rules.
 */
public class BetaBradetixGame extends BradetixGameImpl {
  
  public BetaBradetixGame() {
    super();
    this.state = new BetaBradetixState();
    this.ruleset = new BetaBradetixRuleset(this.state);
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
