package app.collect

/**
 * A stored barber with the photos of barbers_instagram_photos whose barberId is the barber's id.
 */
class Part(val barber: Barber, val items: List<MelsaVexPhoto>)
