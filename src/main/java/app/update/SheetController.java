package app.update;

/**
 * Control surface for a sheet: expand, collapse, and drag toggling.
 */
public interface SheetController {
  void collapse();

  void expand();

  boolean isExpanded();

  void setDraggable(boolean draggable);

  boolean isDraggable();
}
