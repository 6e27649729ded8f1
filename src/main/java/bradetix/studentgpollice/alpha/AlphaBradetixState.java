package bradetix.studentgpollice.alpha;

import bradetix.studentgpollice.common.BradetixState;

/**
 * Stores the state of the board and the inventory of current pieces
 * for each player in an Alpha game.
 */
public class AlphaBradetixState extends BradetixState {
  
}
