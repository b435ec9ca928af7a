/*
 * Holds the immutable display state of the location search: suggestions, an optional error text, a
 * section heading with its visibility flag, and a loading flag. Equality, hashing and the text
 * form cover all five fields, so two models with the same values compare equal.
 */
package locationsearch.effects;

import com.privovik.resources.Text;

import java.util.List;

import app.search.locations.LocSearchItem;

import kotlin.jvm.internal.Intrinsics;

public final class LocationSearchUiModel {
  public final List<LocSearchItem> suggestions;
  /**
   * May be null; hashCode maps null to 0 and equals compares it null-safely.
   */
  public final Text errorMessage;
  public final String sectionText;
  public final boolean showSection;
  public final boolean loading;

  public LocationSearchUiModel(List<? extends LocSearchItem> suggestions, Text errorMessage, String sectionText, boolean showSection, boolean loading) {
    super();
    // suggestions and sectionText must not be null, which lets hashCode call their hashCode
    // without a null check.
    Intrinsics.checkNotNullParameter(suggestions, "suggestions");
    Intrinsics.checkNotNullParameter(sectionText, "sectionText");
    this.suggestions = (List)suggestions;
    this.errorMessage = errorMessage;
    this.sectionText = sectionText;
    this.showSection = showSection;
    this.loading = loading;
  }

  @Override
  public final int hashCode() {
    // Each field is folded in as result * 31 + fieldHash, with booleans counting 1 or 0. With
    // suggestions hash s, no error, sectionText hash t, showSection true and loading false, the
    // result is (((s*31+0)*31+t)*31+1)*31+0.
    int result = this.suggestions.hashCode();
    result = result * 31 + ((this.errorMessage == null) ? 0 : this.errorMessage.hashCode());
    result = result * 31 + this.sectionText.hashCode();
    result = result * 31 + (this.showSection ? 1 : 0);
    result = result * 31 + (this.loading ? 1 : 0);
    return result;
  }

  @Override
  public final String toString() {
    return "UiModel(suggestions="
            + this.suggestions
            + ", errorMessage="
            + this.errorMessage
            + ", sectionText="
            + this.sectionText
            + ", showSection="
            + this.showSection
            + ", loading="
            + this.loading
            + ')';
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof LocationSearchUiModel)) {
      return false;
    }

    LocationSearchUiModel other = (LocationSearchUiModel) obj;
    // Fields are compared in declaration order, and the first mismatch returns false.
    if (Intrinsics.areEqual(this.suggestions, other.suggestions) == false) {
      return false;
    }
    if (Intrinsics.areEqual(this.errorMessage, other.errorMessage) == false) {
      return false;
    }
    if (Intrinsics.areEqual(this.sectionText, other.sectionText) == false) {
      return false;
    }
    if (this.showSection != other.showSection) {
      return false;
    }
    if (this.loading != other.loading) {
      return false;
    }

    return true;
  }
}
