package unnamed;

/**
 * Base of the game's text tables.
 */
public class TextBase
{
}
