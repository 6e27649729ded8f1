package bradetix.tournament;

/**
 * Defines a player in the game.
 * 
 * The BradetixGameDirector calls this method on each turn
 * to get the player's move.
 * 
 */
public interface BradetixGamePlayer {

	/**
	 * Get a move from the player
	 * 
	 * @param opponentsMove the opponent's last move, or null if there is none
	 * @return a BradetixMoveRecord or null if forfeiting
	 */
	public BradetixMoveRecord makeMove(BradetixMoveRecord opponentsMove);
	
}
