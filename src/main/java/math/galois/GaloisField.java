package math.galois;

import androidx.appcompat.widget.m_2;

/**
 * Arithmetic over GF(size) with the generator alpha fixed at 2; elements are ints in [0, size),
 * and size must be a power of two.
 */
public final class GaloisField {

  public static final GaloisField AZTEC_FIELD_4096 = new GaloisField(0x1069, 0x1000, 1); // x^12 + x^6 + x^5 + x^3 + 1
  public static final GaloisField AZTEC_FIELD_1024 = new GaloisField(0x409, 0x400, 1); // x^10 + x^3 + 1
  public static final GaloisField AZTEC_FIELD_64 = new GaloisField(0x43, 0x40, 1); // x^6 + x + 1
  public static final GaloisField AZTEC_FIELD_16 = new GaloisField(0x13, 0x10, 1); // x^4 + x + 1
  /**
   * Unlike the other fields, generatorBase is 0 here rather than 1.
   */
  public static final GaloisField QR_CODE_FIELD_256 = new GaloisField(0x11D, 0x100, 0); // x^8 + x^4 + x^3 + x^2 + 1
  public static final GaloisField DATA_MATRIX_FIELD_256 = new GaloisField(0x12D, 0x100, 1); // x^8 + x^5 + x^3 + x^2 + 1
  public static final GaloisField DEFAULT_FIELD_256 = DATA_MATRIX_FIELD_256;
  public static final GaloisField DEFAULT_FIELD_64 = AZTEC_FIELD_64;

  public final int[] expTable;
  public final int[] logTable;
  public final m_2 zeroPoly;
  public final m_2 onePoly;
  public final int size;
  public final int primitivePolynomial;
  public final int generatorBase;

  public GaloisField(int primitivePolynomial, int size, int b) {
    this.primitivePolynomial = primitivePolynomial;
    this.size = size;
    this.generatorBase = b;

    // Both tables have size entries, but only the first size - 1 exponents are distinct powers of
    // alpha.
    expTable = new int[size];
    logTable = new int[size];
    int x = 1;
    for (int i = 0; i < size; i++) {
      expTable[i] = x;
      x <<= 1; // x = x * 2; we're assuming the generator alpha is 2
      // Reducing by the primitive polynomial once the value reaches size keeps it inside the
      // field; for GF(16), 8 << 1 = 16 becomes 16 ^ 0x13 = 3.
      if (x >= size) {
        x ^= primitivePolynomial;
        x &= size - 1;
      }
    }
    // Stops at size - 2 because expTable[size - 1] wraps back to 1 and would overwrite logTable[1]
    // with size - 1.
    for (int i = 0; i < size - 1; i++) {
      logTable[expTable[i]] = i;
    }
    // logTable[0] == 0 but this should never be used
    zeroPoly = new m_2(this, new int[] { 0 });
    onePoly = new m_2(this, new int[] { 1 });
  }

  /**
   * @return the monomial representing coefficient * x^degree
   */
  public final m_2 buildMonomial(int degree, int coefficient) {
    if (degree < 0) {
      throw new IllegalArgumentException();
    }
    // A zero coefficient yields the shared zero polynomial whatever the degree.
    if (coefficient == 0) {
      return zeroPoly;
    }
    // The leading coefficient goes at index 0, so index 0 holds the highest power.
    int[] coefficients = new int[degree + 1];
    coefficients[0] = coefficient;
    return new m_2(this, coefficients);
  }

  /**
   * @return multiplicative inverse of a
   */
  public final int inverse(int a) {
    // Zero has no logarithm and no inverse.
    if (a == 0) {
      throw new ArithmeticException();
    }
    // Uses alpha^(size-1) = 1; in GF(16), inverse of alpha^3 is expTable[16 - 3 - 1] = alpha^12.
    return expTable[size - logTable[a] - 1];
  }

  /**
   * @return product of a and b in GF(size)
   */
  public final int multiply(int a, int b) {
    // The zero check is needed because logTable[0] holds a meaningless 0.
    if (a == 0 || b == 0) {
      return 0;
    }
    // Exponents add modulo the group order size - 1; in GF(16), alpha^10 * alpha^9 gives
    // expTable[4].
    return expTable[(logTable[a] + logTable[b]) % (size - 1)];
  }

  @Override
  public final String toString() {
    return "GF(0x" + Integer.toHexString(primitivePolynomial) + ',' + size + ')';
  }
}
