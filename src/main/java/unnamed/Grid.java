package unnamed;

/** Cell numbering of the board: 12 columns, row-major from the top. */
public abstract class Grid {
    public static int index(int x, int y) {
        return x + 12 * y;
    }
}
