package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Board state of 180 cells (15 rows of 12) plus per-side data for two sides.
 */
public final class GameBoard {

    /**
     * Holds 180 entries. balloonScore reads the row as idx / 12, so each row has 12 cells.
     */
    public final CellType[] cells;

    /** Side index per cell, compared in [scoreFor]; -1 by default. */
    public final int[] balloonIds;

    /** Cells whose balloon scores double in [balloonScore]. */
    public final boolean[] balloonFlipped;

    /**
     * Holds BalloonSlot entries (the planes), searched linearly by containsMarker.
     */
    public final ArrayList markers;

    public final ArrayList<Integer> pendingMarkers;

    /** `trayCounts[side][col]`: the balloons left to launch up each of 12 columns; each starts at 2. */
    public final int[][] trayCounts;

    /** Score of each side before its balloons are added in [scoreFor]. */
    public final int[] baseScores;

    public final List<PowerType>[] powers;

    /** The side's next balloon passes the planes (SHIELD). */
    public final boolean[] shieldArmed;

    /** The side's next balloon scores double (DOUBLE). */
    public final boolean[] doubleArmed;

    public final boolean[] blocked;

    public final int[] stuckCounts;

    public final boolean[] sideFlags3;

    public final int[] sideCounts1;

    public int currentPlayer;

    public int turn;

    public int valueC;

    public final boolean specialEdition;

    public final boolean versusComputer;

    /**
     * Unlike specialEdition and versusComputer, this flag can change after construction.
     */
    public boolean flagC;

    /** Each set bit of [mask] replaces the matching argument by its default. */
    public GameBoard(final CellType[] cells, final int[] balloonIds, final int currentPlayer, final int turn, final int valueC, final boolean specialEdition, final boolean versusComputer, final boolean flagC, final int mask) {
        // Mask bits: 0x1 fills cells with SKY, 0x2 sets every id to -1, 0x4000, 0x8000 and 0x10000
        // zero currentPlayer, turn and valueC, and 0x80000 clears flagC. Everything else always starts
        // fresh: scores 0, tray counts 2, empty lists and false flags.
        this((mask & 1) != 0 ? skyCells() : cells, (mask & 2) != 0 ? unsetBalloonIds() : balloonIds, new boolean[180], new ArrayList<>(), new ArrayList<>(), initialTrayCounts(), new int[2], emptySideLists(), new boolean[2], new boolean[2], new boolean[2], new int[2], new boolean[2], new int[2], (mask & 0x4000) != 0 ? 0 : currentPlayer, (mask & 0x8000) != 0 ? 0 : turn, (mask & 0x10000) != 0 ? 0 : valueC, specialEdition, versusComputer, (mask & 0x80000) != 0 ? false : flagC);
    }

    /**
     * Stores every array and list as given, without copying. copy() gives an independent board.
     */
    public GameBoard(final CellType[] cells, final int[] balloonIds, final boolean[] balloonFlipped, final ArrayList markers, final ArrayList<Integer> pendingMarkers, final int[][] trayCounts, final int[] baseScores, final List<PowerType>[] powers, final boolean[] shieldArmed, final boolean[] doubleArmed, final boolean[] blocked, final int[] stuckCounts, final boolean[] sideFlags3, final int[] sideCounts1, final int currentPlayer, final int turn, final int valueC, final boolean specialEdition, final boolean versusComputer, final boolean flagC) {
        super();
        this.cells = cells;
        this.balloonIds = balloonIds;
        this.balloonFlipped = balloonFlipped;
        this.markers = markers;
        this.pendingMarkers = pendingMarkers;
        this.trayCounts = trayCounts;
        this.baseScores = baseScores;
        this.powers = powers;
        this.shieldArmed = shieldArmed;
        this.doubleArmed = doubleArmed;
        this.blocked = blocked;
        this.stuckCounts = stuckCounts;
        this.sideFlags3 = sideFlags3;
        this.sideCounts1 = sideCounts1;
        this.currentPlayer = currentPlayer;
        this.turn = turn;
        this.valueC = valueC;
        this.specialEdition = specialEdition;
        this.versusComputer = versusComputer;
        this.flagC = flagC;
    }

    private static CellType[] skyCells() {
        final CellType[] cells = new CellType[180];
        for (int i = 0; i < 180; i++) {
            cells[i] = CellType.SKY;
        }
        return cells;
    }

    private static int[] unsetBalloonIds() {
        final int[] ids = new int[180];
        for (int i = 0; i < 180; i++) {
            ids[i] = -1;
        }
        return ids;
    }

    private static int[][] initialTrayCounts() {
        final int[][] counts = new int[2][];
        for (int side = 0; side < 2; side++) {
            final int[] row = new int[12];
            for (int col = 0; col < 12; col++) {
                row[col] = 2;
            }
            counts[side] = row;
        }
        return counts;
    }

    private static List<PowerType>[] emptySideLists() {
        final List[] lists = new List[2];
        for (int side = 0; side < 2; side++) {
            lists[side] = new ArrayList<>();
        }
        return lists;
    }

    /** Whether the cell in row 14 of [col] holds a balloon or a cloud, so nothing can be launched. */
    public boolean isColumnFull(int col) {
        final CellType cell = this.cellAt(col, 14);
        return cell == CellType.BALLOON || cell == CellType.CLOUD;
    }

    public boolean canLaunchAny(int side) {
        final Iterable columns = Ranges.until(0, 12);
        if (columns instanceof Collection && ((Collection) columns).isEmpty()) {
            return false;
        }
        final Iterator iterator = columns.iterator();
        while (iterator.hasNext()) {
            // The iterator itself must also be an IntCursor, or this cast throws
            // ClassCastException.
            if (canLaunch(side, ((IntCursor) iterator).nextInt())) {
                return true;
            }
        }
        return false;
    }

    public GameBoard copy() {
        // Arrays and lists are copied, so changes to the copy do not reach this board. The marker
        // and side-list elements themselves are shared.
        return new GameBoard(Arrays.copyOf(this.cells, this.cells.length), Arrays.copyOf(this.balloonIds, this.balloonIds.length), Arrays.copyOf(this.balloonFlipped, this.balloonFlipped.length), new ArrayList(this.markers), new ArrayList(this.pendingMarkers), new int[][]{Arrays.copyOf(trayCounts[0], trayCounts[0].length), Arrays.copyOf(trayCounts[1], trayCounts[1].length)}, Arrays.copyOf(this.baseScores, this.baseScores.length), new List[]{new ArrayList(this.powers[0]), new ArrayList(this.powers[1])}, Arrays.copyOf(this.shieldArmed, this.shieldArmed.length), Arrays.copyOf(this.doubleArmed, this.doubleArmed.length), Arrays.copyOf(this.blocked, this.blocked.length), Arrays.copyOf(this.stuckCounts, this.stuckCounts.length), Arrays.copyOf(this.sideFlags3, this.sideFlags3.length), Arrays.copyOf(this.sideCounts1, this.sideCounts1.length), this.currentPlayer, this.turn, this.valueC, this.specialEdition, this.versusComputer, this.flagC);
    }

    public boolean hasPlaneInSky(int x, int y) {
        // True only when the cell is SKY and a plane sits on it.
        return this.cellAt(x, y) == CellType.SKY && this.containsMarker(x, y);
    }

    public boolean canLaunch(int side, int col) {
        // side indexes trayCounts, so it must be 0 or 1 here.
        return trayCounts[side][col] > 0 && !isColumnFull(col);
    }

    public boolean containsMarker(int x, int y) {
        final ArrayList markers = this.markers;
        if (!markers.isEmpty()) {
            final int size = markers.size();
            int i = 0;
            while (i < size) {
                final BalloonSlot marker = (BalloonSlot) markers.get(i);
                i++;
                if (marker.x == x && marker.y == y) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Base score of [side] plus the scores of all balloons whose id is [side]. */
    public int scoreFor(int side) {
        // side must be 0 or 1 to index baseScores. Cells with id -1 add to no side.
        int total = baseScores[side];
        final CellType[] cells = this.cells;
        final int length = cells.length;
        for (int idx = 0; idx < length; idx++) {
            if (cells[idx] == CellType.BALLOON && balloonIds[idx] == side) {
                total = balloonScore(idx) + total;
            }
        }
        return total;
    }

    public int blockedBalloonCount(int side) {
        final Iterator iterator = Ranges.until(0, 12).iterator();
        int sum = 0;
        while (iterator.hasNext()) {
            final int col = ((IntCursor) iterator).nextInt();
            // side must be 0 or 1. Only full columns add their count; with all twelve full and
            // initial counts, the sum is 24.
            sum += (isColumnFull(col) ? trayCounts[side][col] : 0);
        }
        return sum;
    }

    public CellType cellAt(int x, int y) {
        // Grid.index maps the position. A result outside 0 to 179 throws
        // ArrayIndexOutOfBoundsException.
        return this.cells[Grid.index(x, y)];

    }

    public int balloonScore(int idx) {
        // Non-balloon cells score 0, so callers may pass any index.
        if (cells[idx] != CellType.BALLOON) {
            return 0;
        }
        int row = idx / 12;
        // Higher rows score more: row 0 gives 75 and row 14 gives 5. A flipped balloon doubles
        // this, e.g. row 2 flipped gives 130.
        int base = (15 - row) * 5;
        return base * (balloonFlipped[idx] ? 2 : 1);
    }
}
