/*
 * Abstract field element whose shared helpers derive bit length, zero, one and parity checks and
 * text output from the BigInteger value that subclasses supply through toBigInteger, while all
 * arithmetic stays abstract. Repeated squaring is built on the abstract square, so a subclass only
 * supplies single-step operations.
 */
package field;

import java.math.BigInteger;

public abstract class FieldElement implements Element {

    public static final int[] windowSizes = {13, 41, 121, 337, 897, 2305};

    /**
     * The constructor always sets this to 1, so toString takes the hexadecimal branch.
     */
    public final int representation;

    public FieldElement()
    {
        this.representation = 1;
    }

    public int bitLength()
    {
        return toBigInteger().bitLength();
    }

    public boolean isOne()
    {
        // For a non-negative value a bit length of 1 holds only for the value 1; zero has bit
        // length 0.
        return bitLength() == 1;
    }

    public boolean isZero()
    {
        return toBigInteger().signum() == 0;
    }

    @Override
    public String toString()
    {
        switch (representation)
        {
        case 1:
            return toBigInteger().toString(16);
        default:
            return super.toString();
        }
    }

    /** Squares this element the given number of times. */
    public FieldElement squarePow(int k)
    {
        FieldElement x = this;
        // With k of zero or less the loop never runs and this element itself is returned; k of 3
        // squares three times, giving x to the power 8.
        for (int i = 0; i < k; ++i)
        {
            x = x.square();
        }
        return x;
    }

    public boolean isOdd()
    {
        // Reads bit 0 of the integer form, so 5 is odd and 4 is even.
        return toBigInteger().testBit(0);
    }

    public abstract BigInteger toBigInteger();

    public abstract FieldElement negate();

    public abstract FieldElement mulAdd(FieldElement x, FieldElement y);

    public abstract FieldElement addOne();

    public abstract int getFieldSize();

    public abstract FieldElement multiplyMinusProduct(FieldElement b, FieldElement x, FieldElement y);

    public abstract FieldElement add(FieldElement second);

    public abstract FieldElement subtract(FieldElement second);

    public abstract FieldElement multiply(FieldElement second);

    public abstract FieldElement invert();

    public abstract FieldElement square();

    public abstract FieldElement divide(FieldElement second);

    public abstract FieldElement multiplyPlusProduct(FieldElement b, FieldElement x, FieldElement y);

    public abstract FieldElement sqrt();
}
