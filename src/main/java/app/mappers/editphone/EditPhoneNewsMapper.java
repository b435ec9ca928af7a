/*
 * Converts edit-phone feature news into an outgoing value, returning null for every news item
 * whatever its type or content.
 */
package app.mappers.editphone;

import com.privovik.squire.ribs.profile_flow.edit_flow.parts.edit_phone.feature.EditPhoneFeature;

import kotlin.jvm.functions.Function1;

public final class EditPhoneNewsMapper implements Function1<EditPhoneFeature.News, Object> {
    public static final EditPhoneNewsMapper INSTANCE = new EditPhoneNewsMapper();

    @Override
    public final Object invoke(EditPhoneFeature.News news) {
        return null;
    }
}
