package crypto.rsa;

import java.math.BigInteger;
import java.util.Enumeration;

import asn1.BitStringObject;
import asn1.DefiniteOctetString;
import asn1.DefiniteSequence;
import asn1.DefiniteTaggedObject;
import asn1.ElementVector;
import asn1.Encodable;
import asn1.EncodableObject;
import asn1.IntegerObject;
import asn1.OctetStringObject;
import asn1.PrimitiveObject;
import asn1.SequenceObject;
import asn1.TaggedElement;
import bigints.BigIntegerUtil;

/**
 * Key structure encoded as a sequence of the version 1, the key value as an octet string
 * of fixed length and the optional elements explicitly tagged [0] and [1].
 */
public final class RsaPrivateKeyBox extends EncodableObject {

    /**
     * The sequence containing the key.
     */
    public SequenceObject sequence;

    /**
     * Get the key value stored in the second element of the sequence.
     * 
     * @return the value as an unsigned integer.
     */
    public BigInteger getModulus() {
        // Element 0 is the version integer, so the key value is read from index 1. A sequence
        // wrapped from elsewhere must hold an octet string there, or this cast throws
        // ClassCastException.
        OctetStringObject octets =
                (OctetStringObject) sequence.getElementAt(1);
        // Signum 1 reads the bytes as unsigned, so a first byte with its high bit set still gives
        // a positive value. Leading zero bytes do not change the result.
        return new BigInteger(1, octets.octets);
    }

    /**
     * Get a tagged element.
     * 
     * @param tag the tag.
     * @return the object, if any.
     */
    public PrimitiveObject getTaggedObject(final int tag) {
        // Only tagged elements are compared; the version and the octet string are skipped. The
        // first element with a matching tag number wins, and null means none matched.
        Enumeration e = sequence.getElements();

        while (e.hasMoreElements()) {
            Encodable object = (Encodable) e.nextElement();

            if (object instanceof TaggedElement) {
                TaggedElement target =
                        (TaggedElement) object;

                if (target.tagNumber == tag) {
                    return target.getBaseObject();
                }
            }
        }

        return null;
    }

    /**
     * Construct the structure with a length taken from the value.
     * 
     * @param modulus the key value.
     */
    public RsaPrivateKeyBox(final BigInteger modulus) {
        // The byte length follows the value's own bit length. A value with leading zero bits
        // therefore gets a shorter octet string than a declared size would give.
        this(modulus.bitLength(), modulus);
    }

    /**
     * Construct the structure with a length taken from the value.
     * 
     * @param modulus the key value.
     * @param publicExponent the element tagged [0].
     */
    public RsaPrivateKeyBox(final BigInteger modulus, final Encodable publicExponent) {
        this(modulus, null, publicExponent);
    }

    /**
     * Construct the structure with a length taken from the value.
     * 
     * @param modulus the key value.
     * @param parameters the element tagged [1].
     * @param publicExponent the element tagged [0].
     */
    public RsaPrivateKeyBox(final BigInteger modulus, final BitStringObject parameters,
            final Encodable publicExponent) {
        this(modulus.bitLength(), modulus, parameters, publicExponent);
    }

    /**
     * Construct the structure.
     * 
     * @param bitLength the length in bits.
     * @param modulus the key value.
     */
    public RsaPrivateKeyBox(final int bitLength, final BigInteger modulus) {
        // Rounds the bit length up to whole bytes: 2048 bits gives 256 bytes, 2047 gives 256, and
        // 2049 gives 257. The octet string length comes from bitLength, not from the value.
        int length = (bitLength + 7) / 8;
        byte[] data = BigIntegerUtil.toFixedLengthBytes(length, modulus);
        ElementVector vector = new ElementVector(2);
        vector.add(new IntegerObject(1L));
        vector.add(new DefiniteOctetString(data));
        sequence = new DefiniteSequence(vector);
    }

    /**
     * Construct the structure.
     * 
     * @param bitLength the length in bits.
     * @param modulus the key value.
     * @param publicExponent the element tagged [0].
     */
    public RsaPrivateKeyBox(final int bitLength, final BigInteger modulus,
            final Encodable publicExponent) {
        this(bitLength, modulus, null, publicExponent);
    }

    /**
     * Construct the structure.
     * 
     * @param bitLength the length in bits.
     * @param modulus the key value.
     * @param parameters the element tagged [1].
     * @param publicExponent the element tagged [0].
     */
    public RsaPrivateKeyBox(final int bitLength, final BigInteger modulus,
            final BitStringObject parameters, final Encodable publicExponent) {
        int length = (bitLength + 7) / 8;
        byte[] data = BigIntegerUtil.toFixedLengthBytes(length, modulus);
        ElementVector vector = new ElementVector(4);
        vector.add(new IntegerObject(1L));
        vector.add(new DefiniteOctetString(data));

        // [0] is added before [1] whatever the argument order, so the sequence is always version,
        // value, [0], [1]. A null argument leaves its element out.
        if (publicExponent != null) {
            vector.add(new DefiniteTaggedObject(true, 0, publicExponent));
        }

        if (parameters != null) {
            vector.add(new DefiniteTaggedObject(true, 1, parameters));
        }

        sequence = new DefiniteSequence(vector);
    }

    /**
     * Create the structure from an object.
     * 
     * @param object the object.
     * @return the box.
     */
    public static RsaPrivateKeyBox getInstance(final Object object) {
        // An existing box is returned as is and null gives null. Any other object is read as a
        // sequence.
        if (object instanceof RsaPrivateKeyBox) {
            return (RsaPrivateKeyBox) object;
        }
        if (object != null) {
            return new RsaPrivateKeyBox(
                    SequenceObject.fromObject(object));
        }

        return null;
    }

    /**
     * The sequence is kept without checking its layout. getModulus still expects an octet string
     * at index 1.
     */
    public RsaPrivateKeyBox(final SequenceObject s) {
        sequence = s;
    }

    @Override
    public PrimitiveObject toASN1Primitive() {
        return sequence;
    }

}
