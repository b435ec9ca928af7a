package sheetstates

import app.layout.measure.DefaultItemPlacement
import app.layout.measure.ItemPlacement

/** A position a sheet can rest in: how the sheet appears there. */
open class SheetState(val appearance: ItemPlacement)

/** Where a sheet starts, out of sight, until its first render places it. */
object InitialSheetState : SheetState(DefaultItemPlacement.INSTANCE)
