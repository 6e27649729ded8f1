/*
 * Builds a fresh game object for a requested version: one shared factory instance maps each game
 * ID to a new instance of that version's game class, so callers never share game state.
 */
package bradetix.studentgpollice;

import bradetix.common.BradetixGame;
import bradetix.studentgpollice.alpha.AlphaBradetixGame;
import bradetix.studentgpollice.beta.BetaBradetixGame;
import bradetix.studentgpollice.delta.DeltaBradetixGame;
import bradetix.studentgpollice.gamma.GammaBradetixGame;
import bradetix.util.BradetixGameID;

public class BradetixGameFactory
{
    private static final BradetixGameFactory instance = new BradetixGameFactory();

    private BradetixGameFactory()
    {
        // nothing to do
    }

    public static BradetixGameFactory getInstance()
    {
        return instance;
    }

    public BradetixGame makeBradetixGame(BradetixGameID gameId)
    {
        // An ID not named in the switch leaves this null, so the caller gets null back rather than
        // an exception; a null gameId throws NullPointerException at the switch.
        BradetixGame game = null;
        
        switch(gameId)
        {
        case ALPHA_BRADETIX:
            game = new AlphaBradetixGame();
            break;
        case BETA_BRADETIX:
            game = new BetaBradetixGame();
            break;
        case GAMMA_BRADETIX:
            game = new GammaBradetixGame();
            break;
        case DELTA_BRADETIX:
            game = new DeltaBradetixGame();
            break;
        }
        
        return game;
    }
}
