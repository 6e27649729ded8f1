package bradetix.studentgpollice.alpha;

import bradetix.studentgpollice.common.BradetixRuleset;
import bradetix.studentgpollice.common.BradetixState;

/**
 * The Alpha game plays by the common rules unchanged.
 */
public class AlphaBradetixRuleset extends BradetixRuleset {
  
  public AlphaBradetixRuleset(BradetixState state) {
    super();
    this.state = state;
  }
}
