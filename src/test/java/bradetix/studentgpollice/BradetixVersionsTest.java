/*
 * Checks, through the factory and the public game interface, what sets the earlier versions apart.
 * Alpha has no sparrows, and Beta has no crabs and only four sparrows each. Gamma lets a butterfly
 * walk several hexes but not slide into a gap too narrow. assertRejected only checks that the
 * message contains the given text.
 */
package bradetix.studentgpollice;

import static bradetix.tournament.TestMoves.assertRejected;
import static bradetix.tournament.TestMoves.move;
import static bradetix.tournament.TestMoves.place;
import static bradetix.tournament.TestMoves.play;
import static bradetix.util.BradetixPieceType.BUTTERFLY;
import static bradetix.util.BradetixPieceType.CRAB;
import static bradetix.util.BradetixPieceType.SPARROW;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

import bradetix.common.BradetixException;
import bradetix.common.BradetixGame;
import bradetix.util.BradetixGameID;
import bradetix.util.MoveResult;

public class BradetixVersionsTest
{
	private static BradetixGame make(BradetixGameID gameId)
	{
		return BradetixGameFactory.getInstance().makeBradetixGame(gameId);
	}

	@Test
	public void alphaHasOnlyButterflies()
	{
		assertRejected(make(BradetixGameID.ALPHA_BRADETIX), "SPARROW is not in this version of Bradetix", place(SPARROW, 0, 0));
	}

	@Test
	public void betaHasSparrowsButNoCrabs() throws BradetixException
	{
		BradetixGame game = make(BradetixGameID.BETA_BRADETIX);
		assertEquals(MoveResult.OK, play(game, place(BUTTERFLY, 0, 0), place(BUTTERFLY, 0, 1)));
		assertRejected(game, "CRAB is not in this version of Bradetix", place(CRAB, 0, 2));
		// Blue is on move again here, so the refused crab did not use up Blue's turn.
		for (int i = 1; i <= 4; i++)
			play(game, place(SPARROW, 0, -i), place(SPARROW, 0, i + 1));
		assertRejected(game, "You do not have a SPARROW available", place(SPARROW, 0, -5));
	}

	@Test
	public void gammaButterflyWalksFarButCannotSqueezeThrough() throws BradetixException
	{
		BradetixGame game = make(BradetixGameID.GAMMA_BRADETIX);
		play(game, place(BUTTERFLY, 0, 0), place(BUTTERFLY, 0, 1), place(SPARROW, 1, -1), place(SPARROW, 0, 2));
		assertRejected(game, "not enough room to slide", move(BUTTERFLY, 0, 0, 1, 0));
		play(game, move(SPARROW, 1, -1, 1, 1), place(SPARROW, -1, 3));
		// Once the sparrow has left (1,-1), the butterfly goes from (0,0) to (1,2), more than one
		// hex away.
		assertEquals(MoveResult.OK, play(game, move(BUTTERFLY, 0, 0, 1, 2)));
	}
}
