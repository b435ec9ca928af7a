/*
 * Callable that reads the current customer from a repository when it runs, and picks what to
 * return by a type code fixed at construction.
 */
package profile;

import com.privovik.entities.Customer;
import com.privovik.squire.ribs.profile_flow.edit_flow.parts.edit_email.feature.EditEmailFeature;
import com.privovik.squire.ribs.profile_flow.profile.feature.ProfileFeature;

import java.util.concurrent.Callable;

import kotlin.jvm.internal.Intrinsics;

import ky.f_2;

public final class EmailOrProfileCallable implements Callable {
    public final int type;
    public final f_2 owner;

    public EmailOrProfileCallable(f_2 owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Code 0 treats the owner as an EditEmailFeature.InitialWishProvider and returns the
        // customer's email, or null when no customer is stored. Any other code treats the owner as
        // a ProfileFeature.ProfileActor and returns the customer itself, which may be null. An
        // owner of the wrong class for its code fails the cast with ClassCastException.
        switch (this.type) {
            case 0:
                EditEmailFeature.InitialWishProvider provider = (EditEmailFeature.InitialWishProvider) this.owner;
                Intrinsics.checkNotNullParameter(provider, "this$0");
                Customer customer = provider.customerRepository.getCustomer();
                return customer != null ? customer.getEmail() : null;
            default:
                ProfileFeature.ProfileActor actor = (ProfileFeature.ProfileActor) this.owner;
                Intrinsics.checkNotNullParameter(actor, "this$0");
                return actor.customerRepository.getCustomer();
        }
    }
}
