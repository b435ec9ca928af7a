/*
 * Holds one static AgreementPrompt.Static, built once when the class loads, from the adults title
 * and description strings and the adults-only drawable, with its last flag set to false.
 */
package app.booking.prompts;

import com.privovik.SquireHobokenHair.R;
import com.privovik.resources.Image;
import com.privovik.resources.Text;
import com.privovik.squire.ribs.booking_flow.agreement_prompts.AgreementPrompt;

public final class BookingDorteRa2 {
    public static final AgreementPrompt.Static adultsPrompt = new AgreementPrompt.Static(new Text.ResText(R.string.prompt_adults, null, 2, null), new Text.ResText(R.string.prompt_adults_description, null, 2, null), new Image.ResImage(R.drawable.ic_prompts_rib_adults_only), false);
}
