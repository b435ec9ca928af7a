/*
 * Abstract SectionItem that declares no members of its own.
 */
package recycler.spacing;

import recycler.section.SectionItem;

public abstract class SpacingDecorationItem implements SectionItem {}
