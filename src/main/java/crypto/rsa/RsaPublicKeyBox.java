package crypto.rsa;

import java.math.BigInteger;

import asn1.BitStringObject;
import asn1.DefiniteOctetString;
import asn1.DefiniteSequence;
import asn1.DefiniteTaggedObject;
import asn1.ElementVector;
import asn1.Encodable;
import asn1.EncodableObject;
import asn1.IntegerObject;
import asn1.PrimitiveObject;
import asn1.SequenceObject;
import bigints.BigIntegerUtil;

/**
 * Key structure encoded as a sequence of the version 1, the key value as an octet string
 * and the optional elements explicitly tagged [0] and [1].
 */
public final class RsaPublicKeyBox extends EncodableObject {

    /**
     * The sequence containing the key.
     */
    public SequenceObject sequence;

    /**
     * Construct the structure.
     * 
     * @param modulus the key value.
     */
    public RsaPublicKeyBox(final BigInteger modulus) {
        // Unlike the private key box, the octet string length here follows the value itself. There
        // is no declared bit length.
        byte[] data = BigIntegerUtil.toUnsignedBytes(modulus);
        ElementVector vector = new ElementVector(2);
        vector.add(new IntegerObject(1L));
        vector.add(new DefiniteOctetString(data));
        sequence = new DefiniteSequence(vector);
    }

    /**
     * Construct the structure.
     * 
     * @param modulus the key value.
     * @param publicExponent the element tagged [0].
     */
    public RsaPublicKeyBox(final BigInteger modulus, final Encodable publicExponent) {
        this(modulus, null, publicExponent);
    }

    /**
     * Construct the structure.
     * 
     * @param modulus the key value.
     * @param parameters the element tagged [1].
     * @param publicExponent the element tagged [0].
     */
    public RsaPublicKeyBox(final BigInteger modulus, final BitStringObject parameters,
            final Encodable publicExponent) {
        byte[] data = BigIntegerUtil.toUnsignedBytes(modulus);
        ElementVector vector = new ElementVector(4);
        vector.add(new IntegerObject(1L));
        vector.add(new DefiniteOctetString(data));

        // [0] always comes before [1] in the sequence, and a null argument omits its element.
        if (publicExponent != null) {
            vector.add(new DefiniteTaggedObject(true, 0, publicExponent));
        }

        if (parameters != null) {
            vector.add(new DefiniteTaggedObject(true, 1, parameters));
        }

        sequence = new DefiniteSequence(vector);
    }

    /**
     * The sequence is wrapped without checking the version or the element types.
     */
    public RsaPublicKeyBox(final SequenceObject s) {
        sequence = s;
    }

    @Override
    public PrimitiveObject toASN1Primitive() {
        return sequence;
    }
}
