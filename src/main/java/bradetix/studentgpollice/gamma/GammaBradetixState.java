package bradetix.studentgpollice.gamma;

import bradetix.studentgpollice.common.BradetixState;

/**
 * Stores the state of the board and the inventory of current pieces
 * for each player in a Gamma game.
 */
public class GammaBradetixState extends BradetixState {
  
}
