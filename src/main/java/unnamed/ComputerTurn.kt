package unnamed

import kotlinx.coroutines.CoroutineScope

/** Side 1's turn against the computer: a power in the special edition, then a column. */
class ComputerTurn(val game: GameViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val board = game.getGame()
        if (board.specialEdition) {
            val move = MoveChooser(board, game.getSettings().level, game, 0).invoke(scope) as PowerMove?
            if (move != null) {
                game.startPowerUp(move.power, move.target, move.second)
            }
        }
        // A power may have left the side unable to act, passing the turn or ending the game.
        if (game.getPhase() == GamePhase.INPUT && game.getGame().currentPlayer == board.currentPlayer) {
            MoveChooser(game.getGame(), game).invoke(scope)
        }
    }
}
