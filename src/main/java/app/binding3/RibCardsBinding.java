/*
 * Holds the saved-cards screen's views under a ConstraintLayout root. The constructor renames each
 * view as it stores it, so the field names differ from the parameter names.
 */
package app.binding3;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.privovik.squireui.buttons.CloseButton;
import com.privovik.squireui.indicators.ProcessingIndicator;

/**
 * Binding of rib_cards: the saved cards list, the add-new-card link, the close button and the
 * loading indicator.
 */
public final class RibCardsBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final MaterialTextView closeButton;

  public final RecyclerView cardsRecycler;

  public final CloseButton backButton;

  public final ProcessingIndicator loadingView;

  public RibCardsBinding(ConstraintLayout root, MaterialTextView addNewCard,
      RecyclerView cardsList, CloseButton close, ProcessingIndicator progressIndicator) {
    this.root = root;
    // closeButton holds the MaterialTextView passed as addNewCard, while backButton holds the
    // CloseButton passed as close. Callers must use these field names for those views.
    this.closeButton = addNewCard;
    this.cardsRecycler = cardsList;
    this.backButton = close;
    this.loadingView = progressIndicator;
  }

  @Override
  public final ConstraintLayout getRoot() {
    return root;
  }
}
