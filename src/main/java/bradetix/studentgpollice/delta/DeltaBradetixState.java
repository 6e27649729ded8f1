package bradetix.studentgpollice.delta;

import bradetix.studentgpollice.common.BradetixState;

/**
 * Stores the state of the board and the inventory of current pieces
 * for each player in a Delta game.
 */
public class DeltaBradetixState extends BradetixState {
  
}
