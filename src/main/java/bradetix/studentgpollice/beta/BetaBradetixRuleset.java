package bradetix.studentgpollice.beta;

import bradetix.studentgpollice.common.BradetixRuleset;
import bradetix.studentgpollice.common.BradetixState;

/**
 * The Beta game plays by the common rules unchanged.
 */
public class BetaBradetixRuleset extends BradetixRuleset {
  
  public BetaBradetixRuleset(BradetixState state) {
    super();
    this.state = state;
  }
}
