/*
 * Runs the rules of a two-player balloon game on a GameBoard whose flat cell indices map to (x, y)
 * as index % 12 and index / 12, and also serves as a kind-tagged provider of window bounds,
 * density, sizes, font, layout direction and value equality. generateBoard fills a fresh board
 * with clouds, arrows, hurricanes, bonus cells, moving balloon slots and, with powers on, starting
 * powers and gift targets. simulateTurn copies the board, sends one balloon from row 15 toward row
 * 0, and returns a TurnResult holding that copy and, when tracing, a list of step snapshots.
 * landBalloon, maybeDropGift and givePower change whatever board they are handed, while
 * raiseBalloons, advancePlanes and applyPower change the caller's board in place and report pops,
 * moves and item changes through an Effects. Instances differ only by kind, which
 * currentWindowBounds, matches and toString switch on.
 */
package unnamed;

import android.app.Activity;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.Log;
import android.view.Display;
import android.view.DisplayCutout;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class GameRules implements WindowMetricsProvider, DensityProvider, SizeProvider, FontProvider, LayoutDirectionProvider, EqualityPolicy
{
	/**
	 * Each pair holds two biases from -1 to 1, the same three values that the single-axis biases
	 * below use.
	 */
	public static final AlignmentPair TopStart = new AlignmentPair(-1.0f, -1.0f);
	public static final AlignmentPair TopCenter = new AlignmentPair(0.0f, -1.0f);
	public static final AlignmentPair TopEnd = new AlignmentPair(1.0f, -1.0f);
	public static final AlignmentPair CenterStart = new AlignmentPair(-1.0f, 0.0f);
	public static final AlignmentPair Center = new AlignmentPair(0.0f, 0.0f);
	public static final AlignmentPair CenterEnd = new AlignmentPair(1.0f, 0.0f);
	public static final AlignmentPair BottomStart = new AlignmentPair(-1.0f, 1.0f);
	public static final AlignmentPair BottomCenter = new AlignmentPair(0.0f, 1.0f);
	public static final AlignmentPair BottomEnd = new AlignmentPair(1.0f, 1.0f);

	public static final HorizontalBias StartBias = new HorizontalBias(-1.0f);
	public static final HorizontalBias CenterBias = new HorizontalBias(0.0f);
	public static final HorizontalBias EndBias = new HorizontalBias(1.0f);

	public static final VerticalBias TopBias = new VerticalBias(-1.0f);
	public static final VerticalBias MiddleBias = new VerticalBias(0.0f);
	public static final VerticalBias BottomBias = new VerticalBias(1.0f);

	/**
	 * Kind 1 takes the display-size branch of currentWindowBounds and kind 2 the
	 * windowConfiguration branch with insets added back. Kind 3, like every other kind, takes the
	 * default branch.
	 */
	public static final GameRules DisplayBoundsProvider = new GameRules(1);

	public static final GameRules WindowConfigBoundsProvider = new GameRules(2);

	public static final GameRules AppBoundsProvider = new GameRules(3);

	public static final Errors ZeroOffset = new Errors(0);

	public static final ScaleSpec OneUnit = new ScaleSpec(1);

	public static final ScaleSpec TwoUnits = new ScaleSpec(2);

	public static final GameRules SixthPolicy = new GameRules(6);

	public static final GameRules SeventhPolicy = new GameRules(7);
	public static final GameRules EighthPolicy = new GameRules(8);
	public static final GameRules NinthPolicy = new GameRules(9);

	public static final GameRules TenthPolicy = new GameRules(10);

	public static final LayoutDirection DefaultLayoutDirection = LayoutDirection.Ltr;

	public static final SizeValue UnitSize = new SizeValue(1.0f, 1.0f);

	public static final GameRules EleventhPolicy = new GameRules(11);

	public static final GameRules TwelfthPolicy = new GameRules(12);

	public static final PaddingValues EmptyPadding = new PaddingValues(Float.NaN, Float.NaN, Float.NaN, Float.NaN);
	public static final GameRules FourteenthPolicy = new GameRules(14);

	public static final GameRules FifteenthPolicy = new GameRules(15);

	public static final GameRules SixteenthPolicy = new GameRules(16);

	public static final GameRules SeventeenthPolicy = new GameRules(17);
	public static final GameRules EighteenthPolicy = new GameRules(18);
	public static final GameRules NineteenthPolicy = new GameRules(19);
	public static final GameRules TwentiethPolicy = new GameRules(20);
	/**
	 * Kinds 21, 24 and 27 are the only ones that matches or toString treat apart; matches handles
	 * 27 through its default areEqual branch.
	 */
	public static final GameRules NeverEqualPolicy = new GameRules(21);
	public static final GameRules TwentySecondPolicy = new GameRules(22);
	public static final GameRules TwentyThirdPolicy = new GameRules(23);
	public static final GameRules ReferentialEqualityPolicy = new GameRules(24);

	public static final GameRules TwentySixthPolicy = new GameRules(26);
	public static final GameRules StructuralEqualityPolicy = new GameRules(27);

	public static final GameRules TwentyEighthPolicy = new GameRules(28);

	public static final GameRules TwentyNinthPolicy = new GameRules(29);


	/**
	 * Only currentWindowBounds, matches and toString read this; the other instance methods return
	 * the same values for every kind.
	 */
	public final int kind;

	public GameRules(int kind)
	{
		this.kind = kind;
	}


	/**
	 * Only reads the board. contains is enough, so one BOMB or PIN among any other powers
	 * qualifies.
	 */
	public static boolean hasChargedPower(GameBoard gameboard, int side)
	{
		List[] powers = gameboard.powers;

		// Charged only in the special edition, BOMB or PIN held, and blockedBalloonCount(side) above zero.
		if (gameboard.specialEdition && (
				powers[side].contains(PowerType.BOMB) || powers[side].contains(PowerType.PIN))) {
			return gameboard.blockedBalloonCount(side) > 0;
		} else {
			return false;
		}
	}

	/**
	 * Everything below writes to the copy s, so the caller's board stays untouched; the array
	 * locals alias s's fields, and writes through them change s. col must be a valid grid column
	 * and a valid index into trayCounts[side]. With trace false the step list comes back empty.
	 */
	public static TurnResult simulateTurn(GameBoard gameboard, int col, NoiseSource noise, boolean stopAtHurricane, boolean trace)
	{
		GameBoard s = gameboard.copy();
		final int[] scores = s.baseScores;
		int[] stuckCounts = s.stuckCounts;
		final CellType[] cells = s.cells;
		final int side = s.currentPlayer;
		int startScore = s.scoreFor(side);
		List[] powers = s.powers;
		int startPowerCount = powers[side].size();
		final int[][] trayCounts = s.trayCounts;


		// One balloon of the side's tray at this column is spent before the launch.
		trayCounts[side][col] -= 1;

		final boolean[] shieldArmed = s.shieldArmed;
		boolean usedShield = shieldArmed[side];

		final boolean[] doubleArmed = s.doubleArmed;
		boolean usedDouble = doubleArmed[side];
		// Shield and double last one turn. They are cleared here, and only the saved values
		// steer this drop.
		shieldArmed[side] = false;
		doubleArmed[side] = false;


		final ArrayList steps = new ArrayList();

		// Rows count down as the balloon rises: it starts on row 15, and on reaching row 0 it
		// lands where it is.
		int y = 15;
		int x = col;
		// Mask 448 is 0x1C0, which has bits 0x40 and 0x80 set, so recordStep drops both the reward
		// power and the score for this step.
		recordStep(trace, steps, s, x, y, MoveEvent.START, null, 0, 0, 448);
		// Bonus and hurricane steps use continue without climbing a row, so a chain of hurricane
		// jumps could go on; once more than 200 passes have run, the balloon lands at its current
		// cell.
		final int totalAdvances = 200;
		int advances = 0;

		MoveEvent outcome;
		// Move the balloon up one row per step until it lands, pops or gets stuck
		advance:
		while (true) {
			advances += 1;
			if (advances > totalAdvances || y == 0) {
				outcome = landBalloon(s, side, x, y, usedDouble);
				break;
			}
			int ny = y - 1;

			// Unless the turn started shielded, reaching a cell for which s.hasPlaneInSky holds pops
			// the balloon there and adds one to the side's stuck count.
			if (!usedShield && s.hasPlaneInSky(x, ny)) {
				stuckCounts[side] += 1;
				outcome = MoveEvent.POP;
				y = ny;
				break;
			}

			// Case numbers are CellType ordinals: 0 moves on, 1 and 6 stop the balloon below them,
			// 2 and 3 deflect it sideways, 4 is a hurricane and 5 a bonus taken from below.
			CellType c = s.cellAt(x, ny);
			int nx;
			switch (c.ordinal()) {
				case 0:
					recordStep(trace, steps, s, x, ny, MoveEvent.MOVE, null, 0, 0, 448);
					nx = x;
					y = ny;
					// Every plain move may pick up a gift target at the new cell.
					maybeDropGift(s, side, noise, trace, steps, nx, y);
					break;
				case 1:
				case 6:
					// The balloon lands on its current row y, just below the blocking cell at ny.
					outcome = landBalloon(s, side, x, y, usedDouble);
					break advance;
				case 2:
				case 3: {
					// The sideways step stays on the balloon's row y, not the arrow's row ny.
					// Example: an ARROW_L met above column 5 leads to a check of (4, y).
					int dx = c == CellType.ARROW_L ? -1 : 1;
					int arrowIndex = Grid.index(x, ny);
					// The arrow flips direction once it has been used
					cells[arrowIndex] = c == CellType.ARROW_L ? CellType.ARROW_R : CellType.ARROW_L;
					nx = x + dx;

					CellType nc;
					// While the balloon is still on the launch row 15, or the side cell is off the
					// grid, the side cell counts as CLOUD, so the balloon lands.
					if (y < 15 && nx >= 0 && nx < 12) {
						nc = s.cellAt(nx, y);
					} else {
						nc = CellType.CLOUD;
					}

					// Only SKY and BONUS let the deflection through. The arrow has already flipped
					// even when the balloon then lands under it.
					if (nc != CellType.SKY && nc != CellType.BONUS) {
						outcome = landBalloon(s, side, x, y, usedDouble);
						break advance;
					}

					if (!usedShield && s.hasPlaneInSky(nx, y)) {
						stuckCounts[side] += 1;
						x = nx;
						outcome = MoveEvent.POP;
						break advance;
					}

					// A bonus beside the arrow is taken sideways for 10 points; x is set here
					// because continue skips the x = nx at the end of the loop. Mask 64 (0x40)
					// keeps the score of 10 on the step.
					if (nc == CellType.BONUS) {
						cells[Grid.index(nx, y)] = CellType.SKY;
						scores[side] += 10;
						x = nx;
						recordStep(trace, steps, s, x, y, MoveEvent.BONUS, null, 10, arrowIndex, 64);
						continue;
					}

					// Plain deflection: the switch breaks, x becomes nx at the end of the loop
					// with y unchanged, and the next pass checks the cell above nx.
					recordStep(trace, steps, s, nx, y, MoveEvent.DEFLECT, null, 0, arrowIndex, 192);
					maybeDropGift(s, side, noise, trace, steps, nx, y);
					break;
				}
				case 4: {
					int ni = Grid.index(x, ny);
					outcome = MoveEvent.HURRICANE_IN;
					// With stopAtHurricane the turn ends with outcome HURRICANE_IN and y set to
					// the hurricane row; the board has no further change.
					if (stopAtHurricane) {
						y = ny;
						break advance;
					}

					// Exit candidates are SKY cells with no marker on rows 0 to 13. Example: index
					// 30 is (30 % 12, 30 / 12) = (6, 2).
					ArrayList valid = new ArrayList();
					for (int idx = 0; idx < cells.length; idx++) {
						if (cells[idx] == CellType.SKY) {
							int cx = idx % 12;
							int cy = idx / 12;
							if (!s.containsMarker(cx, cy) && cy < 14) {
								valid.add(Integer.valueOf(idx));
							}
						}
					}

					// With no free exit the balloon lands under the hurricane instead.
					if (valid.isEmpty()) {
						outcome = landBalloon(s, side, x, y, usedDouble);
						break advance;
					}

					recordStep(trace, steps, s, x, ny, MoveEvent.HURRICANE_IN, null, 0, ni, 192);

					// noise picks the exit uniformly, and the balloon climbs onward from there on
					// the next pass.
					int v = ((Number) valid.get(noise.nextInt(valid.size()))).intValue();

					x = v % 12;
					y = v / 12;
					recordStep(trace, steps, s, x, y, MoveEvent.HURRICANE_OUT, null, 0, ni, 192);

					maybeDropGift(s, side, noise, trace, steps, x, y);
					continue;
				}
				// A bonus straight above is cleared to SKY and worth 10 points, and the balloon
				// moves into it. Mask 320 (0x140) keeps the score on the step.
				case 5:
					cells[Grid.index(x, ny)] = CellType.SKY;
					scores[side] += 10;
					y = ny;
					recordStep(trace, steps, s, x, y, MoveEvent.BONUS, null, 10, 0, 320);
					continue;
				default:
					Errors.throwNoWhenBranchMatched();
					return null;
			}
			x = nx;
		}

		// Only ordinals 7, 8 and 9 add a closing step. Any other outcome ends the trace without
		// one.
		switch (outcome.ordinal()) {
			case 7:
				recordStep(trace, steps, s, x, y, MoveEvent.POP, null, 0, 0, 448);
				break;
			case 8: {
				// This score goes only onto the step. Example: y 3 and double gives (15 - 3) * 5
				// * 2 = 120. The returned scoreDelta comes from scoreFor.
				int landScore = (15 - y) * 5 * (usedDouble ? 2 : 1);
				recordStep(trace, steps, s, x, y, MoveEvent.LAND, null, landScore, 0, 320);
				break;
			}
			case 9:
				recordStep(trace, steps, s, x, y, MoveEvent.STUCK, null, 0, 0, 448);
				break;
		}

		// Both deltas compare the copy with values read before the drop. A negative power change
		// is counted as zero.
		int scoreDelta = s.scoreFor(side) - startScore;
		int rewardDelta = powers[side].size() - startPowerCount;
		if (rewardDelta < 0) {
			rewardDelta = 0;
		}

		return new TurnResult(side, steps, s, outcome, x, y, scoreDelta, rewardDelta, usedShield, usedDouble);
	}

	/**
	 * Bit 0x40 of mask clears the reward power and bit 0x80 clears the score; this method reads no
	 * other bits. Example: mask 256 (0x100) keeps both. The board snapshot is taken only when
	 * trace is on, so untraced turns make no copies.
	 */
	public static void recordStep(boolean trace, ArrayList steps, GameBoard s, int x, int y, MoveEvent event, PowerType rewardPower, int score,
		int arrowSrcGi, int mask)
	{
		PowerType resolvedRewardPower = (mask & 0x40) != 0 ? null : rewardPower;
		int resolvedScore = (mask & 0x80) != 0 ? 0 : score;
		if (trace) {
			steps.add(new StepEvent(x, y, event, s.copy(), resolvedRewardPower, resolvedScore));
		}
	}

	/**
	 * A gift at (nx, ny) gives givePower's result. When the side already holds five powers,
	 * givePower adds 10 base points and returns null, and the step then records score 10 with no
	 * power.
	 */
	public static final void maybeDropGift(GameBoard gameboard, int side, NoiseSource noise, boolean trace, ArrayList steps, int nx, int ny)
	{
		int ngi = Grid.index(nx, ny);

		ArrayList pendingMarkers = gameboard.pendingMarkers;
		// Gifts work only in the special edition. The target is removed first, so it pays out once.
		if (gameboard.specialEdition && pendingMarkers.contains(ngi)) {
			// Integer.valueOf makes remove search by value; remove with a plain int would remove
			// by list position.
			pendingMarkers.remove(Integer.valueOf(ngi));
			PowerType rewardPower = givePower(gameboard, side, noise);
			int score = rewardPower == null ? 10 : 0;
			recordStep(trace, steps, gameboard, nx, ny, MoveEvent.GIFT, rewardPower, score, 0, 256);
		}
	}

	/**
	 * Flag bits other than 8 and 0x10 are ignored.
	 */
	public static TurnResult simulateTurnDefault(GameBoard gameboard, int col, NoiseSource noise, int flags)
	{
		// Flag 8 lets the drop go on through hurricanes, and flag 0x10 turns tracing on.
		boolean stopAtHurricane = (flags & 8) == 0;

		boolean trace = (flags & 0x10) != 0;

		return simulateTurn(gameboard, col, noise, stopAtHurricane, trace);
	}

	/**
	 * Lets generateBoard put features only on SKY cells that no balloon slot stands on.
	 */
	public static final boolean isFreeSky(GameBoard gameboard, int x, int y)
	{
		return gameboard.cellAt(x, y) == CellType.SKY && !gameboard.containsMarker(x, y);
	}

	/**
	 * Below five powers the player gets one entry drawn uniformly from every PowerType, with
	 * duplicates allowed since nothing is checked. At five or more the player gets 10 base points
	 * and the method returns null, which callers take as the points reward.
	 */
	public static PowerType givePower(GameBoard gameboard, int playerIdx, NoiseSource noise)
	{
		List[] powers = gameboard.powers;
		if (powers[playerIdx].size() < 5) {
			EntryList entries = PowerType.ENTRIES;

			int index = noise.nextInt(entries.entryCount());

			PowerType newPower = (PowerType) entries.get(index);

			powers[playerIdx].add(newPower);
			return newPower;
		}

		gameboard.baseScores[playerIdx] += 10;
		return null;
	}

	/**
	 * A row of 15 or more means the balloon never left the launch row. It counts as stuck and the
	 * grid is left alone.
	 */
	public static MoveEvent landBalloon(GameBoard gameboard, int side, int x, int y, boolean hasDouble)
	{
		if (y >= 15) {
			final int[] stuckCounts = gameboard.stuckCounts;
			stuckCounts[side] += 1;
			return MoveEvent.STUCK;
		}

		int gi = Grid.index(x, y);

		CellType[] cells = gameboard.cells;
		cells[gi] = CellType.BALLOON;

		// The cell keeps its owner and whether the landing turn scored double. Any gift target here
		// is removed, so it never pays.
		gameboard.balloonIds[gi] = side;
		boolean[] balloonFlipped = gameboard.balloonFlipped;
		balloonFlipped[gi] = hasDouble;

		gameboard.pendingMarkers.remove(Integer.valueOf(gi));

		return MoveEvent.LAND;
	}

	/**
	 * All slots move first and pops follow, so a balloon is popped only under a slot's new cell.
	 * Adding 12 keeps the modulo non-negative: x 0 with direction -1 gives (0 - 1 + 12) % 12 = 11,
	 * and x 11 with direction 1 gives 0.
	 */
	public static void advancePlanes(GameBoard gameboard, Effects effects)
	{
		ArrayList markers = gameboard.markers;

		int count = markers.size();
		for (int index = 0; index < count; index++) {
			BalloonSlot slot = (BalloonSlot) markers.get(index);
			int a = slot.x;
			int direction = slot.direction;
			markers.set(index, new BalloonSlot((a + direction + 12) % 12, slot.y, direction));
		}

		int size = markers.size();
		for (int index = 0; index < size; index++) {
			BalloonSlot slot = (BalloonSlot) markers.get(index);
			int gi = Grid.index(slot.x, slot.y);

			if (gameboard.cells[gi] == CellType.BALLOON) {
				popBalloon(gameboard, gi, effects);
			}
		}
	}

	/**
	 * Each feature is placed by random tries, with at most 2000 per feature, so a crowded board
	 * can end with fewer than the target counts. Features are placed in order and each one uses
	 * only cells still free sky, so earlier features shape later ones. Clouds use rows 0 to 11.
	 */
	public static GameBoard generateBoard(boolean hasPowers, boolean versusComputer, NoiseSource noise)
	{
		GameBoard gameboard = new GameBoard(null, null, 0, 0, 0, hasPowers, versusComputer, false, 655359);
		final CellType[] cells = gameboard.cells;
		int cloudCount = 0;
		int attempts = 0;

		int x;
		int y;

		// Clouds, sometimes as two-cell blocks
		while (cloudCount < 15 && attempts++ < 2000) {
			x = noise.nextInt(12);
			y = noise.nextInt(12);

			if (isFreeSky(gameboard, x, y)) {
				cells[Grid.index(x, y)] = CellType.CLOUD;
				int nextCount = cloudCount + 1;
				// ++x moves to the right neighbour only after the random test passes. At x 11 it
				// becomes 12 and no pair is made. A pair adds 2, so a pair placed at count 14
				// brings the total to 16.
				if (noise.nextFloat() < 0.35F && ++x < 12 && isFreeSky(gameboard, x, y)) {
					cells[Grid.index(x, y)] = CellType.CLOUD;
					cloudCount += 2;
				} else {
					cloudCount = nextCount;
				}
			}
		}

		attempts = 0;
		// Rows are picked as first + nextInt(last - first + 1). For arrows that is 1 +
		// nextInt(12), giving rows 1 to 12. Hurricanes then use rows 2 to 11 and bonuses rows 0 to
		// 10.
		NumberRange arrowY = new InclusiveRange(1, 12, 1);

		int arrowCount;
		for (arrowCount = 0;
			arrowCount < 15 && attempts++ < 2000;
			) {
			x = noise.nextInt(12);
			y = noise.nextInt(arrowY.last - arrowY.first + 1) + arrowY.first;
			if (isFreeSky(gameboard, x, y)) {
				cells[Grid.index(x, y)] = noise.nextBoolean() ? CellType.ARROW_L : CellType.ARROW_R;
				arrowCount++;
			}
		}

		attempts = 0;
		NumberRange hurricaneY = new InclusiveRange(2, 11, 1);

		int placed;
		for (placed = 0;
			placed < 3 && attempts++ < 2000;
			) {
			x = noise.nextInt(12);
			y = noise.nextInt(hurricaneY.last - hurricaneY.first + 1) + hurricaneY.first;
			if (isFreeSky(gameboard, x, y)) {
				cells[Grid.index(x, y)] = CellType.HURRICANE;
				placed++;
			}
		}

		attempts = 0;
		NumberRange bonusY = new InclusiveRange(0, 10, 1);

		int bonusCount;
		for (bonusCount = 0;
			bonusCount < 6 && attempts++ < 2000;
			) {
			x = noise.nextInt(12);
			y = noise.nextInt(bonusY.last - bonusY.first + 1) + bonusY.first;
			if (isFreeSky(gameboard, x, y)) {
				cells[Grid.index(x, y)] = CellType.BONUS;
				bonusCount++;
			}
		}

		attempts = 0;
		int markerCount = 0;

		// Moving balloon slots, at most two per row, sharing the row's direction
		while (markerCount < 6 && attempts++ < 2000) {
			// Slot rows run from 1 to 11. sameRow counts the slots already on the chosen row, so a
			// row takes at most two.
			y = noise.nextInt(11) + 1;

			ArrayList markers = gameboard.markers;
			int sameRow = 0;
			for (int index = 0; index < markers.size(); index++) {
				BalloonSlot slot = (BalloonSlot) markers.get(index);
				if (slot.y == y && ++sameRow < 0) {
					throw new ArithmeticException("Count overflow has happened.");
				}
			}

			if (sameRow < 2) {
				x = noise.nextInt(12);
				if (isFreeSky(gameboard, x, y)) {
					BalloonSlot existing = null;
					for (int index = 0; index < markers.size(); index++) {
						BalloonSlot slot = (BalloonSlot) markers.get(index);
						if (slot.y == y) {
							existing = slot;
							break;
						}
					}

					// A second slot on a row copies the first slot's direction, so both move
					// together in advancePlanes.
					int dir = existing != null ? existing.direction : noise.nextBoolean() ? 1 : -1;
					markers.add(new BalloonSlot(x, y, dir));
					markerCount++;
				}
			}
		}


		// The starting player is 0 or 1.
		gameboard.currentPlayer = noise.nextInt(2);
		if (hasPowers) {
			for (int player = 0; player < 2; player++) {
				// Each player draws two different powers, because each draw removes the entry from
				// a fresh copy of all entries.
				ArrayList available = new ArrayList(PowerType.ENTRIES);

				for (int k = 0; k < 2; k++) {
					int ix = noise.nextInt(available.size());
					gameboard.powers[player].add((PowerType) available.remove(ix));
				}
			}

			// Four attempts at gift targets; an attempt adds nothing when no cell qualifies.
			for (int k = 0; k < 4; k++) {
				placeGiftTarget(gameboard, noise);
			}
		}

		return gameboard;
	}

	/**
	 * The pop is recorded with balloonScore before the cell is cleared, since clearing resets the
	 * owner and the double flag that the score may depend on. Only owners 0 and 1 get a stuck
	 * count.
	 */
	public static void popBalloon(GameBoard gameboard, int gi, Effects effects)
	{
		int[] balloonIds = gameboard.balloonIds;
		int playerId = balloonIds[gi];

		effects.pops.add(new PopEvent(gi, playerId, gameboard.balloonScore(gi)));

		if (playerId >= 0 && playerId < 2) {
			final int[] stuckCounts = gameboard.stuckCounts;
			stuckCounts[playerId] += 1;
		}

		CellType[] cells = gameboard.cells;
		cells[gi] = CellType.SKY;
		balloonIds[gi] = -1;
		boolean[] balloonFlipped = gameboard.balloonFlipped;
		balloonFlipped[gi] = false;
	}

	/**
	 * Balloons move toward row 0 while the cell at target - 1 is free SKY or a BONUS. Rows are
	 * scanned from 1 upward, so within a column every balloon nearer row 0 has settled first and a
	 * stack closes up in one pass. Row 0 is skipped because a balloon there can go no further.
	 */
	public static Effects raiseBalloons(GameBoard gameboard, NoiseSource noise)
	{
		Effects effects = new Effects(7, false);

		ArrayList pendingMarkers = gameboard.pendingMarkers;
		int[] balloonIds = gameboard.balloonIds;
		CellType[] cells = gameboard.cells;

		ArrayList itemChanges = effects.itemChanges;

		for (int x = 0; x < 12; ++x) {
			for (int y = 1; y < 15; ++y) {
				int i = Grid.index(x, y);

				if (cells[i] == CellType.BALLOON) {
					int owner = balloonIds[i];
					int target = y;

					// Fall through free sky and bonus cells
					while (target > 0) {
						int below = target - 1;
						int ni = Grid.index(x, below);
						CellType cell = cells[ni];
						if (cell == CellType.SKY && !gameboard.containsMarker(x, below)) {
							target--;
							// Passing a gift target hands its reward to the balloon's owner and
							// removes the target, so it pays once.
							if (gameboard.specialEdition && pendingMarkers.contains(ni)) {
								pendingMarkers.remove(Integer.valueOf(ni));
								itemChanges.add(new ItemChange(owner, ni, givePower(gameboard, owner, noise), false));
							}
						} else {
							// Any other cell stops the fall, as does a SKY cell under a slot
							// marker. A bonus is cleared to SKY and adds 10 to the owner's base
							// score.
							if (cell != CellType.BONUS) {
								break;
							}
							target--;
							cells[ni] = CellType.SKY;
							gameboard.baseScores[owner] += 10;
							itemChanges.add(new ItemChange(owner, ni, null, true));
						}
					}

					if (target != y) {
						int dest = Grid.index(x, target);

						cells[dest] = CellType.BALLOON;
						balloonIds[dest] = owner;

						boolean[] balloonFlipped = gameboard.balloonFlipped;
						// The double flag moves with the balloon, and the old cell is reset to
						// empty sky.
						balloonFlipped[dest] = balloonFlipped[i];
						cells[i] = CellType.SKY;
						balloonIds[i] = -1;
						balloonFlipped[i] = false;

						effects.moves.add(new MoveRecord(owner, i, dest));
					}
				}
			}
		}

		return effects;
	}

	/**
	 * Candidates are SKY cells on rows 1 to 11 that hold no balloon slot and lie at a Manhattan
	 * distance of at least 4 from every existing gift target. Example: a target at (5, 3) rules
	 * out (7, 4), since 2 + 1 = 3. One candidate is chosen at random.
	 */
	public static void placeGiftTarget(GameBoard gameboard, NoiseSource noise)
	{
		ArrayList pendingMarkers = gameboard.pendingMarkers;

		ArrayList markers = gameboard.markers;
		ArrayList markerRows = new ArrayList(CollectionsKt.collectionSizeOrDefault(markers, 10));

		int count = markers.size();
		for (int index = 0; index < count; index++) {
			BalloonSlot slot = (BalloonSlot) markers.get(index);
			markerRows.add(Integer.valueOf(slot.y));
		}

		Set occupiedRows = CollectionsKt.toSet(markerRows);
		ArrayList candidates = new ArrayList();

		// Free sky cells in rows without balloon slots, away from other gift targets
		for (int y = 1; y < 12; ++y) {
			if (!occupiedRows.contains(y)) {
				for (int x = 0; x < 12; ++x) {
					if (gameboard.cellAt(x, y) == CellType.SKY) {
						boolean tooClose = false;
						int pendingCount = pendingMarkers.size();
						for (int index = 0; index < pendingCount; index++) {
							int marker = ((Number) pendingMarkers.get(index)).intValue();
							int gx = marker % 12;
							int gy = marker / 12;
							if (Math.abs(gy - y) + Math.abs(gx - x) < 4) {
								tooClose = true;
								break;
							}
						}

						if (!tooClose) {
							candidates.add(Integer.valueOf(Grid.index(x, y)));
						}
					}
				}
			}
		}

		if (candidates.isEmpty()) {
			return;
		}

		Object chosen = candidates.get(noise.nextInt(candidates.size()));

		pendingMarkers.add(chosen);
	}

	/**
	 * Returns flat cell indices that a power may target, by PowerType ordinal. Ordinal 2 gives
	 * cloud, arrow, hurricane and balloon cells plus slot cells that are SKY. Ordinal 4 gives
	 * every balloon, ordinal 7 every SKY cell without a slot or gift target, and ordinal 8
	 * balloons for swapping. Every other ordinal gets an empty list.
	 */
	public static List findTargets(GameBoard gameboard, PowerType power, Integer x0)
	{
		int[] balloonIds = gameboard.balloonIds;
		CellType[] cells = gameboard.cells;
		switch (power.ordinal()) {
			case 2: {
				Iterator iterator = ArrayIndices.of(cells).iterator();
				ArrayList result = new ArrayList();

				while (((RangeIterator) iterator).hasMore) {
					Object element = iterator.next();
					int i = ((Number) element).intValue();
					CellType cell = cells[i];
					if (cell == CellType.CLOUD ||
						cell == CellType.ARROW_L ||
						cell == CellType.ARROW_R ||
						cell == CellType.HURRICANE ||
						cells[i] == CellType.BALLOON) {
						result.add(element);
					}
				}

				ArrayList markers = gameboard.markers;
				ArrayList markerCells = new ArrayList(CollectionsKt.collectionSizeOrDefault(markers, 10));
				int count = markers.size();
				for (int index = 0; index < count; index++) {
					BalloonSlot bs = (BalloonSlot) markers.get(index);
					markerCells.add(Integer.valueOf(Grid.index(bs.x, bs.y)));
				}

				ArrayList freeMd = new ArrayList();
				int cellCount = markerCells.size();
				for (int index = 0; index < cellCount; index++) {
					Object element = markerCells.get(index);
					if (cells[((Number) element).intValue()] == CellType.SKY) {
						freeMd.add(element);
					}
				}

				// Slot cells follow the grid cells. LinkedHashSet drops a repeated cell where two
				// slots share one, keeping the order, and because the first list holds no SKY
				// cells the two parts never overlap.
				return CollectionsKt.plus(result, CollectionsKt.toList(new LinkedHashSet(freeMd)));
			}
			case 4: {
				Iterator iterator = ArrayIndices.of(cells).iterator();
				ArrayList candidates = new ArrayList();

				while (((RangeIterator) iterator).hasMore) {
					Object element = iterator.next();
					if (cells[((Number) element).intValue()] == CellType.BALLOON) {
						candidates.add(element);
					}
				}

				return candidates;
			}
			case 7: {
				Iterator iterator = ArrayIndices.of(cells).iterator();
				ArrayList freeCells = new ArrayList();

				while (((RangeIterator) iterator).hasMore) {
					Object element = iterator.next();
					int idx = ((Number) element).intValue();
					if (cells[idx] == CellType.SKY && !gameboard.containsMarker(idx % 12, idx / 12)
						&& !gameboard.pendingMarkers.contains(idx)) {
						freeCells.add(element);
					}
				}

				return freeCells;
			}
			case 8: {
				Iterator iterator = ArrayIndices.of(cells).iterator();
				ArrayList balloons = new ArrayList();

				while (((RangeIterator) iterator).hasMore) {
					Object element = iterator.next();
					if (cells[((Number) element).intValue()] == CellType.BALLOON) {
						balloons.add(element);
					}
				}

				// With no first pick, a balloon qualifies when at least one balloon of a different
				// owner exists. If every balloon has one owner, the list is empty.
				if (x0 == null) {
					// Balloons that have at least one balloon of another owner to swap with
					ArrayList validSwap = new ArrayList();
					int size = balloons.size();
					for (int index = 0; index < size; index++) {
						Object element = balloons.get(index);
						int idx = ((Number) element).intValue();
						for (int other = 0; other < size; other++) {
							Object otherElement = balloons.get(other);
							if (balloonIds[((Number) otherElement).intValue()] != balloonIds[idx]) {
								validSwap.add(element);
								break;
							}
						}
					}
					return validSwap;
				}

				// With a first pick x0, the second pick must be a balloon whose owner differs from
				// x0's.
				ArrayList validSwap = new ArrayList();
				int size = balloons.size();
				for (int index = 0; index < size; index++) {
					Object element = balloons.get(index);
					if (balloonIds[((Number) element).intValue()] != balloonIds[x0.intValue()]) {
						validSwap.add(element);
					}
				}
				return validSwap;
			}
		}

		return CollectionsKt.emptyList();
	}

	/**
	 * Returns null and changes nothing when the side lacks the power or a required target fails
	 * the findTargets check; SWAP also needs x1 among the partners listed for x0. On success the
	 * board changes in place, and remove takes out one copy of the power from the side's list.
	 */
	public static Effects applyPower(GameBoard gameboard, int side, PowerType power, Integer x0, Integer x1)
	{
		CellType[] cells = gameboard.cells;
		List[] powers = gameboard.powers;

		if (powers[side].contains(power)) {
			boolean needsTarget = power == PowerType.BOMB
				|| power == PowerType.PIN
				|| power == PowerType.VORTEX
				|| power == PowerType.SWAP;

			if ((!needsTarget || x0 != null && findTargets(gameboard, power, null).contains(x0))
				&& (power != PowerType.SWAP || x1 != null && findTargets(gameboard, power, x0).contains(x1))) {
				Effects effects = new Effects(7, false);

				switch (power.ordinal()) {
					case 0:
						// Every arrow cell of ordinal 2 becomes ARROW_R and every one of ordinal 3
						// becomes ARROW_L, while all other cells stay.
						for (int i = 0; i < cells.length; i++) {
							int ordinal = cells[i].ordinal();
							cells[i] = ordinal != 2 ? ordinal != 3 ? cells[i] : CellType.ARROW_L : CellType.ARROW_R;
						}
						break;
					case 1:
						advancePlanes(gameboard, effects);
						break;
					case 2: {
						int pos = x0;
						// When hasPlaneInSky holds at the target, the markers matched by
						// ItemPredicate(pos, 1) are removed and the cell itself stays. Otherwise a
						// balloon is popped, and any other targeted cell is cleared to SKY.
						if (gameboard.hasPlaneInSky(pos % 12, pos / 12)) {
							CollectionsKt.removeAll(gameboard.markers, new ItemPredicate(pos, 1));
							break;
						}

						if (cells[pos] == CellType.BALLOON) {
							popBalloon(gameboard, pos, effects);
							break;
						}

						cells[pos] = CellType.SKY;
						break;
					}
					case 3:
						// With two players, 1 - side is the opponent.
						gameboard.blocked[1 - side] = true;
						break;
					case 4:
						// x0 has already passed the findTargets check for this power.
						popBalloon(gameboard, x0, effects);
						break;
					case 5:
						// shieldArmed and doubleArmed are read and cleared at the start of this side's
						// next simulateTurn.
						gameboard.shieldArmed[side] = true;
						break;
					case 6:
						gameboard.doubleArmed[side] = true;
						break;
					case 7:
						// The findTargets check leaves only free sky cells here, so the hurricane
						// never overwrites a balloon, slot or gift target.
						cells[x0.intValue()] = CellType.HURRICANE;
						break;
					case 8: {
						// Only owners and double flags trade places; both cells stay balloons, so
						// balloonScore follows the new owner.
						int first = x0;
						int second = x1;
						int[] balloonIds = gameboard.balloonIds;
						int owner = balloonIds[first];
						balloonIds[first] = balloonIds[second];
						balloonIds[second] = owner;
						boolean[] balloonFlipped = gameboard.balloonFlipped;
						boolean bflip = balloonFlipped[first];
						balloonFlipped[first] = balloonFlipped[second];
						balloonFlipped[second] = bflip;
						break;
					}
					default:
						Errors.throwNoWhenBranchMatched();
						return null;
				}

				powers[side].remove(power);
				return effects;
			}
		}

		return null;
	}

	/**
	 * Like the size getters below, this returns the same value for every kind.
	 */
	@Override
	public float getAspectRatio()
	{
		return Float.NaN;
	}

	@Override
	public Dimensions getDefaultSize()
	{
		return UnitSize;
	}

	@Override
	public long getInfiniteSize()
	{
		return Limits.UNSPECIFIED;
	}

	@Override
	public long getPackedLimits()
	{
		return Limits.UNSPECIFIED;
	}

	/**
	 * Any Throwable, checked reflection exceptions included, passes out unchanged through
	 * sneakyThrow.
	 */
	@Override
	public Rect currentWindowBounds(Activity activity)
	{
		try {
			DisplayCutout cutout = null;
			switch (this.kind) {
				case 1: {
					Rect rect = new Rect();
					Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
					defaultDisplay.getRectSize(rect);
					// In multi-window mode the measured rect is returned as is.
					if (!activity.isInMultiWindowMode()) {
						Point point = new Point();
						defaultDisplay.getRealSize(point);
						Resources resources = activity.getResources();
						// The platform dimen is looked up by name, and an identifier of 0 means
						// not found, so the bar height stays 0.
						int identifier = resources.getIdentifier("navigation_bar_height", "dimen", "android");
						int navigationBarHeight = 0;
						if (identifier > 0) {
							navigationBarHeight = resources.getDimensionPixelSize(identifier);
						}
						// Add the navigation bar back when it sits at the bottom or the right edge
						int bottom = rect.bottom + navigationBarHeight;
						// Example: with bottom 2280, a bar of 120 and a real height of 2400, 2280
						// + 120 = 2400, so bottom becomes 2400. If neither edge matches, the rect
						// is left unchanged.
						if (bottom == point.y) {
							rect.bottom = bottom;
						} else {
							int right = rect.right + navigationBarHeight;
							if (right == point.x) {
								rect.right = right;
							}
						}
					}
					return rect;
				}
				case 2: {
					Rect rect = new Rect();
					Configuration configuration = activity.getResources().getConfiguration();
					try {
						// Bounds come from the hidden window configuration
						Field declaredField = Configuration.class.getDeclaredField("windowConfiguration");
						declaredField.setAccessible(true);
						Object windowConfiguration = declaredField.get(configuration);
						// Multi-window mode uses getBounds; otherwise getAppBounds is used, which
						// the code then widens by the insets.
						if (activity.isInMultiWindowMode()) {
							Object bounds = windowConfiguration.getClass().getDeclaredMethod("getBounds").invoke(windowConfiguration);
							rect.set((Rect) bounds);
						} else {
							Object bounds = windowConfiguration.getClass().getDeclaredMethod("getAppBounds").invoke(windowConfiguration);
							rect.set((Rect) bounds);
						}
					} catch (Exception e1) {
						// Only these four reflection failures fall back to the display's rect
						// size; anything else is rethrown.
						if (!(e1 instanceof NoSuchFieldException) && !(e1 instanceof NoSuchMethodException)
								&& !(e1 instanceof IllegalAccessException)
								&& !(e1 instanceof InvocationTargetException)) {
							throw e1;
						}
						Log.w(BoundsLogger.TAG, e1);
						activity.getWindowManager().getDefaultDisplay().getRectSize(rect);
					}

					Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
					Point point = new Point();
					defaultDisplay.getRealSize(point);
					if (!activity.isInMultiWindowMode()) {
						Resources resources = activity.getResources();
						int identifier = resources.getIdentifier("navigation_bar_height", "dimen", "android");
						int dimensionPixelSize;
						if (identifier > 0) {
							dimensionPixelSize = resources.getDimensionPixelSize(identifier);
						} else {
							dimensionPixelSize = 0;
						}
						int bottom = rect.bottom + dimensionPixelSize;
						if (bottom == point.y) {
							rect.bottom = bottom;
						} else {
							int right = rect.right + dimensionPixelSize;
							if (right == point.x) {
								rect.right = right;
							} else if (rect.left == dimensionPixelSize) {
								rect.left = 0;
							}
						}
					}

					// The cutout is looked up only when the rect is still smaller than the real
					// display and the window is not in multi-window mode.
					if ((rect.width() < point.x || rect.height() < point.y) && !activity.isInMultiWindowMode()) {
						try {
							// Read the display cutout through the hidden DisplayInfo
							Object[] args = new Object[1];
							Class[] parameterTypes = new Class[1];
							Constructor<?> constructor = Class.forName("android.view.DisplayInfo").getConstructor();
							constructor.setAccessible(true);
							Object displayInfo = constructor.newInstance();
							Class displayClass = defaultDisplay.getClass();
							parameterTypes[0] = displayInfo.getClass();
							args[0] = displayInfo;
							Method declaredMethod = displayClass.getDeclaredMethod("getDisplayInfo", parameterTypes);
							declaredMethod.setAccessible(true);
							declaredMethod.invoke(defaultDisplay, args);
							Field declaredField = displayInfo.getClass().getDeclaredField("displayCutout");
							declaredField.setAccessible(true);
							Object value = declaredField.get(displayInfo);
							if (value instanceof DisplayCutout) {
								cutout = (DisplayCutout) value;
							}
						} catch (Exception e1) {
							if (!(e1 instanceof ClassNotFoundException) && !(e1 instanceof NoSuchMethodException)
									&& !(e1 instanceof NoSuchFieldException)
									&& !(e1 instanceof IllegalAccessException)
									&& !(e1 instanceof InvocationTargetException)
									&& !(e1 instanceof InstantiationException)) {
								throw e1;
							}
							Log.w(BoundsLogger.TAG, e1);
						}

						// Each edge that sits exactly one safe inset from the display edge is
						// pushed out to it. Example: top 80 with a top inset of 80 becomes 0, and
						// right 1000 on a 1080-wide display with a right inset of 80 becomes 1080.
						if (cutout != null) {
							if (rect.left == cutout.getSafeInsetLeft()) {
								rect.left = 0;
							}
							if (point.x - rect.right == cutout.getSafeInsetRight()) {
								int right = rect.right;
								rect.right = cutout.getSafeInsetRight() + right;
							}
							if (rect.top == cutout.getSafeInsetTop()) {
								rect.top = 0;
							}
							if (point.y - rect.bottom == cutout.getSafeInsetBottom()) {
								int bottom = rect.bottom;
								rect.bottom = cutout.getSafeInsetBottom() + bottom;
							}
						}
					}
					return rect;
				}
				default: {
					Configuration configuration = activity.getResources().getConfiguration();
					Rect rect;
					try {
						Field declaredField = Configuration.class.getDeclaredField("windowConfiguration");
						declaredField.setAccessible(true);
						Object windowConfiguration = declaredField.get(configuration);
						Object bounds = windowConfiguration.getClass().getDeclaredMethod("getBounds").invoke(windowConfiguration);
						rect = new Rect((Rect) bounds);
					} catch (Exception e1) {
						if (!(e1 instanceof NoSuchFieldException) && !(e1 instanceof NoSuchMethodException)
								&& !(e1 instanceof IllegalAccessException)
								&& !(e1 instanceof InvocationTargetException)) {
							throw e1;
						}
						Log.w(BoundsLogger.TAG, e1);
						// Falls back to the kind 2 provider, with its navigation bar and cutout
						// adjustments.
						rect = WindowConfigBoundsProvider.currentWindowBounds(activity);
					}
					return rect;
				}
			}
		} catch (Throwable thrown) {
			// sneakyThrow always throws, so the throw statement itself never runs; it only
			// satisfies the compiler.
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public float density(ContextWrapper wrapper)
	{
		// Reads the context's display metrics each time; kind plays no part.
		return wrapper.getResources().getDisplayMetrics().density;
	}

	@Override
	public FontSpec getTypeface() {
		FontSpec noTypeface = null;
		return noTypeface;
	}

	@Override
	public LayoutDirection getLayoutDirection() {
		LayoutDirection layoutDirection;
		layoutDirection = DefaultLayoutDirection;

		return layoutDirection;
	}


	public boolean matches(Object a, Object b) {
		// Kind 21 never matches, kind 24 matches by identity, and every other kind uses
		// Intrinsics.areEqual.
		switch (this.kind) {
			case 21:
				return false;
			case 24:
				return a == b;
			default:
				return Intrinsics.areEqual(a, b);
		}
	}

	@Override
	public String toString() {
		switch (this.kind) {
			case 21:
				return "NeverEqualPolicy";
			case 24:
				return "ReferentialEqualityPolicy";
			case 27:
				return "StructuralEqualityPolicy";
			default:
				return super.toString();
		}
	}

	// Rethrows checked reflection exceptions without declaring them
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast is erased at runtime, so the original throwable passes out unwrapped, whether
		// checked or not.
		throw (T) thrown;
	}
}
