/*
 * Chooses a computer move on a game board. Kind 2 runs a ColumnSearch on Dispatchers.Default and
 * plays the column it returns; kind 0 picks a power move and other kinds pick a column, both
 * drawing on one random source seeded with a fresh long. Level sets how random the choice is and
 * how high a score a power move needs.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MoveChooser : suspend (CoroutineScope) -> Any? {
    val kind: Int
    val board: GameBoard
    val level: Int
    val game: GameViewModel

    constructor(board: GameBoard, level: Int, game: GameViewModel, kind: Int) {
        this.kind = kind
        this.board = board
        this.level = level
        this.game = game
    }

    constructor(board: GameBoard, game: GameViewModel) {
        kind = 2
        this.game = game
        this.board = board
        this.level = 0
    }

    override suspend fun invoke(coroutineScope: CoroutineScope): Any? {
        if (kind == 2) {
            val column = withContext(Dispatchers.Default, ColumnSearch(board, game))
            // The search runs on another dispatcher, so the phase is checked again afterwards and
            // the column is played only if the game still waits for input.
            if (game.getPhase() == Phase.INPUT) {
                game.playColumn(column)
            }
            return Unit
        }

        val gb = Toolkit.seeded(RandomSources.shared.nextLong()) // fresh seeded random for this search

        return when (kind) {
            0 -> choosePowerMove(gb)
            else -> chooseColumn(gb)
        }
    }

    private fun choosePowerMove(gb: SeededNoiseSource): PowerMove? {
        val owners = board.balloonIds
        val counts = board.trayCounts
        val cells = board.cells
        val player = board.currentPlayer
        val opponent = 1 - player
        val powers = board.powers
        val available = powers[player].distinct()
        if (available.isEmpty()) return null

        // When canAct is false, a power is used only in the special edition with a BOMB or PIN in
        // hand and at least one blocked balloon, and the starting threshold becomes 20.
        val canAct = board.canLaunchAny(player)
        // Lower levels sometimes skip using a power
        val allowed = (canAct || board.specialEdition &&
                (powers[player].contains(PowerType.BOMB) || powers[player].contains(PowerType.PIN)) &&
                board.blockedBalloonCount(player) > 0) &&
            (!canAct || level != 0 || !(gb.nextFloat() < 0.5f)) &&
            (!canAct || level != 1 || !(gb.nextFloat() < 0.2f))
        // With canAct true, level 0 returns null here half the time, level 1 a fifth of the time,
        // higher levels never.
        if (!allowed) return null

        val base = Util.positionScore(board, player) +
            if (board.canLaunchAny(player)) Util.lookahead(board, Toolkit.seeded(gb.nextLong())) else 0.0
        val best = MoveSlot()
        val bestScore = ScoreSlot()
        // A candidate must score above this to be chosen; lower levels start higher, e.g. 14 at
        // level 0 against 7 at level 2 and up.
        bestScore.value = if (!canAct) 20.0 else if (level == 0) 14.0 else if (level == 1) 10.0 else 7.0

        val balloons = cells.indices.filter { cells[it] == Cell.BALLOON }
        val enemyBalloons = balloons.filter { owners[it] == opponent }.sortedWith(CellOrder(board, 1))
        val ownBalloons = balloons.filter { owners[it] == player }.sortedWith(CellOrder(board, 0))

        // Topmost occupied cell of every column the player has something in
        val targets = LinkedHashSet<Int>()
        // Columns run 0 to 11 and rows are scanned from 14 down; the first plane in the sky or
        // cell that is neither SKY nor BONUS is the target.
        for (col in 0 until 12) {
            if (counts[player][col] != 0) {
                for (row in 14 downTo 0) {
                    val index = Grid.index(col, row)
                    if (board.hasPlaneInSky(col, row)) {
                        targets.add(index)
                        break
                    }
                    val cell = cells[index]
                    if (cell != Cell.SKY && cell != Cell.BONUS) {
                        targets.add(index)
                        break
                    }
                }
            }
        }

        for (power in available) {
            when (power.ordinal) {
                0, 1, 5 -> if (canAct) {
                    Util.consider(bestScore, best, board, player, gb, base, PowerMove(power), 0.0)
                }
                2, 4 -> {
                    // A set plus a list yields a set, so an enemy balloon already in targets is
                    // tried once.
                    for (target in targets + enemyBalloons.take(4)) {
                        Util.consider(bestScore, best, board, player, gb, base, PowerMove(power, target), 0.0)
                    }
                }
                3 -> if (canAct) {
                    // Uniform in [11, 13): it can beat the starting threshold at level 1 (10) and
                    // above (7), but never level 0's 14.
                    val score = gb.nextDouble() * 2.0 + 11.0
                    if (score > bestScore.value) {
                        bestScore.value = score
                        best.value = PowerMove(power)
                    }
                }
                6 -> if (canAct) {
                    val score = Util.lookahead(board, Toolkit.seeded(gb.nextLong())) - 18.0
                    if (score > bestScore.value) {
                        bestScore.value = score
                        best.value = PowerMove(power)
                    }
                }
                7 -> if (canAct) {
                    for (col in 0 until 12) {
                        // Only columns where the opponent has pieces and the player none; the
                        // bonus is 6 per opponent piece, so a count of 3 adds 18.0.
                        if (counts[opponent][col] != 0 && counts[player][col] <= 0) {
                            val index = Grid.index(col, 14)
                            if (cells[index] == Cell.SKY && !board.pendingMarkers.contains(index)) {
                                Util.consider(
                                    bestScore, best, board, player, gb, base,
                                    PowerMove(power, index), counts[opponent][col] * 6.0
                                )
                            }
                        }
                    }
                }
                // Up to 3 by 3 pairs, tried only when the enemy balloon scores higher than the own
                // one.
                8 -> for (own in ownBalloons.take(3)) {
                    for (enemy in enemyBalloons.take(3)) {
                        if (board.balloonScore(enemy) > board.balloonScore(own)) {
                            Util.consider(bestScore, best, board, player, gb, base, PowerMove(power, own, enemy), 0.0)
                        }
                    }
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }
        return best.value as PowerMove?
    }

    private fun chooseColumn(gb: SeededNoiseSource): Int? {
        val ranked: List<ScoredSlot> = Util.rankColumns(board, gb)
        if (ranked.isEmpty()) return null

        // Level 0 picks loosely at random, level 1 mostly takes the best, higher levels weigh the reply
        return when (level) {
            // Level 0 takes any ranked column 35% of the time, otherwise one from the first half
            // rounded up, e.g. 3 of 5.
            0 -> if (gb.nextFloat() < 0.35f) {
                ranked[gb.nextInt(ranked.size)].column
            } else {
                val top = ranked.take((ranked.size + 1) / 2)
                top[gb.nextInt(top.size)].column
            }
            // Level 1 takes the second-ranked column 20% of the time when there are at least two.
            1 -> if (ranked.size > 1 && gb.nextFloat() < 0.2f) {
                ranked[1].column
            } else {
                ranked[0].column
            }
            else -> ranked.take(5).map { slot ->
                val next = MathUtils.play(board, slot.column, Toolkit.seeded(gb.nextLong()), 8).board
                MathUtils.settle(next, gb)
                // The move is settled and the turn passed to the opponent so lookahead scores the
                // reply.
                next.currentPlayer = 1 - board.currentPlayer
                val reply = if (next.canLaunchAny(next.currentPlayer)) {
                    Util.lookahead(next, Toolkit.seeded(gb.nextLong()))
                } else {
                    0.0
                }
                // The reply counts against the column at 0.45: a score of 10 with a reply of 4
                // becomes 8.2.
                ScoredSlot(slot.score - reply * 0.45, slot.column)
            }.sortedWith(SortOrder(5))[0].column
        }
    }
}
