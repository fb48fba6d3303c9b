package simple.input;

/**
 * Stand-in for the game engine's key, not the engine. iValue is the key's character code ('5' is
 * 53), or SOFT_LEFT / SOFT_RIGHT for the soft keys; iGameAction is 1 up, 6 down, 2 left, 5 right,
 * 8 fire and 0 for any other key. The digit keys 2, 8, 4, 6 and 5 keep their character code and
 * also carry up, down, left, right and fire.
 */
public class Key
{
	public static final int SOFT_LEFT  = -6;
	public static final int SOFT_RIGHT = -7;

	public int iValue;
	public int iGameAction;

	public Key(int iValue, int iGameAction)
	{
		this.iValue = iValue;
		this.iGameAction = iGameAction;
	}
}
