package unnamed

import kotlinx.coroutines.CoroutineScope

/** The computer's column at the chosen level, or -1 when it has none to play. */
class ColumnSearch(val board: GameBoard, val game: GameViewModel) : suspend (CoroutineScope) -> Int {
    override suspend fun invoke(scope: CoroutineScope): Int =
        MoveChooser(board, game.getSettings().level, game, 1).invoke(scope) as Int? ?: -1
}
