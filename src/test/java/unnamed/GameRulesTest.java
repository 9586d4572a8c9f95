/*
 * Drives GameRules on hand-built boards. The helpers write cells, balloons and owners straight
 * into a GameBoard, launch runs one seeded flight, and each test checks the board, events and
 * scores that come back. simulateTurn puts its changes on the result's own board and leaves the
 * given board as it was, so one board can be launched from several times. raiseBalloons,
 * advancePlanes and applyPower change the board they are given.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;

public class GameRulesTest {
    /** An empty board: all sky, no planes, side 0 to play. */
    static GameBoard empty(boolean special) {
        return new GameBoard(null, null, 0, 0, 0, special, true, false, 655359);
    }

    static void put(GameBoard b, int x, int y, CellType type) {
        // Writes only the cell type; balloonIds is left alone, so use balloon for an owned
        // balloon.
        b.cells[Grid.index(x, y)] = type;
    }

    static void balloon(GameBoard b, int x, int y, int owner) {
        put(b, x, y, CellType.BALLOON);
        // Owners are read from balloonIds, so a balloon without this write would have no side.
        b.balloonIds[Grid.index(x, y)] = owner;
    }

    static TurnResult launch(GameBoard b, int col) {
        // The fixed seed makes every random choice repeat from run to run. Passing false as the
        // first boolean lets the flight continue through a hurricane, as the hurricane test shows.
        return GameRules.simulateTurn(b, col, new SeededNoiseSource(3, 0), false, true);
    }

    static List<MoveEvent> moves(TurnResult r) {
        // Collects the MoveEvent of each traced step, in flight order.
        final List<MoveEvent> out = new ArrayList<>();
        for (Object s : r.steps) {
            out.add(((StepEvent) s).move);
        }
        return out;
    }

    @Test
    public void newBoardHoldsEveryKindOfCellAndTheSpecialEditionDealsPowersAndGifts() {
        // Even seeds ask generateBoard for the special edition and odd seeds for the classic one;
        // the checks below split the same way.
        for (int seed = 0; seed < 20; seed++) {
            final GameBoard b = GameRules.generateBoard(seed % 2 == 0, true, new SeededNoiseSource(seed, 1));
            final List<CellType> cells = Arrays.asList(b.cells);
            for (CellType t : new CellType[]{CellType.CLOUD, CellType.ARROW_L, CellType.HURRICANE, CellType.BONUS}) {
                // Arrows face either way, so an ARROW_R alone satisfies the arrow check.
                assertTrue(t + " on board " + seed, cells.contains(t) || t == CellType.ARROW_L && cells.contains(CellType.ARROW_R));
            }
            // Every new board gets six markers; markers act as the planes in the plane tests
            // below.
            assertEquals(6, b.markers.size());
            assertTrue(b.currentPlayer == 0 || b.currentPlayer == 1);
            if (seed % 2 == 0) {
                for (int side = 0; side < 2; side++) {
                    // Each side is dealt two powers, and they must differ.
                    assertEquals(2, b.powers[side].size());
                    assertTrue(b.powers[side].get(0) != b.powers[side].get(1));
                }
                assertFalse(b.pendingMarkers.isEmpty());
            } else {
                // In the classic edition, side 0 holds no powers and there are no gift targets.
                assertTrue(b.powers[0].isEmpty() && b.pendingMarkers.isEmpty());
            }
        }
    }

    @Test
    public void aBalloonRisesToTheTopOrStopsUnderACloudOrABalloonAndScoresByRow() {
        GameBoard b = empty(false);
        TurnResult r = launch(b, 3);
        assertEquals(MoveEvent.LAND, r.endMove);
        assertEquals(0, r.endY);
        assertEquals(75, r.scoreDelta);
        assertEquals(1, r.board.trayCounts[0][3]);
        // The original board still shows 2 in side 0's tray for column 3 while the result shows 1:
        // the flight used one balloon, and only on its copy.
        assertEquals(2, b.trayCounts[0][3]);

        // A cloud at row 5 stops the rise at row 6, just under it. The expected 45 is 75 − 5 × 6,
        // against 75 at row 0.
        put(b, 3, 5, CellType.CLOUD);
        r = launch(b, 3);
        assertEquals(6, r.endY);
        assertEquals(45, r.scoreDelta);
        // The landed balloon belongs to side 0, the side that launched it.
        assertEquals(0, r.board.balloonIds[Grid.index(3, 6)]);

        // A balloon at row 9 in column 4 stops the next balloon at row 10, just under it.
        balloon(b, 4, 9, 1);
        r = launch(b, 4);
        assertEquals(10, r.endY);

        // DOUBLE arms the side's double: its next balloon lands flipped and scores twice.
        b.doubleArmed[0] = true;
        // Column 3 still stops at row 6, so 45 doubled gives the expected 90.
        r = launch(b, 3);
        assertEquals(90, r.scoreDelta);
        // A doubled balloon is marked flipped, and the double is used up after one balloon.
        assertTrue(r.board.balloonFlipped[Grid.index(3, 6)]);
        assertFalse(r.board.doubleArmed[0]);
    }

    @Test
    public void anArrowDeflectsAndFlipsABonusGivesTenAndAPlanePops() {
        GameBoard b = empty(false);
        // The balloon rises from the bottom and meets the right-facing arrow at row 10 of column
        // 3.
        put(b, 3, 10, CellType.ARROW_R);
        TurnResult r = launch(b, 3);
        assertTrue(moves(r).contains(MoveEvent.DEFLECT));
        assertEquals(4, r.endX);
        // After the deflection, the arrow on the result board faces the other way.
        assertEquals(CellType.ARROW_L, r.board.cells[Grid.index(3, 10)]);

        // A full side cell stops the deflection: the balloon lands under the arrow.
        put(b, 4, 11, CellType.CLOUD);
        r = launch(b, 3);
        // The balloon stays in column 3 and lands at row 11, the row below the arrow.
        assertEquals(3, r.endX);
        assertEquals(11, r.endY);

        b = empty(false);
        // A bonus at row 8 of column 6 does not stop the balloon: it still reaches row 0 and
        // scores 75 + 10 = 85.
        put(b, 6, 8, CellType.BONUS);
        r = launch(b, 6);
        // The 10 goes into side 0's base score, and the bonus cell becomes sky.
        assertEquals(85, r.scoreDelta);
        assertEquals(10, r.board.baseScores[0]);
        assertEquals(CellType.SKY, r.board.cells[Grid.index(6, 8)]);

        // This b still holds the bonus from above, since that launch changed only its copy; the
        // plane sits in column 7, clear of it.
        b.markers.add(new BalloonSlot(7, 7, 1));
        r = launch(b, 7);
        assertEquals(MoveEvent.POP, r.endMove);
        // The popped balloon scores nothing and counts once in side 0's stuck count.
        assertEquals(1, r.board.stuckCounts[0]);
        assertEquals(0, r.scoreDelta);
        // SHIELD arms the side's shield: its next balloon passes the planes.
        b.shieldArmed[0] = true;
        assertEquals(MoveEvent.LAND, launch(b, 7).endMove);
    }

    @Test
    public void aHurricaneMovesTheBalloonOrStopsTheTurnWhenAsked() {
        final GameBoard b = empty(false);
        // The hurricane sits at row 9 of column 2, in the balloon's path.
        put(b, 2, 9, CellType.HURRICANE);
        // True as the first boolean ends the flight when it enters the hurricane.
        TurnResult r = GameRules.simulateTurn(b, 2, new SeededNoiseSource(1, 0), true, true);
        assertEquals(MoveEvent.HURRICANE_IN, r.endMove);
        assertEquals(9, r.endY);
        // A flight stopped this way leaves no balloon anywhere on the result board.
        assertFalse(Arrays.asList(r.board.cells).contains(CellType.BALLOON));

        // Without the stop, the balloon enters and leaves the hurricane; where it lands depends on
        // the seed, so only the landing cell's content is checked.
        r = launch(b, 2);
        assertTrue(moves(r).containsAll(Arrays.asList(MoveEvent.HURRICANE_IN, MoveEvent.HURRICANE_OUT)));
        assertEquals(MoveEvent.LAND, r.endMove);
        assertEquals(CellType.BALLOON, r.board.cells[Grid.index(r.endX, r.endY)]);
    }

    @Test
    public void aGiftTargetGivesAPowerOrTenPointsWhenTheListIsFull() {
        final GameBoard b = empty(true);
        // A gift target at row 9 of column 5 lies in the balloon's path.
        b.pendingMarkers.add(Grid.index(5, 9));
        TurnResult r = launch(b, 5);
        assertTrue(moves(r).contains(MoveEvent.GIFT));
        assertEquals(1, r.board.powers[0].size());
        // The gift counts as one reward, and its target is removed from the result board.
        assertEquals(1, r.rewardDelta);
        assertTrue(r.board.pendingMarkers.isEmpty());

        // b still holds the gift target, since the first launch changed only its copy; five powers
        // fill side 0's list.
        for (int i = 0; i < 5; i++) {
            b.powers[0].add(PowerType.WIND);
        }
        r = launch(b, 5);
        assertEquals(10, r.board.baseScores[0]);
        // With a full list, the gift gives 10 points instead, and the list stays at five.
        assertEquals(5, r.board.powers[0].size());

        // The classic edition has no gifts, even on a target cell.
        final GameBoard classic = empty(false);
        // The special flag is the only difference from the gift case above.
        classic.pendingMarkers.add(Grid.index(5, 9));
        assertEquals(0, launch(classic, 5).board.powers[0].size());
    }

    @Test
    public void balloonsRiseIntoFreedCellsAndTakeWhatTheyPass() {
        final GameBoard b = empty(true);
        put(b, 2, 1, CellType.CLOUD);
        put(b, 2, 3, CellType.BONUS);
        b.pendingMarkers.add(Grid.index(2, 4));
        balloon(b, 2, 6, 1);
        // Unlike simulateTurn, raiseBalloons moves balloons on b itself.
        final Effects e = GameRules.raiseBalloons(b, new SeededNoiseSource(1, 0));
        // The side 1 balloon at row 6 rises past the gift at row 4 and the bonus at row 3, and
        // stops at row 2 under the cloud at row 1.
        assertEquals(CellType.BALLOON, b.cells[Grid.index(2, 2)]);
        assertEquals(1, b.balloonIds[Grid.index(2, 2)]);
        assertEquals(CellType.SKY, b.cells[Grid.index(2, 6)]);
        // The cell it left becomes sky, and its owner entry becomes -1.
        assertEquals(-1, b.balloonIds[Grid.index(2, 6)]);
        // The bonus it passed gives side 1 10 points, and the gift it passed gives side 1 a power.
        assertEquals(10, b.baseScores[1]);
        assertEquals(1, b.powers[1].size());
        // One item change for the bonus and one for the gift, with the first move record running
        // from row 6 to row 2.
        assertEquals(2, e.itemChanges.size());
        final MoveRecord m = (MoveRecord) e.moves.get(0);
        assertEquals(Grid.index(2, 6), m.from);
        assertEquals(Grid.index(2, 2), m.to);

        // A plane's cell stops the rise.
        b.markers.add(new BalloonSlot(7, 3, 1));
        // The earlier balloons stay on b; this one starts in a fresh column under a plane at row
        // 3.
        balloon(b, 7, 8, 0);
        GameRules.raiseBalloons(b, new SeededNoiseSource(1, 0));
        // It stops at row 4, just below the plane's row.
        assertEquals(CellType.BALLOON, b.cells[Grid.index(7, 4)]);
    }

    @Test
    public void planesAdvanceWrapAndPopWhatTheyReach() {
        final GameBoard b = empty(false);
        // The third BalloonSlot value sets the direction: 1 steps right, and from column 11 wraps
        // round to 0.
        b.markers.add(new BalloonSlot(11, 3, 1));
        // -1 steps left, so this plane moves from column 5 to column 4, where side 1's balloon
        // sits.
        b.markers.add(new BalloonSlot(5, 4, -1));
        balloon(b, 4, 4, 1);
        balloon(b, 5, 4, 0);
        final Effects e = new Effects(7, false);
        GameRules.advancePlanes(b, e);
        // advancePlanes moves each plane one step on b itself.
        assertEquals(0, ((BalloonSlot) b.markers.get(0)).x);
        assertEquals(4, ((BalloonSlot) b.markers.get(1)).x);
        assertEquals(CellType.SKY, b.cells[Grid.index(4, 4)]);
        // Side 0's balloon at column 5, the cell the plane left, is untouched, while side 1's
        // balloon at column 4 is popped and counted in side 1's stuck count.
        assertEquals(CellType.BALLOON, b.cells[Grid.index(5, 4)]);
        assertEquals(1, b.stuckCounts[1]);
        final PopEvent pop = (PopEvent) e.pops.get(0);
        assertEquals(Grid.index(4, 4), pop.cell);
        // 55 is 75 − 5 × 4 for row 4, the same row scale a landing uses.
        assertEquals(55, pop.score);
    }

    static GameBoard holding(PowerType power) {
        final GameBoard b = empty(true);
        // A special-edition board where side 0 holds exactly one of the given power.
        b.powers[0].add(power);
        return b;
    }

    @Test
    public void eachTargetedPowerAppliesOnlyToItsTargetsAndIsSpent() {
        GameBoard b = holding(PowerType.BOMB);
        put(b, 1, 1, CellType.CLOUD);
        // A null result means the use was refused: a sky cell and a missing target are both
        // refused.
        assertNull(GameRules.applyPower(b, 0, PowerType.BOMB, Grid.index(2, 2), null));
        assertNull(GameRules.applyPower(b, 0, PowerType.BOMB, null, null));
        // A refused use keeps the power in side 0's list.
        assertEquals(1, b.powers[0].size());
        assertNotNull(GameRules.applyPower(b, 0, PowerType.BOMB, Grid.index(1, 1), null));
        assertEquals(CellType.SKY, b.cells[Grid.index(1, 1)]);
        assertTrue(b.powers[0].isEmpty());
        // Held no more, so a second use is refused.
        put(b, 1, 1, CellType.CLOUD);
        // Held no more, so this second use is refused even with a valid target.
        assertNull(GameRules.applyPower(b, 0, PowerType.BOMB, Grid.index(1, 1), null));

        b = holding(PowerType.BOMB);
        b.markers.add(new BalloonSlot(3, 3, 1));
        // A plane's cell counts as a bomb target, and bombing it removes the plane's marker.
        assertTrue(GameRules.findTargets(b, PowerType.BOMB, null).contains(Grid.index(3, 3)));
        GameRules.applyPower(b, 0, PowerType.BOMB, Grid.index(3, 3), null);
        assertTrue(b.markers.isEmpty());

        b = holding(PowerType.PIN);
        balloon(b, 4, 4, 1);
        // A pin on the empty cell below the balloon is refused.
        assertNull(GameRules.applyPower(b, 0, PowerType.PIN, Grid.index(4, 5), null));
        final Effects e = GameRules.applyPower(b, 0, PowerType.PIN, Grid.index(4, 4), null);
        assertEquals(1, e.pops.size());
        assertEquals(CellType.SKY, b.cells[Grid.index(4, 4)]);

        b = holding(PowerType.VORTEX);
        put(b, 6, 6, CellType.CLOUD);
        b.pendingMarkers.add(Grid.index(7, 7));
        // A vortex is refused on a cloud and on a gift target, and accepted only on plain sky such
        // as (8,8).
        assertNull(GameRules.applyPower(b, 0, PowerType.VORTEX, Grid.index(6, 6), null));
        assertNull(GameRules.applyPower(b, 0, PowerType.VORTEX, Grid.index(7, 7), null));
        assertNotNull(GameRules.applyPower(b, 0, PowerType.VORTEX, Grid.index(8, 8), null));
        assertEquals(CellType.HURRICANE, b.cells[Grid.index(8, 8)]);

        b = holding(PowerType.SWAP);
        balloon(b, 1, 2, 0);
        balloon(b, 2, 2, 0);
        balloon(b, 3, 2, 1);
        b.balloonFlipped[Grid.index(3, 2)] = true;
        // With (1,2) chosen first, the only target is the other side's balloon at (3,2); side 0's
        // own balloon at (2,2) is not listed.
        assertEquals(new HashSet<>(Arrays.asList(Grid.index(3, 2))),
                new HashSet<>(GameRules.findTargets(b, PowerType.SWAP, Grid.index(1, 2))));
        // Swapping two balloons of the same side is refused, and so is a swap with no second cell.
        assertNull(GameRules.applyPower(b, 0, PowerType.SWAP, Grid.index(1, 2), Grid.index(2, 2)));
        assertNull(GameRules.applyPower(b, 0, PowerType.SWAP, Grid.index(1, 2), null));
        assertNotNull(GameRules.applyPower(b, 0, PowerType.SWAP, Grid.index(1, 2), Grid.index(3, 2)));
        assertEquals(1, b.balloonIds[Grid.index(1, 2)]);
        assertEquals(0, b.balloonIds[Grid.index(3, 2)]);
        // The owners trade places, and the flipped mark moves from (3,2) to (1,2) with the
        // exchange.
        assertTrue(b.balloonFlipped[Grid.index(1, 2)]);
    }

    @Test
    public void untargetedPowersChangeTheBoardOrTheSides() {
        GameBoard b = holding(PowerType.WIND);
        put(b, 0, 5, CellType.ARROW_L);
        put(b, 1, 5, CellType.ARROW_R);
        // Wind takes no targets; it reverses every arrow on the board.
        assertTrue(GameRules.findTargets(b, PowerType.WIND, null).isEmpty());
        GameRules.applyPower(b, 0, PowerType.WIND, null, null);
        assertEquals(CellType.ARROW_R, b.cells[Grid.index(0, 5)]);
        assertEquals(CellType.ARROW_L, b.cells[Grid.index(1, 5)]);

        b = holding(PowerType.PLANE);
        b.markers.add(new BalloonSlot(0, 2, -1));
        GameRules.applyPower(b, 0, PowerType.PLANE, null, null);
        // The plane facing left steps from column 0 and wraps round to 11.
        assertEquals(11, ((BalloonSlot) b.markers.get(0)).x);

        b = holding(PowerType.BLOCK);
        GameRules.applyPower(b, 0, PowerType.BLOCK, null, null);
        // Block marks the opponent, side 1, while shield and double arm the side that uses them.
        assertTrue(b.blocked[1]);
        b = holding(PowerType.SHIELD);
        GameRules.applyPower(b, 0, PowerType.SHIELD, null, null);
        assertTrue(b.shieldArmed[0]);
        b = holding(PowerType.DOUBLE);
        GameRules.applyPower(b, 0, PowerType.DOUBLE, null, null);
        assertTrue(b.doubleArmed[0]);
        // Untargeted powers are also spent on use.
        assertTrue(b.powers[0].isEmpty());
    }

    @Test
    public void settingsCopyKeepsExactlyWhatItsMaskSays() {
        final SettingsState o = new SettingsState(true, true, true, 2, true, true, 0.5f, 0.25f, false);
        // Set bit n keeps o's n-th field, and a clear bit takes the passed argument; 0x1ff sets
        // all nine bits.
        final SettingsState all = SettingsState.copy(o, false, false, false, 0, false, false, -1f, -1f, 0x1ff);
        assertEquals(o, all);
        final SettingsState none = SettingsState.copy(o, false, false, false, 0, false, false, -1f, -1f, 0);
        // The ninth field has no argument, so with its bit clear it comes out true.
        assertEquals(new SettingsState(false, false, false, 0, false, false, -1f, -1f, true), none);
        final SettingsState levelAndX = SettingsState.copy(o, false, false, false, 0, false, false, -1f, -1f, 0x48);
        // 0x48 sets bits 3 and 6, keeping o's fourth and seventh fields, 2 and 0.5f.
        assertEquals(new SettingsState(false, false, false, 2, false, false, 0.5f, -1f, true), levelAndX);
        assertEquals(o.hashCode(), all.hashCode());
    }
}
