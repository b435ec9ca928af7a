package decorationparts

/** A pass of the list's item decoration that a section decoration takes part in. */
interface DecorationPart

/** The drawing under the rows. */
class PrimaryDecorationPart : DecorationPart

/** The rows' offsets. */
class SecondaryDecorationPart : DecorationPart
