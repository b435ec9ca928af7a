/*
 * Holds a person's first and last name as an immutable value, with equality, hash and text form
 * built from both fields; either name may be null.
 */
package app.embedded;

import cb.e;

import kotlin.jvm.internal.Intrinsics;

public final class NameEmbeddedEntity {
    public final String firstName;
    public final String lastName;

    public NameEmbeddedEntity(String firstName, String lastName) {
        this.firstName = firstName;
        this.lastName = lastName;
    }

    public final String toString() {
        return e.c("NameEmbeddedEntity(firstName=", this.firstName, ", lastName=", this.lastName, ")");
    }

    public final int hashCode() {
        String first = this.firstName;
        int i = 0;
        // A null name hashes as 0, so the result is firstHash * 31 + lastHash; for example both
        // names null gives 0, and only a last name "A" gives 65.
        int hashCode = (first == null ? 0 : first.hashCode()) * 31;
        String last = this.lastName;
        if (last != null) {
            i = last.hashCode();
        }
        return hashCode + i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NameEmbeddedEntity)) {
            return false;
        }
        NameEmbeddedEntity nameEmbeddedEntity = (NameEmbeddedEntity) obj;
        // The comparison is null-aware, so two instances whose names are both null are equal.
        if (!Intrinsics.areEqual(this.firstName, nameEmbeddedEntity.firstName)) {
            return false;
        }
        return Intrinsics.areEqual(this.lastName, nameEmbeddedEntity.lastName);
    }
}
