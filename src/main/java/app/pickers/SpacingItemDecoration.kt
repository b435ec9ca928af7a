package app.pickers

/** The spacing decoration under the name the country picker, the gallery and the item picker use. */
typealias SpacingItemDecoration = SpaceItemDecoration
