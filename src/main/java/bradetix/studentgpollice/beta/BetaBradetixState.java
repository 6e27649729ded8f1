package bradetix.studentgpollice.beta;

import bradetix.studentgpollice.common.BradetixState;

/**
 * Stores the state of the board and the inventory of current pieces
 * for each player in a Beta game.
 */
public class BetaBradetixState extends BradetixState {
  
}
