/*
 * Holds one stored payment card row as an immutable value with value equality. The constructor
 * throws on a null id, customerId, brand or last4, so every instance has those four set, while
 * isDefault and the two expiration ints are not checked. equals, hashCode and toString all cover
 * the same seven fields in declaration order.
 */
package payment.storage;


import com.privovik.common.data.payment.cards.PaymentCard;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentCardEntity {

    public final String id;

    public final String customerId;

    public final PaymentCard.PaymentBrand brand;

    public final boolean isDefault;

    public final String last4;

    public final int expirationMonth;

    public final int expirationYear;

    /**
     * Each checkNotNullParameter call throws, naming the parameter, when its argument is null; a
     * null coming from the DAO's row reading fails here.
     */
    public PaymentCardEntity(String id, String customerId, PaymentCard.PaymentBrand brand, boolean isDefault, String last4, int expirationMonth, int expirationYear) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(customerId, "customerId");
        Intrinsics.checkNotNullParameter(brand, "brand");
        Intrinsics.checkNotNullParameter(last4, "last4");
        this.id = id;
        this.customerId = customerId;
        this.brand = brand;
        this.isDefault = isDefault;
        this.last4 = last4;
        this.expirationMonth = expirationMonth;
        this.expirationYear = expirationYear;
    }

    @Override
    public int hashCode() {
        // Fields are folded in equals order with the factor 31, so entities that differ only by
        // one in expirationYear get hash codes that differ by exactly one, and isDefault adds 1 or
        // 0 before its multiplications.
        int hashCode = (((this.id.hashCode() * 31) + this.customerId.hashCode()) * 31) + this.brand.hashCode();

        int result = (((((hashCode * 31) + (this.isDefault ? 1 : 0)) * 31) + this.last4.hashCode()) * 31) + Integer.hashCode(this.expirationMonth);

        return (result * 31) + Integer.hashCode(this.expirationYear);
    }


    @Override // java.lang.Object
    public String toString() {
        String id = this.id;
        String customerId = this.customerId;
        PaymentCard.PaymentBrand paymentBrand = this.brand;
        boolean isDefault = this.isDefault;
        String last4 = this.last4;
        int expirationMonth = this.expirationMonth;
        int expirationYear = this.expirationYear;
        StringBuilder sb = new StringBuilder();
        sb.append("PaymentCardEntity(id=");
        sb.append(id);
        sb.append(", customerId=");
        sb.append(customerId);
        sb.append(", brand=");
        sb.append(paymentBrand);
        sb.append(", isDefault=");
        sb.append(isDefault);
        sb.append(", last4=");
        sb.append(last4);
        sb.append(", expirationMonth=");
        sb.append(expirationMonth);
        sb.append(", expirationYear=");
        return sb.append(expirationYear).append(")").toString();
    }


    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentCardEntity)) {
            return false;
        }
        PaymentCardEntity paymentCardEntity = (PaymentCardEntity) obj;
        // Intrinsics.areEqual also counts two nulls as equal; the fields compared here are the
        // ones hashCode folds, so equal entities always hash alike.
        if (!Intrinsics.areEqual(this.id, paymentCardEntity.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.customerId, paymentCardEntity.customerId)) {
            return false;
        }
        // Enum constants are singletons, so an identity comparison is enough for brand.
        if (this.brand != paymentCardEntity.brand) {
            return false;
        }
        if (this.isDefault != paymentCardEntity.isDefault) {
            return false;
        }
        if (!Intrinsics.areEqual(this.last4, paymentCardEntity.last4)) {
            return false;
        }
        if (this.expirationMonth != paymentCardEntity.expirationMonth) {
            return false;
        }
        return this.expirationYear == paymentCardEntity.expirationYear;
    }

}
