package simple.output;

/**
 * Stand-in for the game engine's output file, not the engine: the project only names the type.
 */
public class File
{
}
