package unnamed

/** The names MoveChooser gives the game's phase and cell types. */
typealias Phase = GamePhase
typealias Cell = CellType
