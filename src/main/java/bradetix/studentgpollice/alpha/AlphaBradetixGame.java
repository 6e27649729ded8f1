package bradetix.studentgpollice.alpha;

import bradetix.studentgpollice.common.BradetixGameImpl;
import bradetix.util.BradetixPieceType;
import bradetix.util.BradetixPlayerColor;

import java.util.Map;

/**
 * The Alpha game: each player has only a butterfly, played by the
 * common rules.
 */
public class AlphaBradetixGame extends BradetixGameImpl {
  
  public AlphaBradetixGame() {
    super();
    this.state = new AlphaBradetixState();
    this.ruleset = new AlphaBradetixRuleset(this.state);
    state.setPlayerOnMove(BradetixPlayerColor.BLUE);
    setupGame();
  }
  
  /**
   * Gives each player one butterfly
   */
  @Override
  protected void setupGame() {
    Map<BradetixPieceType, Integer> inventory = state.getBluePieceInventory();
    inventory.clear();
    inventory.put(BradetixPieceType.BUTTERFLY, 1);
    
    inventory = state.getRedPieceInventory();
    inventory.clear();
    inventory.put(BradetixPieceType.BUTTERFLY, 1);
  }
}
