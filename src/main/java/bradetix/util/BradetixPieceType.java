/*
 * The three piece kinds, each with a fixed display name from getPrintableName.
 */
package bradetix.util;

public enum BradetixPieceType
{
	BUTTERFLY("Butterfly"), CRAB("Crab"), SPARROW("Sparrow");

	private final String printableName;

	private BradetixPieceType(String printableName)
	{
		this.printableName = printableName;
	}

	public String getPrintableName()
	{
		return this.printableName;
	}
}
