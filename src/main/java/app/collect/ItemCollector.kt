package app.collect

/**
 * Reads the stored barbers of a shop (and one barber by id), with their photos.
 */
interface ItemCollector
