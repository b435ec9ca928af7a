/*
 * Groups static helpers that share no state: reading and writing parcels, layout inflation with
 * null checks, building strings, registering a BouncyCastle algorithm, mixing hashes and naming
 * tokens. An instance also acts as a CornerSize that rounds to half the shorter side and as a
 * FragmentFactory that builds a ChooseLocationFragment.
 */
package app.ui.util;

import android.graphics.RectF;
import android.os.Parcel;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.booking.chooselocation2.ChooseLocationFragment;

import com.google.android.material.shape.CornerSize;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import navigation.FragmentFactory;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.jcajce.provider.config.ConfigurableProvider;

public final class UiHelpers implements CornerSize, FragmentFactory {

    // Reads one parcelable into the list and returns the advanced position.
    public static int addParcelable(Class clazz, Parcel parcel, ArrayList list, int position, int step) {
        // The class loader of clazz resolves the stored parcelable class; the returned value is
        // position + step whatever the list size, e.g. position 3 and step 1 give 4.
        list.add(parcel.readParcelable(clazz.getClassLoader()));
        return position + step;
    }

    public static View checkedInflate(LayoutInflater inflater, String inflaterName, ViewGroup parent,
            String parentName, int layoutId, ViewGroup root, boolean attachToRoot) {
        // Both checks run before inflating, so a null inflater or parent fails with the
        // caller-given name, even though only root is passed to inflate.
        Intrinsics.checkNotNullParameter(inflater, inflaterName);
        Intrinsics.checkNotNullParameter(parent, parentName);
        return inflater.inflate(layoutId, root, attachToRoot);
    }

    // The view binding inflaters call checkedInflate under these names too.
    public static View inflateView(LayoutInflater inflater, String inflaterName, ViewGroup parent,
            String parentName, int layoutId, ViewGroup root, boolean attachToRoot) {
        return checkedInflate(inflater, inflaterName, parent, parentName, layoutId, root, attachToRoot);
    }

    /**
     * Like inflateView and the two below, this delegates unchanged to checkedInflate.
     */
    public static View checkAndInflate(LayoutInflater inflater, String inflaterName, ViewGroup parent,
            String parentName, int layoutId, ViewGroup root, boolean attachToRoot) {
        return checkedInflate(inflater, inflaterName, parent, parentName, layoutId, root, attachToRoot);
    }

    public static View inflate(LayoutInflater inflater, String inflaterName, ViewGroup parent,
            String parentName, int layoutId, ViewGroup root, boolean attachToRoot) {
        return checkedInflate(inflater, inflaterName, parent, parentName, layoutId, root, attachToRoot);
    }

    public static View inflateChecked(LayoutInflater inflater, String inflaterName, ViewGroup parent,
            String parentName, int layoutId, ViewGroup root, boolean attachToRoot) {
        return checkedInflate(inflater, inflaterName, parent, parentName, layoutId, root, attachToRoot);
    }

    public static String appendClassName(Object element, StringBuilder builder) {
        // getName gives the binary name, so a nested class appears as Outer$Inner; the result is
        // the whole builder text, not just the appended part.
        builder.append(element.getClass().getName());
        return builder.toString();
    }

    public static String appendWithChar(StringBuilder builder, Object value, char suffix) {
        // A null value is appended as the text "null" before the suffix.
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendListWithChar(StringBuilder builder, List list, char suffix) {
        // The list is rendered through its toString, e.g. [a, b] followed by the suffix.
        builder.append(list);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendMapWithChar(StringBuilder builder, Map map, char suffix) {
        // The map is rendered through its toString, e.g. {k=v} followed by the suffix.
        builder.append(map);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendSize(ASN1Sequence collection, StringBuilder builder) {
        // The element count of the ASN.1 sequence is appended as decimal digits.
        builder.append(collection.size());
        return builder.toString();
    }

    public static void writeTwoInts(Parcel parcel, int first, Integer second) {
        parcel.writeInt(first);
        // Unboxing a null second throws NullPointerException after first has already been written
        // to the parcel.
        parcel.writeInt(second);
    }

    public static void addAlgorithm(String classPrefix, String classSuffix, ConfigurableProvider provider,
            String type, ASN1ObjectIdentifier oid) {
        // The implementing class name is the plain concatenation, e.g. "pkg." and "Impl" give
        // "pkg.Impl", and it is registered for type under the given OID.
        provider.addAlgorithm(type, oid, classPrefix + classSuffix);
    }

    @Override // material's CornerSize
    public float getCornerSize(RectF it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Half the shorter side gives fully rounded ends, e.g. a 200 by 80 rect yields 40.
        return Math.min(it.width(), it.height()) / 2.0f;
    }

    @Override // navigation.FragmentFactory
    public Object createFragment(Object transaction) {
        // The transaction argument is ignored; each call returns a new fragment.
        return new ChooseLocationFragment();
    }

    public static int combineHash(long value, int hash, int multiplier) {
        // Long.hashCode XORs the high and low 32 bits, and int arithmetic wraps on overflow; e.g.
        // value 5, hash 0 and multiplier 31 give 155.
        return (Long.hashCode(value) + hash) * multiplier;
    }

    public static String tokenName(int token) {
        // Codes 1 through 10 map to token names; any other code returns lowercase "null", which
        // differs from the "NULL" returned for code 9.
        if (token == 1) {
            return "BEGIN_ARRAY";
        }
        if (token == 2) {
            return "END_ARRAY";
        }
        if (token == 3) {
            return "BEGIN_OBJECT";
        }
        if (token == 4) {
            return "END_OBJECT";
        }
        if (token == 5) {
            return "NAME";
        }
        if (token == 6) {
            return "STRING";
        }
        if (token == 7) {
            return "NUMBER";
        }
        if (token == 8) {
            return "BOOLEAN";
        }
        if (token == 9) {
            return "NULL";
        }
        if (token == 10) {
            return "END_DOCUMENT";
        }
        return "null";
    }
}
